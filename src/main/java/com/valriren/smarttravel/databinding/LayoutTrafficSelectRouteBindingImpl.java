/*
 * Concrete binding for the select-route layout: it maps the inflated view tree into the parent
 * class's view fields and tracks whether a rebind is pending. The constructor collects views
 * through mapBindings, clears the root's tag and then tags it with the binding. It then marks
 * everything dirty and requests a rebind. A single long, mDirtyFlags, guarded by
 * synchronized(this), records pending work; invalidateAll sets it and executeBindings only clears
 * it, because no values are pushed into the views.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valriren.smarttravel.R;

public class LayoutTrafficSelectRouteBindingImpl extends LayoutTrafficSelectRouteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for
        // the root, so the ids fill slots 1 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_select, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.tv_scene, 4);
        sViewsWithIds.put(R.id.tv_auto, 5);
        sViewsWithIds.put(R.id.tv_yd, 6);
        sViewsWithIds.put(R.id.tv_sq, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.tv_gs, 9);
        sViewsWithIds.put(R.id.tv_not_gs, 10);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to bit 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutTrafficSelectRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTrafficSelectRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the superclass constructor expects. For example,
        // bindings[3], filled for R.id.check_box, becomes checkBox, and bindings[0], the root,
        // becomes llSelect.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.valriren.common.view.UIShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's own tag before setRootTag stores this binding on the root.
        this.llSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. The check runs under the same lock the
            // writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variableId and reports it as set without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
