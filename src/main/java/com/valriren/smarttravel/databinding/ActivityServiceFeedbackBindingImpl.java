/*
 * Concrete feedback-screen binding that finds its views once and hands them to the parent's
 * fields. The static table gives each of 26 view ids a slot from 1 to 26. mapBindings walks the
 * inflated tree into a 27-slot array with the root at slot 0, and the private constructor casts
 * each slot to its view type. No expressions are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty flag.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityServiceFeedbackBindingImpl extends ActivityServiceFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers start at 1 because slot 0 holds the root LinearLayoutCompat, which has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_tip01, 3);
        sViewsWithIds.put(R.id.tv_tip02, 4);
        sViewsWithIds.put(R.id.tv_tip03, 5);
        sViewsWithIds.put(R.id.tv_tip04, 6);
        sViewsWithIds.put(R.id.tv_tip05, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.cl, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.tv_tips1, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.tv_tips2, 13);
        sViewsWithIds.put(R.id.rv, 14);
        sViewsWithIds.put(R.id.tv01, 15);
        sViewsWithIds.put(R.id.rb_01, 16);
        sViewsWithIds.put(R.id.tv_rate01, 17);
        sViewsWithIds.put(R.id.tv02, 18);
        sViewsWithIds.put(R.id.rb_02, 19);
        sViewsWithIds.put(R.id.tv_rate02, 20);
        sViewsWithIds.put(R.id.tv03, 21);
        sViewsWithIds.put(R.id.rb_03, 22);
        sViewsWithIds.put(R.id.tv_rate03, 23);
        sViewsWithIds.put(R.id.ll_qrcode, 24);
        sViewsWithIds.put(R.id.ll_pingjia, 25);
        sViewsWithIds.put(R.id.tv_ok, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityServiceFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityServiceFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: cl comes
        // first but reads slot 9, mapped from R.id.cl, and tvOk reads slot 26, mapped from
        // R.id.tv_ok.
        super(bindingComponent, root, 0
            , (com.valriren.common.view.UIShapeConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.valriren.smarttravel.view.rating.AndRatingBar) bindings[8]
            , (com.valriren.smarttravel.view.rating.AndRatingBar) bindings[16]
            , (com.valriren.smarttravel.view.rating.AndRatingBar) bindings[19]
            , (com.valriren.smarttravel.view.rating.AndRatingBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.valriren.smarttravel.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // The root is not one of the parent's fields, so it is kept privately as mboundView0.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which here only clears the flag.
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
        synchronized(this) {
            // Nonzero from construction, since the constructor calls invalidateAll, until
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change
        // triggers a rebind.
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
