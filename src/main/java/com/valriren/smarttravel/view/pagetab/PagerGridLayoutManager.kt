/*
 * A single pixel offset along the paging axis is the whole scroll state. onLayoutChildren and
 * scrollBy both clamp it to 0..maxOffset and then call fill, which detaches every child and lays
 * out again the pages that overlap the viewport. A page asked for before the view has a size is
 * kept in pendingPage and applied at the next layout that has a nonzero page extent.
 * PagerGridSnapHelper reads nearestPage and distanceToPageOf to settle scrolls on page starts. The
 * listener is told after each layout and when scrolling goes idle.
 */
package com.valriren.smarttravel.view.pagetab

import android.graphics.PointF
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in pages of rows × columns, each page the size of the RecyclerView, pages side by
 * side (orientation 1, horizontal) or stacked (0, vertical). Items fill a page row by row. Only
 * the pages in view are attached. The listener hears the page count and the page in view.
 */
class PagerGridLayoutManager(
    private val rows: Int,
    private val columns: Int,
    private val orientation: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    interface PageListener {
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    private var pageListener: PageListener? = null
    private var offset = 0
    /**
     * -1 differs from every real count, so the first layout reports the count even when it is 0.
     */
    private var pageCount = -1
    /**
     * -1 likewise makes the first notifyPage report page 0.
     */
    private var currentPage = -1
    private var pendingPage = -1

    val pageSize: Int get() = rows * columns

    fun setPageListener(listener: PageListener) {
        pageListener = listener
    }

    private val horizontal get() = orientation == HORIZONTAL
    private val pageExtent get() = if (horizontal) usableWidth() else usableHeight()
    private fun usableWidth() = width - paddingLeft - paddingRight
    private fun usableHeight() = height - paddingTop - paddingBottom
    /**
     * Start of the last page: with 2 rows and 3 columns (pageSize 6), 14 items make 3 pages, so a
     * 300 px extent gives maxOffset 600.
     */
    private fun maxOffset() = maxOf(0, (pages() - 1) * pageExtent)
    /**
     * Ceiling division: (14 + 5) / 6 = 3.
     */
    private fun pages() = if (itemCount == 0) 0 else (itemCount + pageSize - 1) / pageSize

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = horizontal
    override fun canScrollVertically() = !horizontal

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
        } else {
            // The pending page is applied only once the view is measured; with extent 0 it stays
            // pending for a later layout.
            if (pendingPage >= 0 && pageExtent > 0) {
                offset = pendingPage * pageExtent
                pendingPage = -1
            }
            // Clamping here keeps the offset valid after items are removed or the size changes.
            offset = offset.coerceIn(0, maxOffset())
            fill(recycler)
        }
        if (pages() != pageCount) {
            pageCount = pages()
            pageListener?.onPageSizeChanged(pageCount)
        }
        notifyPage()
    }

    /** Attaches every item of each page that overlaps the viewport, at its cell minus the offset. */
    private fun fill(recycler: RecyclerView.Recycler) {
        // Every child is detached first; getViewForPosition then hands scrapped views back for
        // positions still in view, so the rebuild reuses them.
        detachAndScrapAttachedViews(recycler)
        val extent = pageExtent
        if (extent <= 0) return
        val cellW = usableWidth() / columns
        val cellH = usableHeight() / rows
        val firstPage = offset / extent
        // With extent 300 and offset 450, pages 1 and 2 overlap the viewport; the extent - 1 keeps
        // an offset of exactly 300 to page 1 alone, and minOf stops at the last page.
        val lastPage = minOf(pages() - 1, (offset + extent - 1) / extent)
        for (page in firstPage..lastPage) {
            for (i in 0 until pageSize) {
                val position = page * pageSize + i
                // The last page may be only partly filled.
                if (position >= itemCount) break
                val view = recycler.getViewForPosition(position)
                addView(view)
                // The used width and height are set so that the child is offered exactly one cell.
                measureChildWithMargins(view, usableWidth() - cellW, usableHeight() - cellH)
                // Page start minus offset: page 2 at offset 450 is shifted by 150 px.
                val shift = page * extent - offset
                val left = paddingLeft + (i % columns) * cellW + if (horizontal) shift else 0
                val top = paddingTop + (i / columns) * cellH + if (horizontal) 0 else shift
                layoutDecoratedWithMargins(view, left, top, left + cellW, top + cellH)
            }
        }
        // Scrap that is left over belongs to positions no longer in view, and it is recycled
        // rather than left detached.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        // Only what fits inside the range is consumed: offset 580 with delta 50 clamps to 600, so
        // 20 is returned and RecyclerView sees the edge.
        val consumed = (offset + delta).coerceIn(0, maxOffset()) - offset
        offset += consumed
        fill(recycler)
        return consumed
    }

    override fun onScrollStateChanged(state: Int) {
        // Page changes are reported when a scroll ends, not at each step.
        if (state == RecyclerView.SCROLL_STATE_IDLE) notifyPage()
    }

    private fun notifyPage() {
        val extent = pageExtent
        if (extent <= 0 || pages() == 0) return
        val page = nearestPage()
        if (page != currentPage) {
            currentPage = page
            pageListener?.onPageSelect(page)
        }
    }

    /**
     * Rounds to the nearest page start: with extent 300, offset 449 gives page 1 and offset 450
     * gives page 2; maxOf(1, …) avoids a division by zero before measurement.
     */
    internal fun nearestPage() = ((offset + pageExtent / 2) / maxOf(1, pageExtent)).coerceIn(0, maxOf(0, pages() - 1))

    /** Distance from the current offset to the start of the page holding position. */
    internal fun distanceToPageOf(position: Int) = (position / pageSize) * pageExtent - offset

    override fun scrollToPosition(position: Int) {
        // Kept for onLayoutChildren in case the extent is still 0 at this point.
        pendingPage = position / pageSize
        offset = ((position / pageSize) * pageExtent).coerceIn(0, maxOffset())
        requestLayout()
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        // Only the sign matters to the scroller: -1 is back, 1 is forward, and 0 means it is
        // already at that page's start.
        val d = distanceToPageOf(targetPosition).coerceIn(-1, 1).toFloat()
        return if (horizontal) PointF(d, 0f) else PointF(0f, d)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // The scroller takes its direction from computeScrollVectorForPosition until the target
        // view is laid out.
        val scroller = androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offset
    /**
     * Scrollbar values are in pixels: the range covers every page, so 3 pages of 300 give 900.
     */
    override fun computeHorizontalScrollRange(state: RecyclerView.State) = pages() * pageExtent
    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = pageExtent

    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
