// Stand-in for the Baidu map SDK's gesture settings (the SDK is served nowhere): it keeps what is set.
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean scroll = true, zoom = true, rotate = true, overlook = true, enlargeOnDoubleClick = true;

    public void setScrollGesturesEnabled(boolean b) { scroll = b; }

    public boolean isScrollGesturesEnabled() { return scroll; }

    public void setZoomGesturesEnabled(boolean b) { zoom = b; }

    public boolean isZoomGesturesEnabled() { return zoom; }

    public void setRotateGesturesEnabled(boolean b) { rotate = b; }

    public boolean isRotateGesturesEnabled() { return rotate; }

    public void setAllGesturesEnabled(boolean b) { scroll = zoom = rotate = overlook = b; }

    public void setEnlargeCenterWithDoubleClickEnable(boolean b) { enlargeOnDoubleClick = b; }

    public boolean isEnlargeCenterWithDoubleClickEnable() { return enlargeOnDoubleClick; }
}
