package a.geom;

import java.awt.Rectangle;

/**
 * Geometry helpers.
 */
public class GeometryUtil
{
    /**
     * Sets dest to the union of a and b. A rectangle with a negative width or height is empty and
     * adds nothing; dest may be a or b.
     */
    public static void union(Rectangle a, Rectangle b, Rectangle dest)
    {
        if (a.width < 0 || a.height < 0) {
            dest.setBounds(b);
        } else if (b.width < 0 || b.height < 0) {
            dest.setBounds(a);
        } else {
            dest.setBounds(a.union(b));
        }
    }
}
