package app.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Draws a set of guide bands for a reference rectangle. With orientation 0 the two guides are the
 * horizontal lines at the guide's upper y and that plus the guide height, and the offset is the x
 * where they begin; any other orientation swaps x and y. The anchor is the upper-left corner
 * shifted by the sum of the offsets.
 */
abstract class AbstractBandRenderer
{
    private final byte position;
    private final byte orientation;
    private final a.geom.Point anchor;
    private final double offset;
    protected final double firstGuide;
    protected final double secondGuide;

    AbstractBandRenderer(final byte position,
                         final byte orientation,
                         final a.geom.Point sumOffset,
                         final double upperLeftX,
                         final double upperLeftY,
                         final Object viewLayer,
                         final double guideUpperLeftX,
                         final double guideUpperLeftY,
                         final double guideHeight)
    {
        this.position = position;
        this.orientation = orientation;
        this.anchor = new a.geom.Point(upperLeftX + sumOffset.x, upperLeftY + sumOffset.y);
        if (orientation == 0) {
            offset = guideUpperLeftX;
            firstGuide = guideUpperLeftY;
        } else {
            offset = guideUpperLeftY;
            firstGuide = guideUpperLeftX;
        }
        secondGuide = firstGuide + guideHeight;
    }

    byte getPosition()
    {
        return position;
    }

    byte getOrientation()
    {
        return orientation;
    }

    double getOffset()
    {
        return offset;
    }

    a.geom.Point getAnchor()
    {
        return anchor;
    }

    abstract Paintable createView(Rectangle2D initialBounds);

    abstract Rectangle computeBounds(Rectangle2D referenceBounds);

    abstract void drawBands(Graphics2D g, Rectangle2D referenceBounds);
}
