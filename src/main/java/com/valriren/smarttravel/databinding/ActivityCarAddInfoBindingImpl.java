/*
 * Holds the views of the car-add-info screen, with no data variables. A static table gives each
 * view id a slot in an array of 19 entries. The public constructor fills that array from the
 * inflated root through mapBindings, and the private constructor casts each slot into a typed
 * superclass field. A single dirty bit drives the rebind cycle. invalidateAll sets the bit and
 * schedules a pass, and executeBindings only clears it again, because nothing is bound to the
 * views.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityCarAddInfoBindingImpl extends ActivityCarAddInfoBinding  {

    /**
     * Null because the layout nests no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 18.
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
        sViewsWithIds.put(R.id.ll01, 10);
        sViewsWithIds.put(R.id.iev_nickname, 11);
        sViewsWithIds.put(R.id.iev_ownerName, 12);
        sViewsWithIds.put(R.id.iev_carTypeName, 13);
        sViewsWithIds.put(R.id.iev_color, 14);
        sViewsWithIds.put(R.id.iev_ownerType, 15);
        sViewsWithIds.put(R.id.iev_car_type, 16);
        sViewsWithIds.put(R.id.iev_people_number, 17);
        sViewsWithIds.put(R.id.tv_ok, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCarAddInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 19 is the highest slot, 18, plus one. Giving a new id slot 19 without raising
        // this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCarAddInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The casts are matched
        // to the superclass parameters by position, so bindings[2], the cl_step view, feeds the
        // first parameter. Reordering either list hands a view to the wrong field or makes a cast
        // throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.valriren.common.view.ItemTxtView) bindings[16]
            , (com.valriren.common.view.ItemTxtView) bindings[13]
            , (com.valriren.common.view.ItemTxtView) bindings[14]
            , (com.valriren.common.view.ItemTxtView) bindings[11]
            , (com.valriren.common.view.ItemTxtView) bindings[12]
            , (com.valriren.common.view.ItemTxtView) bindings[15]
            , (com.valriren.common.view.ItemTxtView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (com.valriren.smarttravel.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Slot 0 holds the root ConstraintLayout, which has no id entry in the table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's marker tag is no longer needed once the views are mapped, so it is cleared.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Runs last so that the first scheduled pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under the instance lock, which keeps
        // hasPendingBindings and executeBindings consistent with each other.
        synchronized(this) {
                // Bit 0 is the only flag in use, so assigning it directly is enough.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value, and reports true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply. Clearing the flag is the whole pass, and after it
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
