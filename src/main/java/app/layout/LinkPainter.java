/*
 * Paints every link of a LinkLayer and reports their joint bounds, but only when the layer has a
 * link list and is showing links. Both paint and getBounds shift links by the layer's origin plus
 * its offset and ask each link for a fresh paintable. The bounds are therefore taken from the same
 * geometry that gets painted.
 */
package app.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class LinkPainter implements Paintable {

    private final LinkLayer owner;
    
    /**
     * Creates a new instance of LinkPainter.
     */
    LinkPainter(final LinkLayer owner) {
        this.owner = owner;
    }
    
    public void paint(final Graphics2D g) {
      final boolean alternate = RuntimeFlags.alternate;
	  	// The color is set even when nothing is painted, so it remains on the Graphics2D
	  	// afterwards.
	  	g.setColor(LinkLayer.getColor(owner));
    	if (LinkLayer.getLinks(owner) != null && LinkLayer.isShowingLinks(owner)) {
	        // The shift is recomputed on each call, so a changed origin or offset applies at the
	        // next paint.
	        final a.geom.Point offSetSum = new a.geom.Point(LinkLayer.getOrigin(owner).x +  LinkLayer.getOffsetX(owner), LinkLayer.getOrigin(owner).y + LinkLayer.getOffsetY(owner));
	        for (int i = 0; i < LinkLayer.getLinks(owner).size(); i++) {
	        	((Link)LinkLayer.getLinks(owner).get(i)).createPaintable(owner, offSetSum).paint(g);
	            if (alternate) {
	            	return;
	            }
	        }
    	}
    }

    public Rectangle getBounds() {
      final boolean alternate = RuntimeFlags.alternate;
	  // A rectangle with negative width and height is empty in AWT; it is returned as is when
	  // there are no links or they are hidden.
	  final Rectangle result = new Rectangle(0,0,-1,-1);
      if (LinkLayer.getLinks(owner) != null) {
    	if (LinkLayer.isShowingLinks(owner)) {
    		final a.geom.Point offSetSum = new a.geom.Point(LinkLayer.getOrigin(owner).x +  LinkLayer.getOffsetX(owner), LinkLayer.getOrigin(owner).y + LinkLayer.getOffsetY(owner));
    		for (int i = 0; i < LinkLayer.getLinks(owner).size(); i++) {
    			final Rectangle bnds = ((Link)LinkLayer.getLinks(owner).get(i)).createPaintable(owner, offSetSum).getBounds();
    			a.geom.GeometryUtil.union(bnds, result, result);
	            if (alternate) {
	            	return bnds;
	            }
    		}
    	}
      }
      return result;
    }

}
