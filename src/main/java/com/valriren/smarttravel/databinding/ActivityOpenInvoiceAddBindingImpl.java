/*
 * Concrete binding for activity_open_invoice_add: mapBindings fills a 15-slot array that is cast
 * into the abstract class's fields, with no included layouts and no variables. Its one dirty bit
 * only marks that a pass is pending; executeBindings clears that bit and sets no view values, so
 * all view content comes from other code.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityOpenInvoiceAddBindingImpl extends ActivityOpenInvoiceAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Slot 0 is the root; ids go to slots 1 to 14, and the constructor reads each one back at
        // the same index, for example R.id.tv_ok at 14 becomes tvOk.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.cl_user, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.cb_01, 4);
        sViewsWithIds.put(R.id.cb_02, 5);
        sViewsWithIds.put(R.id.iev_nickname, 6);
        sViewsWithIds.put(R.id.iev_person_name, 7);
        sViewsWithIds.put(R.id.iev_city, 8);
        sViewsWithIds.put(R.id.iev_add, 9);
        sViewsWithIds.put(R.id.iev_phone, 10);
        sViewsWithIds.put(R.id.iev_bank, 11);
        sViewsWithIds.put(R.id.iev_bankNo, 12);
        sViewsWithIds.put(R.id.switchCompat, 13);
        sViewsWithIds.put(R.id.tv_ok, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOpenInvoiceAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover the root plus the fourteen id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOpenInvoiceAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.valriren.common.view.ItemEditView) bindings[9]
            , (com.valriren.common.view.ItemEditView) bindings[11]
            , (com.valriren.common.view.ItemEditView) bindings[12]
            , (com.valriren.common.view.ItemEditView) bindings[8]
            , (com.valriren.common.view.ItemEditView) bindings[6]
            , (com.valriren.common.view.ItemEditView) bindings[7]
            , (com.valriren.common.view.ItemEditView) bindings[10]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (com.valriren.smarttravel.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout's binding tag is cleared once the view has been stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it is not linked to any field or variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly when the bit is set, as no included bindings need to be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every notice reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; there are no expressions to evaluate and no
            // includes to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
