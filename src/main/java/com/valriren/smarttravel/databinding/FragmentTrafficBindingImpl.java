/*
 * Binds the fragment_traffic layout, which has no variables. mapBindings fills a 21-slot array
 * (root at 0, the two included layouts at 1 and 2, id views at 3 to 20), and the constructors hand
 * those slots to the parent. The two include bindings follow this binding: invalidation, pending
 * checks, the lifecycle owner and rebinds are passed on to them. mDirtyFlags records why a rebind
 * is due (0x1 for a logo include change, 0x2 for a traffic tips include change, 0x4 for
 * invalidateAll), and executeBindings clears it before running the includes.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.BR;
import com.valriren.smarttravel.R;

/**
 * Binding for fragment_traffic: 18 views with ids plus the root, and 2 includes under the root; no
 * variables.
 */
public class FragmentTrafficBindingImpl extends FragmentTrafficBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the slot count given to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The includes hang off the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"layout_logo_number", "layout_traffic_tips"},
            new int[] {1, 2},
            new int[] {R.layout.layout_logo_number, R.layout.layout_traffic_tips});
        // Slot 0 is the root, so the ids take slots 3 to 20.
        sViewsWithIds = new SparseIntArray();
        // The values here are slot indices, not view ids, and each is the index the private
        // constructor reads back. For example, bmapView is read from bindings[3].
        sViewsWithIds.put(R.id.bmapView, 3);
        sViewsWithIds.put(R.id.cl_details, 4);
        sViewsWithIds.put(R.id.clSearch, 5);
        sViewsWithIds.put(R.id.iv_collect, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.iv_loc, 8);
        sViewsWithIds.put(R.id.ll_not_location, 9);
        sViewsWithIds.put(R.id.ll_root, 10);
        sViewsWithIds.put(R.id.title_view, 11);
        sViewsWithIds.put(R.id.tv_addr, 12);
        sViewsWithIds.put(R.id.tv_distance, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_ok, 15);
        sViewsWithIds.put(R.id.tv_open_address, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
        sViewsWithIds.put(R.id.tv_search, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_tip_location, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrafficBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed local fields, matching cases 0 and 1 in
     * onFieldChange.
     */
    private FragmentTrafficBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.baidu.mapapi.map.MapView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) bindings[1]
            , (com.valriren.smarttravel.databinding.LayoutTrafficTipsBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.valriren.smarttravel.view.TitleView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.valriren.common.view.UIShapeTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Linking each include to this binding makes its rebind requests run through this one.
        // These calls must follow the super call, which sets incLogo and includeTrafficTips.
        setContainedBinding(this.incLogo);
        setContainedBinding(this.includeTrafficTips);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any include bits instead of adding to them, because both
                // includes are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        incLogo.invalidateAll();
        includeTrafficTips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, even when its own
        // flags are zero.
        if (incLogo.hasPendingBindings()) {
            return true;
        }
        if (includeTrafficTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        incLogo.setLifecycleOwner(lifecycleOwner);
        includeTrafficTips.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is below the count of 2 given to super. Any other id returns false, so no
        // rebind is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeIncLogo((com.valriren.smarttravel.databinding.LayoutLogoNumberBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTrafficTips((com.valriren.smarttravel.databinding.LayoutTrafficTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncLogo(com.valriren.smarttravel.databinding.LayoutLogoNumberBinding IncLogo, int fieldId) {
        // Only a change to all fields of the include (BR._all) sets bit 0x1 and returns true. A
        // single-field change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTrafficTips(com.valriren.smarttravel.databinding.LayoutTrafficTipsBinding IncludeTrafficTips, int fieldId) {
        // This follows the same rule as onChangeIncLogo, but with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind only runs the includes.
        synchronized(this) {
            // The flags are cleared under the lock before the includes run, so a change during
            // their rebinds sets fresh flags for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incLogo);
        executeBindingsOn(includeTrafficTips);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
