/*
 * Gives typed access to the 39 fields of the fragment_route_plan2 layout, plus static inflate and
 * bind helpers. The helpers pass R.layout.fragment_route_plan2 to ViewDataBinding, which returns a
 * concrete subclass. That subclass supplies every field in one call to the protected constructor.
 * After construction the fields are final and never change.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.UIShapeLinearLayout;
import com.valriren.smarttravel.R;

public abstract class FragmentRoutePlan2Binding extends ViewDataBinding {

    @NonNull
    public final Button btnFullView;
    @NonNull
    public final Button btnPrefer;
    @NonNull
    public final Button btnRoad;
    /**
     * btnStartNavi is a TextView, not a Button, despite its prefix, so code that casts it to
     * Button fails at run time.
     */
    @NonNull
    public final TextView btnStartNavi;
    @NonNull
    public final Button checkpoint;
    @NonNull
    public final Button city;
    @NonNull
    public final ConstraintLayout clDetails;
    @NonNull
    public final ConstraintLayout clLimitTip;
    @NonNull
    public final ConstraintLayout clLimitTip2;
    @NonNull
    public final ConstraintLayout clRouteList;
    /**
     * includeSelect is typed as LayoutTrafficSelectRouteBinding rather than as a view class, and
     * it is set through the constructor like the view fields.
     */
    @NonNull
    public final LayoutTrafficSelectRouteBinding includeSelect;
    @NonNull
    public final ImageView ivAddAddress;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDrawIndicator;
    @NonNull
    public final ImageView ivFutureTime;
    @NonNull
    public final ImageView ivLimit;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final ImageView ivYh;
    @NonNull
    public final LinearLayout layout3tab;
    @NonNull
    public final LinearLayout ldContainer;
    @NonNull
    public final LinearLayout ldLimitInfo;
    /**
     * llFlow is a ConstraintLayout, although llRouteSelect, the other ll field, is a
     * UIShapeLinearLayout.
     */
    @NonNull
    public final ConstraintLayout llFlow;
    @NonNull
    public final UIShapeLinearLayout llRouteSelect;
    /**
     * route is a Button and is unrelated in type to route0 through route2.
     */
    @NonNull
    public final Button route;
    /**
     * route0, route1 and route2 all have type ItemRouteResultTabBinding. The compiler cannot tell
     * them apart, so only their constructor order decides which tab each one names.
     */
    @NonNull
    public final ItemRouteResultTabBinding route0;
    @NonNull
    public final ItemRouteResultTabBinding route1;
    @NonNull
    public final ItemRouteResultTabBinding route2;
    @NonNull
    public final Button service;
    @NonNull
    public final TextView tvCarFutureTime;
    @NonNull
    public final TextView tvCarNum;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvEndNode;
    @NonNull
    public final TextView tvLimitTips;
    @NonNull
    public final TextView tvMiddleNode;
    @NonNull
    public final TextView tvRouteTips;
    @NonNull
    public final TextView tvStartNode;
    @NonNull
    public final Button weather;
    @NonNull
    public final FrameLayout ybContainer;

    /**
     * All 39 arguments are positional, and many share a type: nine TextView, eight ImageView and
     * eight Button parameters. A subclass that shifts one of them still compiles but points fields
     * at the wrong views.
     */
    protected FragmentRoutePlan2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnFullView
        , Button btnPrefer
        , Button btnRoad
        , TextView btnStartNavi
        , Button checkpoint
        , Button city
        , ConstraintLayout clDetails
        , ConstraintLayout clLimitTip
        , ConstraintLayout clLimitTip2
        , ConstraintLayout clRouteList
        , LayoutTrafficSelectRouteBinding includeSelect
        , ImageView ivAddAddress
        , ImageView ivBack
        , ImageView ivDrawIndicator
        , ImageView ivFutureTime
        , ImageView ivLimit
        , ImageView ivSelect
        , ImageView ivSort
        , ImageView ivYh
        , LinearLayout layout3tab
        , LinearLayout ldContainer
        , LinearLayout ldLimitInfo
        , ConstraintLayout llFlow
        , UIShapeLinearLayout llRouteSelect
        , Button route
        , ItemRouteResultTabBinding route0
        , ItemRouteResultTabBinding route1
        , ItemRouteResultTabBinding route2
        , Button service
        , TextView tvCarFutureTime
        , TextView tvCarNum
        , TextView tvClose
        , TextView tvEndNode
        , TextView tvLimitTips
        , TextView tvMiddleNode
        , TextView tvRouteTips
        , TextView tvStartNode
        , Button weather
        , FrameLayout ybContainer
    ) {
        // The base constructor runs first, so none of these fields are assigned yet while
        // ViewDataBinding sets itself up.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFullView = btnFullView;
        this.btnPrefer = btnPrefer;
        this.btnRoad = btnRoad;
        this.btnStartNavi = btnStartNavi;
        this.checkpoint = checkpoint;
        this.city = city;
        this.clDetails = clDetails;
        this.clLimitTip = clLimitTip;
        this.clLimitTip2 = clLimitTip2;
        this.clRouteList = clRouteList;
        this.includeSelect = includeSelect;
        this.ivAddAddress = ivAddAddress;
        this.ivBack = ivBack;
        this.ivDrawIndicator = ivDrawIndicator;
        this.ivFutureTime = ivFutureTime;
        this.ivLimit = ivLimit;
        this.ivSelect = ivSelect;
        this.ivSort = ivSort;
        this.ivYh = ivYh;
        this.layout3tab = layout3tab;
        this.ldContainer = ldContainer;
        this.ldLimitInfo = ldLimitInfo;
        this.llFlow = llFlow;
        this.llRouteSelect = llRouteSelect;
        this.route = route;
        this.route0 = route0;
        this.route1 = route1;
        this.route2 = route2;
        this.service = service;
        this.tvCarFutureTime = tvCarFutureTime;
        this.tvCarNum = tvCarNum;
        this.tvClose = tvClose;
        this.tvEndNode = tvEndNode;
        this.tvLimitTips = tvLimitTips;
        this.tvMiddleNode = tvMiddleNode;
        this.tvRouteTips = tvRouteTips;
        this.tvStartNode = tvStartNode;
        this.weather = weather;
        this.ybContainer = ybContainer;
    }

    @NonNull
    public static FragmentRoutePlan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRoutePlan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; with root null the layout
        // is inflated on its own.
        return ViewDataBinding.<FragmentRoutePlan2Binding>inflateInternal(inflater, R.layout.fragment_route_plan2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRoutePlan2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRoutePlan2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller places the root view itself.
        return ViewDataBinding.<FragmentRoutePlan2Binding>inflateInternal(inflater, R.layout.fragment_route_plan2, null, false, component);
    }
    public static FragmentRoutePlan2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRoutePlan2Binding bind(@NonNull View view, @Nullable Object component) {
        // Creates a binding for a view already inflated from fragment_route_plan2 and narrows the
        // result to this type.
        return (FragmentRoutePlan2Binding)bind(component, view, R.layout.fragment_route_plan2);
    }
}
