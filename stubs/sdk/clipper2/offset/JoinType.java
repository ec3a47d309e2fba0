// Stand-in for Clipper2's offset corner styles (Clipper2 for Java is served nowhere).
package clipper2.offset;

public enum JoinType { Square, Round, Miter }
