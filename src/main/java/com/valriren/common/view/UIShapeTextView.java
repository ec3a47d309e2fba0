/*
 * A TextView that draws its own state-dependent background and text color. initUI reads fill,
 * gradient, corner, border, shape and text-color attributes into fields. generatBg then turns
 * those fields into a StateListDrawable of GradientDrawables for the pressed, disabled and default
 * states, plus a matching ColorStateList for the text. Each attribute is first read as a resource
 * reference and, only if it is not one, as an inline value. The public setters change one field
 * and call generatBg, so every visual change goes through one rebuild.
 */
package com.valriren.common.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.valriren.common.R;

public class UIShapeTextView extends AppCompatTextView {

    /**
     * Uniform corner radius in pixels, copied into any per-corner radius that is still 0 after
     * reading.
     */
    private int radius;
    private int colorNormal;

    private int lineWidth;
    private int colorLineNormal;

    /**
     * When false, border colors and width are never read and no stroke is drawn.
     */
    private boolean isShowborder;

    /**
     * GradientDrawable shape constant; the initial 0 equals GradientDrawable.RECTANGLE.
     */
    private int shape = 0;

    /**
     * In every color field 0 means "not set", so an explicitly transparent color (all bits 0)
     * cannot be told apart and takes the fallback path.
     */
    private int colorPressed;
    private int colorUnable;

    private Context context;

    /**
     * Per-corner radii in pixels; after initUI none of them is 0 unless radius is also 0.
     */
    private int leftTopRadius;
    private int leftBottomRadius;
    private int rightTopRadius;
    private int rightBottomRadius;

    private int colorLinePressed;
    private int colorLineUnable;

    private int colorTextNormal;
    private int colorTextPressed;
    private int colorTextUnable;

    /**
     * Gradient ends, used for the default fill only when colorNormal is 0 and both ends are
     * non-zero.
     */
    private int colorStart;
    private int colorEnd;

    /**
     * With null attributes initUI reads nothing and never calls generatBg, so the view keeps its
     * default look until a setter runs.
     */
    public UIShapeTextView(Context context) {
        super(context);
        initUI(context, null);

    }

