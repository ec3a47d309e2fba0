/*
 * Measures the distance between two coordinates, which the method comment gives in metres. Each
 * coordinate is converted to a map point, and CoordUtil computes the distance between the two
 * points.
 */
package com.valriren.smarttravel.utils;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.Point;

/**
 * Description： 计算两个点的距离
 */
public class DistanceUtil {

    /**
     * 经纬度转换成m
     * @param p1LL
     * @param p2LL
     * @return
     */
    public static double getDistance(LatLng p1LL,LatLng p2LL){
        // -1 marks a null input or a failed conversion.
        double distance = -1;
        if (p1LL != null && p2LL != null) {
            Point p1 = CoordUtil.ll2point(p1LL);
            Point p2 = CoordUtil.ll2point(p2LL);
            if (p1 != null && p2 != null){
                distance = CoordUtil.getDistance(p1,p2);
            }
        }
        return distance;
    }
}
