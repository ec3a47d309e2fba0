/*
 * Concrete binding for activity_etc_service_scope. mapBindings fills a 21-slot array from the view
 * tree: id lookups go through sViewsWithIds, and the included logo binding goes into slot 2. The
 * private constructor passes the slots to the superclass in parameter order. incLogo is the only
 * observed local field. Dirty bits set by invalidateAll or by a whole-object change of incLogo
 * make hasPendingBindings true, and executeBindings clears them and then runs the included
 * binding.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEtcServiceScopeBindingImpl extends ActivityEtcServiceScopeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 slots match the count passed to mapBindings, indices 0 to 20. Slot 1 holds the
        // layout_logo_number include, whose binding object lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_logo_number"},
            new int[] {2},
            new int[] {com.valriren.smarttravel.R.layout.layout_logo_number});
        // Maps view ids to slots. For example, tv_ok maps to 17 here, and the constructor passes
        // bindings[17] as tvOk.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valriren.smarttravel.R.id.title_view, 3);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.bmapView, 4);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_search, 5);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.selectPageTabView, 6);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_loc, 7);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_list, 8);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.clDetails, 9);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_near, 10);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_name, 11);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_distance, 12);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_addr, 13);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_time, 14);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_phone, 15);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_collect, 16);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.tv_ok, 17);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.clList, 18);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.iv_draw_indicator, 19);
        sViewsWithIds.put(com.valriren.smarttravel.R.id.rv, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityEtcServiceScopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that mapBindings returns is unpacked by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEtcServiceScopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, incLogo, which has local id 0. Each cast index must match the
        // table; clList maps to 18, so bindings[18] becomes the clList argument.
        super(bindingComponent, root, 1
            , (com.baidu.mapapi.map.MapView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.valriren.smarttravel.view.pagetab.SelectPageTabView) bindings[6]
            , (com.valriren.smarttravel.view.TitleView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Makes incLogo local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.incLogo);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the layout-processing tag from the two id-less root views in slots 0 and 1.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root so a later bind on that view can find it.
        setRootTag(root);
        // The field initializer has already run, so this replaces all-ones flags with 0x4 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero marker that keeps hasPendingBindings true until executeBindings runs;
                // it does not overlap the 0x1 incLogo bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included layout too, so both rebind together.
        incLogo.invalidateAll();
        // Defers binding to a scheduled pass instead of running it in the caller.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the lock that every writer uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is still pending if only the included layout has work left.
        if (incLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than vm leave variableSet false, which tells generic callers the variable is
        // unknown.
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
        // Assigns the field only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its observers start and stop with
        // this one.
        incLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, meaning no rebind.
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
                    // ORing keeps earlier bits, so a pending 0x4 becomes 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the work means a change raised during binding marks the flags dirty
            // again.
            mDirtyFlags = 0;
        }
        // No own views receive values; the pass only executes the included binding.
        executeBindingsOn(incLogo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
