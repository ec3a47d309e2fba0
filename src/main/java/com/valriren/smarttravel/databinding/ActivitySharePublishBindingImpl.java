/*
 * Fills ActivitySharePublishBinding's fields for activity_share_publish. A static table maps each
 * view id to a slot, mapBindings fills a 15-slot array from the view tree, and the private
 * constructor casts the slots into the parent's fields. The public constructor must run
 * mapBindings first, because every assignment reads the filled array. No variable or observed
 * field is kept, so the dirty-flag cycle only records that a rebind was requested, and
 * executeBindings clears it.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valriren.common.view.FlowLayout;
import com.valriren.common.view.UIShapeConstraintLayout;
import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;

public class ActivitySharePublishBindingImpl extends ActivitySharePublishBinding {

    /**
     * Stays null, so no included layouts are expanded while mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array mapBindings returns. Slot 0 holds the root, so
        // the ids start at 1, and the array needs 15 entries (0 through 14).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.cl, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_tips1, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_tips2, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.tv_tips3, 9);
        sViewsWithIds.put(R.id.iv_select, 10);
        sViewsWithIds.put(R.id.flowLayout, 11);
        sViewsWithIds.put(R.id.iv_tip1, 12);
        sViewsWithIds.put(R.id.tv_select, 13);
        sViewsWithIds.put(R.id.tv_ok, 14);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public ActivitySharePublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and stores each view whose id appears in sViewsWithIds at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySharePublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that id; for example bindings[2] is R.id.cl and
        // bindings[1] is R.id.title_view. Changing the table without these indexes passes the
        // wrong view or throws ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (UIShapeConstraintLayout) bindings[2]
            , (EditText) bindings[3]
            , (FlowLayout) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[7]
            , (TitleView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the layout tag that mapBindings read from the root, before setRootTag records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings true and schedules a pass that runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; any nonzero value counts as pending.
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
            // Reports every variableId as accepted without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists, so a change can never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state; there is nothing else to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
