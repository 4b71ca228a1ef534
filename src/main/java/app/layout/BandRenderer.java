/*
 * Computes the screen area of a band of parallel lines beside a reference rectangle and draws it,
 * in a horizontal layout (orientation 0) or a vertical one. computeBounds and drawBands derive the
 * same start, end and edge values from the reference bounds, the inherited offset and anchor, and
 * the position. Because of that, the computed bounds enclose every drawn line plus a 20-pixel
 * margin. The two inherited guide values and extent give the cross-axis coordinates of the lines.
 */
package app.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class BandRenderer extends AbstractBandRenderer {
    /**
     * Cross-axis coordinate of one band line: a y value when orientation is 0, an x value
     * otherwise.
     */
    private final double extent;
    
    public BandRenderer(
    final byte position, 
    final byte orientation, 
    final a.geom.Point sumOffset,
        final double upperLeftX, 
        final double upperLeftY, 
        final Object viewLayer,
        final double guideUpperLeftX,
        final double guideUpperLeftY,
        final double guideHeight,
        final double extent)
    {
        super(position, 
              orientation, 
              sumOffset,
              upperLeftX, 
              upperLeftY,
              viewLayer,
              guideUpperLeftX,
              guideUpperLeftY,
              guideHeight);
        this.extent = extent;
    }
    
    /**
     * Each call builds a new BandView bound to this renderer and the given bounds.
     */
    public Paintable createView(Rectangle2D initialBounds) {
	return new BandView(this, initialBounds);
    }

    
    /**
     * Example for orientation 0 and position 1: reference (100,50,40,30), offset 90, anchor.x 160,
     * extent 20, guides 30 and 40. This gives startX 82 and endX 160, so the box is x 82 and width
     * 78. The y range is min(20,50,30,40) = 20 with height 50 - 20 = 30, and growing by 20 gives
     * (62,0,118,70).
     */
    public Rectangle computeBounds(final Rectangle2D referenceBounds) {
        if (getOrientation() == 0) {
            // startX is at least 8 below referenceBounds.getX() and endX is at least that value,
            // so endX - startX is always at least 8.
            final double startX = Math.min(referenceBounds.getX(), getOffset()) - 8;
            final double endX = Math.max(referenceBounds.getX(), getAnchor().x);
            // Position 1 selects the minimum-y side of the reference bounds; any other value
            // selects the maximum-y side.
            final double endY = getPosition() == 1 ?
                referenceBounds.getY() :
                referenceBounds.getY() + referenceBounds.getHeight();
            // The y range starts at the smallest of extent, the edge and both guides. The height
            // set next is the largest of them minus that start, so all four lines fall inside.
            final Rectangle2D.Double bounds =  new Rectangle2D.Double(
                Math.min(startX, endX),
                Math.min( Math.min(extent, endY),
                    Math.min(firstGuide, secondGuide)), 
                Math.abs(endX - startX),
                0);
            bounds.height = Math.max(
                Math.max(extent, endY),
                Math.max(firstGuide, secondGuide)) - bounds.y;
            final Rectangle result = bounds.getBounds();
            // getBounds rounds outward to whole pixels, then grow adds 20 on every side, so width
            // and height each increase by 40.
            result.grow(20, 20);
            return result;
      
        } else {
            final double startY = Math.min(referenceBounds.getY(), getOffset()) - 8;
            final double endY = Math.max(referenceBounds.getY(), getAnchor().y);
            // Position 4 selects the minimum-x side of the reference bounds; any other value
            // selects the maximum-x side.
            final double endX = getPosition() == 4 ?
                referenceBounds.getX() :
                referenceBounds.getX() + referenceBounds.getWidth();
            final Rectangle2D.Double bounds =  new Rectangle2D.Double(
                Math.min( Math.min(extent, endX), 
                          Math.min(firstGuide, secondGuide)), 
                Math.min(startY, endY),
                0,
                Math.abs(endY - startY));
            bounds.width = Math.max(
                Math.max(extent, endX), 
                Math.max(firstGuide, secondGuide)) - bounds.x;
            final Rectangle result = bounds.getBounds();
            result.grow(20, 20);
            return result;
            
        }
    }
    
    
    /**
     * Draws four parallel lines from start to end at firstGuide, secondGuide, extent and edge. It
     * also draws two markers at the start, one spanning the guide pair and one spanning extent to
     * edge.
     */
    public void drawBands(final Graphics2D g, final Rectangle2D referenceBounds) {
      final boolean alternate = RuntimeFlags.alternate;
        double start;
        double end;
        double edge;
        if (getOrientation() == 0) {
            start = Math.min(referenceBounds.getX(), getOffset()) - 8;
            end = Math.max(referenceBounds.getX(), getAnchor().x);
            edge = getPosition() == 1 ? 
                referenceBounds.getY(): 
                    referenceBounds.getY() + referenceBounds.getHeight();
        } else {
            edge = getPosition() == 4 ? 
                referenceBounds.getX() :
                referenceBounds.getX() + referenceBounds.getWidth();
            start = Math.min(referenceBounds.getY(), getOffset()) - 8;
            end = Math.max(referenceBounds.getY(), getAnchor().y);
        }
        // For orientation 0 the lines are horizontal: each y is fixed and x runs from start to
        // end.
        if (getOrientation() == 0) {
            g.draw(new Line2D.Double(start, firstGuide, end, firstGuide));
            g.draw(new Line2D.Double(start, secondGuide, end, secondGuide));
            g.draw(new Line2D.Double(start, extent, end, extent));
            g.draw(new Line2D.Double(start, edge, end, edge));
            LinkLayer.drawMarker(g, start, firstGuide, start, secondGuide);
            LinkLayer.drawMarker(g, start, extent, start, edge);
            if (!alternate) {
                return;
            }
            // The lines below run vertically, so they take the vertical start, end and edge.
            edge = getPosition() == 4 ? 
                referenceBounds.getX() :
                    referenceBounds.getX() + referenceBounds.getWidth();
            start = Math.min(referenceBounds.getY(), getOffset()) - 8;
            end = Math.max(referenceBounds.getY(), getAnchor().y);
        }
        // When orientation is not 0, control arrives here with the else-branch values, so these
        // lines are vertical, at fixed x from y = start to y = end.
        g.draw(new Line2D.Double(firstGuide, start, firstGuide, end));
        g.draw(new Line2D.Double(secondGuide, start, secondGuide, end));
        g.draw(new Line2D.Double(extent, start, extent, end));
        g.draw(new Line2D.Double(edge, start, edge, end));
        LinkLayer.drawMarker(g, firstGuide, start, secondGuide, start);
        LinkLayer.drawMarker(g, extent, start, edge, start);
    }
}
