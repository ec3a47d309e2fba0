// Stand-in for the Baidu navigation SDK's map manager (the SDK is served nowhere): attach puts one stand-in
// MapView into the container, and getMapView hands that view (null before the first attach).
package com.baidu.navisdk.adapter;

import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;

public class IBNMapManager {
    private MapView mapView;
    private boolean resumed;

    public void attach(ViewGroup container) {
        if (mapView == null) mapView = new MapView(container.getContext());
        if (mapView.getParent() instanceof ViewGroup) ((ViewGroup) mapView.getParent()).removeView(mapView);
        container.addView(mapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void detach(ViewGroup container) {
        if (container != null && mapView != null && mapView.getParent() == container) container.removeView(mapView);
    }

    public MapView getMapView() { return mapView; }

    public void onResume() { resumed = true; }

    public void onPause() { resumed = false; }

    public boolean isResumed() { return resumed; }
}
