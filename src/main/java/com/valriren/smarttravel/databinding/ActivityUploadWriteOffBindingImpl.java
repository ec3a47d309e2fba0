/*
 * Finds the views of activity_upload_write_off once and passes them to the parent constructor in
 * its field order. The layout declares no variables and no observed fields. As a result
 * setVariable, onFieldChange and executeBindings do no work beyond bookkeeping. The only state
 * they share is mDirtyFlags, which is guarded by synchronized(this). The constructor sets the flag
 * through invalidateAll, and the next executeBindings clears it.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityUploadWriteOffBindingImpl extends ActivityUploadWriteOffBinding {

    /**
     * Null because no include is resolved through IncludedLayouts; the included layout is found by
     * its id in slot 2 instead and bound in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not filled from
        // this table. For example, tv_ok maps to 36, so tvOk receives bindings[36].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.cl_rescue, 4);
        sViewsWithIds.put(R.id.tv_step1, 5);
        sViewsWithIds.put(R.id.tv_step1_click, 6);
        sViewsWithIds.put(R.id.tv_step2, 7);
        sViewsWithIds.put(R.id.tv_step2_click, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_step1_tips, 10);
        sViewsWithIds.put(R.id.tv_step2_tips, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.ll_rejectReason, 13);
        sViewsWithIds.put(R.id.tv_reason, 14);
        sViewsWithIds.put(R.id.cl_write_off, 15);
        sViewsWithIds.put(R.id.ll_verification, 16);
        sViewsWithIds.put(R.id.tv_scene, 17);
        sViewsWithIds.put(R.id.rv, 18);
        sViewsWithIds.put(R.id.tv_tips, 19);
        sViewsWithIds.put(R.id.tv_tips2, 20);
        sViewsWithIds.put(R.id.et_unit_name, 21);
        sViewsWithIds.put(R.id.iv_exp, 22);
        sViewsWithIds.put(R.id.tv_bank, 23);
        sViewsWithIds.put(R.id.tv_card_user, 24);
        sViewsWithIds.put(R.id.et_card_user, 25);
        sViewsWithIds.put(R.id.tv_bank_num, 26);
        sViewsWithIds.put(R.id.et_bank_num, 27);
        sViewsWithIds.put(R.id.tv_car_num, 28);
        sViewsWithIds.put(R.id.et_card_num, 29);
        sViewsWithIds.put(R.id.tv_remarks, 30);
        sViewsWithIds.put(R.id.et_remarks, 31);
        sViewsWithIds.put(R.id.star1, 32);
        sViewsWithIds.put(R.id.star2, 33);
        sViewsWithIds.put(R.id.star3, 34);
        sViewsWithIds.put(R.id.star4, 35);
        sViewsWithIds.put(R.id.tv_ok, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout in slot 1 has no public field in the parent, so it is held here only so
     * that its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the tree under root once and fills an array of 37 slots, which is one more
     * than the highest slot used, 36.
     */
    public ActivityUploadWriteOffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityUploadWriteOffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order; for instance clRescue
        // comes from slot 4 and clWriteOff from slot 15. Slot 2 is the root of the included
        // layout: when it was found it is wrapped with LayoutRescueUploadImgBinding.bind,
        // otherwise null goes to includeView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[21]
            , (bindings[2] != null) ? com.valriren.smarttravel.databinding.LayoutRescueUploadImgBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[22]
            , (com.valriren.common.view.UIShapeLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.valriren.smarttravel.view.TitleView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[9]
            );
        // Clearing the tags on the root and on slot 1 removes the markers that mapBindings used to
        // recognise them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Leaves the dirty flag set, so a first executeBindings is pending.
        invalidateAll();
    }

    /**
     * Sets a single bit, 0x1, because no variables need bits of their own, and then asks for a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true after construction and after each invalidateAll, until executeBindings next
     * runs.
     */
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
     * Stores nothing and returns true for any id, because the layout has no variables to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because the field count passed up is 0, so no field change ever triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so running the bindings only clears the flags under
     * the lock that invalidateAll and hasPendingBindings also take.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
