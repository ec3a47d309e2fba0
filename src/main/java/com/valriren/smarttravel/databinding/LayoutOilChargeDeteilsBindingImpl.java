/*
 * Concrete binding for layout_oil_charge_deteils. Its static table gives each of the twelve view
 * ids a slot from 1 to 12. The constructor fills a 13-slot array through mapBindings, passes the
 * views to the parent in its parameter order and tags the root. Because nothing is bound from
 * data, the dirty mask only drives the scheduling cycle: invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class LayoutOilChargeDeteilsBindingImpl extends LayoutOilChargeDeteilsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the index the constructor reads for that view; for example,
        // tv_park is put at 9 and bindings[9] becomes tvPark.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.uIShapeTextView, 1);
        sViewsWithIds.put(R.id.uIShapetv, 2);
        sViewsWithIds.put(R.id.uIShapetv2, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.tv_charge1, 6);
        sViewsWithIds.put(R.id.tv_charge, 7);
        sViewsWithIds.put(R.id.tv_park1, 8);
        sViewsWithIds.put(R.id.tv_park, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tvTluPrice, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOilChargeDeteilsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root's slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutOilChargeDeteilsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.valriren.common.view.UIShapeTextView) bindings[7]
            , (com.valriren.common.view.UIShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.valriren.common.view.UIShapeTextView) bindings[9]
            , (com.valriren.common.view.UIShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.valriren.common.view.UIShapeTextView) bindings[1]
            , (com.valriren.common.view.UIShapeTextView) bindings[2]
            , (com.valriren.common.view.UIShapeTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then sets the binding's own root tag, so the view tree can
        // later be matched back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x1 as its only flag bit; there are no variables whose changes need
                // separate bits.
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the constructor, so no observed change arrives here
        // that needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
