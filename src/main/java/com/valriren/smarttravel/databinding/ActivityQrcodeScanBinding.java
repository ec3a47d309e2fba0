/*
 * Exposes the views of the activity_qrcode_scan layout as public final fields: two ImageViews, a
 * SurfaceView and a ViewfinderView from the com.king.zxing library. Static factories either
 * inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument fills in DataBindingUtil's default component and forwards to the deprecated
 * overload that takes one. That overload passes the layout id to ViewDataBinding, which builds the
 * concrete binding for this layout.
 */
package com.valriren.smarttravel.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.king.zxing.ViewfinderView;

public abstract class ActivityQrcodeScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Receives views already found in the inflated layout and keeps them. The local field count
     * goes straight to ViewDataBinding, which sizes its tracking of observable fields from it.
     */
    protected ActivityQrcodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFlash, ImageView ivSelect, SurfaceView surfaceView, 
            ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlash = ivFlash;
        this.ivSelect = ivSelect;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
    }

    @NonNull
    public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrcodeScanBinding>inflateInternal(inflater, R.layout.activity_qrcode_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached anywhere and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.<ActivityQrcodeScanBinding>inflateInternal(inflater, R.layout.activity_qrcode_scan, null, false, component);
    }

    public static ActivityQrcodeScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQrcodeScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the activity_qrcode_scan layout id, so the view is expected to
        // come from that layout.
        return (ActivityQrcodeScanBinding)bind(component, view, R.layout.activity_qrcode_scan);
    }
}
