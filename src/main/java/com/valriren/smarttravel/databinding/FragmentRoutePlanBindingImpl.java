/*
 * Holds the views of the route plan fragment layout and keeps two included layouts, one for route
 * selection and one for a logo number, in step with this binding. A static table maps view IDs to
 * slots in a 56-entry array that the library fills from the inflated tree, and the private
 * constructor casts each slot to the field type the base class expects. Changes reported by the
 * two included bindings set bits in mDirtyFlags, and invalidateAll sets a bit of its own.
 * executeBindings clears those bits and runs the included bindings, since this binding evaluates
 * no expressions of its own.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valriren.smarttravel.R;

public class FragmentRoutePlanBindingImpl extends FragmentRoutePlanBinding  {

    /**
     * Describes the included layouts. Both sit inside the view in slot 0 (the root), and their
     * bindings land in slots 7 and 8 of the bindings array, which is sized 56 to cover slots 0
     * through 55.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 and 1 are absent because they
     * are views without IDs, kept in mboundView0 and mboundView1. Slots 7 and 8 are absent because
     * they come from sIncludes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(0, 
            new String[] {"layout_traffic_select_route", "layout_logo_number"},
            new int[] {7, 8},
            new int[] {com.valriren.smarttravel.R.layout.layout_traffic_select_route,
                com.valriren.smarttravel.R.layout.layout_logo_number});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route_0, 2);
        sViewsWithIds.put(R.id.route_1, 3);
        sViewsWithIds.put(R.id.route_2, 4);
        sViewsWithIds.put(R.id.include_event, 5);
        sViewsWithIds.put(R.id.include_cheliuyunsu, 6);
        sViewsWithIds.put(R.id.cl_limit_tip, 9);
        sViewsWithIds.put(R.id.tv_limit_tips, 10);
        sViewsWithIds.put(R.id.tv_close, 11);
        sViewsWithIds.put(R.id.cl_limit_tip2, 12);
        sViewsWithIds.put(R.id.ld_limitInfo, 13);
        sViewsWithIds.put(R.id.iv_limit, 14);
        sViewsWithIds.put(R.id.tv_car_num, 15);
        sViewsWithIds.put(R.id.iv_future_time, 16);
        sViewsWithIds.put(R.id.tv_car_future_time, 17);
        sViewsWithIds.put(R.id.iv_traffic_tips, 18);
        sViewsWithIds.put(R.id.tv_traffic_tips, 19);
        sViewsWithIds.put(R.id.iv_traffic_tips_time, 20);
        sViewsWithIds.put(R.id.tv_traffic_tips_time, 21);
        sViewsWithIds.put(R.id.ll_route_select, 22);
        sViewsWithIds.put(R.id.iv_select, 23);
        sViewsWithIds.put(R.id.ll_flow, 24);
        sViewsWithIds.put(R.id.iv_yh, 25);
        sViewsWithIds.put(R.id.tv_route_tips, 26);
        sViewsWithIds.put(R.id.layout_3tab, 27);
        sViewsWithIds.put(R.id.iv_draw_indicator, 28);
        sViewsWithIds.put(R.id.iv_go_home, 29);
        sViewsWithIds.put(R.id.btn_start_navi, 30);
        sViewsWithIds.put(R.id.cl_route_list, 31);
        sViewsWithIds.put(R.id.iv_back, 32);
        sViewsWithIds.put(R.id.clDetails, 33);
        sViewsWithIds.put(R.id.tv_start_node, 34);
        sViewsWithIds.put(R.id.tv_middle_node, 35);
        sViewsWithIds.put(R.id.tv_end_node, 36);
        sViewsWithIds.put(R.id.iv_add_address, 37);
        sViewsWithIds.put(R.id.iv_sort, 38);
        sViewsWithIds.put(R.id.coordinatorLayout, 39);
        sViewsWithIds.put(R.id.cl_details, 40);
        sViewsWithIds.put(R.id.rv_details, 41);
        sViewsWithIds.put(R.id.iv_near, 42);
        sViewsWithIds.put(R.id.ll_playerView, 43);
        sViewsWithIds.put(R.id.playerView, 44);
        sViewsWithIds.put(R.id.progressBar, 45);
        sViewsWithIds.put(R.id.iv_land, 46);
        sViewsWithIds.put(R.id.iv_close, 47);
        sViewsWithIds.put(R.id.ll_new_playerView, 48);
        sViewsWithIds.put(R.id.new_playerView, 49);
        sViewsWithIds.put(R.id.newprogressBar, 50);
        sViewsWithIds.put(R.id.iv_newland, 51);
        sViewsWithIds.put(R.id.iv_newclose, 52);
        sViewsWithIds.put(R.id.clCameraList, 53);
        sViewsWithIds.put(R.id.iv_cameralist_indicator, 54);
        sViewsWithIds.put(R.id.rv_camera_list, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 of the bindings array. Like the root in slot 0, it is kept only in this class and is
     * not passed to the base constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Builds the bindings array by walking root. mapBindings places each view found through
     * sViewsWithIds or the included-layout table into its slot, and slots whose view is not found
     * stay null, which is why slots 2 to 6 are null-checked before binding.
     */
    public FragmentRoutePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentRoutePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one per included binding observed in onFieldChange (0
        // for includeSelect, 1 for incLogo). Slots 2 to 6 hold plain views, so they are wrapped
        // here with the nested binding classes' bind methods. Slots 7 and 8 already hold bindings
        // built from sIncludes and are only cast.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[39]
            , (com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) bindings[8]
            , (bindings[6] != null) ? com.valriren.smarttravel.databinding.DialogCheliuyunsuBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[5] != null) ? com.valriren.smarttravel.databinding.DialogRouteEventBinding.bind((android.view.View) bindings[5]) : null
            , (com.valriren.smarttravel.databinding.LayoutTrafficSelectRouteBinding) bindings[7]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.valriren.common.view.UIShapeLinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ProgressBar) bindings[50]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[44]
            , (android.widget.ProgressBar) bindings[45]
            , (bindings[2] != null) ? com.valriren.smarttravel.databinding.ItemRouteResultTabBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? com.valriren.smarttravel.databinding.ItemRouteResultTabBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.valriren.smarttravel.databinding.ItemRouteResultTabBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Registers this binding as the container of the two included bindings. This must run
        // after super has assigned incLogo and includeSelect, or these fields would still be null.
        setContainedBinding(this.incLogo);
        setContainedBinding(this.includeSelect);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, which has no ID of its own.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        // invalidateAll then marks the binding dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 2 (0x4), replacing even the all-ones starting value of mDirtyFlags. Flags
        // 0 and 1 belong to the included bindings, which are invalidated directly below, and
        // requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeSelect.invalidateAll();
        incLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first under the lock, then each included binding, so a
        // pending change in either include counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSelect.hasPendingBindings()) {
            return true;
        }
        if (incLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSelect.setLifecycleOwner(lifecycleOwner);
        incLogo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSelect((com.valriren.smarttravel.databinding.LayoutTrafficSelectRouteBinding) object, fieldId);
            case 1 :
                return onChangeIncLogo((com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSelect(com.valriren.smarttravel.databinding.LayoutTrafficSelectRouteBinding IncludeSelect, int fieldId) {
        // Only field ID 0 sets flag 0 (0x1) and returns true. Every other field ID reports no
        // change.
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
        // Same rule as onChangeIncludeSelect, but sets flag 1 (0x2) for incLogo.
        switch (fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSelect);
        executeBindingsOn(incLogo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSelect
        flag 1 (0x2L): incLogo
        flag 2 (0x4L): null
    flag mapping end*/
}
