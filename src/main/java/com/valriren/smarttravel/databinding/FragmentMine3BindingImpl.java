/*
 * Builds the concrete binding for fragment_mine3, mapping the root plus 25 id-carrying views into
 * slots and casting them for the parent constructor. sViewsWithIds gives each id its slot, and
 * mapBindings fills a 26-slot array that the private constructor reads. The layout has no
 * variables or expressions, so the only state is a dirty flag: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reads it, and executeBindings clears it. Every access to the flag
 * holds the object's lock.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

/**
 * Binding for fragment_mine3: 25 views with ids plus the root; no variables.
 */
public class FragmentMine3BindingImpl extends FragmentMine3Binding  {

    /**
     * Null since no included binding layouts need resolving during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_member, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_car, 3);
        sViewsWithIds.put(R.id.ll_coupon, 4);
        sViewsWithIds.put(R.id.ll_integral, 5);
        sViewsWithIds.put(R.id.ll_mileage, 6);
        sViewsWithIds.put(R.id.ll_order, 7);
        sViewsWithIds.put(R.id.rv_car_menu, 8);
        sViewsWithIds.put(R.id.rv_menu, 9);
        sViewsWithIds.put(R.id.rv_near, 10);
        sViewsWithIds.put(R.id.rv_shop, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.tv_add_car, 13);
        sViewsWithIds.put(R.id.tv_all_order, 14);
        sViewsWithIds.put(R.id.tv_car_name, 15);
        sViewsWithIds.put(R.id.tv_car_type, 16);
        sViewsWithIds.put(R.id.tv_coupon, 17);
        sViewsWithIds.put(R.id.tv_integral, 18);
        sViewsWithIds.put(R.id.tv_member_name, 19);
        sViewsWithIds.put(R.id.tv_member_time, 20);
        sViewsWithIds.put(R.id.tv_mileage, 21);
        sViewsWithIds.put(R.id.tv_order, 22);
        sViewsWithIds.put(R.id.tv_set, 23);
        sViewsWithIds.put(R.id.tv_signing, 24);
        sViewsWithIds.put(R.id.tv_user_name, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMine3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the highest slot, 25, plus one for the root in slot 0; a count below that would
        // leave no room for the last mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMine3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the root view itself, cast to the layout's root class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the data binding layout set on the root for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag needed when the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the rebind it schedules ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
