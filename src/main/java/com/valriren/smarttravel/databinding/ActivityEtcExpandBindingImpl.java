/*
 * Concrete binding for activity_etc_expand. mapBindings scans the inflated tree into a 23-slot
 * array: ids are mapped to indices through sViewsWithIds, and the included logo layout fills slot
 * 2. The private constructor hands those slots to the superclass by position. One local field,
 * incLogo at index 0, is observed. A dirty-flag word tracks pending work: invalidateAll and
 * onChangeIncLogo set bits, hasPendingBindings reads them, and executeBindings clears them and
 * then runs the included binding.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEtcExpandBindingImpl extends ActivityEtcExpandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 23 slots equal the count given to mapBindings, covering indices 0 to 22. setIncludes
        // says the view in slot 1 holds one include of layout_logo_number, whose binding is stored
        // in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_logo_number"},
            new int[] {2},
            new int[] {com.valriren.smarttravel.R.layout.layout_logo_number});
        // Maps each view id to its slot. For example, bmapView maps to 4, so bindings[4] is later
        // cast to MapView and passed as the bmapView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valriren.smarttravel.R.id.title_view, 3);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.bmapView, 4);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_search, 5);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.selectPageTabView, 6);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_sign, 7);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_loc, 8);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_list, 9);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.clDetails, 10);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_near, 11);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_name, 12);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_distance, 13);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_addr, 14);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_time, 15);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_phone, 16);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_collect, 17);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_signing, 18);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_ok, 19);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.clList, 20);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_draw_indicator, 21);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.rv, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityEtcExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEtcExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; the only one is incLogo, which
        // onFieldChange handles as id 0. The casts that follow must agree with the id-to-slot
        // table. For instance, tv_ok maps to 19, so bindings[19] is passed as tvOk.
        super(bindingComponent, root, 1
            , (com.baidu.mapapi.map.MapView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.valriren.smarttravel.view.pagetab.SelectExpandTabView) bindings[6]
            , (com.valriren.smarttravel.view.TitleView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.valriren.common.view.UIShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        // Registers incLogo as local field 0, so changes to it are reported back through
        // onFieldChange.
        setContainedBinding(this.incLogo);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that layout processing set on the root views, which have no id. Slots 0
        // and 1 hold the outer CoordinatorLayout and the ConstraintLayout that wraps the include.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // This runs after the field initializer has set all bits of mDirtyFlags, so the
        // constructor leaves the flags at 0x4 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. This bit is separate
                // from the 0x1 that onChangeIncLogo sets.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views are rebound in the same
        // pass.
        incLogo.invalidateAll();
        // Schedules a pass that ends in executeBindings rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag word is read under the same lock that writers use, so a concurrent
        // invalidateAll is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included layout also counts, even when this binding's own flags
        // are zero.
        if (incLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm, so a caller setting variables generically learns
        // the layout has no such variable.
        boolean variableSet = true;
        // 1 is the id of the vm variable
        if (1 == variableId) {
            setVm((com.valriren.smarttravel.ui.viewmodel.TrafficDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valriren.smarttravel.ui.viewmodel.TrafficDetailsViewModel Vm) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        incLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the framework a rebind is needed; unknown local field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncLogo((com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncLogo(com.valriren.smarttravel.databinding.LayoutLogoNumberBinding IncLogo, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits are ORed in, so a pending 0x4 from invalidateAll survives and the
                    // result is 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during binding sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // This layout binds no values of its own; the pass only runs the included binding's
        // pending bindings.
        executeBindingsOn(incLogo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
