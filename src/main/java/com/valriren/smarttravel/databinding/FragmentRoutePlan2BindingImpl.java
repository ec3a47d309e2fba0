/*
 * Connects the inflated route-plan views to typed fields and forwards change tracking to the one
 * included layout, the traffic route selector. The static tables tell mapBindings which slot of a
 * 41-entry array each view lands in. The private constructor casts those slots into the superclass
 * fields. The dirty-flag methods then keep this binding and includeSelect in step. The layout has
 * no expressions of its own, so each rebind only clears flags and runs the included binding's
 * pending work.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class FragmentRoutePlan2BindingImpl extends FragmentRoutePlan2Binding {

    /**
     * Declares one include under root slot 0: the layout_traffic_select_route layout goes into
     * slot 5 of the bindings array, which the constructor wraps as
     * LayoutTrafficSelectRouteBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.route_0 goes to slot
     * 2, which the constructor passes to ItemRouteResultTabBinding.bind.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count of 41 must match the array size passed to mapBindings and cover the highest
        // slot used, 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"layout_traffic_select_route"},
            new int[] {5},
            new int[] {R.layout.layout_traffic_select_route});
        // Slots 0 and 1 have no entry here; mapBindings fills them from the views' binding tags,
        // and they become mboundView0 and mboundView1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_0, 2);
        sViewsWithIds.put(R.id.route_1, 3);
        sViewsWithIds.put(R.id.route_2, 4);
        sViewsWithIds.put(R.id.yb_container, 6);
        sViewsWithIds.put(R.id.ld_container, 7);
        sViewsWithIds.put(R.id.city, 8);
        sViewsWithIds.put(R.id.route, 9);
        sViewsWithIds.put(R.id.service, 10);
        sViewsWithIds.put(R.id.checkpoint, 11);
        sViewsWithIds.put(R.id.weather, 12);
        sViewsWithIds.put(R.id.cl_limit_tip, 13);
        sViewsWithIds.put(R.id.tv_limit_tips, 14);
        sViewsWithIds.put(R.id.tv_close, 15);
        sViewsWithIds.put(R.id.cl_limit_tip2, 16);
        sViewsWithIds.put(R.id.ld_limitInfo, 17);
        sViewsWithIds.put(R.id.iv_limit, 18);
        sViewsWithIds.put(R.id.tv_car_num, 19);
        sViewsWithIds.put(R.id.iv_future_time, 20);
        sViewsWithIds.put(R.id.tv_car_future_time, 21);
        sViewsWithIds.put(R.id.btn_fullView, 22);
        sViewsWithIds.put(R.id.btn_prefer, 23);
        sViewsWithIds.put(R.id.btn_road, 24);
        sViewsWithIds.put(R.id.ll_route_select, 25);
        sViewsWithIds.put(R.id.iv_select, 26);
        sViewsWithIds.put(R.id.ll_flow, 27);
        sViewsWithIds.put(R.id.iv_yh, 28);
        sViewsWithIds.put(R.id.tv_route_tips, 29);
        sViewsWithIds.put(R.id.layout_3tab, 30);
        sViewsWithIds.put(R.id.iv_draw_indicator, 31);
        sViewsWithIds.put(R.id.btn_start_navi, 32);
        sViewsWithIds.put(R.id.cl_route_list, 33);
        sViewsWithIds.put(R.id.iv_back, 34);
        sViewsWithIds.put(R.id.clDetails, 35);
        sViewsWithIds.put(R.id.tv_start_node, 36);
        sViewsWithIds.put(R.id.tv_middle_node, 37);
        sViewsWithIds.put(R.id.tv_end_node, 38);
        sViewsWithIds.put(R.id.iv_add_address, 39);
        sViewsWithIds.put(R.id.iv_sort, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root and slot-1 views are held so their binding tags can be cleared after mapping; no field
     * of the superclass exposes them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks the view tree once, fills the 41-slot array from sIncludes and sViewsWithIds, and then
     * hands it to the private constructor.
     */
    public FragmentRoutePlan2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor parameter for parameter. A shifted
     * slot would cast the wrong view and fail at runtime.
     */
    private FragmentRoutePlan2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local fields this binding observes, and includeSelect is that
        // field, as local id 0. Slots 2 to 4 are bound only when present, so a missing route tab
        // gives null instead of an exception.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.valriren.smarttravel.databinding.LayoutTrafficSelectRouteBinding) bindings[5]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.valriren.common.view.UIShapeLinearLayout) bindings[25]
            , (android.widget.Button) bindings[9]
            , bindings[2] != null ? ItemRouteResultTabBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? ItemRouteResultTabBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? ItemRouteResultTabBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Button) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Registers includeSelect as a child, so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.includeSelect);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root view with this binding, so later lookups on the same view return it.
        setRootTag(root);
        // Overwrites the all-ones initial mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the mapping's general flag for a full rebind, as distinct from
                // flag 0 for includeSelect.
                mDirtyFlags = 0x2L;
        }
        // The included layout has its own dirty state, so it must also be invalidated, or its
        // views would keep stale values.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (includeSelect.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout's observers follow the same lifecycle.
        includeSelect.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered; any other id returns false and causes
                // no rebind.
                return onChangeIncludeSelect((com.valriren.smarttravel.databinding.LayoutTrafficSelectRouteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSelect(com.valriren.smarttravel.databinding.LayoutTrafficSelectRouteBinding IncludeSelect, int fieldId) {
        // Only fieldId 0 sets flag 0x1 and returns true, which asks for a rebind; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the work runs, so a change that arrives
            // meanwhile sets a fresh flag and is not lost.
            mDirtyFlags = 0;
        }
        // The only work is to run the included binding's pending bindings, because this layout has
        // no expressions of its own.
        executeBindingsOn(includeSelect);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSelect
        flag 1 (0x2L): null
    flag mapping end*/
}
