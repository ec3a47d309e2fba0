/*
 * Draws a smoothed percentage trend chart. updateTime loads percent values and sparse date labels
 * into two parallel lists and asks for a redraw. onDraw then rescales the vertical unit from the
 * cached measured size, maps each value to a point and paints several layers: the curve, the
 * 25/50/75/100% grid, the baseline, a gradient fill under the curve and the date labels. onMeasure
 * must have run first, because the cached width and height drive every coordinate. Point i sits at
 * (1 + 4i) of 107 horizontal units plus a 20dp inset, and the fill reuses the curve's path, so it
 * must come after the stroke.
 */
package com.valriren.smarttravel.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.valriren.common.util.NetLog;
import com.valriren.smarttravel.ui.bean.ServiceAreaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:服务区精准度曲线图
 */
public class GraphBendView extends View {
    /**
     * 控件高度
     */
    private float sumHeight;
    /**
     * 控件宽度
     */
    private float sumWidth;

    /**
     * Used only to measure the percent text; its 12dp size sets the vertical offsets of the "当前"
     * marker.
     */
    private Paint linePaint;
    private Paint shadowPaint;
    private Paint textPaint;//刻度与日期的文字画笔
    private Paint textPaint2;//当前的颜色文字画笔
    /**
     * mPaint is shared by the curve, the grid and the baseline, and each of them sets its own
     * color and width before drawing; baseShadow fills the area under the curve.
     */
    private Paint mPaint, baseShadow;
    private Paint circlePaint, circlePaint2;

    /**
     * 单个比例的高度
     */
    private float oneHeight;
    /**
     * 单个时间刻度的宽度
     */
    private float oneWidth;

    /**
     * 数据的最大值
     */
    private float maxTime;

    /**
     * 数字集合
     */
    private ArrayList<Integer> percentList = new ArrayList<>();//精度率集合
    /**
     * Parallel to percentList, index for index; holds a date at every fourth entry and at the last
     * one, with empty strings elsewhere.
     */
    private ArrayList<String> dataList = new ArrayList<>();//日期
    /**
     * Control-point factor: each control offset is half the neighbour-to-neighbour distance times
     * this value, so neighbours 80px apart give an 8px offset.
     */
    private float smoothness = 0.2f;

    /**
     * Pixel positions of the points in percentList order, rebuilt on every draw.
     */
    private ArrayList<PointF> xyList;
    /**
     * Band reserved below the baseline for the date labels; every plotted y is lifted by it.
     */
    private float buttomHeiht;


    /**
     * Paints are built once here and reused on every frame.
     */
    public GraphBendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GraphBendView(Context context) {
        super(context, null);
        initPaint();
    }


    private void initPaint() {
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#17CAAA"));
        linePaint.setAntiAlias(true);
        linePaint.setTextSize(dp2px(getContext(), 12));
        linePaint.setStrokeWidth(dp2px(getContext(), 1));
        shadowPaint = new Paint();

        int colors[] = {Color.RED, 0xFFFFFF00,};
        float positions[] = {0f, 1f};
        LinearGradient linearGradient = new LinearGradient(0f, 0, 0, getHeight(), colors, positions, Shader.TileMode.CLAMP);
        shadowPaint.setShader(linearGradient);
        shadowPaint.setAntiAlias(true);

        //刻度与日期的画笔
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(dp2px(getContext(), 10));

        textPaint2 = new Paint();
        textPaint2.setColor(Color.parseColor("#1E93D6"));
        textPaint2.setAntiAlias(true);
        textPaint2.setTextSize(dp2px(getContext(), 11));

        //圆圈的
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor("#8BE4D4"));
        circlePaint.setStrokeWidth(dp2px(getContext(), 2));
        circlePaint.setStyle(Paint.Style.STROKE);

        circlePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint2.setColor(Color.WHITE);
        circlePaint2.setStyle(Paint.Style.FILL);

        baseShadow = new Paint();
        baseShadow.setAntiAlias(true);
        baseShadow.setStyle(Paint.Style.FILL);

