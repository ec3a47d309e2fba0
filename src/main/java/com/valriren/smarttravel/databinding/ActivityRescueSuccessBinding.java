/*
 * Declares the view fields of the rescue success layout (two card containers, a group, logos, a
 * title view and the text labels) together with static factories that inflate or bind that layout.
 * Fields are final and assigned once in the protected constructor, which the concrete binding
 * calls after mapping the views. Each overload without a component argument passes
 * `DataBindingUtil`'s default component to the deprecated overload, and every path names
 * `R.layout.activity_rescue_success`.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityRescueSuccessBinding extends ViewDataBinding {

    /**
     * Two card containers. Each has its own type, logo, price, name, cen and busy views, and the
     * second card's set ends in 2.
     */
    @NonNull
    public final ConstraintLayout clCardL;
    @NonNull
    public final ConstraintLayout clCardY;
    /**
     * A `ConstraintLayout` `Group`, so a visibility set on it applies to every view it references.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView imgLogo2;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final TitleView titleView;
    /**
     * These, like `tvMain`, are `UIShapeTextView` from the common module rather than plain
     * `TextView`.
     */
    @NonNull
    public final UIShapeTextView tvBusy1;
    @NonNull
    public final UIShapeTextView tvBusy2;
    @NonNull
    public final TextView tvCen;
    @NonNull
    public final TextView tvCen2;
    @NonNull
    public final UIShapeTextView tvMain;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvPassenger;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvScene;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvType2;

    /**
     * Parameters arrive in alphabetical field order, not layout order. The concrete binding
     * supplies them positionally from its bindings array, so reordering them here breaks that
     * call.
     */
    protected ActivityRescueSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clCardL
        , ConstraintLayout clCardY
        , Group group
        , ImageView imgLogo
        , ImageView imgLogo2
        , ImageView ivTop
        , TitleView titleView
        , UIShapeTextView tvBusy1
        , UIShapeTextView tvBusy2
        , TextView tvCen
        , TextView tvCen2
        , UIShapeTextView tvMain
        , TextView tvName
        , TextView tvName2
        , TextView tvOk
        , TextView tvPassenger
        , TextView tvPrice
        , TextView tvPrice2
        , TextView tvScene
        , TextView tvTips
        , TextView tvType
        , TextView tvType2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCardL = clCardL;
        this.clCardY = clCardY;
        this.group = group;
        this.imgLogo = imgLogo;
        this.imgLogo2 = imgLogo2;
        this.ivTop = ivTop;
        this.titleView = titleView;
        this.tvBusy1 = tvBusy1;
        this.tvBusy2 = tvBusy2;
        this.tvCen = tvCen;
        this.tvCen2 = tvCen2;
        this.tvMain = tvMain;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvOk = tvOk;
        this.tvPassenger = tvPassenger;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvScene = tvScene;
        this.tvTips = tvTips;
        this.tvType = tvType;
        this.tvType2 = tvType2;
    }

    /**
     * With `attachToRoot` true, the inflated root is added to `root`; with false, `root` only
     * supplies layout params.
     */
    @NonNull
    public static ActivityRescueSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRescueSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRescueSuccessBinding>inflateInternal(inflater, R.layout.activity_rescue_success, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the returned view is detached.
     */
    @NonNull
    public static ActivityRescueSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRescueSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRescueSuccessBinding>inflateInternal(inflater, R.layout.activity_rescue_success, null, false, component);
    }
    /**
     * Binds an existing root view of this layout using the default component.
     */
    public static ActivityRescueSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit component; the cast assumes `view` came from `activity_rescue_success`.
     */
    @Deprecated
    public static ActivityRescueSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRescueSuccessBinding)bind(component, view, R.layout.activity_rescue_success);
    }
}
