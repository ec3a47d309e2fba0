/*
 * Concrete binding for activity_service_area. It resolves 30 slots from the inflated tree: the
 * root, an inner container, two included layout bindings and 26 id-bearing views. It hands them to
 * the abstract parent. Invalidation, the pending-bindings check, lifecycle owner changes and each
 * binding pass are all passed on to both includes, so they stay in step with this binding. Its own
 * dirty flags record changes reported by either include, and executeBindings clears them before
 * running the includes' pending work. setVm only stores the view model.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityServiceAreaBindingImpl extends ActivityServiceAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 matches the slot count. setIncludes is keyed by the slot of the parent view that
        // holds the include. The root (slot 0) holds layout_service_area_select at slot 3, and the
        // inner container (slot 1) holds layout_logo_number at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_service_area_select"},
            new int[] {3},
            new int[] {com.valriren.smarttravel.R.layout.layout_service_area_select});
        sIncludes.setIncludes(1, 
            new String[] {"layout_logo_number"},
            new int[] {2},
            new int[] {com.valriren.smarttravel.R.layout.layout_logo_number});
        sViewsWithIds = new SparseIntArray();
        // The id views take slots 4 to 29, after the root (0), the inner container (1) and the two
        // include slots (2 and 3).
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.bmapView, 5);
        sViewsWithIds.put(R.id.clSearch, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.clList, 8);
        sViewsWithIds.put(R.id.iv_draw_indicator, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.cl_details, 11);
        sViewsWithIds.put(R.id.rv_details, 12);
        sViewsWithIds.put(R.id.iv_near, 13);
        sViewsWithIds.put(R.id.iv_list, 14);
        sViewsWithIds.put(R.id.ll_select, 15);
        sViewsWithIds.put(R.id.iv_select, 16);
        sViewsWithIds.put(R.id.ll_playerView, 17);
        sViewsWithIds.put(R.id.playerView, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
        sViewsWithIds.put(R.id.iv_land, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
        sViewsWithIds.put(R.id.ll_new_playerView, 22);
        sViewsWithIds.put(R.id.new_playerView, 23);
        sViewsWithIds.put(R.id.newprogressBar, 24);
        sViewsWithIds.put(R.id.iv_newland, 25);
        sViewsWithIds.put(R.id.iv_newclose, 26);
        sViewsWithIds.put(R.id.clCameraList, 27);
        sViewsWithIds.put(R.id.iv_cameralist_indicator, 28);
        sViewsWithIds.put(R.id.rv_camera_list, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityServiceAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the bindings array size. It covers slots 0 to 29 and matches the IncludedLayouts
        // size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityServiceAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields correspond to the two included bindings, which onFieldChange handles as
        // field ids 0 and 1. Each cast must match the object mapBindings placed in that slot.
        super(bindingComponent, root, 2
            , (com.baidu.mapapi.map.MapView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) bindings[2]
            , (com.valriren.smarttravel.databinding.LayoutServiceAreaSelectBinding) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.valriren.common.view.UIShapeLinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.valriren.smarttravel.view.TitleView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Registers each include as a contained binding, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.incLogo);
        setContainedBinding(this.includeSelect);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags of both the root and the inner container. setRootTag then records this
        // binding on the root view for later bind lookups.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit in the flag table below. Both includes are then
                // invalidated too, so one rebind covers the whole screen.
                mDirtyFlags = 0x8L;
        }
        incLogo.invalidateAll();
        includeSelect.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding. It is checked only
        // after this binding's own flags are clear.
        if (incLogo.hasPendingBindings()) {
            return true;
        }
        if (includeSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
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
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mVm.
        mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to both includes, so they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incLogo.setLifecycleOwner(lifecycleOwner);
        includeSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is includeSelect, which maps to dirty bit 0x1. Field id 1 is incLogo, which
        // maps to bit 0x2. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSelect((com.valriren.smarttravel.databinding.LayoutServiceAreaSelectBinding) object, fieldId);
            case 1 :
                return onChangeIncLogo((com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSelect(com.valriren.smarttravel.databinding.LayoutServiceAreaSelectBinding IncludeSelect, int fieldId) {
        // field id 0 means all fields changed
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncLogo(com.valriren.smarttravel.databinding.LayoutLogoNumberBinding IncLogo, int fieldId) {
        // field id 0 means all fields changed
        switch (fieldId) {
            // Same rule as for includeSelect, but this sets bit 0x2 for incLogo.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags first, then executeBindingsOn runs each include's
            // pending bindings within the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incLogo);
        executeBindingsOn(includeSelect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeSelect
        0x2L: incLogo
        0x8L: invalidate all
    flag mapping end*/
}
