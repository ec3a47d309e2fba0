/*
 * Keeps process-wide state in static fields: the ak and sk keys, one lazily made OkHttp client,
 * and the list of road sections. init stores the keys and starts an asynchronous fetch whose
 * callback replaces the list. getRoadSectionsJson, getRoadSections and matchRoadSection all read
 * the list while holding its own lock, so each sees either the old or the new full list. Until a
 * fetch succeeds the list is empty and matching returns null.
 */
package com.baidu.adu.dotf;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrafficFlowSDK {
    public static String ak;
    public static String sk;
    private static OkHttpClient httpClient;
    private static final ArrayList<RoadSection> ROAD_SECTIONS = new ArrayList<>();

    public static final String TAG = "TrafficFlowSDK";
    public static void init(String ak,String sk){
        TrafficFlowSDK.ak = ak;
        TrafficFlowSDK.sk = sk;
        // Each call starts a new fetch; a failed fetch leaves the previous list in place.
        updateRoadSections();
    }
    public static String getAuthInfo(){
        JSONObject result = new JSONObject();
        try {
            result.put("ak",ak);
            result.put("sk",sk);
        } catch (Exception e) {
            Log.e(TAG, "getAuthInfo: ", e);
        }
        return result.toString();
    }
    public static String getRoadSectionsJson(){
        if(ROAD_SECTIONS == null) return "[]";
        JSONArray validSections = new JSONArray();
        synchronized (ROAD_SECTIONS) {
            for (RoadSection item : ROAD_SECTIONS) {
                JSONObject itemJson = item.toJSON();
                validSections.put(itemJson);
            }
        }
        return validSections.toString();
    }
    /**
     * Returns a copy taken under the lock, so a fetch refilling the list cannot disturb callers.
     */
    public static ArrayList<RoadSection> getRoadSections(){
        synchronized (ROAD_SECTIONS) { return new ArrayList<>(ROAD_SECTIONS); }
    }
    private static void updateRoadSections(){
        if(httpClient == null){
            httpClient = new OkHttpClient();
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.get();
        requestBuilder.url(Config.ROAD_SECTION_URL +
                "?ak="+ak+
                "&sk="+sk);
        Request request = requestBuilder.build();
        // The callback runs on an OkHttp worker thread, not the caller's, so init returns before
        // any sections are loaded.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "updateRoadSections onFailure: ", e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String responseText = response.body().string();
                    JSONObject json = new JSONObject(responseText);
                    // A reply without "data" is ignored before code is read; a nonzero code logs
                    // msg and keeps the old list.
                    if(!json.has("data")) return;
                    int code = json.getInt("code");
                    if(code != 0){
                        Log.w(TAG, "updateRoadSections code:"+code+"msg:"+json.getString("msg"));
                        return;
                    }
                    JSONArray data = json.getJSONArray("data");
                    // Clearing and refilling under one lock keeps readers from seeing a half-built
                    // list. Items whose own parsing failed are still added but never match.
                    synchronized (ROAD_SECTIONS) {
                        ROAD_SECTIONS.clear();
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject item = data.getJSONObject(i);
                            ROAD_SECTIONS.add(RoadSection.fromJSON(item));
                        }
                    }
                    Log.i(TAG, "updateRoadSections success!");
                } catch (Exception e) {
                    Log.e(TAG, "updateRoadSections onResponse: ", e);
                }
            }
        });
    }
    /**
     * Sections are tried in list order, so where buffered polygons overlap, the one earliest in
     * the fetched data wins. x and y are lon and lat, in the same units as point_list.
     */
    public static RoadSection matchRoadSection(double x,double y){
        synchronized (ROAD_SECTIONS) {
            if(ROAD_SECTIONS.isEmpty()) return null;
            for (RoadSection section : ROAD_SECTIONS) {
                if(section.containsPoint(x,y)){
                    return section;
                }
            }
        }
        return null;
    }
}
