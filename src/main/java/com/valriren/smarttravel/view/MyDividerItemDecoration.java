/*
 * Reserves space under each list row in getItemOffsets and paints a grey rectangle into it in
 * onDraw. Both ask hasDivider, so the gap and the painted line are decided by the same test.
 */
package com.valriren.smarttravel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 1px light-grey line under each row of a vertical list. With hideLastDivider the last row of the
 * adapter gets none.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final boolean hideLastDivider;

    public MyDividerItemDecoration(Context context) {
        this(context, false);
    }

    public MyDividerItemDecoration(Context context, boolean hideLastDivider) {
        this.hideLastDivider = hideLastDivider;
        // The line is half a density-independent pixel, rounded, and at least 1 px: density 3
        // gives 2 px (1.5 rounds up), and density 1 gives 1 px.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density * 0.5f));
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A child without an adapter position, as reported by getChildAdapterPosition, gets
        // neither a gap nor a line.
        return position != RecyclerView.NO_POSITION
                && !(hideLastDivider && adapter != null && position == adapter.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // The line starts below the child's bottom margin, where getItemOffsets left the
                // gap, and spans the parent's width minus its padding.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
