/*
 * Uses the end compound drawable as a clear button and hides it whenever the field loses focus or
 * becomes empty. updateCloseIcon runs after every text change and every focus change, and keeps
 * the start, top and bottom drawables as they are. onTouchEvent treats an ACTION_UP over whatever
 * end drawable is showing as a tap and empties the field, and the text change then hides the icon.
 */
package com.valriren.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.valriren.common.R;

/**
 * EditText with a clear icon at its end (styleable MultiEditTextView: close_drawable and its
 * width/height). The icon shows while the field has focus and text; tapping it empties the field.
 */
public class MultiEditTextView extends AppCompatEditText {

    private Drawable closeDrawable;

    public MultiEditTextView(Context context) {
        this(context, null);
    }

    public MultiEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MultiEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiEditTextView);
        closeDrawable = a.getDrawable(R.styleable.MultiEditTextView_close_drawable);
        if (closeDrawable != null) {
            // Width and height default to the drawable's intrinsic size. The bounds must be set
            // here because setCompoundDrawablesRelative uses the bounds the drawable already has.
            int w = a.getDimensionPixelSize(R.styleable.MultiEditTextView_close_drawable_width, closeDrawable.getIntrinsicWidth());
            int h = a.getDimensionPixelSize(R.styleable.MultiEditTextView_close_drawable_height, closeDrawable.getIntrinsicHeight());
            closeDrawable.setBounds(0, 0, w, h);
        }
        a.recycle();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCloseIcon();
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateCloseIcon();
    }

    private void updateCloseIcon() {
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = closeDrawable != null && hasFocus() && getText() != null && getText().length() > 0;
        setCompoundDrawablesRelative(d[0], d[1], show ? closeDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The hit zone is the end drawable's width measured in from the padding on the end side,
        // which is the left in RTL and the right otherwise. For example, in LTR with width 600,
        // right padding 20 and a 40-wide icon, an ACTION_UP at x ≥ 540 clears the field.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && (getLayoutDirection() == LAYOUT_DIRECTION_RTL
                        ? event.getX() <= getPaddingLeft() + end.getBounds().width()
                        : event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width())) {
            // Returning true consumes the ACTION_UP, so super's click and cursor handling do not
            // run for it.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
