// Stand-in for Unity's Android player (served nowhere): a plain FrameLayout that runs no engine. It
// records the messages sent to Unity scripts and its lifecycle state; the last player created sets
// currentActivity, as the engine does.
package com.unity3d.player;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    /** Each message as {gameObject, method, argument}, oldest first. */
    private static final List<String[]> SENT = new ArrayList<>();

    private final IUnityPlayerLifecycleEvents events;
    private boolean paused = true;
    private boolean destroyed;

    public UnityPlayer(Activity activity, IUnityPlayerLifecycleEvents events) {
        super(activity);
        this.events = events;
        currentActivity = activity;
    }

    public static void UnitySendMessage(String gameObject, String method, String argument) {
        synchronized (SENT) {
            SENT.add(new String[]{gameObject, method, argument});
        }
    }

    public static List<String[]> getSentMessages() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }

    public void windowFocusChanged(boolean hasFocus) {}

    public void newIntent(Intent intent) {}

    public void pause() { paused = true; }

    public void resume() { paused = false; }

    public boolean isPaused() { return paused; }

    public void lowMemory() {}

    public void configurationChanged(Configuration configuration) {}

    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        paused = true;
        if (events != null) events.onUnityPlayerQuitted();
    }

    public boolean isDestroyed() { return destroyed; }
}
