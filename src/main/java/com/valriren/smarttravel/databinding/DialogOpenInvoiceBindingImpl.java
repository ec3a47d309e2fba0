/*
 * Concrete binding for dialog_open_invoice. It maps the layout's ID-bearing views into the base
 * class fields and tracks a single dirty bit. No variables or observed fields are declared, so a
 * rebind only clears the dirty flag and never writes to the views.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class DialogOpenInvoiceBindingImpl extends DialogOpenInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so these run 1
        // to 8 and mapBindings is told 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iev_city, 3);
        sViewsWithIds.put(R.id.iev_career, 4);
        sViewsWithIds.put(R.id.iev_name, 5);
        sViewsWithIds.put(R.id.iev_pai, 6);
        sViewsWithIds.put(R.id.iev_mail, 7);
        sViewsWithIds.put(R.id.tv_ok, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogOpenInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogOpenInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: ievCareer is
        // slot 4 and ievCity is slot 3. Moving an entry in sViewsWithIds means updating the index
        // here too.
        super(bindingComponent, root, 0
            , (com.valriren.common.view.ItemTxtView) bindings[4]
            , (com.valriren.common.view.ItemTxtView) bindings[3]
            , (com.valriren.common.view.ItemTxtView) bindings[7]
            , (com.valriren.common.view.ItemTxtView) bindings[5]
            , (com.valriren.common.view.ItemTxtView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root, so later
        // lookups on that view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; requestRebind schedules
                // executeBindings, which clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
