// Stand-in for the Baidu location SDK's fix listener (the SDK is served nowhere).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
