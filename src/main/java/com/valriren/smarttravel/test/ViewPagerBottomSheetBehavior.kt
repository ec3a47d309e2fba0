/*
 * A bottom sheet behavior that keeps a weak reference to the view that began the most recent
 * nested scroll. It then leaves the accept-or-reject decision to the standard behavior.
 */
package com.valriren.smarttravel.test

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.lang.ref.WeakReference

class ViewPagerBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    /**
     * This is only assigned inside onStartNestedScroll, so reading it before any nested scroll has
     * started throws UninitializedPropertyAccessException.
     */
    lateinit var nestedScrollingChildRef: WeakReference<View>

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        nestedScrollingChildRef = WeakReference(target) // save nested scrolling child
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }
}
