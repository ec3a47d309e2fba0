/*
 * Gives a LinearLayout a background built from XML attributes: fill colours for normal, pressed
 * and disabled states, per-corner radii, a shape kind and an optional border. The constructors all
 * funnel into initUI, which reads every attribute once and stores it in fields. It then builds one
 * GradientDrawable per state, wraps them in a StateListDrawable and installs that as the view
 * background. Nothing is built when no AttributeSet is supplied, so a layout created in code keeps
 * the default LinearLayout background.
 */
package com.valriren.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.valriren.common.R;

public class UIShapeLinearLayout extends LinearLayout {
    /**
     * Colours are packed ARGB ints. A value of 0 is treated as "not set", so a fully transparent
     * pressed or disabled colour falls back to colorNormal.
     */
    private int colorNormal;
    private int colorPressed;
    private int colorUnable;
    /**
     * Shared radius in pixels, copied into any corner whose own radius resolved to 0.
     */
    private int radius;
    private int leftTopRadius;
    private int leftBottomRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    /**
     * Border colours and width are read only when isShowborder is true; otherwise they stay 0 and
     * no stroke is applied.
     */
    private int colorLineNormal;
    private int colorLinePressed;
    private int colorLineUnable;
    private int lineWidth;
    /**
     * Stays RECTANGLE when the shape attribute is absent or holds a value outside 0 to 4, since
     * the switch has no default branch.
     */
    private int shape = GradientDrawable.RECTANGLE;
    private boolean isShowborder;
    private Context context;

    /**
     * Passes null attrs, so initUI only stores the context and never sets a background.
     */
    public UIShapeLinearLayout(Context context) {
        super(context);
        initUI(context, null);
    }

