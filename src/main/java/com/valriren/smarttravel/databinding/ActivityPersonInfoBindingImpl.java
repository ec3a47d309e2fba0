/*
 * Concrete binding for activity_person_info. A single walk of the tree fills a 17-slot array whose
 * entries are cast and handed to the parent constructor, and the root is kept as mboundView0. The
 * layout declares no variables or observable fields. The only state is one dirty flag, which
 * invalidateAll sets and executeBindings clears, and no view contents are written during a pass.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of this table, starting at 1 because slot 0 holds the
        // root. Sixteen ids plus the root give the array size of 17 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.cl_user, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_notice_details, 5);
        sViewsWithIds.put(R.id.iev_nickname, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.cb_male, 8);
        sViewsWithIds.put(R.id.cb_female, 9);
        sViewsWithIds.put(R.id.iev_birthday, 10);
        sViewsWithIds.put(R.id.iev_city, 11);
        sViewsWithIds.put(R.id.iev_career, 12);
        sViewsWithIds.put(R.id.iev_mailbox, 13);
        sViewsWithIds.put(R.id.itv_phone, 14);
        sViewsWithIds.put(R.id.tv_save, 15);
        sViewsWithIds.put(R.id.tv_export_user_info, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in table order. cbFemale, R.id.cb_female at slot 9,
        // comes first, and cbMale at slot 8 comes second, matching the parent's alphabetical
        // parameters.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (ItemEditView) bindings[10]
            , (ItemEditView) bindings[12]
            , (ItemEditView) bindings[11]
            , (ItemEditView) bindings[13]
            , (ItemEditView) bindings[6]
            , (ItemTxtView) bindings[14]
            , (ImageView) bindings[3]
            , (RadioGroup) bindings[7]
            , (TitleView) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Unlike the other bindings here, the root is given the layout tag string instead of
        // having its tag cleared. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag("layout/activity_person_info_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the
        // constructor's invalidateAll leaves the flag at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since no variables exist to set.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
