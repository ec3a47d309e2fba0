/*
 * Drag input and drawing share two fields: onTouchEvent adds finger movement to offset, shiftRows
 * turns each whole row of offset into a step of selectedIndex, and onDraw paints the rows around
 * selectedIndex moved by offset. On release settle eases offset back to zero and reports the row
 * at selectedIndex.
 */
package com.valriren.common.view.datepicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of strings: the centre row is the selected one. Dragging moves the rows; on
 * release the wheel settles on the nearest row and reports it. With scroll loop on, the list
 * wraps around.
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> dataList = new ArrayList<>();
    private int selectedIndex;
    /**
     * Pixel shift of all rows, positive downward; during a drag shiftRows keeps it within about
     * half a row.
     */
    private float offset;
    private float lastY;
    private boolean canScroll = true;
    private boolean canScrollLoop = true;
    private boolean canShowAnim = true;
    private OnSelectListener listener;
    private final float minTextSize;
    private final float maxTextSize;
    /**
     * Rows above and below the centre; 2 gives five rows, so rowHeight is a fifth of the height.
     */
    private final int visibleHalf = 2;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        minTextSize = sp(14);
        maxTextSize = sp(18);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        dataList.addAll(list);
        // A new list restarts at the first item with no leftover drag.
        selectedIndex = 0;
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index >= 0 && index < dataList.size()) {
            selectedIndex = index;
            offset = 0;
            invalidate();
        }
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    private float rowHeight() {
        return getHeight() / (2f * visibleHalf + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = dataList.size();
        if (n == 0) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        // One extra row past each edge, so a row sliding in during a drag is already drawn.
        for (int i = -visibleHalf - 1; i <= visibleHalf + 1; i++) {
            int index = selectedIndex + i;
            if (canScrollLoop) {
                // Wraps negatives too: with n = 12, index -1 becomes 11.
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + i * row + offset;
            // Falls to 0 three rows from the centre: with a 100 px row, a row 100 px off gets 1 -
            // 100/300 ≈ 0.67, so about 16.7 sp text and alpha 196.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (row * (visibleHalf + 1)));
            paint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
            // Only the middle row is dark, and only while the drag is under half a row; setAlpha
            // below replaces this colour's alpha.
            paint.setColor(i == 0 && Math.abs(offset) < row / 2 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            paint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs on
            // y.
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || dataList.size() < 2) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                shiftRows();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Moves whole rows from the drag offset into the selected index. */
    private void shiftRows() {
        float row = rowHeight();
        int n = dataList.size();
        // Dragging down past half a row selects the previous item: with a row of 100, offset 130
        // becomes index - 1 and offset 30.
        while (offset > row / 2) {
            if (!canScrollLoop && selectedIndex == 0) {
                // Without looping, the end items can't be dragged more than half a row past the
                // centre.
                offset = Math.min(offset, row / 2);
                break;
            }
            selectedIndex = (selectedIndex - 1 + n) % n;
            offset -= row;
        }
        while (offset < -row / 2) {
            if (!canScrollLoop && selectedIndex == n - 1) {
                offset = Math.max(offset, -row / 2);
                break;
            }
            selectedIndex = (selectedIndex + 1) % n;
            offset += row;
        }
    }

    private void settle() {
        // shiftRows has already picked the nearest row, so only the leftover offset is eased to
        // zero over 150 ms.
        if (canShowAnim && offset != 0) {
            ValueAnimator anim = ValueAnimator.ofFloat(offset, 0f).setDuration(150);
            anim.addUpdateListener(a -> {
                offset = (float) a.getAnimatedValue();
                invalidate();
            });
            anim.start();
        } else {
            offset = 0;
            invalidate();
        }
        // Fires at once, before any animation ends, and also after a plain tap or a cancelled
        // gesture.
        if (listener != null) {
            listener.onSelect(this, dataList.get(selectedIndex));
        }
    }
}
