/*
 * Connects the activity_oil_charge layout to its abstract binding: static tables say which slots
 * hold included layouts and which view ids go to which slot, and mapBindings fills a 31-slot array
 * from the inflated tree. The private constructor casts each slot into a field, links both include
 * bindings to this one and queues a first pass. No variables are declared, so the dirty bits only
 * track the two includes and one general refresh bit; executeBindings clears them and runs the
 * includes' pending work. Changes in an include arrive through onFieldChange, which sets that
 * include's bit.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.BR;
import com.valriren.smarttravel.R;

public class ActivityOilChargeBindingImpl extends ActivityOilChargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 matches the slot count given to mapBindings: slot 0 is the root, 1 and 2 are
        // containers, 3 and 4 hold include bindings, and 5 to 30 hold the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The container in slot 1 holds the layout_logo_number include, whose binding goes into
        // slot 3; in the same way slot 2 holds the details include, stored in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_logo_number"},
            new int[] {3},
            new int[] {R.layout.layout_logo_number});
        sIncludes.setIncludes(2, 
            new String[] {"layout_oil_charge_deteils"},
            new int[] {4},
            new int[] {R.layout.layout_oil_charge_deteils});
        // Each id goes to a fixed slot that the constructor reads back by index; for example
        // R.id.bmapView is put at 6, and bindings[6] becomes bmapView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.bmapView, 6);
        sViewsWithIds.put(R.id.iv_search, 7);
        sViewsWithIds.put(R.id.selectPageTabView, 8);
        sViewsWithIds.put(R.id.iv_loc, 9);
        sViewsWithIds.put(R.id.iv_list, 10);
        sViewsWithIds.put(R.id.iv_near, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.rv_details, 13);
        sViewsWithIds.put(R.id.tv_addr, 14);
        sViewsWithIds.put(R.id.tv_distance, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
        sViewsWithIds.put(R.id.ll_tl, 18);
        sViewsWithIds.put(R.id.tv_money, 19);
        sViewsWithIds.put(R.id.ll_content, 20);
        sViewsWithIds.put(R.id.tv_charge1, 21);
        sViewsWithIds.put(R.id.tv_charge, 22);
        sViewsWithIds.put(R.id.tv_parking1, 23);
        sViewsWithIds.put(R.id.tv_park, 24);
        sViewsWithIds.put(R.id.iv_collect, 25);
        sViewsWithIds.put(R.id.tv_to_h5_oil, 26);
        sViewsWithIds.put(R.id.tv_ok, 27);
        sViewsWithIds.put(R.id.clList, 28);
        sViewsWithIds.put(R.id.iv_draw_indicator, 29);
        sViewsWithIds.put(R.id.rv, 30);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityOilChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOilChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, and onFieldChange switches on exactly the ids
        // 0 and 1.
        super(bindingComponent, root, 2
            , (com.baidu.mapapi.map.MapView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) bindings[3]
            , (com.valriren.smarttravel.databinding.LayoutOilChargeDeteilsBinding) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.valriren.smarttravel.view.pagetab.SelectOilTabView) bindings[8]
            , (com.valriren.smarttravel.view.TitleView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.valriren.common.view.UIShapeTextView) bindings[22]
            , (com.valriren.common.view.UIShapeTextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (com.valriren.common.view.UIShapeTextView) bindings[24]
            , (com.valriren.common.view.UIShapeTextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.valriren.common.view.UIShapeTextView) bindings[26]
            );
        // Slot 2 is clDetails; once the view is stored, its binding tag from the layout is no
        // longer needed and is cleared.
        this.clDetails.setTag(null);
        // Makes this binding the container of each include, so a rebind the child requests is
        // passed up to this binding.
        setContainedBinding(this.incLogo);
        setContainedBinding(this.includeView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root keeps a tag that names this layout, so a later bind call on this view can tell
        // which layout it came from.
        this.mboundView0.setTag("layout/activity_oil_charge_0");
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a lookup of the binding for that view returns
        // this object.
        setRootTag(root);
        // Sets the first dirty bits and queues the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: only the general bit 0x4 is set, because the two
                // includes are invalidated directly below instead of through their bits 0x1 and
                // 0x2.
                mDirtyFlags = 0x4L;
        }
        incLogo.invalidateAll();
        includeView.invalidateAll();
        // Queues executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each include in turn, so work pending only inside an
        // include still counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incLogo.hasPendingBindings()) {
            return true;
        }
        if (includeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so their bindings follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        incLogo.setLifecycleOwner(lifecycleOwner);
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is includeView and slot 1 is incLogo, matching the flag table at the end; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeView((com.valriren.smarttravel.databinding.LayoutOilChargeDeteilsBinding) object, fieldId);
            case 1 :
                return onChangeIncLogo((com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(com.valriren.smarttravel.databinding.LayoutOilChargeDeteilsBinding IncludeView, int fieldId) {
        // Only the whole-object notice BR._all counts: it sets bit 0x1 and returns true, while a
        // notice about a single property returns false and changes no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncLogo(com.valriren.smarttravel.databinding.LayoutLogoNumberBinding IncLogo, int fieldId) {
        // Same rule for the logo include: BR._all sets 0x2, so flags of 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit before forwarding, since this binding has no expressions of its own
            // to run; a change that arrives while the includes run sets bits again for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings right now, logo first and details second.
        executeBindingsOn(incLogo);
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeView
        flag 1 (0x2L): incLogo
        flag 2 (0x4L): null
    flag mapping end*/
}
