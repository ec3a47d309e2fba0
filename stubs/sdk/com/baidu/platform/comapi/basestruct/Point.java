// Stand-in for the Baidu map SDK's projected point (the SDK is served nowhere): x/y in Web Mercator metres.
package com.baidu.platform.comapi.basestruct;

public class Point {
    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getDoubleX() { return x; }

    public double getDoubleY() { return y; }
}
