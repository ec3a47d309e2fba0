// Stand-in for Clipper2's path list (Clipper2 for Java is served nowhere).
package clipper2.core;

import java.util.ArrayList;

public class PathsD extends ArrayList<PathD> {
}
