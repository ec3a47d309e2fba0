/*
 * Concrete binding for R.layout.activity_car_add. A static table maps each view id to a slot
 * number, mapBindings walks the inflated tree once to fill a 41-entry array, and the private
 * constructor casts each slot into the matching superclass field. The class holds no variables or
 * expressions, so the rebind cycle only flips a dirty flag. invalidateAll sets the flag and calls
 * requestRebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set. Every read and write of the flag locks on this binding.
 */
package com.valriren.smarttravel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valriren.smarttravel.R;

public class ActivityCarAddBindingImpl extends ActivityCarAddBinding {

    /**
     * Null because no included layouts are mapped, so mapBindings treats every entry as a plain
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 40, one per superclass field, and slot 0 is kept for the root view.
        // This is why mapBindings is asked for 41 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.cl_step, 2);
        sViewsWithIds.put(R.id.tv_step1, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.tv_step2, 5);
        sViewsWithIds.put(R.id.v_line2, 6);
        sViewsWithIds.put(R.id.tv_step3, 7);
        sViewsWithIds.put(R.id.tv_step1_tips, 8);
        sViewsWithIds.put(R.id.tv_step2_tips, 9);
        sViewsWithIds.put(R.id.ll01, 10);
        sViewsWithIds.put(R.id.tv_again, 11);
        sViewsWithIds.put(R.id.carLayout, 12);
        sViewsWithIds.put(R.id.etProvince, 13);
        sViewsWithIds.put(R.id.et1, 14);
        sViewsWithIds.put(R.id.et2, 15);
        sViewsWithIds.put(R.id.et3, 16);
        sViewsWithIds.put(R.id.et4, 17);
        sViewsWithIds.put(R.id.et5, 18);
        sViewsWithIds.put(R.id.et6, 19);
        sViewsWithIds.put(R.id.et7, 20);
        // The nickname view gets slot 21 and the car type view slot 22. The constructor still
        // passes bindings[22] first, for ievCarType, because it follows the superclass parameter
        // order rather than slot order.
        sViewsWithIds.put(R.id.iev_nickname, 21);
        sViewsWithIds.put(R.id.iev_car_type, 22);
        sViewsWithIds.put(R.id.llCar01, 23);
        sViewsWithIds.put(R.id.iv01, 24);
        sViewsWithIds.put(R.id.llCar02, 25);
        sViewsWithIds.put(R.id.iv02, 26);
        sViewsWithIds.put(R.id.llCar03, 27);
        sViewsWithIds.put(R.id.llCar04, 28);
        sViewsWithIds.put(R.id.llCar05, 29);
        sViewsWithIds.put(R.id.llCar06, 30);
        sViewsWithIds.put(R.id.iv_exp, 31);
        sViewsWithIds.put(R.id.ll03, 32);
        sViewsWithIds.put(R.id.llCar07, 33);
        sViewsWithIds.put(R.id.radioGroup, 34);
        sViewsWithIds.put(R.id.cb_01, 35);
        sViewsWithIds.put(R.id.cb_02, 36);
        sViewsWithIds.put(R.id.radioGroupCarType, 37);
        sViewsWithIds.put(R.id.cb_carType01, 38);
        sViewsWithIds.put(R.id.cb_carType02, 39);
        sViewsWithIds.put(R.id.tv_ok, 40);
    }
    /**
     * The root ConstraintLayout, taken from slot 0. The superclass gives it no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCarAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array. For example, the view with id R.id.tv_ok lands in
        // bindings[40], which the private constructor passes as tvOk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityCarAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.valriren.common.view.UIShapeTextView) bindings[13]
            , (com.valriren.common.view.ItemEditView) bindings[22]
            , (com.valriren.common.view.ItemEditView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RadioGroup) bindings[34]
            , (android.widget.RadioGroup) bindings[37]
            , (com.valriren.smarttravel.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.valriren.common.view.UIShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.valriren.common.view.UIShapeTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clearing the root's tag removes the layout tag that mapBindings used to recognise it.
        // setRootTag then stores this binding on the root so DataBindingUtil lookups can find it
        // later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, the single flag this binding needs. It overwrites the
                // all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs. A caller checking right
            // after inflating therefore sees pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variable fields, the value is discarded and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False tells the library that nothing changed, consistent with no observables being
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, under the same lock used by invalidateAll, because there are
            // no expressions to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
