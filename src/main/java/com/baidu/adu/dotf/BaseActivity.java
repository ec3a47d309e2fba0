/*
 * Hosts an embedded UnityPlayer in a FragmentActivity and forwards lifecycle, intent, memory,
 * configuration and focus events to it. The player is not built in onCreate: a subclass calls
 * initPlayer, and until then every forwarding method skips the player through its null check.
 * MultiWindowSupport.getAllowResizableWindow decides which pair of callbacks pauses and resumes
 * the player. When resizable windows are allowed, onStop and onStart do it; otherwise onPause and
 * onResume do.
 */
package com.baidu.adu.dotf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.MultiWindowSupport;
import com.unity3d.player.UnityPlayer;

public class BaseActivity extends FragmentActivity implements IUnityPlayerLifecycleEvents {
    public static final String TAG = "BaseActivity Unity";

    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate and any layout a subclass sets.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        transparentStatusBar();
    }

    /**
     * Returns at once when a player already exists, so a second call never builds another one. The
     * "unity" extra, which may be null, goes through updateUnityCommandLineArguments and is
     * written back into the intent. Only then is the player constructed, with this activity as
     * both context and lifecycle listener.
     */
    protected void initPlayer() {
        if(mUnityPlayer != null){
            return;
        }
        String command_line = getIntent().getStringExtra("unity");
        command_line = updateUnityCommandLineArguments(command_line);
        getIntent().putExtra("unity",command_line);
        mUnityPlayer = new UnityPlayer(this, this);
        transparentStatusBar();
        // Focus is requested and reported as gained straight away rather than waiting for the next
        // onWindowFocusChanged callback.
        mUnityPlayer.requestFocus();
        mUnityPlayer.windowFocusChanged(true);
    }

    /**
     * Lets the layout extend under the status bar while forcing the bar to stay shown, with a
     * transparent colour.
     */
    private void transparentStatusBar(){
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onUnityPlayerUnloaded() {
        Log.w(TAG,"onUnityPlayerUnloaded: ");
    }

    @Override
    public void onUnityPlayerQuitted() {
        Log.w(TAG,"onUnityPlayerQuitted: ");
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        Log.w(TAG,"onNewIntent: ");
        super.onNewIntent(intent);
        if(mUnityPlayer != null)
        {
            mUnityPlayer.newIntent(intent);
        }
    }
    @Override protected void onDestroy ()
    {
        Log.w(TAG,"onDestroy: ");
        if(mUnityPlayer != null)
        {
            mUnityPlayer.destroy();
        }
        super.onDestroy();
    }
    @Override protected void onStop()
    {
        Log.w(TAG,"onStop: ");
        super.onStop();
        if (!MultiWindowSupport.getAllowResizableWindow(this))
            return;

        if (mUnityPlayer != null)
        {
            mUnityPlayer.pause();
        }
    }
    @Override protected void onStart()
    {
        Log.w(TAG,"onStart: ");
        super.onStart();

        if (!MultiWindowSupport.getAllowResizableWindow(this))
            return;

        if (mUnityPlayer != null)
        {
            mUnityPlayer.resume();
        }
    }

    @Override protected void onPause()
    {
        Log.w(TAG,"onPause: ");
        super.onPause();
        MultiWindowSupport.saveMultiWindowMode(this);
        // In resizable mode the pause is left to onStop, so the player keeps running while the
        // activity is visible but not in the foreground. The multi-window state is saved first, on
        // every pause.
        if (MultiWindowSupport.getAllowResizableWindow(this))
            return;
        if(mUnityPlayer != null)
        {
            mUnityPlayer.pause();
        }
    }

    @Override protected void onResume()
    {
        Log.w(TAG,"onResume: ");
        super.onResume();
        // In resizable mode onStart normally does the resume; here it happens only when
        // isMultiWindowModeChangedToTrue reports true.
        if (MultiWindowSupport.getAllowResizableWindow(this) && !MultiWindowSupport.isMultiWindowModeChangedToTrue(this))
            return;
        if(mUnityPlayer != null)
        {
            mUnityPlayer.resume();
        }
    }

    @Override public void onLowMemory()
    {
        Log.w(TAG,"onLowMemory: ");
        super.onLowMemory();
        if(mUnityPlayer != null)
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override public void onTrimMemory(int level)
    {
        Log.w(TAG,"onTrimMemory: level="+level);
        super.onTrimMemory(level);
        // Only the critical running level reaches the player; every other level goes to the
        // framework alone.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL)
        {
            if(mUnityPlayer != null)
            {
                mUnityPlayer.lowMemory();
            }
        }
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        Log.w(TAG,"onConfigurationChanged: newConfig="+newConfig);
        super.onConfigurationChanged(newConfig);
        if(mUnityPlayer != null)
        {
            mUnityPlayer.configurationChanged(newConfig);
        }
    }

    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        Log.w(TAG,"onWindowFocusChanged: hasFocus="+hasFocus);
        super.onWindowFocusChanged(hasFocus);
        if(mUnityPlayer != null)
        {
            mUnityPlayer.windowFocusChanged(hasFocus);
        }
    }
    /**
     * Hook for subclasses to rewrite the command line; the default returns it unchanged, including
     * null when the intent has no extra.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }
}
