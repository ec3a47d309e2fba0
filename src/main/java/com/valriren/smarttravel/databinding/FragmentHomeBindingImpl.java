/*
 * Concrete binding for the home fragment layout, whose root is a CoordinatorLayout. It finds the
 * 19 id'd views, among them a Baidu MapView, a ViewFlipper, a RecyclerView and two UIShapeTextView
 * widgets, and passes them to FragmentHomeBinding's constructor. It declares no variables: the
 * constructor sets one dirty bit and calls requestRebind, and executeBindings only clears that
 * bit. The only shared state is mDirtyFlags, which is read and written under the instance lock.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. For example, R.id.bmapView maps to 3, and
        // bindings[3] is cast to com.baidu.mapapi.map.MapView as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_city, 2);
        sViewsWithIds.put(R.id.bmapView, 3);
        sViewsWithIds.put(R.id.clSearch, 4);
        sViewsWithIds.put(R.id.iv_notice, 5);
        sViewsWithIds.put(R.id.iv_loc, 6);
        sViewsWithIds.put(R.id.iv_hald, 7);
        sViewsWithIds.put(R.id.clList, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.iv_draw_indicator, 10);
        sViewsWithIds.put(R.id.iv_notice2, 11);
        sViewsWithIds.put(R.id.flipper, 12);
        sViewsWithIds.put(R.id.tv_notice_details, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.iv_to_top, 15);
        sViewsWithIds.put(R.id.ll_not_location, 16);
        sViewsWithIds.put(R.id.tv_tip_location, 17);
        sViewsWithIds.put(R.id.iv_delete, 18);
        sViewsWithIds.put(R.id.tv_open_address, 19);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 slots are the 19 ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are checked at runtime, so a view in the layout of a different class than its
        // cast fails construction with ClassCastException. The argument order must match
        // FragmentHomeBinding's constructor parameters one by one.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ViewFlipper) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.valriren.common.view.UIShapeTextView) bindings[13]
            , (com.valriren.common.view.UIShapeTextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's lookup tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the pass it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones initial value with 0x1 keeps hasPendingBindings true
                // until the first pass.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for the next frame rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and ignored with a true result.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the views keep whatever the layout and callers set.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones initial value is overwritten by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
