// Stand-in for Clipper2's offset end styles (Clipper2 for Java is served nowhere): Polygon offsets a closed
// path, the others an open one with that cap.
package clipper2.offset;

public enum EndType { Polygon, Butt, Square, Round }
