/*
 * Hit-tests one paper point against every visible edge view and node view of a graph, once, in the
 * constructor. The point is tested against edge bends, labels and path segments, and then against
 * node frames, ports and labels. Each kind of element fills its own field independently, so one
 * point can report a node and an edge at the same time. The getters only return what the
 * constructor found.
 */
package app.layout;

import a.graph.Edge;
import a.graph.Node;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.Iterator;

/**
 * What lies at a point of the paper: the topmost visible node, bend, edge label, edge, port and
 * node label there, each null when there is none. Later elements lie above earlier ones.
 */
public class HitInfo
{
    /**
     * How far from a bend, a port or the path of an edge a point may lie and still hit it.
     */
    private static final double TOLERANCE = 4;

    private Node node;
    private EdgeBend bend;
    private EdgeLabel edgeLabel;
    private Edge edge;
    private NodePort nodePort;
    private NodeLabel nodeLabel;

    /**
     * Edges are scanned before nodes, and within each kind a later match replaces an earlier one.
     * The result is therefore the last hit in the order that paintComponent draws, which is the
     * element drawn on top.
     */
    HitInfo(SelectionModel graph, double x, double y)
    {
        for (Iterator it = graph.edgeViews.values().iterator(); it.hasNext();) {
            ConfigurableView view = (ConfigurableView) it.next();
            // A hidden edge view skips its bends, labels and path entirely, because bends have no
            // visible flag of their own.
            if (!view.isVisible()) {
                continue;
            }
            for (Iterator bends = view.bends.iterator(); bends.hasNext();) {
                EdgeBend candidate = (EdgeBend) bends.next();
                // The near test is a square, not a circle: a point 4 units off on both axes, about
                // 5.7 away, still hits.
                if (near(candidate.x, candidate.y, x, y)) {
                    bend = candidate;
                }
            }
            for (Iterator labels = view.labels.iterator(); labels.hasNext();) {
                EdgeLabel label = (EdgeLabel) labels.next();
                // getBox recomputes the label's position from the current path, so a moved bend is
                // taken into account.
                if (label.isVisible() && label.getBox().contains(x, y)) {
                    edgeLabel = label;
                }
            }
            Point2D.Double[] path = view.getPath();
            // A path always holds at least the two node centres, so at least one segment is
            // checked even without bends.
            for (int i = 0; i + 1 < path.length; i++) {
                // ptSegDist measures to the finite segment, so points beyond either end do not
                // count.
                if (Line2D.ptSegDist(path[i].x, path[i].y, path[i + 1].x, path[i + 1].y, x, y) <= TOLERANCE) {
                    edge = view.edge;
                }
            }
        }
        for (Iterator it = graph.nodeViews.values().iterator(); it.hasNext();) {
            GenericNode view = (GenericNode) it.next();
            if (!view.isVisible()) {
                continue;
            }
            // The bounds are inclusive on all four sides, so a point on the border hits. Labels
            // below the frame are checked separately.
            if (x >= view.x && x <= view.x + view.width && y >= view.y && y <= view.y + view.height) {
                node = view.node;
            }
            for (Iterator ports = view.ports.iterator(); ports.hasNext();) {
                NodePort port = (NodePort) ports.next();
                if (near(port.x, port.y, x, y)) {
                    nodePort = port;
                }
            }
            for (Iterator labels = view.labels.iterator(); labels.hasNext();) {
                NodeLabel label = (NodeLabel) labels.next();
                if (label.isVisible() && label.getBox().contains(x, y)) {
                    nodeLabel = label;
                }
            }
        }
    }

    private static boolean near(double px, double py, double x, double y)
    {
        return Math.abs(px - x) <= TOLERANCE && Math.abs(py - y) <= TOLERANCE;
    }

    Node getNode()
    {
        return node;
    }

    EdgeBend getBend()
    {
        return bend;
    }

    EdgeLabel getEdgeLabel()
    {
        return edgeLabel;
    }

    Edge getEdge()
    {
        return edge;
    }

    NodePort getNodePort()
    {
        return nodePort;
    }

    NodeLabel getNodeLabel()
    {
        return nodeLabel;
    }
}
