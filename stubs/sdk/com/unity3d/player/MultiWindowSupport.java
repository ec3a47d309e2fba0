// Stand-in for Unity's multi-window helper (Unity's Android player is served nowhere): the stand-in
// player does not allow resizable windows; the mode saved on pause is compared with the current one.
package com.unity3d.player;

import android.app.Activity;

import java.util.WeakHashMap;

public final class MultiWindowSupport {
    private static final WeakHashMap<Activity, Boolean> SAVED = new WeakHashMap<>();

    private MultiWindowSupport() {}

    public static boolean getAllowResizableWindow(Activity activity) { return false; }

    public static void saveMultiWindowMode(Activity activity) { SAVED.put(activity, activity.isInMultiWindowMode()); }

    public static boolean isMultiWindowModeChangedToTrue(Activity activity) {
        Boolean saved = SAVED.get(activity);
        return saved != null && !saved && activity.isInMultiWindowMode();
    }
}
