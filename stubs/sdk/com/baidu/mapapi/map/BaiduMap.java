// Stand-in for the Baidu map SDK's map controller (the SDK is served nowhere): it draws nothing but keeps
// the overlays, info windows, status, location data and settings it is given, and answers with them.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final List<Overlay> overlays = new ArrayList<>();
    private final List<InfoWindow> infoWindows = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private MyLocationData locationData;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private boolean trafficUGCShown;
    private boolean sdkLayerShown = true;
    private boolean overlayLayerOnTop;
    private boolean loaded;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener mapTouchListener;

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) added.add(addOverlay(o));
        return added;
    }

    void removeOverlay(Overlay overlay) { overlays.remove(overlay); }

    /** Everything on the map now, in the order it was added. */
    public List<Overlay> getOverlays() { return new ArrayList<>(overlays); }

    public List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> found = new ArrayList<>();
        for (Overlay o : overlays) {
            if (o instanceof Marker && bounds.contains(((Marker) o).getPosition())) found.add((Marker) o);
        }
        return found;
    }

    public void clear() {
        for (Overlay o : overlays) o.map = null;
        overlays.clear();
        infoWindows.clear();
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindows.clear();
        infoWindows.add(window);
    }

    public void showInfoWindows(List<InfoWindow> windows) { infoWindows.addAll(windows); }

    public void hideInfoWindow() { infoWindows.clear(); }

    public List<InfoWindow> getAllInfoWindows() { return infoWindows; }

    public void setMapStatus(MapStatusUpdate update) { mapStatus = update.applyTo(mapStatus); }

    /**
     * The new status applies at once, with no animation in between, unlike the Baidu SDK, which
     * moves the camera over time.
     */
    public void animateMapStatus(MapStatusUpdate update) { setMapStatus(update); }

    public MapStatus getMapStatus() { return mapStatus; }

    /** The zoom level that fits the current map status's bounds into the given screen rectangle. */
    public float getZoomToBound(int left, int right, int top, int bottom, int width, int height) {
        // The current zoom comes back whatever the arguments are, unlike the Baidu SDK, which
        // works out a level from the bounds and screen rectangle passed in.
        return mapStatus.zoom;
    }

    public void setMyLocationData(MyLocationData data) { locationData = data; }

    public MyLocationData getLocationData() { return locationData; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMapType(int type) { mapType = type; }

    public int getMapType() { return mapType; }

    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }

    public boolean isTrafficEnabled() { return trafficEnabled; }

    public void showTrafficUGCMap(boolean show) { trafficUGCShown = show; }

    public boolean isTrafficUGCMapShown() { return trafficUGCShown; }

    public void hideSDKLayer() { sdkLayerShown = false; }

    public void showSDKLayer() { sdkLayerShown = true; }

    public boolean isSDKLayerShown() { return sdkLayerShown; }

    /** Whether the app's overlays are drawn above the navigation layer. */
    public void switchOverlayLayerAndNavigationLayer(boolean overlayOnTop) { overlayLayerOnTop = overlayOnTop; }

    public boolean isOverlayLayerOnTop() { return overlayLayerOnTop; }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }

    public OnMapClickListener getOnMapClickListener() { return mapClickListener; }

    /** Called back on the main thread once the map view is attached (at once if it already is). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback c) {
        mapLoadedCallback = c;
        if (loaded && c != null) new Handler(Looper.getMainLooper()).post(c::onMapLoaded);
    }

    void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (mapLoadedCallback != null) mapLoadedCallback.onMapLoaded();
    }

    public OnMapLoadedCallback getOnMapLoadedCallback() { return mapLoadedCallback; }

    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }

    public OnMarkerClickListener getOnMarkerClickListener() { return markerClickListener; }

    public void setOnMapTouchListener(OnMapTouchListener l) { mapTouchListener = l; }

    void dispatchTouch(MotionEvent event) {
        if (mapTouchListener != null) mapTouchListener.onTouch(event);
    }
}
