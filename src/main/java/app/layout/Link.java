package app.layout;

import java.awt.geom.Rectangle2D;

/**
 * One set of guide bands that a link layer draws for a reference rectangle.
 */
public class Link
{
    private final byte position;
    private final byte orientation;
    private final double upperLeftX;
    private final double upperLeftY;
    private final double guideUpperLeftX;
    private final double guideUpperLeftY;
    private final double guideHeight;
    private final double extent;
    private final Rectangle2D reference;

    public Link(byte position, byte orientation, double upperLeftX, double upperLeftY,
                double guideUpperLeftX, double guideUpperLeftY, double guideHeight, double extent,
                Rectangle2D reference)
    {
        this.position = position;
        this.orientation = orientation;
        this.upperLeftX = upperLeftX;
        this.upperLeftY = upperLeftY;
        this.guideUpperLeftX = guideUpperLeftX;
        this.guideUpperLeftY = guideUpperLeftY;
        this.guideHeight = guideHeight;
        this.extent = extent;
        this.reference = reference;
    }

    /**
     * Builds the renderer of this link with the given offset and layer, and returns its view.
     */
    Paintable createPaintable(LinkLayer layer, a.geom.Point offsetSum)
    {
        return new BandRenderer(position, orientation, offsetSum, upperLeftX, upperLeftY, layer,
                guideUpperLeftX, guideUpperLeftY, guideHeight, extent).createView(reference);
    }
}
