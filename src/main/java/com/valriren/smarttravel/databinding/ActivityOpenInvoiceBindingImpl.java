/*
 * Concrete binding for activity_open_invoice. It walks the inflated tree once, casts the found
 * views, hands them to the parent constructor and then tracks only whether a rebind is pending.
 * The layout declares no variables or observable fields. Setting the dirty flag, requesting a
 * rebind and running it therefore only clear that flag, and executeBindings never writes to a
 * view.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.ItemEditView;
import com.valriren.common.view.ItemTxtView;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public class ActivityOpenInvoiceBindingImpl extends ActivityOpenInvoiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1, and the highest slot, 13, fixes the array size of 14 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.cl_user, 2);
        sViewsWithIds.put(R.id.iev_birthday, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.iv_select, 5);
        sViewsWithIds.put(R.id.tv_def, 6);
        sViewsWithIds.put(R.id.iev_nickname, 7);
        sViewsWithIds.put(R.id.iev_city, 8);
        sViewsWithIds.put(R.id.iev_career, 9);
        sViewsWithIds.put(R.id.iev_name, 10);
        sViewsWithIds.put(R.id.iev_pai, 11);
        sViewsWithIds.put(R.id.iev_mailbox, 12);
        sViewsWithIds.put(R.id.tv_ok, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOpenInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOpenInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are chosen by slot from the table above, not in table order. For example,
        // R.id.cl_user sits at slot 2, so bindings[2] is cast to ConstraintLayout and passed as
        // clUser, while titleView comes from slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ItemTxtView) bindings[3]
            , (ItemTxtView) bindings[9]
            , (ItemTxtView) bindings[8]
            , (ItemEditView) bindings[12]
            , (ItemTxtView) bindings[10]
            , (ItemTxtView) bindings[7]
            , (ItemTxtView) bindings[11]
            , (ImageView) bindings[5]
            , (TitleView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag stores this binding on the root, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag rather than OR-ing into it, since only one bit is used and 1
                // means a pass is pending. The field starts with all bits set, so the binding
                // reports pending work even before this runs.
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
            // Reports success for any id and stores nothing, since the layout has no variables.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
