// Stand-in for Clipper2's rectangle (Clipper2 for Java is served nowhere); top is the smaller y.
package clipper2.core;

public class RectD {
    public double left;
    public double top;
    public double right;
    public double bottom;

    public RectD(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean isEmpty() { return bottom <= top || right <= left; }
}
