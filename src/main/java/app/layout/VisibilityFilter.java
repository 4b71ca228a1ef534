/*
 * Filters graph items by visibility using per-kind bit masks. accepts reads the item's visibility,
 * either through the SelectionModel or from the item itself. It then checks whether the chosen
 * mask has the VISIBLE or INVISIBLE bit set. The masks are mutable fields read on every call, so a
 * setter change applies to the next test.
 */
package app.layout;

public class VisibilityFilter 
implements a.util.Filter
{
    /**
     * Mask that accepts every item.
     */
    public static final int ALL = -1;
    /**
     * Mask bit for items that are visible.
     */
    public static final int VISIBLE = 1;
    /**
     * Mask bit for items that are not visible.
     */
    public static final int INVISIBLE = 2;
    
    /**
     * Supplies the edge and node views whose isVisible result decides for edges, nodes and bends.
     */
    final SelectionModel graph;
    /**
     * Each mask is a bit set of VISIBLE and INVISIBLE: 0 rejects both states, while 3 or ALL
     * accept both.
     */
    int nodeMask;
    int bendMask;
    int labelMask;
    int portMask;
    
    public VisibilityFilter(final SelectionModel graph) {
        // A mask of VISIBLE for every kind accepts only visible items. ALL has every bit set and
        // accepts both states.
        this(graph, VISIBLE, VISIBLE, VISIBLE, VISIBLE);
    }
    
    /**
     * Masks are stored as given with no range check; any int is allowed, and only bits 1 and 2 are
     * ever tested.
     */
    public VisibilityFilter(final SelectionModel graph, 
                            final int nodeMask, 
                            final int bendMask, 
                            final int labelMask, 
                            final int portMask) {
        this.graph = graph;
        this.nodeMask = nodeMask;
        this.bendMask = bendMask;
        this.labelMask = labelMask;
        this.portMask = portMask;
    }
    
    public int getNodeMask() {
        return nodeMask;
    }
    
    public void setNodeMask(final int mask) {
        nodeMask = mask;
    }
    
    public int getBendMask() {
        return bendMask;
    }
    
    public void setBendMask(final int mask) {
        bendMask = mask;
    }
    
    public int getLabelMask() {
        return labelMask;
    }
    
    public void setLabelMask(final int mask) {
        labelMask = mask;
    }
    
    public int getPortMask() {
        return portMask;
    }
    
    public void setPortMask(final int mask) {
        portMask = mask;
    }
    
    /**
     * The first instanceof branch that matches decides. VISIBLE accepts the visible state and
     * INVISIBLE the hidden state. Items of none of these types are always rejected.
     */
    public boolean accepts(final Object item) {
        if (item instanceof a.graph.Edge) {
            if (graph.getEdgeView((a.graph.Edge)item).isVisible()) {
                // With the default mask VISIBLE, a visible edge gives 1 & 1 = 1 and is accepted,
                // while a hidden one gives 1 & 2 = 0 and is rejected.
                return (labelMask & VISIBLE) != 0;
            } else {
                return (labelMask & INVISIBLE) != 0;
            }
        }
        if (item instanceof a.graph.Node) {
            if (graph.getNodeView((a.graph.Node)item).isVisible()) {
                return (nodeMask & VISIBLE) != 0;
            } else {
                return (nodeMask & INVISIBLE) != 0;
            }
        }
        if (item instanceof EdgeLabel) {
            final EdgeLabel label = (EdgeLabel)item;
            // A label counts as visible only if it is visible itself and its owner is absent or
            // visible; a visible label on a hidden owner is tested against INVISIBLE.
            if (label.isVisible() && (label.getOwner() == null || label.getOwner().isVisible())) {
                return (portMask & VISIBLE) != 0;
            }
            return (portMask & INVISIBLE) != 0;
        }
        if (item instanceof EdgeBend) {
            // A bend takes its visibility from the view of the edge it belongs to, not from
            // itself.
            if (graph.getEdgeView(((EdgeBend)item).getEdge()).isVisible()) {
                return (labelMask & VISIBLE) != 0;
            } else {
                return (labelMask & INVISIBLE) != 0;
            }
        }
        if (item instanceof EdgeElement) {
            if (((EdgeElement)item).getEdgeView().isVisible()) {
                return (labelMask & VISIBLE) != 0;
            } else {
                return (labelMask & INVISIBLE) != 0;
            }
        }
        if (item instanceof NodeLabelModel) {
            if (((NodeLabelModel)item).isVisible()) {
                return (bendMask & VISIBLE) != 0;
            } else {
                return (bendMask & INVISIBLE) != 0;
            }
        }
        if (item instanceof NodePort) {
            // A port takes its visibility from the view of its node.
            if (((NodePort)item).getNodeView().isVisible()) {
                return (nodeMask & VISIBLE) != 0;
            } else {
                return (nodeMask & INVISIBLE) != 0;
            }
        }
        // Null also ends here, since instanceof is false for null.
        return false;
    }
}
