/*
 * Holds the views of the car-details screen, with no data variables. A static table gives each of
 * 11 view ids a slot in an array of 12, with slot 0 for the root. The public constructor has
 * mapBindings fill the array and passes it to the private constructor, which casts each slot into
 * the superclass fields. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityCarDetailsBindingImpl extends ActivityCarDetailsBinding  {

    /**
     * Null because the layout includes no nested layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The slots follow layout order, from title_view at 1 to tv_unBind at 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.ll01, 2);
        sViewsWithIds.put(R.id.iev_nickname, 3);
        sViewsWithIds.put(R.id.iev_color, 4);
        sViewsWithIds.put(R.id.iev_carTypeName, 5);
        sViewsWithIds.put(R.id.iev_ownerType, 6);
        sViewsWithIds.put(R.id.iev_ownerName, 7);
        sViewsWithIds.put(R.id.iev_car_type, 8);
        sViewsWithIds.put(R.id.iev_people_number, 9);
        sViewsWithIds.put(R.id.tv_ok, 10);
        sViewsWithIds.put(R.id.tv_unBind, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCarDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the top slot, 11, plus one. The count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCarDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. The first argument
        // is bindings[8], the iev_car_type view, and the fourth is bindings[3], iev_nickname.
        // Editing one list without the other puts a view in the wrong field or fails a cast.
        super(bindingComponent, root, 0
            , (com.valriren.common.view.ItemTxtView) bindings[8]
            , (com.valriren.common.view.ItemTxtView) bindings[5]
            , (com.valriren.common.view.ItemTxtView) bindings[4]
            , (com.valriren.common.view.ItemTxtView) bindings[3]
            , (com.valriren.common.view.ItemTxtView) bindings[7]
            , (com.valriren.common.view.ItemTxtView) bindings[6]
            , (com.valriren.common.view.ItemTxtView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.valriren.smarttravel.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the root ConstraintLayout, which is kept only in this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's marker tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a lookup from the view finds it.
        setRootTag(root);
        // Runs after all the fields are assigned, then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards every read and write of mDirtyFlags in this class.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; executeBindings runs afterwards.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 is all the pass does, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
