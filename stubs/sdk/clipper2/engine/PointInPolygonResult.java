// Stand-in for Clipper2's point-in-polygon answer (Clipper2 for Java is served nowhere).
package clipper2.engine;

public enum PointInPolygonResult { IsOn, IsInside, IsOutside }
