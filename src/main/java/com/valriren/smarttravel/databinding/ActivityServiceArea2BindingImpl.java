/*
 * Concrete binding for activity_service_area2 that has no variables or observed fields. It only
 * collects views and tracks one dirty flag. mapBindings fills a 21-slot array: slot 0 is the root,
 * and slots 1 to 20 come from the id table in the static block. The private constructor casts each
 * slot and passes it to the superclass in field order. Construction ends with invalidateAll, which
 * sets the flag and requests a rebind. executeBindings later clears the flag, so
 * hasPendingBindings returns false until the next invalidation.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityServiceArea2BindingImpl extends ActivityServiceArea2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.tv_addr maps to
        // slot 6. Slot 0 is left for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDetails, 1);
        sViewsWithIds.put(R.id.iv_draw_indicator2, 2);
        sViewsWithIds.put(R.id.iv_near, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.tv_addr, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.flow, 8);
        sViewsWithIds.put(R.id.tv_czd, 9);
        sViewsWithIds.put(R.id.tv_oil, 10);
        sViewsWithIds.put(R.id.tv_cy, 11);
        sViewsWithIds.put(R.id.tv_wc, 12);
        sViewsWithIds.put(R.id.tv_park, 13);
        sViewsWithIds.put(R.id.tv_qx, 14);
        sViewsWithIds.put(R.id.tv_shop, 15);
        sViewsWithIds.put(R.id.tv_xc, 16);
        sViewsWithIds.put(R.id.tv_rest, 17);
        sViewsWithIds.put(R.id.ll_zhe_line, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
        sViewsWithIds.put(R.id.view_pager, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityServiceArea2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are needed: the root plus 20 id'd views. sIncludes is null because the layout
        // includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityServiceArea2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must use the slot recorded for that view's id. For example, tvAddr takes
        // bindings[6] and tvCy takes bindings[11]. Swapping two indices of the same type would
        // still compile but would bind the wrong view.
        super(bindingComponent, root, 0
            , (com.valriren.smarttravel.view.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (com.valriren.smarttravel.view.consecutivescroller.ConsecutiveViewPager2) bindings[20]
            );
        // Slot 0 always holds the layout root, a CoordinatorLayout.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates this binding with the root view after that view's own tag has been
        // cleared.
        setRootTag(root);
        // Runs last, once every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags; executeBindings and hasPendingBindings read it under the
        // same monitor.
        synchronized(this) {
                // Assigns rather than ORs the value, since bit 0x1 is the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so an invalidation arriving during this call is
        // not lost. No view is then updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
