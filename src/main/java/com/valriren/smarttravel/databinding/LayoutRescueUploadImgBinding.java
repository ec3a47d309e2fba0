/*
 * Wraps the rescue upload-image layout in a holder that exposes its root and five children found
 * by id: an ImageView, a RecyclerView and three TextViews. It also exposes llCar, which is the
 * root itself. Inflating passes through bind, which looks the children up in a fixed order and
 * stops at the first missing one, throwing with that view's resource name. A returned holder
 * therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriren.smarttravel.R;

public final class LayoutRescueUploadImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivExp;

    @NonNull
    public final LinearLayout llCar;

    @NonNull
    public final RecyclerView rvRescue;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvScene;

    @NonNull
    public final TextView tvTips;

    private LayoutRescueUploadImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExp,
            @NonNull LinearLayout llCar, @NonNull RecyclerView rvRescue, @NonNull TextView tvPhone,
            @NonNull TextView tvScene, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivExp = ivExp;
        this.llCar = llCar;
        this.rvRescue = rvRescue;
        this.tvPhone = tvPhone;
        this.tvScene = tvScene;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that llCar holds.
        return rootView;
    }

    @NonNull
    public static LayoutRescueUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRescueUploadImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout's own root. When attaching is
        // requested, it is done by hand afterwards.
        View root = inflater.inflate(R.layout.layout_rescue_upload_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRescueUploadImgBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break out of this block leaves id naming
        // the first view that was not found. Views after that one are not checked.
        missingId: {
            id = R.id.iv_exp;
            ImageView ivExp = ViewBindings.findChildViewById(rootView, id);
            if (ivExp == null) {
                break missingId;
            }

            // The root layout itself is the car container
            LinearLayout llCar = (LinearLayout) rootView;

            id = R.id.rv_rescue;
            RecyclerView rvRescue = ViewBindings.findChildViewById(rootView, id);
            if (rvRescue == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_scene;
            TextView tvScene = ViewBindings.findChildViewById(rootView, id);
            if (tvScene == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // rootView is passed both as the root and as llCar, so getRoot() and llCar refer to
            // the same LinearLayout.
            return new LayoutRescueUploadImgBinding((LinearLayout) rootView, ivExp, llCar,
                    rvRescue, tvPhone, tvScene, tvTips);
        }
        // Reached only through a break. The numeric id is turned into its resource name so the
        // message names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
