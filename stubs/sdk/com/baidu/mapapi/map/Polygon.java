// Stand-in for the Baidu map SDK's polygon (the SDK is served nowhere): keeps its points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class Polygon extends Overlay {
    private final List<LatLng> points;
    private final Stroke stroke;
    private final int fillColor;

    Polygon(List<LatLng> points, Stroke stroke, int fillColor) {
        super(null);
        this.points = points;
        this.stroke = stroke;
        this.fillColor = fillColor;
    }

    public List<LatLng> getPoints() { return points; }

    public Stroke getStroke() { return stroke; }

    public int getFillColor() { return fillColor; }
}
