package com.valriren.smarttravel.view.pagetab

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Makes a PagerGridLayoutManager settle on whole pages: after a drag the nearest page, after a
 * fling the next or previous one.
 */
class PagerGridSnapHelper : SnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val lm = layoutManager as? PagerGridLayoutManager ?: return intArrayOf(0, 0)
        val d = lm.distanceToPageOf(lm.getPosition(targetView))
        return if (lm.canScrollHorizontally()) intArrayOf(d, 0) else intArrayOf(0, d)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val lm = layoutManager as? PagerGridLayoutManager ?: return null
        val first = lm.nearestPage() * lm.pageSize
        return (0 until lm.childCount).mapNotNull { lm.getChildAt(it) }.firstOrNull { lm.getPosition(it) == first }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val lm = layoutManager as? PagerGridLayoutManager ?: return RecyclerView.NO_POSITION
        if (lm.itemCount == 0) return RecyclerView.NO_POSITION
        val velocity = if (lm.canScrollHorizontally()) velocityX else velocityY
        // the page the fling started on is the one whose start lies at or before the offset
        val d = lm.distanceToPageOf(lm.nearestPage() * lm.pageSize)
        var page = lm.nearestPage()
        if (velocity > 0 && d <= 0) page++ else if (velocity < 0 && d >= 0) page--
        val lastPage = (lm.itemCount - 1) / lm.pageSize
        return page.coerceIn(0, lastPage) * lm.pageSize
    }
}
