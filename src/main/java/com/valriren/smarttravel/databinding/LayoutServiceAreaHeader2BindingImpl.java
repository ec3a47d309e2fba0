/*
 * Concrete binding for the service-area header layout. It finds the nineteen id-bearing views plus
 * the LinearLayout root through mapBindings and passes them to the abstract parent's fields. No
 * variables are bound, so onFieldChange and executeBindings have nothing to apply. mDirtyFlags
 * alone tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it,
 * both under the object's lock.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class LayoutServiceAreaHeader2BindingImpl extends LayoutServiceAreaHeader2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root has no entry and takes
        // slot 0, so the 19 ids fill slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_distance, 2);
        sViewsWithIds.put(R.id.tv_addr, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.flow, 5);
        sViewsWithIds.put(R.id.tv_czd, 6);
        sViewsWithIds.put(R.id.tv_oil, 7);
        sViewsWithIds.put(R.id.tv_cy, 8);
        sViewsWithIds.put(R.id.tv_wc, 9);
        sViewsWithIds.put(R.id.tv_park, 10);
        sViewsWithIds.put(R.id.tv_qx, 11);
        sViewsWithIds.put(R.id.tv_shop, 12);
        sViewsWithIds.put(R.id.tv_xc, 13);
        sViewsWithIds.put(R.id.tv_rest, 14);
        sViewsWithIds.put(R.id.v_line, 15);
        sViewsWithIds.put(R.id.ll_zhe_line, 16);
        sViewsWithIds.put(R.id.graphBendView, 17);
        sViewsWithIds.put(R.id.v1, 18);
        sViewsWithIds.put(R.id.tab_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutServiceAreaHeader2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root at index 0 plus the 19 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutServiceAreaHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as _localFieldCount. Each later argument picks its view by the index assigned
        // above; for example, bindings[17] is R.id.graphBendView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[5]
            , (com.valriren.smarttravel.view.jgraph.graph.JcoolGraph) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag before setRootTag records this binding against the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single flag bit. Any nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings, so the
            // check sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the flags. After that,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
