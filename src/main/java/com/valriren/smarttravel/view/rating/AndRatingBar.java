/*
 * Extends the AppCompat rating bar so that colours set in XML tint its three progress layers. The
 * constructors chain to the three-argument one, which reads the attributes once and applies them,
 * and a listener wrapper reports changes without the from-user flag.
 */
package com.valriren.smarttravel.view.rating;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.valriren.smarttravel.R;

/**
 * RatingBar whose stars are tinted from styleable AndRatingBar: starColor (filled part),
 * subStarColor (partly filled part) and bgColor (empty stars).
 */
public class AndRatingBar extends AppCompatRatingBar {

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        // Falls back to the theme's ratingBarStyle, as the platform rating bar does.
        this(context, attrs, androidx.appcompat.R.attr.ratingBarStyle);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AndRatingBar);
        // Each tint is set only when its attribute is present, so an absent one leaves the style's
        // tint in place.
        if (a.hasValue(R.styleable.AndRatingBar_starColor)) {
            setProgressTintList(ColorStateList.valueOf(a.getColor(R.styleable.AndRatingBar_starColor, 0)));
        }
        if (a.hasValue(R.styleable.AndRatingBar_subStarColor)) {
            setSecondaryProgressTintList(ColorStateList.valueOf(a.getColor(R.styleable.AndRatingBar_subStarColor, 0)));
        }
        if (a.hasValue(R.styleable.AndRatingBar_bgColor)) {
            setProgressBackgroundTintList(ColorStateList.valueOf(a.getColor(R.styleable.AndRatingBar_bgColor, 0)));
        }
        // The TypedArray is returned to its pool once all values are read.
        a.recycle();
    }

    /** Told of each change of the rating, by the user or by code. */
    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // Null clears the platform listener; otherwise the fromUser flag is dropped.
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChanged(this, rating));
    }
}
