package com.valriren.smarttravel.ui.bdmap;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;

/**
 * Guidance screen BNMapUtils opens once the route to a picked point is planned: the navigation map
 * full screen with guidance started on that route. Back stops guidance and closes it.
 */
public class DemoGuideActivity extends AppCompatActivity {
    private FrameLayout mapContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapContainer = new FrameLayout(this);
        setContentView(mapContainer);
        BaiduNaviManagerFactory.getMapManager().attach(mapContainer);
        BaiduNaviManagerFactory.getRouteResultManager().startNavi();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaiduNaviManagerFactory.getMapManager().onResume();
    }

    @Override
    protected void onPause() {
        BaiduNaviManagerFactory.getMapManager().onPause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        BaiduNaviManagerFactory.getRouteGuideManager().stopNavi();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        BaiduNaviManagerFactory.getMapManager().detach(mapContainer);
        super.onDestroy();
    }
}
