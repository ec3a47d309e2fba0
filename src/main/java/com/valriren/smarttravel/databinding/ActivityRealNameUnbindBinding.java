/*
 * Holds the seven views of the activity_real_name_unbind layout, including a send-code TextView,
 * as public final fields. Static methods inflate that layout or attach to a view already inflated
 * from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which hand this layout id to ViewDataBinding.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemEditView;
import com.valriren.common.view.ItemTxtView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityRealNameUnbindBinding extends ViewDataBinding {
    @NonNull
    public final ItemEditView ievCardNo;
    /**
     * ievName is an ItemTxtView while ievCardNo is an ItemEditView, so only the card number field
     * is typed as ItemEditView.
     */
    @NonNull
    public final ItemTxtView ievName;
    /**
     * Typed ConstraintLayout here, although the same field name is a LinearLayout in the
     * authentication and success bindings.
     */
    @NonNull
    public final ConstraintLayout llContent;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvSendCode;
    @NonNull
    public final TextView tvTip01;

    /**
     * Views are passed in alphabetical field order. Mixing up the three TextViews still compiles
     * but binds the wrong view.
     */
    protected ActivityRealNameUnbindBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ItemEditView ievCardNo, ItemTxtView ievName,
            ConstraintLayout llContent, TitleView titleView, TextView tvOk, TextView tvSendCode,
            TextView tvTip01) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ievCardNo = ievCardNo;
        this.ievName = ievName;
        this.llContent = llContent;
        this.titleView = titleView;
        this.tvOk = tvOk;
        this.tvSendCode = tvSendCode;
        this.tvTip01 = tvTip01;
    }

    @NonNull
    public static ActivityRealNameUnbindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealNameUnbindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRealNameUnbindBinding>inflateInternal(inflater, R.layout.activity_real_name_unbind, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRealNameUnbindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRealNameUnbindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached root that the caller adds to a hierarchy itself.
        return ViewDataBinding.<ActivityRealNameUnbindBinding>inflateInternal(inflater, R.layout.activity_real_name_unbind, null, false, component);
    }

    public static ActivityRealNameUnbindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealNameUnbindBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Expects a view inflated from activity_real_name_unbind, identified to ViewDataBinding by
        // this layout id.
        return (ActivityRealNameUnbindBinding)bind(component, view, R.layout.activity_real_name_unbind);
    }
}
