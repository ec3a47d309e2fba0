/*
 * Holds twenty-four views of the activity_real_name_success layout as public final fields and
 * provides static factories to inflate that layout or bind a view already inflated from it. Many
 * views come in pairs that share a base name, such as tvType and tvType2 or imgLogo and imgLogo2.
 * Alongside them sit two ConstraintLayout cards and a ConstraintLayout Group. Each factory without
 * a component passes DataBindingUtil's default component to the deprecated overload that takes
 * one, which hands this layout id to ViewDataBinding.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemTxtView;
import com.valriren.common.view.UIShapeTextView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityRealNameSuccessBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCardL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCardY;
    /**
     * A ConstraintLayout Group holds no children of its own. Changing its visibility applies to
     * every view it references, so hiding it may hide views held by other fields here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    /**
     * An ItemTxtView here, where ActivityRealNameAuthenticationBinding holds an ItemEditView under
     * the same field name. The same holds for ievName below.
     */
    @NonNull
    public final ItemTxtView ievCardNo;
    @NonNull
    public final ItemTxtView ievName;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final ImageView imgLogo2;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final UIShapeTextView tvBusy1;
    @NonNull
    public final UIShapeTextView tvBusy2;
    @NonNull
    public final TextView tvCen;
    @NonNull
    public final TextView tvCen2;
    @NonNull
    public final TextView tvMain;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvType2;

    /**
     * The twenty-four view parameters follow alphabetical field order, so a misplaced argument of
     * the same type compiles and binds the wrong view. ActivityRealNameSuccessBindingImpl passes
     * them in this order from scattered array slots.
     */
    protected ActivityRealNameSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clCardL, 
            androidx.constraintlayout.widget.ConstraintLayout clCardY, 
            androidx.constraintlayout.widget.Group group, ItemTxtView ievCardNo,
            ItemTxtView ievName, ImageView imgLogo, ImageView imgLogo2, 
            ImageView ivTop, LinearLayout llContent, LinearLayout llImg,
            TitleView titleView, UIShapeTextView tvBusy1, UIShapeTextView tvBusy2, 
            TextView tvCen, TextView tvCen2, TextView tvMain, TextView tvName, 
            TextView tvName2, TextView tvOk, TextView tvPrice, TextView tvPrice2, 
            TextView tvTips, TextView tvType, TextView tvType2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCardL = clCardL;
        this.clCardY = clCardY;
        this.group = group;
        this.ievCardNo = ievCardNo;
        this.ievName = ievName;
        this.imgLogo = imgLogo;
        this.imgLogo2 = imgLogo2;
        this.ivTop = ivTop;
        this.llContent = llContent;
        this.llImg = llImg;
        this.titleView = titleView;
        this.tvBusy1 = tvBusy1;
        this.tvBusy2 = tvBusy2;
        this.tvCen = tvCen;
        this.tvCen2 = tvCen2;
        this.tvMain = tvMain;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvOk = tvOk;
        this.tvPrice = tvPrice;
        this.tvPrice2 = tvPrice2;
        this.tvTips = tvTips;
        this.tvType = tvType;
        this.tvType2 = tvType2;
    }

    @NonNull
    public static ActivityRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new root is added to the parent. Otherwise a non-null
        // parent only supplies layout parameters.
        return ViewDataBinding.<ActivityRealNameSuccessBinding>inflateInternal(inflater, R.layout.activity_real_name_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false returns a detached root that the caller must place in a
        // hierarchy.
        return ViewDataBinding.<ActivityRealNameSuccessBinding>inflateInternal(inflater, R.layout.activity_real_name_success, null, false, component);
    }

    public static ActivityRealNameSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealNameSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the binding for activity_real_name_success.
        // The cast narrows the result to this type.
        return (ActivityRealNameSuccessBinding)bind(component, view, R.layout.activity_real_name_success);
    }
}
