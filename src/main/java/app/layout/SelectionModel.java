package app.layout;

import a.graph.Edge;
import a.graph.EdgeSet;
import a.graph.Node;
import a.graph.NodeSet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The graph that a view shows, with its selection. Nodes, edges and labels are selected here;
 * bends and ports keep their own selected flag.
 */
public class SelectionModel
{
    /**
     * Each node with its view, in the order they were created, which is the drawing order.
     */
    final Map nodeViews = new LinkedHashMap();
    /**
     * Each edge with its view, in the order they were created.
     */
    final Map edgeViews = new LinkedHashMap();
    final NodeSet selectedNodes = new NodeSet();
    final EdgeSet selectedEdges = new EdgeSet();
    final Set selectedLabels = new HashSet();
    /**
     * The views that show this graph and are repainted by commit.
     */
    final List views = new ArrayList();

    /**
     * Adds a node shown by the given view.
     */
    public Node createNode(GenericNode view)
    {
        Node node = new Node();
        view.node = node;
        view.graph = this;
        nodeViews.put(node, view);
        return node;
    }

    /**
     * Adds an edge shown by the given view.
     */
    public Edge createEdge(ConfigurableView view)
    {
        Edge edge = new Edge();
        view.edge = edge;
        view.graph = this;
        edgeViews.put(edge, view);
        return edge;
    }

    GenericNode getNodeView(Node node)
    {
        return (GenericNode) nodeViews.get(node);
    }

    ConfigurableView getEdgeView(Edge edge)
    {
        return (ConfigurableView) edgeViews.get(edge);
    }

    /**
     * A bend is visible when the view of its edge is.
     */
    boolean isVisible(EdgeBend bend)
    {
        return getEdgeView(bend.getEdge()).isVisible();
    }

    NodeSet getSelectedNodes()
    {
        return selectedNodes;
    }

    EdgeSet getSelectedEdges()
    {
        return selectedEdges;
    }

    void setSelected(Node node, boolean selected)
    {
        setSelected(selectedNodes, node, selected);
    }

    void setSelected(Edge edge, boolean selected)
    {
        setSelected(selectedEdges, edge, selected);
    }

    void setSelected(Label label, boolean selected)
    {
        setSelected(selectedLabels, label, selected);
    }

    private static void setSelected(Set set, Object item, boolean selected)
    {
        if (selected) {
            set.add(item);
        } else {
            set.remove(item);
        }
    }

    /**
     * Whether a node, an edge or a label is selected.
     */
    boolean hasItems()
    {
        return !selectedNodes.isEmpty() || !selectedEdges.isEmpty() || !selectedLabels.isEmpty();
    }

    /**
     * Clears the selection, the selected flags of bends and ports included.
     */
    void clear()
    {
        selectedNodes.clear();
        selectedEdges.clear();
        selectedLabels.clear();
        for (Iterator it = nodeViews.values().iterator(); it.hasNext();) {
            for (Iterator ports = ((GenericNode) it.next()).ports.iterator(); ports.hasNext();) {
                ((NodePort) ports.next()).setSelected(false);
            }
        }
        for (Iterator it = edgeViews.values().iterator(); it.hasNext();) {
            for (Iterator bends = ((ConfigurableView) it.next()).bends.iterator(); bends.hasNext();) {
                ((EdgeBend) bends.next()).setSelected(false);
            }
        }
    }

    /**
     * Repaints the views that show this graph.
     */
    void commit()
    {
        for (Iterator it = views.iterator(); it.hasNext();) {
            ((RealizerContext) it.next()).repaint();
        }
    }
}
