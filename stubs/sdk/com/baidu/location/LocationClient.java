// Stand-in for the Baidu location SDK's client (the SDK is served nowhere). There is no positioning here:
// start() and restart() deliver, on the main thread, the fix set with setFix(...) or else the one named by
// the system property smarttravel.location = "lat,lng[,city[,address]]"; with neither, a failed fix
// (locType TypeCriteriaException, 0,0). With a scan span of 1000 ms or more it repeats until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static BDLocation fix;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private BDLocation last;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            last = currentFix();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(last);
            if (option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {}

    /** The fix every client delivers from now on; null falls back to the system property. */
    public static void setFix(BDLocation location) { fix = location; }

    static BDLocation currentFix() {
        if (fix != null) return fix;
        BDLocation l = new BDLocation();
        String p = System.getProperty("smarttravel.location");
        if (p == null) return l;
        String[] parts = p.split(",", 4);
        try {
            l.setLatitude(Double.parseDouble(parts[0].trim()));
            l.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (RuntimeException e) {
            return l;
        }
        l.setRadius(30f);
        l.setLocType(BDLocation.TypeNetWorkLocation);
        String city = parts.length > 2 ? parts[2].trim() : null;
        String address = parts.length > 3 ? parts[3].trim() : null;
        if (city != null) l.setAddr(new Address(address, null, city, null));
        return l;
    }

    public void setLocOption(LocationClientOption option) { this.option = option; }

    public LocationClientOption getLocOption() { return option; }

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }

    public void start() {
        if (started) return;
        started = true;
        handler.post(deliver);
    }

    public void restart() {
        handler.removeCallbacks(deliver);
        started = true;
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() { return started; }

    public BDLocation getLastKnownLocation() { return last; }
}
