/*
 * Concrete binding for the city-selection layout, which has no variables, so its only state is a
 * dirty flag. The static table assigns view ids to slots 1 to 6 of the array that mapBindings
 * fills while walking the tree under root, and slot 0 holds the root LinearLayout. The constructor
 * casts those slots into the parent's fields, records this binding on the root and calls
 * invalidateAll. After that, a scheduled executeBindings does nothing but reset mDirtyFlags.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;
import com.valriren.smarttravel.view.LetterListView;
import com.valriren.smarttravel.view.TitleView;

public class ActivityCitySelectBindingImpl extends ActivityCitySelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.etSearchContent, 2);
        sViewsWithIds.put(R.id.total_city_lv, 3);
        sViewsWithIds.put(R.id.lettersLv, 4);
        sViewsWithIds.put(R.id.search_city_lv, 5);
        sViewsWithIds.put(R.id.tv_no_search_result, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from the table, e.g. etSearchContent was put at 2, so bindings[2] is
        // cast to EditText; a mismatch would throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (LetterListView) bindings[4]
            , (ListView) bindings[5]
            , (TitleView) bindings[1]
            , (ListView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock; requestRebind then schedules executeBindings
                // instead of running it right away.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
