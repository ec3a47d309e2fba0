/*
 * Holds typed references to the ten named views of the fragment_rescue_upload_img layout and
 * offers inflate and bind helpers that produce a binding for it. Every helper passes
 * R.layout.fragment_rescue_upload_img to the ViewDataBinding base, which returns an instance of a
 * concrete subclass. That subclass hands the views to the protected constructor, which stores them
 * in final fields. Callers then reach the views through these fields instead of looking them up.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.UIShapeLinearLayout;
import com.valriren.smarttravel.R;

public abstract class FragmentRescueUploadImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivExp;
    /**
     * llRejectReason is a UIShapeLinearLayout, the only field here whose type is not from the
     * Android or AndroidX packages.
     */
    @NonNull
    public final UIShapeLinearLayout llRejectReason;
    @NonNull
    public final RecyclerView rv;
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
    public final TextView tvTime;
    @NonNull
    public final TextView tvTips;

    /**
     * Seven parameters are TextView, so they are matched only by position: swapping two still
     * compiles but points each field at the other's view.
     */
    protected FragmentRescueUploadImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivExp
        , UIShapeLinearLayout llRejectReason
        , RecyclerView rv
        , TextView tvOk
        , TextView tvPhone
        , TextView tvReason
        , TextView tvScene
        , TextView tvState
        , TextView tvTime
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExp = ivExp;
        this.llRejectReason = llRejectReason;
        this.rv = rv;
        this.tvOk = tvOk;
        this.tvPhone = tvPhone;
        this.tvReason = tvReason;
        this.tvScene = tvScene;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
    }

    @NonNull
    public static FragmentRescueUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Applies the default component from DataBindingUtil and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRescueUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRescueUploadImgBinding>inflateInternal(inflater, R.layout.fragment_rescue_upload_img, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRescueUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRescueUploadImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view to a
        // container.
        return ViewDataBinding.<FragmentRescueUploadImgBinding>inflateInternal(inflater, R.layout.fragment_rescue_upload_img, null, false, component);
    }
    public static FragmentRescueUploadImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRescueUploadImgBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from this layout; the cast narrows the generic result to
        // this class.
        return (FragmentRescueUploadImgBinding)bind(component, view, R.layout.fragment_rescue_upload_img);
    }
}
