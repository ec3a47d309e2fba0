/*
 * Concrete binding for the car-service layout, which declares no variables, so it collects the
 * views once and keeps only a dirty flag. The static table gives each view id a slot in the array
 * that mapBindings fills by walking the tree under root, with the root itself in slot 0. The
 * constructor hands those slots to the parent's fields, tags the root with this binding and marks
 * it dirty. invalidateAll, hasPendingBindings and executeBindings then share mDirtyFlags under the
 * instance lock.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.TitleView;
import com.valriren.smarttravel.view.pagetab.PageIndicatorView;

public class ActivityCarServiceBindingImpl extends ActivityCarServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.cl_car, 2);
        sViewsWithIds.put(R.id.tv_car_manger, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.tv_add_car, 6);
        sViewsWithIds.put(R.id.rv_menu, 7);
        sViewsWithIds.put(R.id.rv_goods, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCarServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed: the root at 0 plus the eight ids numbered 1 to 8 in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCarServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the table, e.g. cl_car was put at 2, so bindings[2] becomes clCar.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (PageIndicatorView) bindings[5]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[7]
            , (TitleView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup on that view returns
        // it.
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
            // There are no expressions to evaluate, so a rebind only clears the flag, making
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll then narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
