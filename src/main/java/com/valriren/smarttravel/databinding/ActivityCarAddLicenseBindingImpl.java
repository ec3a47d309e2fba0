/*
 * Holds the views of the car-add-license screen, with no data variables. A static table assigns
 * each of 22 view ids a slot in an array of 23, with slot 0 used by the root. The public
 * constructor has mapBindings fill the array from the inflated root and hands it to the private
 * constructor, which casts each slot into a superclass field. One dirty bit drives the rebind
 * cycle: it is set by invalidateAll and cleared by executeBindings, which writes nothing to the
 * views.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityCarAddLicenseBindingImpl extends ActivityCarAddLicenseBinding  {

    /**
     * Null because this layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slots. The values run 1 to 22 with no gaps, leaving 0 for
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.cl_step, 2);
        sViewsWithIds.put(R.id.tv_step1, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.tv_step2, 5);
        sViewsWithIds.put(R.id.v_line2, 6);
        sViewsWithIds.put(R.id.tv_step3, 7);
        sViewsWithIds.put(R.id.tv_step1_tips, 8);
        sViewsWithIds.put(R.id.tv_step2_tips, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.ll01, 11);
        sViewsWithIds.put(R.id.llimg01, 12);
        sViewsWithIds.put(R.id.tv_tip01, 13);
        sViewsWithIds.put(R.id.iv_add01, 14);
        sViewsWithIds.put(R.id.llimg02, 15);
        sViewsWithIds.put(R.id.tv_tip02, 16);
        sViewsWithIds.put(R.id.iv_add02, 17);
        sViewsWithIds.put(R.id.ll_consent, 18);
        sViewsWithIds.put(R.id.cb_license_consent, 19);
        sViewsWithIds.put(R.id.tv_license_consent, 20);
        sViewsWithIds.put(R.id.tv_ok, 21);
        sViewsWithIds.put(R.id.tv_notice_details, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCarAddLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the largest slot, 22 for tv_notice_details, plus one. Adding a view means adding
        // an id entry and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCarAddLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the superclass in its parameter order, not in slot order. For
        // example, bindings[19], the cb_license_consent view, comes first and bindings[2] second.
        // The ll_content view in slot 10 is passed as a plain View. A mismatch between a slot and
        // a parameter type throws ClassCastException here, while the screen is being built.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.valriren.smarttravel.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.valriren.common.view.UIShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.valriren.common.view.UIShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.valriren.common.view.UIShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // The root ConstraintLayout sits in slot 0 and is kept privately, because no public field
        // exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that a lookup from the view returns this instance.
        setRootTag(root);
        // Called after every field is set, so the scheduled first pass never sees an unassigned
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags goes through this lock, including the check in
        // hasPendingBindings.
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Defers the actual pass: executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The method accepts every id and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no expressions to apply, so it only resets the flag to 0, the idle state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