    public UIShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public UIShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);
    }

    public UIShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    /**
     * init UI
     */
    private void initUI(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            // The TypedArray must stay open until the last attribute read and is recycled at the
            // end of parsing.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeViewStyle);
            // Each attribute can be either a resource reference or a literal value. getResourceId
            // returns a positive id only for a reference, which is then resolved through
            // ContextCompat; otherwise the literal is read with a default of 0.
            int resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_normal_color, 0);
            if (resId > 0) {
                colorNormal = ContextCompat.getColor(context, resId);
            } else {
                colorNormal = typedArray.getColor(R.styleable.ShapeViewStyle_shape_normal_color, 0);
            }
            resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_pressed_color, 0);
            if (resId > 0) {
                colorPressed = ContextCompat.getColor(context, resId);
            } else {
                colorPressed = typedArray.getColor(R.styleable.ShapeViewStyle_shape_pressed_color, 0);
            }
            resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_unable_color, 0);
            if (resId > 0) {
                colorUnable = ContextCompat.getColor(context, resId);
            } else {
                colorUnable = typedArray.getColor(R.styleable.ShapeViewStyle_shape_unable_color, 0);
            }
            resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_radius, 0);
            if (resId > 0) {
                // Resolves the dimension to whole pixels, so a radius given in dp is already
                // scaled for the screen density here.
                radius = typedArray.getResources().getDimensionPixelSize(resId);
            } else {
                radius = typedArray.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_radius, 0);
            }
            resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_left_top_radius, 0);
            if (resId > 0) {
                leftTopRadius = typedArray.getResources().getDimensionPixelSize(resId);
            } else {
                leftTopRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_left_top_radius, 0);
            }
            resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_left_bottom_radius, 0);
            if (resId > 0) {
                leftBottomRadius = typedArray.getResources().getDimensionPixelSize(resId);
            } else {
                leftBottomRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_left_bottom_radius, 0);
            }
            resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_right_top_radius, 0);
            if (resId > 0) {
                rightTopRadius = typedArray.getResources().getDimensionPixelSize(resId);
            } else {
                rightTopRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_right_top_radius, 0);
            }
            resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_right_bottom_radius, 0);
            if (resId > 0) {
                rightBottomRadius = typedArray.getResources().getDimensionPixelSize(resId);
            } else {
                rightBottomRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_right_bottom_radius, 0);
            }
            // A corner that resolved to 0, whether unset or explicitly 0, takes the shared radius.
            // For example, radius 8px with only left_top set to 4px gives corners 4, 8, 8, 8.
            if (leftTopRadius == 0) {
                leftTopRadius = radius;
            }
            if (leftBottomRadius == 0) {
                leftBottomRadius = radius;
            }
            if (rightTopRadius == 0) {
                rightTopRadius = radius;
            }
            if (rightBottomRadius == 0) {
                rightBottomRadius = radius;
            }
            resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_show_border, 0);
            if (resId > 0) {
                isShowborder = typedArray.getResources().getBoolean(resId);
            } else {
                isShowborder = typedArray.getBoolean(R.styleable.ShapeViewStyle_shape_show_border, false);
            }
            // tempShape starts at 0, so a missing attribute selects RECTANGLE through case 0.
            resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape, 0);
            int tempShape = 0;
            if (resId > 0) {
                tempShape = typedArray.getResources().getInteger(resId);
            } else {
                tempShape = typedArray.getInteger(R.styleable.ShapeViewStyle_shape, 0);
            }
            // Maps the attribute's integer onto GradientDrawable constants: 1 gives LINE, 2 OVAL,
            // 4 RING, and both 0 and 3 give RECTANGLE.
            switch (tempShape) {
                case 0:
                    shape = GradientDrawable.RECTANGLE;
                    break;
                case 1:
                    shape = GradientDrawable.LINE;
                    break;
                case 2:
                    shape = GradientDrawable.OVAL;
                    break;
                case 3:
                    shape = GradientDrawable.RECTANGLE;
                    break;
                case 4:
                    shape = GradientDrawable.RING;
                    break;
            }
            // Border attributes are only parsed when show_border is true, so line colours declared
            // without it have no effect.
            if (isShowborder) {
                resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_normal_line_color, 0);
                if (resId > 0) {
                    colorLineNormal = ContextCompat.getColor(context, resId);
                } else {
                    colorLineNormal = typedArray.getColor(R.styleable.ShapeViewStyle_shape_normal_line_color, 0);
                }
                resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_pressed_line_color, 0);
                if (resId > 0) {
                    colorLinePressed = ContextCompat.getColor(context, resId);
                } else {
                    colorLinePressed = typedArray.getColor(R.styleable.ShapeViewStyle_shape_pressed_line_color, 0);
                }
                resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_unable_line_color, 0);
                if (resId > 0) {
                    colorLineUnable = ContextCompat.getColor(context, resId);
                } else {
                    colorLineUnable = typedArray.getColor(R.styleable.ShapeViewStyle_shape_unable_line_color, 0);
                }
                resId = typedArray.getResourceId(R.styleable.ShapeViewStyle_shape_line_width, 0);
                if (resId > 0) {
                    lineWidth = typedArray.getResources().getDimensionPixelSize(resId);
                } else {
                    lineWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_line_width, 0);
                }
            }
            // Recycled before the drawables are built; every value the drawables need has already
            // been copied into fields.
            typedArray.recycle();
            GradientDrawable bg_normal = new GradientDrawable();
            bg_normal.setShape(shape);
            // setCornerRadii takes x and y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. Each pair repeats one value, so every corner is circular. With the
            // radii 4, 8, 8, 8 from above, the array is {4,4,8,8,8,8,8,8}.
            bg_normal.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
            GradientDrawable bg_press = new GradientDrawable();
            bg_press.setShape(shape);
            bg_press.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
            GradientDrawable bg_no = new GradientDrawable();
            bg_no.setShape(shape);
            bg_no.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
            GradientDrawable bg_extra = new GradientDrawable();
            bg_extra.setShape(shape);
            bg_extra.setCornerRadii(new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius});
            // The fallbacks run after parsing and before setColor, so a state without its own
            // colour looks like the normal state.
            if (colorPressed == 0) {//default bg_press
                colorPressed = colorNormal;
            }
            if (colorUnable == 0) {//default bg_no
                colorUnable = colorNormal;
            }
            bg_normal.setColor(colorNormal);
            bg_press.setColor(colorPressed);
            bg_no.setColor(colorUnable);
            // The border line colours fall back the same way, and all three states share
            // lineWidth. A width of 0 means no visible outline.
            if (isShowborder) {
                if (colorLinePressed == 0) {
                    colorLinePressed = colorLineNormal;
                }
                if (colorLineUnable == 0) {
                    colorLineUnable = colorLineNormal;
                }
                bg_normal.setStroke(lineWidth, colorLineNormal);
                bg_press.setStroke(lineWidth, colorLinePressed);
                bg_no.setStroke(lineWidth, colorLineUnable);
            }
            // StateListDrawable picks the first entry whose state set matches, in the order the
            // entries are added. A view that is both pressed and disabled therefore shows the
            // pressed drawable.
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_pressed}, bg_press);
            // A negated attribute matches when that state is absent, so this entry applies when
            // the view is not enabled.
            bg.addState(new int[]{-android.R.attr.state_enabled}, bg_no);
            // An empty state set matches every state, so this entry must be added last; added
            // earlier, it would hide the pressed and disabled entries.
            bg.addState(new int[]{}, bg_normal);
            // setBackground exists only from API level 16, so older devices fall back to
            // setBackgroundDrawable, which does the same job.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(bg);
            } else {
                setBackgroundDrawable(bg);
            }
        }
    }

}
