// Stand-in for the Baidu map SDK's marker (the SDK is served nowhere): keeps its position and image.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    private BitmapDescriptor icon;
    private final boolean clickable;

    Marker(Bundle extraInfo, LatLng position, BitmapDescriptor icon, boolean clickable) {
        super(extraInfo);
        this.position = position;
        this.icon = icon;
        this.clickable = clickable;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }

    public boolean isClickable() { return clickable; }
}
