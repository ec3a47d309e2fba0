// Stand-in for Clipper2's path (Clipper2 for Java is served nowhere): points in order; a closed path's
// last point joins its first implicitly.
package clipper2.core;

import java.util.ArrayList;

public class PathD extends ArrayList<PointD> {
}
