package app.layout;

/**
 * A point on a node view, kept at a fixed offset from the node's centre. It keeps its own
 * selected flag.
 */
public class NodePort
{
    private final GenericNode node;
    final double offsetX;
    final double offsetY;
    /**
     * Where the port stands; the node sets it from its frame.
     */
    double x;
    double y;
    boolean selected;

    NodePort(GenericNode node, double offsetX, double offsetY)
    {
        this.node = node;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    GenericNode getNodeView()
    {
        return node;
    }

    void setSelected(boolean selected)
    {
        this.selected = selected;
    }
}
