// Stand-in for the Baidu map SDK's overlay (the SDK is served nowhere): an item a BaiduMap keeps.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap map;
    private Bundle extraInfo;

    Overlay(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() { return extraInfo; }

    public void setExtraInfo(Bundle extraInfo) { this.extraInfo = extraInfo; }

    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }
}
