/*
 * Adapts a band renderer to Paintable for one fixed reference rectangle. Both paint and getBounds
 * pass the stored rectangle to the renderer, so the bounds are recomputed on each call and never
 * cached.
 */
package app.layout;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Paints the bands of a renderer for one reference rectangle.
 */
class BandView implements Paintable
{
    private final AbstractBandRenderer renderer;
    private final Rectangle2D reference;

    BandView(AbstractBandRenderer renderer, Rectangle2D reference)
    {
        this.renderer = renderer;
        this.reference = reference;
    }

    public void paint(Graphics2D g)
    {
        renderer.drawBands(g, reference);
    }

    public Rectangle getBounds()
    {
        return renderer.computeBounds(reference);
    }
}
