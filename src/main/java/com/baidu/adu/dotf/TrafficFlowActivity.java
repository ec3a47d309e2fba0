/*
 * Drives a Unity scene by sending JSON commands, each with a "topic" field, to the Message method
 * of the Scripts object. Until Unity calls sceneReadyCallByUnity, the origin, view mode and debug
 * button setters only cache their values. That callback marks the scene ready, replays the cached
 * values in that order and then runs onSceneReady on the UI thread. GPS updates are not cached, so
 * any sent before readiness are dropped.
 */
package com.baidu.adu.dotf;

import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class TrafficFlowActivity extends BaseActivity {
    public interface OnMapChangeListener {
        void onChange(double lon, double lat);
    }
    private boolean isSceneReady = false;
    private double originLon = 113.30080415;
    private double originLat = 23.11251401;
    public static final String MAP_VIEW_MODE_FREE = "free";
    public static final String MAP_VIEW_MODE_FOLLOW_GPS = "follow_gps";
    private String viewMode = MAP_VIEW_MODE_FREE;
    private boolean debugBtnVisible = false;
    public static final String TAG = "TrafficFlowActivity";
    private OnMapChangeListener mapChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Requires UnityPlayer.currentActivity to be a TrafficFlowActivity; any other type fails the
     * cast. isSceneReady is set first so the three setter calls pass their guards and send.
     */
    public static void sceneReadyCallByUnity(){
        TrafficFlowActivity activity = (TrafficFlowActivity)UnityPlayer.currentActivity;
        activity.isSceneReady = true;
        activity.setMapOrigin(activity.originLon, activity.originLat);
        activity.setMapViewMode(activity.viewMode);
        activity.setDebugButtonVisible(activity.debugBtnVisible);
        activity.runOnUiThread(activity::onSceneReady);
    }
    /**
     * Empty hook for subclasses, run on the UI thread once the scene is ready.
     */
    protected void onSceneReady(){

    }
    protected void setOnMapChangeListener(OnMapChangeListener l){
        mapChangeListener = l;
    }
    /**
     * For example, setMapOrigin(113.3, 23.1) after readiness sends
     * {"topic":"set_map_origin","lon":113.3,"lat":23.1}; before readiness it only stores the pair
     * for the replay.
     */
    public void setMapOrigin(double lon,double lat){
        originLon = lon;
        originLat = lat;
        if(!isSceneReady){
            return;
        }
        try {
            JSONObject command = new JSONObject();
            command.put("topic","set_map_origin");
            command.put("lon",lon);
            command.put("lat",lat);
            UnityPlayer.UnitySendMessage("Scripts", "Message", command.toString());
        } catch (Exception e) {
            Log.e(TAG, "setMapOrigin: ", e);
        }
    }
    /**
     * The mode string is forwarded unchecked; MAP_VIEW_MODE_FREE and MAP_VIEW_MODE_FOLLOW_GPS are
     * the values defined here.
     */
    public void setMapViewMode(String mode){
        viewMode = mode;
        if(!isSceneReady){
            return;
        }
        try {
            JSONObject command = new JSONObject();
            command.put("topic","set_map_view_mode");
            command.put("value",mode);
            UnityPlayer.UnitySendMessage("Scripts", "Message", command.toString());
        } catch (Exception e) {
            Log.e(TAG, "setMapViewMode: ", e);
        }
    }
    public void setDebugButtonVisible(boolean visible){
        debugBtnVisible = visible;
        if(!isSceneReady){
            return;
        }
        try {
            JSONObject command = new JSONObject();
            command.put("topic","set_debug_button_visible");
            command.put("value",visible);
            UnityPlayer.UnitySendMessage("Scripts", "Message", command.toString());
        } catch (Exception e) {
            Log.e(TAG, "setDebugButtonVisible: ", e);
        }
    }
    /**
     * Sent only after readiness; hea and spd go out alongside lon and lat in the same command.
     */
    public void updateGPS(double lon,double lat,float hea,float spd){
        if(!isSceneReady){
            return;
        }
        try {
            JSONObject command = new JSONObject();
            command.put("topic","update_gps");
            command.put("lon",lon);
            command.put("lat",lat);
            command.put("hea",hea);
            command.put("spd",spd);
            UnityPlayer.UnitySendMessage("Scripts", "Message", command.toString());
        } catch (Exception e) {
            Log.e(TAG, "setDebugButtonVisible: ", e);
        }
    }
}
