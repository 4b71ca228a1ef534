/*
 * The editor view paints the edges, then the nodes, of its graph, scaled by zoom and shifted by a
 * paper origin. Selected elements are drawn in orange, and selected edges and nodes with a thick
 * stroke. Mouse events go to the installed Realizer, which converts view pixels back to paper
 * units with toPaperX and toPaperY. toViewX and toViewY do the reverse, for example to place
 * popups. A static field remembers the view that was last activated, either by setRealizer or by a
 * mouse press.
 */
package app.layout;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;
import javax.swing.JComponent;

/**
 * The editor view: paints the visible part of a graph, the selected elements marked, and hands its
 * mouse events to its mode.
 */
public class RealizerContext extends JComponent
{
    private static final Color SELECTED = new Color(255, 140, 0);

    /**
     * The view whose mode was set last, or that took the last mouse press.
     */
    static RealizerContext active;

    final SelectionModel graph;
    Realizer realizer;
    /**
     * toPaperX and toPaperY divide by zoom, so a zoom of 0 gives infinite or NaN paper
     * coordinates.
     */
    private double zoom = 1;
    private double originX;
    private double originY;

    public RealizerContext(SelectionModel graph)
    {
        this.graph = graph;
        // The graph keeps a reference to each view built on it.
        graph.views.add(this);
        setPreferredSize(new Dimension(400, 300));
    }

    /**
     * Installs the mode that takes this view's mouse events.
     */
    public void setRealizer(Realizer realizer)
    {
        // Removing the old listener first leaves exactly one mode receiving events; without it,
        // both modes would act on every click.
        if (this.realizer != null) {
            removeMouseListener(this.realizer);
        }
        this.realizer = realizer;
        // The mode's paper conversions and hit tests go through context, so it must point here
        // before any event arrives.
        realizer.context = this;
        addMouseListener(realizer);
        active = this;
    }

    /**
     * Sets the zoom and the paper point shown at the upper-left corner of the view.
     */
    public void setView(double zoom, double originX, double originY)
    {
        this.zoom = zoom;
        this.originX = originX;
        this.originY = originY;
        repaint();
    }

    double toPaperX(int viewX)
    {
        // This is the inverse of toViewX: with zoom 2 and origin x 10, view x 40 maps to paper 30,
        // and toViewX(30) = round((30-10)*2) = 40.
        return viewX / zoom + originX;
    }

    double toPaperY(int viewY)
    {
        return viewY / zoom + originY;
    }

    /**
     * A press makes this the active view before its mode takes the event.
     */
    protected void processMouseEvent(MouseEvent e)
    {
        // The view is made active before super dispatches the event, so a popup opened while the
        // press is handled is shown on this view.
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            active = this;
        }
        super.processMouseEvent(e);
    }

    int toViewX(double paperX)
    {
        // Rounding to whole pixels means a paper point can come back from toPaperX slightly off,
        // by up to half a pixel divided by zoom.
        return (int) Math.round((paperX - originX) * zoom);
    }

    int toViewY(double paperY)
    {
        return (int) Math.round((paperY - originY) * zoom);
    }

    protected void paintComponent(Graphics graphics)
    {
        // Working on a copy keeps the scale, translation, colour and stroke changes away from the
        // Graphics that Swing passed in. The copy is disposed at the end.
        Graphics2D g = (Graphics2D) graphics.create();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // Scaling and then translating places paper point p at (p - origin) * zoom, the same
        // formula as toViewX.
        g.scale(zoom, zoom);
        g.translate(-originX, -originY);
        // Edges are drawn first, so the nodes cover the path ends at their centres. HitInfo scans
        // in the same order.
        for (Iterator it = graph.edgeViews.values().iterator(); it.hasNext();) {
            ConfigurableView view = (ConfigurableView) it.next();
            if (view.isVisible()) {
                paintEdge(g, view);
            }
        }
        for (Iterator it = graph.nodeViews.values().iterator(); it.hasNext();) {
            GenericNode view = (GenericNode) it.next();
            if (view.isVisible()) {
                paintNode(g, view);
            }
        }
        g.dispose();
    }

    private void paintEdge(Graphics2D g, ConfigurableView view)
    {
        Point2D.Double[] points = view.getPath();
        Path2D.Double path = new Path2D.Double();
        path.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i].x, points[i].y);
        }
        // Selection is looked up by the model edge, not by the view.
        boolean selected = graph.selectedEdges.contains(view.edge);
        g.setColor(selected ? SELECTED : Color.BLACK);
        g.setStroke(new BasicStroke(selected ? 3 : 1));
        g.draw(path);
        // The stroke is reset so that handles and label boxes are not drawn thick after a selected
        // edge.
        g.setStroke(new BasicStroke(1));
        for (Iterator it = view.bends.iterator(); it.hasNext();) {
            EdgeBend bend = (EdgeBend) it.next();
            paintHandle(g, bend.x, bend.y, bend.selected);
        }
        for (Iterator it = view.labels.iterator(); it.hasNext();) {
            paintLabel(g, (Label) it.next());
        }
    }

    private void paintNode(Graphics2D g, GenericNode view)
    {
        Rectangle2D.Double frame = new Rectangle2D.Double(view.x, view.y, view.width, view.height);
        g.setColor(new Color(255, 230, 150));
        g.fill(frame);
        boolean selected = graph.selectedNodes.contains(view.node);
        g.setColor(selected ? SELECTED : Color.BLACK);
        g.setStroke(new BasicStroke(selected ? 3 : 1));
        g.draw(frame);
        g.setStroke(new BasicStroke(1));
        for (Iterator it = view.ports.iterator(); it.hasNext();) {
            NodePort port = (NodePort) it.next();
            paintHandle(g, port.x, port.y, port.selected);
        }
        for (Iterator it = view.labels.iterator(); it.hasNext();) {
            paintLabel(g, (Label) it.next());
        }
    }

    private void paintHandle(Graphics2D g, double x, double y, boolean selected)
    {
        g.setColor(selected ? SELECTED : Color.DARK_GRAY);
        // The handle is a 6x6 square centred on the point, slightly smaller than HitInfo's ±4 hit
        // area.
        g.fill(new Rectangle2D.Double(x - 3, y - 3, 6, 6));
    }

    private void paintLabel(Graphics2D g, Label label)
    {
        if (!label.isVisible()) {
            return;
        }
        Rectangle2D.Double box = label.getBox();
        // A label box is outlined in orange when the label is selected and in light grey
        // otherwise.
        g.setColor(graph.selectedLabels.contains(label) ? SELECTED : Color.LIGHT_GRAY);
        g.draw(box);
        g.setColor(Color.BLACK);
        // The text sits 3 right of the box and its baseline 4 above the bottom. For a box at
        // (69,102) with height 16, it is drawn at (72,114).
        g.drawString(label.text, (float) box.x + 3, (float) (box.y + box.height - 4));
    }
}
