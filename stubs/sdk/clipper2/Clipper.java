// Stand-in for Clipper2's entry points (Clipper2 for Java is served nowhere), working over JTS
// (org.locationtech.jts): InflatePaths is a JTS buffer of the union of the paths (mitre limit 2 as in
// Clipper2), PointInPolygon a ray-crossing test, GetBounds the paths' extent.
package clipper2;

import clipper2.core.PathD;
import clipper2.core.PathsD;
import clipper2.core.PointD;
import clipper2.core.RectD;
import clipper2.engine.PointInPolygonResult;
import clipper2.offset.EndType;
import clipper2.offset.JoinType;

import org.locationtech.jts.algorithm.RayCrossingCounter;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Location;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.operation.buffer.BufferOp;
import org.locationtech.jts.operation.buffer.BufferParameters;

import java.util.ArrayList;
import java.util.List;

public final class Clipper {
    private static final GeometryFactory GF = new GeometryFactory();

    private Clipper() {}

    public static PathsD InflatePaths(PathsD paths, double delta, JoinType joinType, EndType endType) {
        BufferParameters params = new BufferParameters();
        params.setJoinStyle(joinType == JoinType.Round ? BufferParameters.JOIN_ROUND
                : joinType == JoinType.Miter ? BufferParameters.JOIN_MITRE : BufferParameters.JOIN_BEVEL);
        params.setMitreLimit(2.0);
        params.setEndCapStyle(endType == EndType.Round ? BufferParameters.CAP_ROUND
                : endType == EndType.Square ? BufferParameters.CAP_SQUARE : BufferParameters.CAP_FLAT);
        List<Geometry> parts = new ArrayList<>();
        for (PathD path : paths) {
            if (path.isEmpty()) continue;
            if (endType == EndType.Polygon && path.size() >= 3) {
                parts.add(GF.createPolygon(coordinates(path, true)));
            } else if (path.size() == 1) {
                parts.add(GF.createPoint(coordinates(path, false)[0]));
            } else {
                parts.add(GF.createLineString(coordinates(path, false)));
            }
        }
        PathsD result = new PathsD();
        if (parts.isEmpty()) return result;
        // Coordinates here keep full double precision, unlike Clipper2's InflatePaths for PathsD,
        // which rounds its results to two decimal places by default.
        Geometry buffered = BufferOp.bufferOp(GF.buildGeometry(parts).union(), delta, params);
        for (int i = 0; i < buffered.getNumGeometries(); i++) {
            Geometry g = buffered.getGeometryN(i);
            if (!(g instanceof Polygon)) continue;
            Polygon poly = (Polygon) g;
            result.add(path(poly.getExteriorRing().getCoordinates()));
            for (int h = 0; h < poly.getNumInteriorRing(); h++) result.add(path(poly.getInteriorRingN(h).getCoordinates()));
        }
        return result;
    }

    public static PointInPolygonResult PointInPolygon(PointD pt, PathD polygon) {
        if (polygon.size() < 3) return PointInPolygonResult.IsOutside;
        int loc = RayCrossingCounter.locatePointInRing(new Coordinate(pt.x, pt.y), coordinates(polygon, true));
        return loc == Location.INTERIOR ? PointInPolygonResult.IsInside
                : loc == Location.BOUNDARY ? PointInPolygonResult.IsOn : PointInPolygonResult.IsOutside;
    }

    public static RectD GetBounds(PathD path) {
        if (path.isEmpty()) return new RectD(0, 0, 0, 0);
        double left = Double.MAX_VALUE, top = Double.MAX_VALUE, right = -Double.MAX_VALUE, bottom = -Double.MAX_VALUE;
        for (PointD p : path) {
            left = Math.min(left, p.x);
            right = Math.max(right, p.x);
            top = Math.min(top, p.y);
            bottom = Math.max(bottom, p.y);
        }
        return new RectD(left, top, right, bottom);
    }

    private static Coordinate[] coordinates(PathD path, boolean closed) {
        int n = path.size();
        Coordinate[] c = new Coordinate[closed ? n + 1 : n];
        for (int i = 0; i < n; i++) c[i] = new Coordinate(path.get(i).x, path.get(i).y);
        if (closed) c[n] = c[0].copy();
        return c;
    }

    /** A JTS ring without its repeated closing point. */
    private static PathD path(Coordinate[] ring) {
        PathD p = new PathD();
        for (int i = 0; i < ring.length - 1; i++) p.add(new PointD(ring[i].x, ring[i].y));
        return p;
    }
}