    public UIShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);

    }

    /**
     * defStyleAttr reaches only the superclass; the ShapeViewStyle lookup in initUI uses the
     * attributes alone.
     */
    public UIShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context, attrs);

    }

    private void initUI(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            // The TypedArray must be recycled once all reads are done, which happens just before
            // generatBg.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShapeViewStyle);
            // getResourceId returns a non-zero id only when the attribute is a reference such as
            // @color/x; a literal value yields the default 0, which is why each attribute below
            // has two read paths.
            int _normalcolor = array.getResourceId(R.styleable.ShapeViewStyle_shape_normal_color, 0);
            int _pressedcolor = array.getResourceId(R.styleable.ShapeViewStyle_shape_pressed_color, 0);
            int _unablecolor = array.getResourceId(R.styleable.ShapeViewStyle_shape_unable_color, 0);
            int _radius = array.getResourceId(R.styleable.ShapeViewStyle_shape_radius, 0);

            int _lefttopradius = array.getResourceId(R.styleable.ShapeViewStyle_shape_left_top_radius, 0);
            int _leftbottomradius = array.getResourceId(R.styleable.ShapeViewStyle_shape_left_bottom_radius, 0);
            int _righttopradius = array.getResourceId(R.styleable.ShapeViewStyle_shape_right_top_radius, 0);
            int _rightbottomradius = array.getResourceId(R.styleable.ShapeViewStyle_shape_right_bottom_radius, 0);

            int _shape = array.getResourceId(R.styleable.ShapeViewStyle_shape, 0);
            int _isshowborder = array.getResourceId(R.styleable.ShapeViewStyle_shape_show_border, 0);

            int _textNormalCorlor = array.getResourceId(R.styleable.ShapeViewStyle_shape_normal_text_color, 0);
            int _textPressedCorlor = array.getResourceId(R.styleable.ShapeViewStyle_shape_pressed_text_color, 0);
            int _textUnableCorlor = array.getResourceId(R.styleable.ShapeViewStyle_shape_unable_text_color, 0);

            int _startcolor = array.getResourceId(R.styleable.ShapeViewStyle_shape_start_color, 0);
            int _endcolor = array.getResourceId(R.styleable.ShapeViewStyle_shape_end_color, 0);
            //普通填充色
            if (_normalcolor > 0) {
                // Example: shape_normal_color="@color/x" takes this branch through ContextCompat,
                // while "#FF0000" gives id 0 and is read by array.getColor in the else branch.
                colorNormal = ContextCompat.getColor(context,_normalcolor);
            } else {
                colorNormal = array.getColor(R.styleable.ShapeViewStyle_shape_normal_color, 0);
            }
            //起始渐变
            if (_startcolor > 0) {
                colorStart = ContextCompat.getColor(context,_startcolor);
            } else {
                colorStart = array.getColor(R.styleable.ShapeViewStyle_shape_start_color, 0);
            }
            //结束新变
            if (_endcolor > 0) {
                colorEnd = ContextCompat.getColor(context,_endcolor);
            } else {
                colorEnd = array.getColor(R.styleable.ShapeViewStyle_shape_end_color, 0);
            }
            //按下填充色
            if (_pressedcolor > 0) {
                colorPressed = ContextCompat.getColor(context,_pressedcolor);
            } else {
                colorPressed = array.getColor(R.styleable.ShapeViewStyle_shape_pressed_color, 0);
            }
            //不可用填充色
            if (_unablecolor > 0) {
                colorUnable = ContextCompat.getColor(context,_unablecolor);
            } else {
                colorUnable = array.getColor(R.styleable.ShapeViewStyle_shape_unable_color, 0);
            }
            //全部的圆角
            if (_radius > 0) {
                // A dimension reference is resolved through Resources; a literal like 8dp is
                // converted to pixels by array.getDimensionPixelSize in the else branch.
                radius = array.getResources().getDimensionPixelSize(_radius);
            } else {
                radius = array.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_radius, 0);
            }
            //左上的圆角
            if (_lefttopradius > 0) {
                leftTopRadius = array.getResources().getDimensionPixelSize(_lefttopradius);
            } else {
                leftTopRadius = array.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_left_top_radius, 0);
            }
            //左下圆角
            if (_leftbottomradius > 0) {
                leftBottomRadius = array.getResources().getDimensionPixelSize(_leftbottomradius);
            } else {
                leftBottomRadius = array.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_left_bottom_radius, 0);
            }
            //右上的圆角
            if (_righttopradius > 0) {
                rightTopRadius = array.getResources().getDimensionPixelSize(_righttopradius);
            } else {
                rightTopRadius = array.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_right_top_radius, 0);
            }
            //右下圆角
            if (_rightbottomradius > 0) {
                rightBottomRadius = array.getResources().getDimensionPixelSize(_rightbottomradius);
            } else {
                rightBottomRadius = array.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_right_bottom_radius, 0);
            }
            //全局左上
            if (leftTopRadius == 0) {
                // Example: radius 10px and left-top 4px with the rest unset gives corners 4, 10,
                // 10, 10; an explicit 0 on a corner is indistinguishable from unset and also
                // becomes 10.
                leftTopRadius = radius;
            }
            //全局左下
            if (leftBottomRadius == 0) {
                leftBottomRadius = radius;
            }
            //全局右上
            if (rightTopRadius == 0) {
                rightTopRadius = radius;
            }
            //全局右下
            if (rightBottomRadius == 0) {
                rightBottomRadius = radius;
            }
            //是否显示边框
            if (_isshowborder > 0) {
                // Reads the boolean through Resources when the attribute references a bool
                // resource.
                isShowborder = array.getResources().getBoolean(_isshowborder);
            } else {
                isShowborder = array.getBoolean(R.styleable.ShapeViewStyle_shape_show_border, false);
            }
            int shape_type = 0;
            //控件的样式，是矩形还是圆形
            if (_shape > 0) {
                shape_type = array.getResources().getInteger(_shape);
            } else {
                shape_type = array.getInteger(R.styleable.ShapeViewStyle_shape, 0);
            }
            // Values 0 and 3 both map to RECTANGLE, 1 to LINE, 2 to OVAL and 4 to RING; any other
            // value leaves shape unchanged.
            switch (shape_type) {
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
            //边框颜色
            if (isShowborder) {
                //普通边框颜色
                int _linenormalcolor = array.getResourceId(R.styleable.ShapeViewStyle_shape_normal_line_color, 0);
                // These reads happen only with the border enabled, so with it off every line field
                // stays 0.
                if (_linenormalcolor > 0) {
                    colorLineNormal = ContextCompat.getColor(context,_linenormalcolor);
                } else {
                    colorLineNormal = array.getColor(R.styleable.ShapeViewStyle_shape_normal_line_color, 0);
                }

                //点击边框颜色
                int _linepressedcolor = array.getResourceId(R.styleable.ShapeViewStyle_shape_pressed_line_color, 0);
                if (_linepressedcolor > 0) {
                    colorLinePressed = ContextCompat.getColor(context,_linepressedcolor);
                } else {
                    colorLinePressed = array.getColor(R.styleable.ShapeViewStyle_shape_pressed_line_color, 0);
                }

                //非可用边框颜色
                int _lineunablecolor = array.getResourceId(R.styleable.ShapeViewStyle_shape_unable_line_color, 0);
                if (_lineunablecolor > 0) {
                    colorLineUnable = ContextCompat.getColor(context,_lineunablecolor);
                } else {
                    colorLineUnable = array.getColor(R.styleable.ShapeViewStyle_shape_unable_line_color, 0);
                }

                //边框宽度  ShapeViewStyle_shape_line_width
                int _linewidth = array.getResourceId(R.styleable.ShapeViewStyle_shape_line_width, 0);
                if (_linewidth > 0) {
                    // Stroke width in pixels; if the border is on but no width is given, it stays
                    // 0.
                    lineWidth = array.getResources().getDimensionPixelSize(_linewidth);
                } else {
                    lineWidth = array.getDimensionPixelSize(R.styleable.ShapeViewStyle_shape_line_width, 0);
                }
            }

            //普通字体
            if (_textNormalCorlor > 0) {
                colorTextNormal = ContextCompat.getColor(context,_textNormalCorlor);
            } else {
                colorTextNormal = array.getColor(R.styleable.ShapeViewStyle_shape_normal_text_color, 0);
            }

            //压下字体
            if (_textPressedCorlor > 0) {
                colorTextPressed = ContextCompat.getColor(context,_textPressedCorlor);
            } else {
                colorTextPressed = array.getColor(R.styleable.ShapeViewStyle_shape_pressed_text_color, 0);
            }

            //非可用字体
            if (_textUnableCorlor > 0) {
                colorTextUnable = ContextCompat.getColor(context,_textUnableCorlor);
            } else {
                colorTextUnable = array.getColor(R.styleable.ShapeViewStyle_shape_unable_text_color, 0);
            }

            // Recycling before generatBg is possible because generatBg works only from fields.
            array.recycle();
            // On the XML path this is the only call, so the background exists as soon as
            // construction finishes.
            generatBg();
        }
    }

    /**
     * Builds everything from the current fields on each call and replaces the background, and the
     * text colors when any are set.
     */
    private void generatBg() {
        GradientDrawable _drawnormal = new GradientDrawable();
        _drawnormal.setShape(shape);
        // setCornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left; writing each radius twice gives circular corners.
        float[] _normalradius = new float[8];
        _normalradius[0] = leftTopRadius;
        _normalradius[1] = leftTopRadius;
        _normalradius[2] = rightTopRadius;
        _normalradius[3] = rightTopRadius;
        _normalradius[4] = rightBottomRadius;
        _normalradius[5] = rightBottomRadius;
        _normalradius[6] = leftBottomRadius;
        _normalradius[7] = leftBottomRadius;
        _drawnormal.setCornerRadii(_normalradius);

        // Each state gets its own GradientDrawable because color and stroke are held per instance;
        // one shared drawable would make all states look the same.
        GradientDrawable _drawpressed = new GradientDrawable();
        _drawpressed.setShape(shape);
        float[] _pressedradius = new float[8];
        _pressedradius[0] = leftTopRadius;
        _pressedradius[1] = leftTopRadius;
        _pressedradius[2] = rightTopRadius;
        _pressedradius[3] = rightTopRadius;
        _pressedradius[4] = rightBottomRadius;
        _pressedradius[5] = rightBottomRadius;
        _pressedradius[6] = leftBottomRadius;
        _pressedradius[7] = leftBottomRadius;
        _drawpressed.setCornerRadii(_pressedradius);

        GradientDrawable _drawunable = new GradientDrawable();
        _drawunable.setShape(shape);
        float[] _unableradius = new float[8];
        _unableradius[0] = leftTopRadius;
        _unableradius[1] = leftTopRadius;
        _unableradius[2] = rightTopRadius;
        _unableradius[3] = rightTopRadius;
        _unableradius[4] = rightBottomRadius;
        _unableradius[5] = rightBottomRadius;
        _unableradius[6] = leftBottomRadius;
        _unableradius[7] = leftBottomRadius;
        _drawunable.setCornerRadii(_unableradius);

        GradientDrawable _drawspare = new GradientDrawable();
        _drawspare.setShape(shape);
        float[] _spareradius = new float[8];
        _spareradius[0] = leftTopRadius;
        _spareradius[1] = leftTopRadius;
        _spareradius[2] = rightTopRadius;
        _spareradius[3] = rightTopRadius;
        _spareradius[4] = rightBottomRadius;
        _spareradius[5] = rightBottomRadius;
        _spareradius[6] = leftBottomRadius;
        _spareradius[7] = leftBottomRadius;
        _drawspare.setCornerRadii(_spareradius);

        // Pressed and disabled fills fall back to the normal fill. The fallback is kept local,
        // so the fields stay 0 and follow later changes of the normal fill.
        int _fillpressed = colorPressed == 0 ? colorNormal : colorPressed;
        int _fillunable = colorUnable == 0 ? colorNormal : colorUnable;
        // A non-zero normal fill always wins over the gradient. Example: colorNormal 0, start red,
        // end 0 fails the both-ends test and falls through to setColor(0).
        if (colorNormal != 0) {
            _drawnormal.setColor(colorNormal);
        } else {
            if (colorEnd != 0 && colorStart != 0) {
                /**
                 * 填充渐变
                 */
                _drawnormal.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                _drawnormal.setColors(new int[] { colorStart, colorEnd });
            }
            else {
                _drawnormal.setColor(colorNormal);
            }
        }

        // The pressed and disabled drawables only get solid colors. With a gradient-only default
        // fill and no pressed color, _fillpressed is 0.
        _drawpressed.setColor(_fillpressed);
        _drawunable.setColor(_fillunable);

        if (isShowborder) {
            // Border colors fall back the same way as fills: an unset pressed or disabled line
            // color reuses colorLineNormal.
            int _linepressed = colorLinePressed == 0 ? colorLineNormal : colorLinePressed;
            int _lineunable = colorLineUnable == 0 ? colorLineNormal : colorLineUnable;
            _drawnormal.setStroke(lineWidth, colorLineNormal);
            _drawpressed.setStroke(lineWidth, _linepressed);
            _drawunable.setStroke(lineWidth, _lineunable);
        }
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, so pressed is checked before
        // disabled and the empty state set must stay last as the catch-all; moving it up would
        // hide the others.
        drawable.addState(new int[] { android.R.attr.state_pressed }, _drawpressed);
        drawable.addState(new int[] { -android.R.attr.state_enabled }, _drawunable);
        drawable.addState(new int[] {}, _drawnormal);

        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }

        // When no text color is set, the TextView keeps whatever text color it already had.
        if (colorTextNormal != 0 || colorTextPressed != 0 || colorTextUnable != 0) {

            if (colorTextPressed == 0) {
                // Unlike the fill fallbacks, these are written back into the fields. Example:
                // normal black with pressed unset stores black as the pressed color from then on.
                colorTextPressed = colorTextNormal;
            }
            if (colorTextUnable == 0) {
                colorTextUnable = colorTextNormal;
            }
            // Each entry of colors pairs with the entry at the same index in states, using the
            // same first-match order as the background.
            int colors[] = new int[] { colorTextPressed, colorTextUnable, colorTextNormal };
            int states[][] = new int[][] { new int[] { android.R.attr.state_pressed }, new int[] { -android.R.attr.state_enabled }, new int[] {} };
            ColorStateList colorStateList = new ColorStateList(states, colors);
            setTextColor(colorStateList);
        }
    }

    public void setColorNormal(int colorNormal) {
        // A non-zero value hides any gradient; setting 0 brings the gradient back if both ends are
        // non-zero.
        this.colorNormal = colorNormal;
        generatBg();
    }

    public void setColorLineNormal(int colorLineNormal) {
        // This shows only when isShowborder is true, and with width 0 the stroke has no visible
        // width.
        this.colorLineNormal = colorLineNormal;
        generatBg();
    }

    /**
     * Visible only while colorNormal is 0, and only if both start and end are non-zero.
     */
    public void setGradientColor(int start,int end){
        this.colorStart = start;
        this.colorEnd = end;
        generatBg();
    }

}
