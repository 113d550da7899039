/*
 * Formats the straight-line distance between two AMap DPoints, which CoordinateConverter gives in
 * metres, as kilometres with one decimal, so 1234 m becomes "1.2km".
 */
package com.netease.nim.yunduo.utils;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;

public class DistanceUtils {

    public static String KMDistance(DPoint sourcePoint, DPoint desPoint) {
        float distanceMeter = CoordinateConverter.calculateLineDistance(desPoint, sourcePoint);
        return String.format("%.1f", distanceMeter / 1000) + "km";
    }

}
