// Stand-in for the Baidu map SDK's overlay description (the SDK is served nowhere).
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;

    abstract Overlay createOverlay();
}
