/*
 * Static throttles for clicks and similar actions, all sharing one lastClickTime. Each call
 * records the current time whether or not it passes, so the methods throttle one another, and
 * rapid repeats keep pushing the lockout forward. For example, with clickEnable, calls at t,
 * t+1000 and t+2000 ms return true, false and false, because each gap is measured from the
 * previous call and 1000 is less than 1500.
 */
package com.valriren.common.util;

public class ClickUtils {

    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1500;

    /**
     * 避免重复点击
     */
    public static boolean clickEnable() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Updated even when the call is refused, which is what makes steady tapping stay blocked.
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 避免重复点击，并提示
     */
    public static boolean clickEnableTips() {
        boolean flag = true;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            // Refused calls show a message through the shared ToastUtils instance.
            ToastUtils.getInstance().show("操作过于频繁");
            flag = false;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 避免重复点击，并提示(特殊处理)
     */
    public static boolean clickEnableTips(int timer) {
        boolean flag = true;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= timer) {
            flag = true;
        } else {
            ToastUtils.getInstance().show("操作过于频繁");
            flag = false;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /*
     * 显示、隐藏等
     */
    public static boolean showEnable() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // A shorter 700 ms window, but it still shares and resets the same timestamp as the click
        // checks.
        if ((curClickTime - lastClickTime) >= 700) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * 避免重复点击
     */
    public static boolean searchEnable() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // A 400 ms window, again on the shared timestamp.
        if ((curClickTime - lastClickTime) >= 400) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
