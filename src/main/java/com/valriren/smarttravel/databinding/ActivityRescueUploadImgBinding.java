/*
 * Exposes the views of the rescue image upload layout as final fields: a container, an image, a
 * recycler list, a title view and six text labels. Static factories inflate or bind
 * `R.layout.activity_rescue_upload_img`. The concrete binding passes already mapped views to the
 * protected constructor, and callers get an instance through `inflate` or `bind` and then use the
 * fields directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public abstract class ActivityRescueUploadImgBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRescue;
    @NonNull
    public final ImageView ivExp;
    /**
     * The list view; nothing in this class assigns it an adapter.
     */
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvScene;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTips;

    /**
     * Arguments come from the concrete binding's slot array in this fixed order, and
     * `_localFieldCount` passes through to `ViewDataBinding` unchanged.
     */
    protected ActivityRescueUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clRescue
        , ImageView ivExp
        , RecyclerView rv
        , TitleView titleView
        , TextView tvOk
        , TextView tvPhone
        , TextView tvReason
        , TextView tvScene
        , TextView tvState
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRescue = clRescue;
        this.ivExp = ivExp;
        this.rv = rv;
        this.titleView = titleView;
        this.tvOk = tvOk;
        this.tvPhone = tvPhone;
        this.tvReason = tvReason;
        this.tvScene = tvScene;
        this.tvState = tvState;
        this.tvTips = tvTips;
    }

    /**
     * Supplies `DataBindingUtil`'s default component to the component-taking overload.
     */
    @NonNull
    public static ActivityRescueUploadImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * `inflateInternal` inflates the layout through the binding library and returns it typed as
     * this binding.
     */
    @NonNull
    @Deprecated
    public static ActivityRescueUploadImgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRescueUploadImgBinding>inflateInternal(inflater, R.layout.activity_rescue_upload_img, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRescueUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * `root` is null and `attachToRoot` is false here, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    @Deprecated
    public static ActivityRescueUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRescueUploadImgBinding>inflateInternal(inflater, R.layout.activity_rescue_upload_img, null, false, component);
    }
    public static ActivityRescueUploadImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes `view` is the root of `activity_rescue_upload_img`.
     */
    @Deprecated
    public static ActivityRescueUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRescueUploadImgBinding)bind(component, view, R.layout.activity_rescue_upload_img);
    }
}
