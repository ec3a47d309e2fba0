/*
 * Declares the typed view holder for the fragment_route_plan layout, with one final field for each
 * view or included layout that has an id. A concrete subclass supplies the views through the
 * protected constructor, along with the number of observed local fields. Callers obtain an
 * instance through the static inflate and bind factories. These factories always name
 * R.layout.fragment_route_plan and fall back to the default component from DataBindingUtil when
 * none is given. The fields are set once at construction and never change, so a new view tree
 * means a new binding.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.UIShapeLinearLayout;
import com.valriren.smarttravel.R;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Abstract because the view lookup and dirty-flag handling belong to the concrete subclass that
 * the data-binding runtime creates for this layout.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentRoutePlanBinding extends ViewDataBinding {
   // views
    @NonNull
    public final TextView btnStartNavi; 
    @NonNull
    public final ConstraintLayout clCameraList; 
    @NonNull
    public final ConstraintLayout clDetails; 
    @NonNull
    public final ConstraintLayout clDetails1; 
    @NonNull
    public final ConstraintLayout clLimitTip; 
    @NonNull
    public final ConstraintLayout clLimitTip2; 
    @NonNull
    public final ConstraintLayout clRouteList; 
    @NonNull
    public final CoordinatorLayout coordinatorLayout; 
    /**
     * Included layouts are exposed as their own binding objects, so their views are reached
     * through the nested binding and not directly on this class.
     */
    @NonNull
    public final LayoutLogoNumberBinding incLogo; 
    @NonNull
    public final DialogCheliuyunsuBinding includeCheliuyunsu; 
    @NonNull
    public final DialogRouteEventBinding includeEvent; 
    @NonNull
    public final LayoutTrafficSelectRouteBinding includeSelect; 
    @NonNull
    public final ImageView ivAddAddress; 
    @NonNull
    public final ImageView ivBack; 
    @NonNull
    public final ImageView ivCameralistIndicator; 
    @NonNull
    public final ImageView ivClose; 
    @NonNull
    public final ImageView ivDrawIndicator; 
    @NonNull
    public final ImageView ivFutureTime; 
    @NonNull
    public final ImageView ivGoHome; 
    @NonNull
    public final ImageView ivLand; 
    @NonNull
    public final ImageView ivLimit; 
    @NonNull
    public final ImageView ivNear; 
    @NonNull
    public final ImageView ivNewclose; 
    @NonNull
    public final ImageView ivNewland; 
    @NonNull
    public final ImageView ivSelect; 
    @NonNull
    public final ImageView ivSort; 
    @NonNull
    public final ImageView ivTrafficTips; 
    @NonNull
    public final ImageView ivTrafficTipsTime; 
    @NonNull
    public final ImageView ivYh; 
    @NonNull
    public final LinearLayout layout3tab; 
    @NonNull
    public final LinearLayout ldLimitInfo; 
    @NonNull
    public final ConstraintLayout llFlow; 
    @NonNull
    public final ConstraintLayout llNewPlayerView; 
    @NonNull
    public final ConstraintLayout llPlayerView; 
    @NonNull
    public final UIShapeLinearLayout llRouteSelect; 
    @NonNull
    public final ImageView newPlayerView; 
    @NonNull
    public final ProgressBar newprogressBar; 
    /**
     * The video player view type comes from the ExoPlayer UI library.
     */
    @NonNull
    public final PlayerView playerView; 
    @NonNull
    public final ProgressBar progressBar; 
    /**
     * The three route tabs share one item binding type, so code can treat route0 to route2 alike,
     * for instance through a loop over an array of them.
     */
    @NonNull
    public final ItemRouteResultTabBinding route0; 
    @NonNull
    public final ItemRouteResultTabBinding route1; 
    @NonNull
    public final ItemRouteResultTabBinding route2; 
    @NonNull
    public final RecyclerView rvCameraList; 
    @NonNull
    public final RecyclerView rvDetails; 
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
    public final TextView tvTrafficTips; 
    @NonNull
    public final TextView tvTrafficTipsTime; 

    /**
     * Each parameter maps to the field of the same name. A subclass must pass the views in exactly
     * this order, and the count of fields it observes as _localFieldCount.
     */
    protected FragmentRoutePlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnStartNavi
        , ConstraintLayout clCameraList
        , ConstraintLayout clDetails
        , ConstraintLayout clDetails1
        , ConstraintLayout clLimitTip
        , ConstraintLayout clLimitTip2
        , ConstraintLayout clRouteList
        , CoordinatorLayout coordinatorLayout
        , LayoutLogoNumberBinding incLogo
        , DialogCheliuyunsuBinding includeCheliuyunsu
        , DialogRouteEventBinding includeEvent
        , LayoutTrafficSelectRouteBinding includeSelect
        , ImageView ivAddAddress
        , ImageView ivBack
        , ImageView ivCameralistIndicator
        , ImageView ivClose
        , ImageView ivDrawIndicator
        , ImageView ivFutureTime
        , ImageView ivGoHome
        , ImageView ivLand
        , ImageView ivLimit
        , ImageView ivNear
        , ImageView ivNewclose
        , ImageView ivNewland
        , ImageView ivSelect
        , ImageView ivSort
        , ImageView ivTrafficTips
        , ImageView ivTrafficTipsTime
        , ImageView ivYh
        , LinearLayout layout3tab
        , LinearLayout ldLimitInfo
        , ConstraintLayout llFlow
        , ConstraintLayout llNewPlayerView
        , ConstraintLayout llPlayerView
        , UIShapeLinearLayout llRouteSelect
        , ImageView newPlayerView
        , ProgressBar newprogressBar
        , PlayerView playerView
        , ProgressBar progressBar
        , ItemRouteResultTabBinding route0
        , ItemRouteResultTabBinding route1
        , ItemRouteResultTabBinding route2
        , RecyclerView rvCameraList
        , RecyclerView rvDetails
        , TextView tvCarFutureTime
        , TextView tvCarNum
        , TextView tvClose
        , TextView tvEndNode
        , TextView tvLimitTips
        , TextView tvMiddleNode
        , TextView tvRouteTips
        , TextView tvStartNode
        , TextView tvTrafficTips
        , TextView tvTrafficTipsTime
    ) {
        // The base class sizes its observer tracking from _localFieldCount. The value must match
        // the number of local field ids the subclass handles in onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartNavi = btnStartNavi;
        this.clCameraList = clCameraList;
        this.clDetails = clDetails;
        this.clDetails1 = clDetails1;
        this.clLimitTip = clLimitTip;
        this.clLimitTip2 = clLimitTip2;
        this.clRouteList = clRouteList;
        this.coordinatorLayout = coordinatorLayout;
        this.incLogo = incLogo;
        this.includeCheliuyunsu = includeCheliuyunsu;
        this.includeEvent = includeEvent;
        this.includeSelect = includeSelect;
        this.ivAddAddress = ivAddAddress;
        this.ivBack = ivBack;
        this.ivCameralistIndicator = ivCameralistIndicator;
        this.ivClose = ivClose;
        this.ivDrawIndicator = ivDrawIndicator;
        this.ivFutureTime = ivFutureTime;
        this.ivGoHome = ivGoHome;
        this.ivLand = ivLand;
        this.ivLimit = ivLimit;
        this.ivNear = ivNear;
        this.ivNewclose = ivNewclose;
        this.ivNewland = ivNewland;
        this.ivSelect = ivSelect;
        this.ivSort = ivSort;
        this.ivTrafficTips = ivTrafficTips;
        this.ivTrafficTipsTime = ivTrafficTipsTime;
        this.ivYh = ivYh;
        this.layout3tab = layout3tab;
        this.ldLimitInfo = ldLimitInfo;
        this.llFlow = llFlow;
        this.llNewPlayerView = llNewPlayerView;
        this.llPlayerView = llPlayerView;
        this.llRouteSelect = llRouteSelect;
        this.newPlayerView = newPlayerView;
        this.newprogressBar = newprogressBar;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.route0 = route0;
        this.route1 = route1;
        this.route2 = route2;
        this.rvCameraList = rvCameraList;
        this.rvDetails = rvDetails;
        this.tvCarFutureTime = tvCarFutureTime;
        this.tvCarNum = tvCarNum;
        this.tvClose = tvClose;
        this.tvEndNode = tvEndNode;
        this.tvLimitTips = tvLimitTips;
        this.tvMiddleNode = tvMiddleNode;
        this.tvRouteTips = tvRouteTips;
        this.tvStartNode = tvStartNode;
        this.tvTrafficTips = tvTrafficTips;
        this.tvTrafficTipsTime = tvTrafficTipsTime;
    }

    @NonNull
    public static FragmentRoutePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so custom binding adapters registered through
        // DataBindingUtil apply here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * 
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_route_plan, root, attachToRoot, component)
     * */
    @Deprecated
    @NonNull
    public static FragmentRoutePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_route_plan and returns its binding. When
        // attachToRoot is false, root is used only to build layout params, and the view is not
        // added to it.
        return ViewDataBinding.<FragmentRoutePlanBinding>inflateInternal(inflater, R.layout.fragment_route_plan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRoutePlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params set on the XML root are not applied until the
        // caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * 
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_route_plan, null, false, component)
     * */
    @Deprecated
    @NonNull
    public static FragmentRoutePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the returned root view is detached and has no parent layout
        // params.
        return ViewDataBinding.<FragmentRoutePlanBinding>inflateInternal(inflater, R.layout.fragment_route_plan, null, false, component);
    }

    @NonNull
    public static FragmentRoutePlanBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as a fragment's view from a layout not
        // inflated through this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * 
     * @Deprecated Use DataBindingUtil.bind(view, component)
     * */
    @Deprecated
    @NonNull
    public static FragmentRoutePlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is given R.layout.fragment_route_plan so it builds the binding for this
        // layout; the cast narrows its generic result to this type.
        return (FragmentRoutePlanBinding)bind(component, view, R.layout.fragment_route_plan);
    }
}
