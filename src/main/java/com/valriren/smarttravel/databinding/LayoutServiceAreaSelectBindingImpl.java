/*
 * Concrete binding for the selection layout. The static table gives each of 14 view ids a slot,
 * and mapBindings fills a 15-slot array from the inflated tree. The constructor passes those slots
 * to the abstract parent in its parameter order. No variables or observed fields are handled, so
 * every later call only reads or resets mDirtyFlags.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valriren.common.view.UIShapeConstraintLayout;
import com.valriren.smarttravel.R;

public class LayoutServiceAreaSelectBindingImpl extends LayoutServiceAreaSelectBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds the root, so the ids take slots 1 to 14 and mapBindings is asked for 15
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_select, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_rest, 3);
    sViewsWithIds.put(R.id.ll_cate, 4);
    sViewsWithIds.put(R.id.ll_shop, 5);
    sViewsWithIds.put(R.id.ll_wc, 6);
    sViewsWithIds.put(R.id.ll_oil, 7);
    sViewsWithIds.put(R.id.ll_cdz, 8);
    sViewsWithIds.put(R.id.ll_park, 9);
    sViewsWithIds.put(R.id.ll_qx, 10);
    sViewsWithIds.put(R.id.ll_baby_room, 11);
    sViewsWithIds.put(R.id.ll_sjzj, 12);
    sViewsWithIds.put(R.id.ll_self_pick_up, 13);
    sViewsWithIds.put(R.id.ll_free_rest_room, 14);
  }

  public LayoutServiceAreaSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private LayoutServiceAreaSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are picked by index. For example, llBabyRoom is second in the call but reads slot 11,
    // because R.id.ll_baby_room was put with 11. llSelect reads slot 0, the root.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[10]
        , (UIShapeConstraintLayout) bindings[0]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // llSelect is the root, so its tag is the one cleared here before setRootTag records this
    // binding on the root.
    this.llSelect.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks everything dirty, and requestRebind schedules executeBindings for later.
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
    // Returns true for every variableId and ignores the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty bits, so hasPendingBindings reports false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
