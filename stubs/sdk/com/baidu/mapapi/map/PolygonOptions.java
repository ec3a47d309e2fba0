// Stand-in for the Baidu map SDK's polygon description (the SDK is served nowhere).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private Stroke stroke;
    private int fillColor = 0xFF000000;

    public PolygonOptions points(List<LatLng> points) { this.points = new ArrayList<>(points); return this; }

    public PolygonOptions stroke(Stroke stroke) { this.stroke = stroke; return this; }

    public PolygonOptions fillColor(int color) { this.fillColor = color; return this; }

    @Override
    Overlay createOverlay() {
        if (points.size() < 3) throw new IllegalArgumentException("points count can not less than 3");
        return new Polygon(points, stroke, fillColor);
    }
}
