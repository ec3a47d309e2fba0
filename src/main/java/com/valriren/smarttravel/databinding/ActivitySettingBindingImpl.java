/*
 * Concrete settings-screen binding: a static table gives 14 view ids the slots 1 to 14, and
 * mapBindings collects them plus the root at slot 0 into a 15-slot array. The constructor casts
 * each slot into the parent's typed fields. The root LinearLayout is held privately. With no bound
 * expressions, the dirty flag only marks the binding pending until executeBindings clears it.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor; changing one here
        // without the other casts the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.cl_user, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.iv_right, 6);
        sViewsWithIds.put(R.id.itv_address, 7);
        sViewsWithIds.put(R.id.itv_pwd, 8);
        sViewsWithIds.put(R.id.itv_feedback, 9);
        sViewsWithIds.put(R.id.switchCompat, 10);
        sViewsWithIds.put(R.id.itv_about, 11);
        sViewsWithIds.put(R.id.itv_collect, 12);
        sViewsWithIds.put(R.id.itv_third, 13);
        sViewsWithIds.put(R.id.tv_quit_app, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: the six ItemTxtView rows come from
        // slots 11, 7, 12, 9, 8 and 13, and slot 10, mapped from R.id.switchCompat, is cast to
        // SwitchCompat.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.valriren.common.view.ItemTxtView) bindings[11]
            , (com.valriren.common.view.ItemTxtView) bindings[7]
            , (com.valriren.common.view.ItemTxtView) bindings[12]
            , (com.valriren.common.view.ItemTxtView) bindings[9]
            , (com.valriren.common.view.ItemTxtView) bindings[8]
            , (com.valriren.common.view.ItemTxtView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.valriren.smarttravel.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root LinearLayout, kept here because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears its layout tag, after which setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag this binding uses; invalidateAll sets it and executeBindings clears
                // it.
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
        // Stores nothing and reports true for any id.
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
