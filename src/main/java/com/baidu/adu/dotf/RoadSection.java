/*
 * Models one road section read from JSON as a lon/lat polyline, its bounding rectangle, the raw
 * point array kept for re-export, and a buffered polygon. fromJSON fills these fields and then
 * calls offset, which widens the line. containsPoint tests query points against that widened shape
 * in the same scaled space.
 */
package com.baidu.adu.dotf;

import android.util.Log;

import clipper2.Clipper;
import clipper2.core.PathD;
import clipper2.core.PathsD;
import clipper2.core.PointD;
import clipper2.core.RectD;
import clipper2.engine.PointInPolygonResult;
import clipper2.offset.EndType;
import clipper2.offset.JoinType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoadSection {
    public String name;
    public PathD path;
    public PathD polygon;
    public PathD polygonBig;
    public RectD rect;
    private JSONArray pointsArray;
    public boolean containsPoint(double x, double y) {
        if (path == null) return false;
        if (polygonBig == null) return false;
        // Query points get the same 10000 scale as polygonBig, so (113.3, 23.1) becomes (1133000,
        // 231000). Only IsInside counts, so a point exactly on the edge returns false.
        PointD point = new PointD(x * 10000.0, y * 10000.0);
        return Clipper.PointInPolygon(point, polygonBig) == PointInPolygonResult.IsInside;
    }
    // polygonBig is kept in coordinates scaled by 10000; polygon holds it scaled back
    public void offset() {
        PathD p = new PathD();
        for (PointD i : path) {
            p.add(new PointD(i.x * 10000.0, i.y * 10000.0));
        }
        PathsD paths = new PathsD();
        paths.add(p);
        // Inflating the scaled polyline by 10 with square ends widens it by 10 / 10000 = 0.001
        // lon/lat units on each side; only the first resulting path is kept.
        PathsD result = Clipper.InflatePaths(paths,
                10.0, JoinType.Miter, EndType.Square);
        // With no result, polygon and polygonBig stay null and containsPoint answers false.
        if (result.isEmpty()) return;
        polygonBig = result.get(0);
        polygon = new PathD();
        for (PointD i : polygonBig) {
            polygon.add(new PointD(i.x / 10000.0, i.y / 10000.0));
        }
    }
    public static RoadSection fromJSON(JSONObject obj) {
        RoadSection section = new RoadSection();
        try {
            section.name = obj.getString("section_name");
            JSONArray pointsArray = obj.getJSONArray("point_list");
            PathD points = new PathD();
            for (int i = 0; i < pointsArray.length(); i++) {
                JSONObject point = pointsArray.getJSONObject(i);
                double lon = point.getDouble("lon");
                double lat = point.getDouble("lat");
                points.add(new PointD(lon, lat));
            }
            section.path = points;
            section.rect = Clipper.GetBounds(points);
            section.pointsArray = pointsArray;
            section.offset();
        } catch (JSONException e) {
            Log.e("RoadSection", "fromJSON: ", e);
        }
        return section;
    }
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("section_name", this.name);
            json.put("point_list", this.pointsArray);
        } catch (Exception e) {
            Log.e("RoadSection", "toJSON: ", e);
        }
        return json;
    }
}
