/*
 * Paints link layers and a band renderer into off-screen images and reads single pixels to check
 * where guide lines land. It also checks the bounds the painter reports, including with the
 * alternate drawing flag on, with the layer hidden, and in one hand-computed case.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class LinkPainterTest
{
    /**
     * A fresh RGB image starts black, so a red pixel can only come from the painter.
     */
    private static int paint(Paintable painter, int x, int y)
    {
        BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        painter.paint(g);
        g.dispose();
        return image.getRGB(x, y);
    }

    private static LinkLayer layer()
    {
        LinkLayer layer = new LinkLayer(Color.RED, new a.geom.Point(100, 50), 5, -3);
        // horizontal guides at y 30 and 40 from x 12 to 115; bounds (-8, 10, 143, 90)
        layer.addLink(new Link((byte) 1, (byte) 0, 10, 10, 20, 30, 10, 80,
                new Rectangle2D.Double(40, 60, 50, 20)));
        // vertical guides at x 150 and 165 from y 12 to 47; bounds (130, -8, 90, 75)
        layer.addLink(new Link((byte) 4, (byte) 1, 0, 0, 150, 20, 15, 200,
                new Rectangle2D.Double(160, 30, 20, 40)));
        return layer;
    }

    /**
     * The pixels at y 30 and 40 lie on the horizontal guides, while y 35 between them stays
     * unpainted. The reported bounds are the union of (-8,10,143,90) and (130,-8,90,75): left -8,
     * top -8, right max(135,220)=220, bottom max(100,67)=100, giving (-8,-8,228,108).
     */
    @Test
    public void aLayerPaintsEachLinkAndReportsTheUnionOfTheirBounds()
    {
        Paintable painter = layer().createPainter();
        assertEquals(Color.RED.getRGB(), paint(painter, 60, 30));
        assertEquals(Color.RED.getRGB(), paint(painter, 60, 40));
        assertEquals(Color.RED.getRGB(), paint(painter, 150, 30));
        assertEquals(Color.RED.getRGB(), paint(painter, 165, 30));
        assertNotEquals(Color.RED.getRGB(), paint(painter, 60, 35));
        assertEquals(new Rectangle(-8, -8, 228, 108), painter.getBounds());
    }

    /**
     * RuntimeFlags.alternate is static and read while drawing, so it is reset in finally to keep
     * other tests on the default path.
     */
    @Test
    public void withTheAlternateFlagHorizontalGuidesKeepTheirHorizontalSpan()
    {
        RuntimeFlags.alternate = true;
        try {
            Paintable painter = layer().createPainter();
            assertEquals(Color.RED.getRGB(), paint(painter, 100, 30));
            assertEquals(Color.RED.getRGB(), paint(painter, 100, 60));
        } finally {
            RuntimeFlags.alternate = false;
        }
    }

    /**
     * setShowingLinks(false) must suppress both the painting and the bounds, so the same guide
     * pixel stays black.
     */
    @Test
    public void aHiddenLayerPaintsNothingAndHasEmptyBounds()
    {
        LinkLayer layer = layer();
        layer.setShowingLinks(false);
        Paintable painter = layer.createPainter();
        assertNotEquals(Color.RED.getRGB(), paint(painter, 60, 30));
        assertTrue(painter.getBounds().isEmpty());
    }

    @Test
    public void computeBoundsGivesTheWorkedExample()
    {
        // extent 10, edge 50, guides 30 and 40 give y 10 and height 40, then 20 more on each side
        BandRenderer renderer = new BandRenderer((byte) 1, (byte) 0, new a.geom.Point(0, 0), 0, 0,
                null, 0, 30, 10, 10);
        // The expected rectangle runs from x -28 to 20 and from y -10 to 70, which is 10-20 and
        // 50+20 on the vertical axis.
        assertEquals(new Rectangle(-28, -10, 48, 80),
                renderer.computeBounds(new Rectangle2D.Double(0, 50, 10, 10)));
    }
}
