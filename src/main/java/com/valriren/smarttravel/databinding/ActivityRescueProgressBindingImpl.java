/*
 * Binds the rescue-progress layout's views for the data binding library. A static table gives each
 * view id a slot, `mapBindings` fills a 24-slot array from the inflated tree, and the private
 * constructor casts those slots into the typed fields declared by `ActivityRescueProgressBinding`.
 * No variables or observable fields take part, so the dirty-flag cycle of `invalidateAll`,
 * `hasPendingBindings` and `executeBindings` only sets and clears one bit. The constructor ends
 * with `invalidateAll`, which queues a first rebind after every field is assigned.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityRescueProgressBindingImpl extends ActivityRescueProgressBinding  {

    /**
     * No included layouts are present, so `mapBindings` receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the 23 ids here fill slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.bmapView, 2);
        sViewsWithIds.put(R.id.ll_scene, 3);
        sViewsWithIds.put(R.id.tv_scene, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.radio_yes, 6);
        sViewsWithIds.put(R.id.radio_no, 7);
        sViewsWithIds.put(R.id.ll_scene_not, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.iv_draw_indicator, 10);
        sViewsWithIds.put(R.id.iv_car_tips, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_name_tips, 13);
        sViewsWithIds.put(R.id.ll_plan, 14);
        sViewsWithIds.put(R.id.iv_state, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.iv_more, 17);
        sViewsWithIds.put(R.id.iv_tip1, 18);
        sViewsWithIds.put(R.id.tv_tips, 19);
        sViewsWithIds.put(R.id.tv_ok, 20);
        sViewsWithIds.put(R.id.ll_verification, 21);
        sViewsWithIds.put(R.id.tv_verification, 22);
        sViewsWithIds.put(R.id.rvVerification, 23);
    }
    /**
     * Every bit is set at creation, so `hasPendingBindings` reports true even before
     * `invalidateAll` narrows the flags to one bit.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * `mapBindings` walks `root` and returns 24 entries, one per id in `sViewsWithIds` plus slot 0
     * for the root, and the private constructor then unpacks them.
     */
    public ActivityRescueProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRescueProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared. Each argument is cast from the slot
        // `sViewsWithIds` gave its id, in the superclass parameter order: `bindings[2]` is the map
        // view (`R.id.bmapView`) and `bindings[1]` is the title view. Changing a slot number in
        // the table means changing the matching index here.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.valriren.smarttravel.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write is guarded by this object's lock, the same lock that `hasPendingBindings`
        // and `executeBindings` take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules `executeBindings` instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, the only work is clearing the dirty flags. After that,
        // `hasPendingBindings` returns false until the next `invalidateAll`.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
