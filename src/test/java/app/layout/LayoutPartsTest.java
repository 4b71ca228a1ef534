/*
 * Checks two layout helpers on their own, without a window. One is a bend filter that follows its
 * edge view's visibility; the other is a selection rectangle that paints a translucent fill and
 * reports integer bounds.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class LayoutPartsTest
{
    /**
     * The filter is built from the model, so hiding the edge view after the bend exists must flip
     * its answer from accept to reject.
     */
    @Test
    public void nodeFilterAcceptsBendsOfVisibleEdgeViews()
    {
        SelectionModel graph = new SelectionModel();
        ConfigurableView view = new ConfigurableView(new GenericNode(), new GenericNode());
        graph.createEdge(view);
        EdgeBend bend = view.addBend(5, 5);
        NodeFilter filter = new NodeFilter(graph);
        assertTrue(filter.accepts(bend));
        view.setVisible(false);
        assertFalse(filter.accepts(bend));
    }

    /**
     * setRect(1.5,2,2,3) covers x 1.5 to 3.5 and y 2 to 5. The bounds round outward to x 1 to 4,
     * giving (1,2,3,3). Point 3,4 lies inside, but 4,4 lies past 3.5. Painting must restore the
     * caller's colour, fill 2,3 with alpha 100 and red near 100, and leave 6,6 fully transparent.
     */
    @Test
    public void selectionRectangleFillsAndRestoresTheColour()
    {
        SelectionRectangle rectangle = new SelectionRectangle(null);
        rectangle.setRect(1.5, 2, 2, 3);
        assertEquals(new Rectangle(1, 2, 3, 3), rectangle.getBounds());
        assertTrue(rectangle.containsPoint(3, 4));
        assertFalse(rectangle.containsPoint(4, 4));
        BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.BLUE);
        rectangle.paint(g);
        assertSame(Color.BLUE, g.getColor());
        g.dispose();
        Color filled = new Color(image.getRGB(2, 3), true);
        assertEquals(100, filled.getAlpha());
        assertEquals(100, filled.getRed(), 1);
        assertEquals(0, image.getRGB(6, 6));
    }
}
