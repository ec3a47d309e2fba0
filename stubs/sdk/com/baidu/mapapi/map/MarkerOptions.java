// Stand-in for the Baidu map SDK's marker description (the SDK is served nowhere).
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean clickable = true;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MarkerOptions extraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; return this; }

    public MarkerOptions clickable(boolean clickable) { this.clickable = clickable; return this; }

    /** Label collision and draw priority only matter to a renderer; kept for the calls. */
    public MarkerOptions isJoinCollision(boolean join) { return this; }

    public MarkerOptions isForceDisPlay(boolean force) { return this; }

    public MarkerOptions priority(int priority) { return this; }

    @Override
    Overlay createOverlay() {
        if (position == null) throw new IllegalArgumentException("marker position can not be null");
        return new Marker(extraInfo, position, icon, clickable);
    }
}
