// Stand-in for the Baidu map SDK's polyline description (the SDK is served nowhere).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int width = 5;
    private int color = 0xFF000000;

    public PolylineOptions points(List<LatLng> points) { this.points = new ArrayList<>(points); return this; }

    public PolylineOptions width(int width) { this.width = width; return this; }

    public PolylineOptions color(int color) { this.color = color; return this; }

    @Override
    Overlay createOverlay() {
        if (points.size() < 2) throw new IllegalArgumentException("points count can not less than 2");
        return new Polyline(points, width, color);
    }
}
