// Stand-in for Clipper2's double-precision point (Clipper2 for Java is served nowhere).
package clipper2.core;

public class PointD {
    public double x;
    public double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() { return "(" + x + "," + y + ")"; }
}
