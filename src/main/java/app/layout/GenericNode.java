package app.layout;

import a.graph.Node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The view of a node: a frame in paper coordinates, a visible flag, labels and ports, and the
 * realizer configuration that shapes it.
 */
public class GenericNode
{
    private static final NodeRealizerConfigs configs = new NodeRealizerConfigs(null);

    RealizerConfig config;
    Node node;
    SelectionModel graph;
    double x;
    double y;
    double width = 30;
    double height = 30;
    private boolean visible = true;
    final List labels = new ArrayList();
    final List ports = new ArrayList();

    /**
     * Creates a node view with the default configuration.
     */
    public GenericNode()
    {
        config = configs.getDefaultConfig();
    }

    /**
     * Creates a node view with a configuration built from the given realizers, which is not added
     * to the shared container.
     */
    public GenericNode(String configName, Map realizers)
    {
        NodeRealizerConfigs.initNode(this, configName, realizers);
    }

    /**
     * Returns the container of node configurations shared by all node views.
     */
    public static NodeRealizerConfigs getConfigs()
    {
        return configs;
    }

    /**
     * Moves and resizes the node; its ports and labels follow.
     */
    public void setFrame(double x, double y, double width, double height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        updateBounds();
        updateLabels();
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    boolean isVisible()
    {
        return visible;
    }

    /**
     * Adds a label, placed centred below the node.
     */
    public NodeLabel addLabel(String text)
    {
        NodeLabel label = new NodeLabel(text);
        labels.add(label);
        updateLabels();
        return label;
    }

    /**
     * Adds a port at the given offset from the node's centre.
     */
    public NodePort addPort(double offsetX, double offsetY)
    {
        NodePort port = new NodePort(this, offsetX, offsetY);
        ports.add(port);
        updateBounds();
        return port;
    }

    /**
     * Places the ports where the frame puts them and repaints the views.
     */
    void updateBounds()
    {
        for (Iterator it = ports.iterator(); it.hasNext();) {
            NodePort port = (NodePort) it.next();
            port.x = x + width / 2 + port.offsetX;
            port.y = y + height / 2 + port.offsetY;
        }
        repaint();
    }

    /**
     * Places the labels centred below the frame, one under the other, and repaints the views.
     */
    void updateLabels()
    {
        double top = y + height + 2;
        for (Iterator it = labels.iterator(); it.hasNext();) {
            NodeLabel label = (NodeLabel) it.next();
            label.box.x = x + (width - label.box.width) / 2;
            label.box.y = top;
            top += label.box.height;
        }
        repaint();
    }

    private void repaint()
    {
        if (graph != null) {
            graph.commit();
        }
    }
}
