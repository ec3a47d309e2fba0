// Stand-in for the Baidu map SDK's map view (the SDK is served nowhere): a plain FrameLayout that draws
// no map; it owns one BaiduMap that keeps what the app puts on it, reports it loaded once attached, and
// hands touches to its touch listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean zoomControls = true;
    private boolean scaleControl = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is nothing to load: the map counts as loaded once the view is attached to a window. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::onLoaded);
    }

    public BaiduMap getMap() { return map; }

    public void showZoomControls(boolean show) { zoomControls = show; }

    public boolean isZoomControlsShown() { return zoomControls; }

    public void showScaleControl(boolean show) { scaleControl = show; }

    public boolean isScaleControlShown() { return scaleControl; }

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() { map.clear(); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        return true;
    }
}
