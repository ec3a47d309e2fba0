// Stand-in for the Baidu map SDK's camera change (the SDK is served nowhere): the fields it sets on a status.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    final LatLng target;
    final Float zoom;
    final Point targetScreen;

    MapStatusUpdate(LatLng target, Float zoom, Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
    }

    MapStatus applyTo(MapStatus s) {
        MapStatus.Builder b = new MapStatus.Builder(s);
        if (target != null) b.target(target);
        if (zoom != null) b.zoom(zoom);
        if (targetScreen != null) b.targetScreen(targetScreen);
        return b.build();
    }
}
