/*
 * Builds the rescue screen binding from an inflated view tree. The static table gives each of the
 * 29 id'd views a slot, and mapBindings fills a 30-slot array whose slot 0 is the root
 * ConstraintLayout. The private constructor casts each slot to its widget type and passes them to
 * the parent in field order. There are no variables or observed fields, so the only state is a
 * dirty flag guarded by synchronized(this): invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. The constructor ends with
 * invalidateAll, so every new binding starts with one pending pass.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

@SuppressWarnings("unchecked")
public class ActivityRescueBindingImpl extends ActivityRescueBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the table order from 1 to 29. Adding an id means giving it a new slot here
        // and raising the 30 in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.rv_card, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.rv_menu, 4);
        sViewsWithIds.put(R.id.tv_notice_details, 5);
        sViewsWithIds.put(R.id.cl_rescue, 6);
        sViewsWithIds.put(R.id.iv_tip1, 7);
        sViewsWithIds.put(R.id.tv_title_tips, 8);
        sViewsWithIds.put(R.id.fl_map, 9);
        sViewsWithIds.put(R.id.bmapView, 10);
        sViewsWithIds.put(R.id.iv_jt, 11);
        sViewsWithIds.put(R.id.ll_bd, 12);
        sViewsWithIds.put(R.id.tv_scene, 13);
        sViewsWithIds.put(R.id.radio_group, 14);
        sViewsWithIds.put(R.id.radio_yes, 15);
        sViewsWithIds.put(R.id.radio_no, 16);
        sViewsWithIds.put(R.id.cl_car_info, 17);
        sViewsWithIds.put(R.id.star, 18);
        sViewsWithIds.put(R.id.tv_car_num, 19);
        sViewsWithIds.put(R.id.et_car_num, 20);
        sViewsWithIds.put(R.id.tv_phone, 21);
        sViewsWithIds.put(R.id.et_phone, 22);
        sViewsWithIds.put(R.id.tv_passenger, 23);
        sViewsWithIds.put(R.id.tv_passenger_num, 24);
        sViewsWithIds.put(R.id.star1, 25);
        sViewsWithIds.put(R.id.star2, 26);
        sViewsWithIds.put(R.id.star3, 27);
        sViewsWithIds.put(R.id.iv_phone, 28);
        sViewsWithIds.put(R.id.tv_ok, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public ActivityRescueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the 29 id'd slots plus slot 0 for the root; mapBindings sizes its array from this.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityRescueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump about:
        // bmapView is slot 10, clCarInfo 17, clRescue 6. The radio buttons are easy to mix up,
        // with radioNo from slot 16 and radioYes from slot 15, and a swap would still compile.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[9]
            , (com.valriren.smarttravel.view.pagetab.PageIndicatorView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.valriren.smarttravel.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps its layout tag string here rather than having it cleared.
        this.boundView0.setTag("layout/activity_rescue_0");
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind once the root tag has been recorded.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is registered, so this always returns false and field changes never
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs evaluating, so resetting the flag is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, which already counts as pending, until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
