/*
 * Wraps an inflated activity_common_webview view tree. The constructor resolves four slots from
 * the static include and id tables, hands them to the parent's fields, and links the included
 * title layout as a child binding. A 64-bit dirty mask, guarded by this binding's monitor, tracks
 * what needs rebinding: bit 0x1 marks a change reported by the include, and bit 0x2 marks a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and rebinds are all passed on to
 * the include, because this layout has no expressions of its own.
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
 * Binding for activity_common_webview: 2 views with ids plus the root, and 1 include under the
 * root; no variables.
 */
public class ActivityCommonWebviewBindingImpl extends ActivityCommonWebviewBinding  {

    /**
     * Passed to mapBindings; its size of 4 equals the slot count given there, so the two must
     * change together if the layout gains views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include hangs off the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"layout_nav_time_title"},
            new int[] {1},
            new int[] {R.layout.layout_nav_time_title});
        // Slot 0 is the root, so the ids take slots 2 to 3.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the constructor casts: title_view lands in
        // bindings[2] and webView in bindings[3].
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommonWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 4-element array: slot 0 is the root, slot 1
        // the include's binding, and slots 2 and 3 the id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The third super argument, 1, reserves one observed local field, the include, which
     * onFieldChange handles as id 0.
     */
    private ActivityCommonWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.valriren.smarttravel.databinding.LayoutNavTimeTitleBinding) bindings[1]
            , (com.valriren.smarttravel.view.TitleView) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Links the include as a contained binding so its changes reach this one; it must follow
        // super, which assigns includeView.
        setContainedBinding(this.includeView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared just before, then setRootTag stores this binding on the root
        // so a later bind lookup finds it.
        setRootTag(root);
        // Starts from a full invalidation so the first rebind covers both this layout and the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces any pending 0x1 include bit
                // with 0x2.
                mDirtyFlags = 0x2L;
        }
        // The include is marked dirty too, so the next executeBindingsOn rebinds it.
        includeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clean mask, the include may have work of its own pending, for example after
        // it was invalidated alone.
        if (includeView.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same owner.
        includeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include; any other id reports no change.
                return onChangeIncludeView((com.valriren.smarttravel.databinding.LayoutNavTimeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeView(com.valriren.smarttravel.databinding.LayoutNavTimeTitleBinding IncludeView, int fieldId) {
        // Only a whole-binding change (BR._all) is taken; other field ids return false and leave
        // the mask as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind only runs the includes.
        synchronized(this) {
            // The flags are cleared before the include runs, so a change during the include's
            // rebind sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings inside the include.
        executeBindingsOn(includeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