        // Uses the rounding int conversion, so at density 2 this is 70px.
        buttomHeiht = dp2px(35);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//抗锯齿
        mPaint.setStrokeWidth(dp2px(getContext(), 1));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(Color.parseColor("#2654F8"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // measure() and all drawing read these cached sizes, not getWidth or getHeight.
        sumHeight = getMeasuredHeight();
        sumWidth = getMeasuredWidth();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void measure() {
        //刻度的最大值
        maxTime = 100;
        for (int i = 0; i < percentList.size(); i++) {
            if (maxTime <= percentList.get(i)) {
                maxTime = percentList.get(i);
            }
        }
        if (maxTime < 20) {//最小值为20
            maxTime = 20;
        }

        //减0.5是用来修正
        Rect bounds = new Rect();
        textPaint.getTextBounds("分", 0, 1, bounds);
        // Pixels per percent point: the height left after the bottom band and two text heights,
        // divided by maxTime, minus 0.5. Example: 300px tall, 70px band, 20px text and maxTime 100
        // give (300 - 70 - 40) / 100 - 0.5 = 1.4px.
        oneHeight = (sumHeight - buttomHeiht - bounds.height() * 2) / (maxTime) - 0.5f;
        NetLog.e("oneHeight  " + oneHeight);
        // A point falls every four units, starting one unit in.
        oneWidth = sumWidth / 107;
    }

    public void updateTime(ArrayList<ServiceAreaBean.Trend> arrayList) {
        percentList.clear();
        dataList.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            percentList.add(Integer.valueOf(arrayList.get(i).getPercent()));
            // Labels go at indices 0, 4, 8 and so on, plus the last; for 10 items that is 0, 4, 8
            // and 9. Empty strings keep both lists aligned.
            if (i % 4 == 0 || i == arrayList.size() - 1) {
                dataList.add(arrayList.get(i).getDateId());
            } else {
                dataList.add("");
            }
        }
        // An empty input clears both lists and the redraw removes the old curve.
        if (percentList != null && dataList != null) {
            // Both lists are fields set at declaration, so this check always passes and every call
            // schedules onDraw.
            invalidate();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (percentList != null && dataList != null) { //判断数据是否为空
            // measure() then resets maxTime from 100, so the scale it uses comes from that method.
            maxTime = getMaxTime(percentList);
            measure();
            // With no values only the scale is computed and nothing is painted.
            if (percentList.size() > 0) {
                toGetXy(); //获取折线的集合点
                toDrawLine(canvas);//画曲线以及点的值
            }
        }
    }


    private void toGetXy() {
        //首点坐标x,y
        int start = dp2px(20);
        xyList = new ArrayList<>();
        for (int i = 0; i < percentList.size(); i++) {
            float x;
            // Example: with oneWidth 10px, index 2 gives 10 + 80 = 90px, before the 20dp inset is
            // added.
            x = oneWidth + (i * 4 * oneWidth);
            // A larger percent gives a smaller y, which places the point higher on screen.
            float y = (float) sumHeight - oneHeight * percentList.get(i);
            xyList.add(new PointF(x + start, y - buttomHeiht));
        }
    }

    /**
     * 画曲线和点的值
     */
    private void toDrawLine(Canvas canvas) {
        if (xyList == null || xyList.size() == 0) {
            return;
        }
        List<PointF> priOriList = new ArrayList<>();
        priOriList.addAll(xyList);
        //before point control coordinate
        float bcx, bcy;
        baseLinePath = new Path();
        baseLinePath.moveTo(priOriList.get(0).x, priOriList.get(0).y);
        // bcx and bcy carry the previous point's outgoing offset; zero on the first segment puts
        // the first control point on the start point.
        bcx = bcy = 0;
        for (int i = 1; i < priOriList.size(); i++) {
            PointF mCurrentPoint = priOriList.get(i);
            PointF mPrePoint = priOriList.get(i - 1);

            // First control point: the previous point pushed along the tangent computed for it in
            // the last iteration, so adjacent segments join without a kink.
            float cX = mPrePoint.x + bcx;//获取到可控点
            float cY = mPrePoint.y + bcy;//获取到可控点

            // The last point has no successor and uses itself as the next point.
            PointF mNextPoint = priOriList.get(i + 1 < priOriList.size() ? i + 1 : i);
            //calculate control point
            float mSmoothness = Math.abs(mNextPoint.y - mPrePoint.y) < 50 ? 0 : smoothness;

            // Example: prev.x 30, next.x 110 and smoothness 0.2 give bcx = 80 / 2 * 0.2 = 8, so
            // the second control lies 8px left of the current point.
            bcx = (mNextPoint.x - mPrePoint.x) / 2 * mSmoothness;
            bcy = (mNextPoint.y - mPrePoint.y) / 2 * mSmoothness;
            float mCpX = mCurrentPoint.x - bcx;
            float mCpY = mCurrentPoint.y - bcy;
            //-----------moveTo point control--------------
            if (cY == mCurrentPoint.y) {
                mCpY = cY;
            }
            baseLinePath.cubicTo(cX, cY, mCpX, mCpY, mCurrentPoint.x, mCurrentPoint.y);//cubicTo画三次方贝塞尔曲线。
        }
        // The color is set again because drawLine and drawBottomLine leave mPaint gray from the
        // previous frame.
        mPaint.setColor(Color.parseColor("#2654F8"));
        canvas.drawPath(baseLinePath, mPaint);

        // drawArea appends edges to baseLinePath and closes it, so it must run after the stroke.
        // Its fill is painted after the curve and grid and covers them inside the area.
        drawLine(canvas);
        drawArea(canvas, priOriList);//画中间的背景

        //画数轴
        drawBottomLine(canvas);

        for (int i = 0; i < priOriList.size(); i++) {
            float x = priOriList.get(i).x;
            float y = priOriList.get(i).y;
            // The percent text is measured only to offset the "当前" marker.
            String value = String.valueOf(percentList.get(i));
            Rect rect = new Rect();
            linePaint.getTextBounds(value, 0, value.length(), rect);

            Rect rect2 = new Rect();
            textPaint.getTextBounds(dataList.get(i), 0, dataList.get(i).length(), rect2);//测量日期文字

            // Centers the date under its point, 15dp above the bottom edge; empty labels leave
            // nothing visible.
            canvas.drawText(dataList.get(i), x - rect2.width() / 2, sumHeight - dp2px(15), textPaint);
            // The marker appears only on the last point when it has a label, which updateTime
            // always gives it.
            if (i == priOriList.size() - 1 && !TextUtils.isEmpty(dataList.get(i))) {//当前的时间显示
                float tempLine = sumHeight - oneHeight * 100;
                canvas.drawText("当前", x - rect.width() / 2, tempLine - buttomHeiht - rect.height() / 2 - dp2px(10), textPaint2);//画当前文字
                // A vertical line from just under the "当前" text down to the baseline, drawn with
                // textPaint2 so it takes that paint's color.
                canvas.drawLine(x + dp2px(1), tempLine - buttomHeiht - rect.height() / 2 - dp2px(8), x, sumHeight - buttomHeiht, textPaint2);//画当前竖线

            }
        }

    }

    /**
     * 画网格线和刻度文字
     */
    private void drawLine(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#D9D9D9"));
        mPaint.setStrokeWidth(dp2px(0.5f));
        // The bounds of "0%" are measured with mPaint's text size and reused for every label
        // offset.
        Rect bounds = new Rect();
        String value = "0%";
        mPaint.getTextBounds(value, 0, value.length(), bounds);
        // The 0% label gets no grid line here; drawBottomLine draws the axis.
        canvas.drawText(value, 0, (sumHeight - buttomHeiht - bounds.height() / 2), textPaint);

        // Example: with a height of 300px and oneHeight 1.4, this is 300 - 35 = 265, and the band
        // is subtracted when drawing.
        float tempLine = sumHeight - oneHeight * 25;
        value = "25%";
        canvas.drawText(value, 0, tempLine - buttomHeiht - bounds.height() / 2 - dp2px(4), textPaint);
        canvas.drawLine(0, tempLine - buttomHeiht, (sumWidth), tempLine - buttomHeiht, mPaint);

        tempLine = sumHeight - oneHeight * 50;
        value = "50%";
        canvas.drawText(value, 0, tempLine - buttomHeiht - bounds.height() / 2 - dp2px(4), textPaint);
        canvas.drawLine(0, tempLine - buttomHeiht, (sumWidth), tempLine - buttomHeiht, mPaint);

        tempLine = sumHeight - oneHeight * 75;
        value = "75%";
        canvas.drawText(value, 0, tempLine - buttomHeiht - bounds.height() / 2 - dp2px(4), textPaint);
        canvas.drawLine(0, tempLine - buttomHeiht, (sumWidth), tempLine - buttomHeiht, mPaint);

        tempLine = sumHeight - oneHeight * 100;
        value = "100%";
        canvas.drawText(value, 0, tempLine - buttomHeiht - bounds.height() / 2 - dp2px(4), textPaint);
        canvas.drawLine(0, tempLine - buttomHeiht, (sumWidth), tempLine - buttomHeiht, mPaint);
    }

    /**
     * 画数轴
     */
    private void drawBottomLine(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#D9D9D9"));
        // The width goes back to 1dp, which the next frame's curve is also stroked with, since
        // toDrawLine sets only the color.
        mPaint.setStrokeWidth(dp2px(1));
        Rect bounds = new Rect();
        String value = "0";
        mPaint.getTextBounds(value, 0, value.length(), bounds);
        //刻度0
        canvas.drawLine(0, (sumHeight - buttomHeiht + dp2px(3) - bounds.height() / 2), (sumWidth), (sumHeight - buttomHeiht + dp2px(3) - bounds.height() / 2), mPaint);
    }

    /**
     * 画中间的背景
     */
    private void drawArea(Canvas canvas, List<PointF> priOriList) {
        //设置由上到下的颜色渐变
        LinearGradient linearGradient = new LinearGradient(0f, 0f, 0f, getMeasuredHeight(),
                new int[]{Color.parseColor("#FF0000"),
                        Color.parseColor("#FDC500"),
                        Color.parseColor("#66FE4E")},
                new float[]{.1f, .3f, .7f}, Shader.TileMode.REPEAT);//渐变分割点
        // The gradient spans the whole measured height, so the fill color depends on y: red near
        // the top, yellow around 30%, and green from 70% down.
        baseShadow.setShader(linearGradient);
        if (priOriList.size() > 0 && xyList != null && xyList.size() > 0) {
            // Closes the shape along the baseline: down from the last point, across to the first
            // point's x, then back up to the start.
            baseLinePath.lineTo(xyList.get(priOriList.size() - 1).x, sumHeight - buttomHeiht);
            baseLinePath.lineTo(xyList.get(0).x, sumHeight - buttomHeiht);
            baseLinePath.close();//使这些点构成封闭的多边形
            canvas.drawPath(baseLinePath, baseShadow);
        }
    }

    /**
     * Built by toDrawLine, extended and filled by drawArea, and replaced on every draw.
     */
    private Path baseLinePath;

    /**
     * Rounds to the nearest pixel, e.g. 35dp at density 2.75 gives 96.25 + 0.5, which truncates to
     * 96.
     */
    public int dp2px(float dipValue) {
        return (int) (dipValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns the largest value, floored at 10, times 1.2, and stores it in maxTime. Examples:
     * {40, 85} gives 102, {5} gives 12, and an empty list gives 0.
     */
    public float getMaxTime(List<Integer> values) {
        maxTime = 0;
        if (values.size() == 0) {
            return maxTime;
        }
        for (int i = 0; i < values.size(); i++) {
            if (maxTime < values.get(i)) {
                maxTime = values.get(i);
            }
        }
        if (maxTime <= 10) { //最大值至少为10
            maxTime = 10;
        }
        maxTime = (float) (maxTime * 1.2);//最大值为10 *1.2等于12
        return maxTime;
    }

    public int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Unlike the int versions, the added 0.5 is kept untruncated, so the result is half a pixel
     * above the exact value.
     */
    public float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * scaledDensity includes the user's font scale; the result is not rounded.
     */
    public float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }
}
