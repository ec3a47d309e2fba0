// Stand-in for the Baidu map SDK's map camera state (the SDK is served nowhere): target, zoom and the
// screen point the target is drawn at.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final Point targetScreen;

    MapStatus(LatLng target, float zoom, Point targetScreen) {
        this.target = target;
        this.zoom = zoom;
        this.targetScreen = targetScreen;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = 12f;
        private Point targetScreen;

        public Builder() {}

        public Builder(MapStatus from) {
            target = from.target;
            zoom = from.zoom;
            targetScreen = from.targetScreen;
        }

        public Builder target(LatLng target) { this.target = target; return this; }

        /** Zoom levels run from 4 to 21 as on the map; other values are clamped. */
        public Builder zoom(float zoom) { this.zoom = Math.max(4f, Math.min(21f, zoom)); return this; }

        public Builder targetScreen(Point p) { this.targetScreen = p; return this; }

        public MapStatus build() { return new MapStatus(target, zoom, targetScreen); }
    }
}
