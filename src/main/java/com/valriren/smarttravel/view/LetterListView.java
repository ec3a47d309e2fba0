/*
 * Draws a vertical strip of index labels in equal-height rows and maps the finger's y to a row. On
 * down and move it highlights that row and calls the listener only when the index changes. Any
 * other action, such as up or cancel, clears the highlight and the shaded background.
 */
package com.valriren.smarttravel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Side index of the city list: 定位, 热门 and A–Z stacked top to bottom. Touching or sliding
 * over it reports the letter under the finger (once per change); the bar is shaded while touched.
 */
public class LetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the highlighted row, or -1 for none; it also keeps the callback from repeating
     * while the finger stays in one row.
     */
    private int choose = -1;
    private boolean touching;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (touching) {
            canvas.drawColor(Color.parseColor("#20000000"));
        }
        // Each label gets height/28 px; the baseline is offset by half of ascent+descent so the
        // glyphs are centred vertically in their row.
        float single = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2654F8") : Color.parseColor("#666666"));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(LETTERS[i], getWidth() / 2f, single * i + single / 2 - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Truncates the finger's fraction of the height to a row: on a 560 px view each row is 20
        // px, so y 45 gives index 2, which is "A". Dragging past the bottom gives 28 or more,
        // which the range check below ignores.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                break;
            default:
                touching = false;
                choose = -1;
                break;
        }
        invalidate();
        return true;
    }
}
