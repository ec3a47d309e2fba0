/*
 * Builds a StateListDrawable background once, at inflation, from XML attributes. initUI reads the
 * colours, radii, shape type and optional border and resolves their fallbacks. shape then turns
 * each state's values into its own GradientDrawable. The one-argument constructor reads no
 * attributes, so a layout made in code keeps whatever background it is given.
 */
package com.valriren.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valriren.common.R;

/**
 * ConstraintLayout whose background is built from ShapeViewStyle attributes, as in
 * UIShapeLinearLayout: pressed, disabled and normal shapes with per-corner radii (0 falls back to
 * shape_radius), fill colours (0 falls back to the normal colour) and an optional border.
 */
public class UIShapeConstraintLayout extends ConstraintLayout {

    public UIShapeConstraintLayout(Context context) {
        super(context);
    }

    public UIShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public UIShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    private void initUI(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeViewStyle);
        int colorNormal = a.getColor(R.styleable.ShapeViewStyle_shape_normal_color, 0);
        int colorPressed = a.getColor(R.styleable.ShapeViewStyle_shape_pressed_color, 0);
        int colorUnable = a.getColor(R.styleable.ShapeViewStyle_shape_unable_color, 0);
        int radius = a.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_radius, 0);
        int[] corners = {
                a.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_left_top_radius, 0),
                a.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_right_top_radius, 0),
                a.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_right_bottom_radius, 0),
                a.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_left_bottom_radius, 0)};
        boolean showBorder = a.getBoolean(R.styleable.ShapeViewStyle_shape_show_border, false);
        int shapeAttr = a.getInteger(R.styleable.ShapeViewStyle_shape, 0);
        int lineNormal = 0, linePressed = 0, lineUnable = 0, lineWidth = 0;
        // The border colours and width are read only when shape_show_border is true. Otherwise
        // they stay 0, and shape adds no stroke.
        if (showBorder) {
            lineNormal = a.getColor(R.styleable.ShapeViewStyle_shape_normal_line_color, 0);
            linePressed = a.getColor(R.styleable.ShapeViewStyle_shape_pressed_line_color, 0);
            lineUnable = a.getColor(R.styleable.ShapeViewStyle_shape_unable_line_color, 0);
            lineWidth = a.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_line_width, 0);
        }
        a.recycle();
        // 0 and 3 are rectangles; other values outside 0..4 keep the rectangle
        int shape = shapeAttr == 1 ? GradientDrawable.LINE : shapeAttr == 2 ? GradientDrawable.OVAL
                : shapeAttr == 4 ? GradientDrawable.RING : GradientDrawable.RECTANGLE;
        // GradientDrawable takes eight values, an x and a y radius for each corner, in the same
        // top-left, top-right, bottom-right, bottom-left order as the corners array. For example,
        // shape_radius 8 with only shape_left_top_radius 16 gives 16,16,8,8,8,8,8,8.
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = corners[i] == 0 ? radius : corners[i];
        }
        // StateListDrawable uses the first entry that matches, so pressed wins over disabled. The
        // empty state set must come last as the catch-all for the normal look.
        StateListDrawable bg = new StateListDrawable();
        // 0 serves as the "not set" marker. A pressed fill or border colour given as fully
        // transparent therefore also falls back to the normal colour.
        bg.addState(new int[]{android.R.attr.state_pressed}, shape(shape, radii,
                colorPressed == 0 ? colorNormal : colorPressed, showBorder, lineWidth,
                linePressed == 0 ? lineNormal : linePressed));
        bg.addState(new int[]{-android.R.attr.state_enabled}, shape(shape, radii,
                colorUnable == 0 ? colorNormal : colorUnable, showBorder, lineWidth,
                lineUnable == 0 ? lineNormal : lineUnable));
        bg.addState(new int[]{}, shape(shape, radii, colorNormal, showBorder, lineWidth, lineNormal));
        setBackground(bg);
    }

    /**
     * When border is on, the stroke is drawn even if lineColor is 0, as a transparent line of
     * lineWidth.
     */
    private static GradientDrawable shape(int shape, float[] radii, int color, boolean border, int lineWidth, int lineColor) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape);
        d.setCornerRadii(radii);
        d.setColor(color);
        if (border) {
            d.setStroke(lineWidth, lineColor);
        }
        return d;
    }
}
