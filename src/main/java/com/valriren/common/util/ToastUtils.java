/*
 * A process-wide toast helper that is built once when the class loads. It keeps a single Toast
 * with a custom layout, centered, and show reuses that Toast after swapping in the new text.
 * Because the instance is created eagerly, AppGlobals must already hold a context the first time
 * this class is touched.
 */
package com.valriren.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valriren.common.R;

public class ToastUtils {
    private Toast toast = null;
    private TextView tipsText;
    private Context context;

    /**
     * Created during class initialization, so the constructor's inflation runs on whatever thread
     * first touches ToastUtils.
     */
    private static final ToastUtils  mInstance = new ToastUtils();

    private ToastUtils() {
        initToast();
    }

    public static ToastUtils getInstance() {
        return mInstance;
    }

    private void initToast() {
        if (toast == null) {
            // Built from the context held by AppGlobals, so the Toast is not tied to any one
            // screen.
            toast = new Toast(AppGlobals.INSTANCE.get());
            View v = LayoutInflater.from(AppGlobals.INSTANCE.get()).inflate(R.layout.layout_toast_view, null, false);
            tipsText = v.findViewById(R.id.errorTips);
            toast.setView(v);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Changes the gravity for every later show, with both offsets reset to zero.
     */
    public void setGravity(int a) {
        toast.setGravity(a, 0, 0);
    }

    private void setText(String s) {
        tipsText.setText(s);
    }

    /**
     * Only the text changes here; duration, gravity and layout stay as they were last set.
     */
    public void show(String text) {
        tipsText.setText(text);
        toast.show();
    }

    private void setShowTime(int t) {
        toast.setDuration(t);
    }

    private void setTextColor(int color){
        tipsText.setTextColor(context.getResources().getColor(color));
    }

    private void setTextSize(float size){
        tipsText.setTextSize(size);
    }

}
