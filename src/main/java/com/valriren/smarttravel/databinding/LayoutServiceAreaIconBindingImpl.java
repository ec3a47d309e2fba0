/*
 * Concrete binding for the icon layout. The static table maps each view id to a slot, mapBindings
 * walks the inflated tree into a 12-slot array, and the constructor hands those slots to the
 * abstract parent. No variables or observed fields are handled, so setVariable, onFieldChange and
 * executeBindings do no binding work. Only mDirtyFlags changes.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class LayoutServiceAreaIconBindingImpl extends LayoutServiceAreaIconBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the root, so the eleven ids take slots 1 to 11 and mapBindings is asked
    // for 12 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time, 1);
    sViewsWithIds.put(R.id.flow, 2);
    sViewsWithIds.put(R.id.tv_czd, 3);
    sViewsWithIds.put(R.id.tv_oil, 4);
    sViewsWithIds.put(R.id.tv_cy, 5);
    sViewsWithIds.put(R.id.tv_wc, 6);
    sViewsWithIds.put(R.id.tv_park, 7);
    sViewsWithIds.put(R.id.tv_qx, 8);
    sViewsWithIds.put(R.id.tv_shop, 9);
    sViewsWithIds.put(R.id.tv_xc, 10);
    sViewsWithIds.put(R.id.tv_rest, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public LayoutServiceAreaIconBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutServiceAreaIconBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is chosen by its index, not by the order of the lines. For example, flow reads
    // slot 2 because R.id.flow was put with 2, and tvTime reads slot 1.
    super(bindingComponent, root, 0
        , (Flow) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root. setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single bit marks the whole binding as dirty. requestRebind schedules
        // executeBindings instead of running it at once.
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
    // Returns true for every variableId and ignores the value, so nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty bits, which makes hasPendingBindings return false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
