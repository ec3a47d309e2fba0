/*
 * Turns an inflated header layout into a binding object with typed view references and no
 * expressions. A static table assigns each view id a slot, mapBindings walks the tree and fills a
 * 50-slot array, and the private constructor passes slots 1 to 49 to the parent while keeping slot
 * 0, the root, as its own field. The only state is the dirty flag: invalidateAll sets it and asks
 * for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 * All three touch it only while holding the binding's own lock.
 */
package com.valriren.smarttravel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

/**
 * Binding for layout_service_area_header: 49 views with ids plus the root; no variables.
 */
public class LayoutServiceAreaHeaderBindingImpl extends LayoutServiceAreaHeaderBinding  {

    /**
     * Null because the layout binds no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Read by mapBindings: a view whose id is a key here is stored at the mapped index of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 49.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers, the array size 50 in the public constructor and the parent's argument list
        // must agree; adding a 50th id means slot 50, a size of 51 and one more cast below.
        sViewsWithIds.put(R.id.cl_car_Details, 1);
        sViewsWithIds.put(R.id.graphBendView, 2);
        sViewsWithIds.put(R.id.iv_aerastatus, 3);
        sViewsWithIds.put(R.id.iv_babyRoom, 4);
        sViewsWithIds.put(R.id.iv_banner, 5);
        sViewsWithIds.put(R.id.iv_charge, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_coll, 8);
        sViewsWithIds.put(R.id.iv_cy, 9);
        sViewsWithIds.put(R.id.iv_driverHome, 10);
        sViewsWithIds.put(R.id.iv_expand, 11);
        sViewsWithIds.put(R.id.iv_freeRestRoom, 12);
        sViewsWithIds.put(R.id.iv_park, 13);
        sViewsWithIds.put(R.id.iv_restRoom, 14);
        sViewsWithIds.put(R.id.iv_self_pick, 15);
        sViewsWithIds.put(R.id.iv_serviceareaChargePileFlag, 16);
        sViewsWithIds.put(R.id.iv_serviceareaParkingFlag, 17);
        sViewsWithIds.put(R.id.iv_serviceareaRepairFlag, 18);
        sViewsWithIds.put(R.id.iv_serviceareaStoreFlag, 19);
        sViewsWithIds.put(R.id.iv_wc, 20);
        sViewsWithIds.put(R.id.ll_expand, 21);
        sViewsWithIds.put(R.id.ll_icon, 22);
        sViewsWithIds.put(R.id.ll_shishi_content, 23);
        sViewsWithIds.put(R.id.ll_title, 24);
        sViewsWithIds.put(R.id.ll_zhe_line, 25);
        sViewsWithIds.put(R.id.rcv_video_data, 26);
        sViewsWithIds.put(R.id.rv_header_details, 27);
        sViewsWithIds.put(R.id.tab_layout, 28);
        sViewsWithIds.put(R.id.tv_3d, 29);
        sViewsWithIds.put(R.id.tv_addr, 30);
        sViewsWithIds.put(R.id.tv_busy, 31);
        sViewsWithIds.put(R.id.tv_car, 32);
        sViewsWithIds.put(R.id.tv_charge, 33);
        sViewsWithIds.put(R.id.tv_charge1, 34);
        sViewsWithIds.put(R.id.tv_collect, 35);
        sViewsWithIds.put(R.id.tv_distance, 36);
        sViewsWithIds.put(R.id.tv_expand, 37);
        sViewsWithIds.put(R.id.tv_feedback, 38);
        sViewsWithIds.put(R.id.tv_icon_details, 39);
        sViewsWithIds.put(R.id.tv_name, 40);
        sViewsWithIds.put(R.id.tv_nav, 41);
        sViewsWithIds.put(R.id.tv_open_address, 42);
        sViewsWithIds.put(R.id.tv_park, 43);
        sViewsWithIds.put(R.id.tv_parking1, 44);
        sViewsWithIds.put(R.id.tv_risk, 45);
        sViewsWithIds.put(R.id.tv_risk1, 46);
        sViewsWithIds.put(R.id.tv_time, 47);
        // Both lines are plain Views, so they reach the parent as android.view.View.
        sViewsWithIds.put(R.id.v_line, 48);
        sViewsWithIds.put(R.id.v_line1, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Takes the already inflated root; the bindings array is built before the private constructor
     * runs, so every slot is filled by then.
     */
    public LayoutServiceAreaHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is one more than the highest slot, since index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the parent is the count of observed local fields; with none, onFieldChange
     * never has anything to handle.
     */
    private LayoutServiceAreaHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.valriren.smarttravel.view.ChartView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (com.valriren.common.view.UIShapeTextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.valriren.common.view.UIShapeTextView) bindings[33]
            , (com.valriren.common.view.UIShapeTextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.valriren.common.view.UIShapeTextView) bindings[42]
            , (com.valriren.common.view.UIShapeTextView) bindings[43]
            , (com.valriren.common.view.UIShapeTextView) bindings[44]
            , (com.valriren.common.view.UIShapeTextView) bindings[45]
            , (com.valriren.common.view.UIShapeTextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            );
        // The root is kept here because it is not one of the parent's named views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so the view no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first pass; since executeBindings only
        // clears the flag, that pass just empties it.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag this binding uses, whatever value the field held before.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards the flag in hasPendingBindings and executeBindings, so a concurrent
        // clear and set cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the library decides when executeBindings actually runs.
        requestRebind();
    }

    /**
     * True from object creation, since the field starts with every bit set, until executeBindings
     * sets it to 0; true again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag was 0 under the lock.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and returns true.
        return true;
    }

    /**
     * Nothing is observed, so no field change ever marks the binding dirty or triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the dirty flags.
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
