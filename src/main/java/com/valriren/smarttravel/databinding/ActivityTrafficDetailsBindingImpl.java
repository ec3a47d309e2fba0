/*
 * Fills ActivityTrafficDetailsBinding's fields for activity_traffic_details. A static table
 * assigns slots 3 to 20 to views with ids, and sIncludes puts the layout_logo_number include at
 * slot 2, inside the view at slot 1. mapBindings fills a 21-slot array, and the private
 * constructor casts the slots into the parent's fields. incLogo is registered as a contained
 * binding, and invalidation, pending checks, the lifecycle owner and executeBindings are all
 * passed on to it. setVm only stores the reference, so executeBindings clears the flags and runs
 * the included binding.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.ui.viewmodel.TrafficDetailsViewModel;
import com.valriren.smarttravel.view.TitleView;

public class ActivityTrafficDetailsBindingImpl extends ActivityTrafficDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the view at slot 1 (mboundView1), and its binding, built from
        // layout_logo_number, goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_logo_number"},
            new int[] {2},
            new int[] {R.layout.layout_logo_number});
        // Each number is a slot index in the array mapBindings returns. Slots 0 to 2 hold the
        // root, the include's container and incLogo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.bmapView, 4);
        sViewsWithIds.put(R.id.clSearch, 5);
        sViewsWithIds.put(R.id.et_keyword, 6);
        sViewsWithIds.put(R.id.clDetails, 7);
        sViewsWithIds.put(R.id.iv_near, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.tv_addr, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.tv_3d, 14);
        sViewsWithIds.put(R.id.iv_collect, 15);
        sViewsWithIds.put(R.id.tv_ok, 16);
        sViewsWithIds.put(R.id.iv_list, 17);
        sViewsWithIds.put(R.id.clList, 18);
        sViewsWithIds.put(R.id.iv_draw_indicator, 19);
        sViewsWithIds.put(R.id.rv, 20);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public ActivityTrafficDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 covers slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTrafficDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, incLogo, which onFieldChange handles as local field
        // 0. The casts follow the table; for example bindings[2] is the included binding and
        // bindings[20] is R.id.rv.
        super(bindingComponent, root, 1
            , (MapView) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (LayoutLogoNumberBinding) bindings[2]
            , (ImageView) bindings[15]
            , (ImageView) bindings[19]
            , (ImageView) bindings[17]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[20]
            , (TitleView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // Makes this binding the container of incLogo, so incLogo's rebind requests go through
        // this binding.
        setContainedBinding(this.incLogo);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        // Clears the layout tags mapBindings read from both bound containers, before setRootTag
        // records this binding on root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit invalidateAll sets; onChangeIncLogo uses 0x1. Any nonzero value
                // counts as pending.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own values are evaluated again on the
        // next pass.
        incLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while incLogo has work, even after this binding's own flags
        // are clear.
        if (incLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the generated id of the "vm" variable
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not a TrafficDetailsViewModel; a
            // null vm is accepted.
            setVm((TrafficDetailsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable TrafficDetailsViewModel Vm) {
        // Sets no dirty flag and requests no rebind, so changing vm alone does not schedule a
        // binding pass.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        incLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is incLogo, the only registered field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncLogo((LayoutLogoNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncLogo(LayoutLogoNumberBinding IncLogo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, which tells the caller a rebind is needed;
            // other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs incLogo's pending bindings after this binding's flags are cleared.
        executeBindingsOn(incLogo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
