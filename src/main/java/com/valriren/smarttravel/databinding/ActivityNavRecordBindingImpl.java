/*
 * Concrete binding for activity_nav_record. It gathers a 6-slot view array and hands the typed
 * views to the parent constructor. The static table puts five ids in slots 1 to 5, and slot 0 is
 * the root, a LinearLayoutCompat. No variables or observables exist, so the only state is a
 * dirty-flag long under the instance lock. invalidateAll sets the flag to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings checks it.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityNavRecordBindingImpl extends ActivityNavRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_view 1, rvHistory 2, cl_car 3, check_box 4, tv_ok 5. The constructor must read the
        // same numbers back.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.rvHistory, 2);
        sViewsWithIds.put(R.id.cl_car, 3);
        sViewsWithIds.put(R.id.check_box, 4);
        sViewsWithIds.put(R.id.tv_ok, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityNavRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNavRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical parent order maps slot 4 to checkBox, 3 to clCar, 2 to rvHistory, 1 to
        // titleView and 5 to tvOk.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.valriren.smarttravel.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Unlike the layouts that clear it, this root's plain tag is set to the layout tag string.
        // setRootTag then attaches the binding itself.
        this.mboundView0.setTag("layout/activity_nav_record_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit and then schedules a pass through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag is nonzero, from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it; no variable field exists here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
