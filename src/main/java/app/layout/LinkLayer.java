package app.layout;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

/**
 * A layer of links drawn in one colour, placed by its origin and offsets.
 */
public class LinkLayer
{
    /**
     * The length of an arrow head.
     */
    private static final double HEAD = 4;

    private final Color color;
    private final List links = new ArrayList();
    private boolean showingLinks = true;
    private final a.geom.Point origin;
    private final double offsetX;
    private final double offsetY;

    public LinkLayer(Color color, a.geom.Point origin, double offsetX, double offsetY)
    {
        this.color = color;
        this.origin = origin;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void addLink(Link link)
    {
        links.add(link);
    }

    public void setShowingLinks(boolean showingLinks)
    {
        this.showingLinks = showingLinks;
    }

    /**
     * Returns a painter that draws the links of this layer.
     */
    public Paintable createPainter()
    {
        return new LinkPainter(this);
    }

    static Color getColor(LinkLayer layer)
    {
        return layer.color;
    }

    static List getLinks(LinkLayer layer)
    {
        return layer.links;
    }

    static boolean isShowingLinks(LinkLayer layer)
    {
        return layer.showingLinks;
    }

    static a.geom.Point getOrigin(LinkLayer layer)
    {
        return layer.origin;
    }

    static double getOffsetX(LinkLayer layer)
    {
        return layer.offsetX;
    }

    static double getOffsetY(LinkLayer layer)
    {
        return layer.offsetY;
    }

    /**
     * Draws a line between the two points with an arrow head at each end.
     */
    static void drawMarker(Graphics2D g, double x1, double y1, double x2, double y2)
    {
        g.draw(new Line2D.Double(x1, y1, x2, y2));
        drawHead(g, x1, y1, x2, y2);
        drawHead(g, x2, y2, x1, y1);
    }

    /**
     * Fills an arrow head with its tip at the first point, pointing away from the second.
     */
    private static void drawHead(Graphics2D g, double tipX, double tipY, double fromX, double fromY)
    {
        double length = Math.hypot(tipX - fromX, tipY - fromY);
        if (length == 0) {
            return;
        }
        double dx = (tipX - fromX) / length * HEAD;
        double dy = (tipY - fromY) / length * HEAD;
        Path2D.Double head = new Path2D.Double();
        head.moveTo(tipX, tipY);
        head.lineTo(tipX - dx - dy / 2, tipY - dy + dx / 2);
        head.lineTo(tipX - dx + dy / 2, tipY - dy - dx / 2);
        head.closePath();
        g.fill(head);
    }
}
