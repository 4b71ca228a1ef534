package app.layout;

import a.graph.Edge;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/**
 * The view of an edge: its path runs from the centre of the source node through the bends to the
 * centre of the target node. It has labels, a visible flag and the module definition that shapes
 * it.
 */
public class ConfigurableView
{
    private static final ModuleRegistry registry = new ModuleRegistry();

    final GenericNode source;
    final GenericNode target;
    final List bends = new ArrayList();
    final List labels = new ArrayList();
    private boolean visible = true;
    private ModuleDefinition definition;
    Edge edge;
    SelectionModel graph;

    /**
     * Creates an edge view between two node views, shaped by the registry's defaults.
     */
    public ConfigurableView(GenericNode source, GenericNode target)
    {
        this.source = source;
        this.target = target;
        this.definition = registry.getDefaults();
    }

    /**
     * Returns the registry of module definitions shared by all edge views.
     */
    public static ModuleRegistry getRegistry()
    {
        return registry;
    }

    static ModuleDefinition getDefinition(ConfigurableView view)
    {
        return view.definition;
    }

    static void setDefinition(ConfigurableView view, ModuleDefinition definition)
    {
        view.definition = definition;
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
     * Adds a bend at the end of the bends, so the path runs through it after the earlier ones.
     */
    public EdgeBend addBend(double x, double y)
    {
        EdgeBend bend = new EdgeBend(this, x, y);
        bends.add(bend);
        update();
        return bend;
    }

    public EdgeLabel addLabel(String text)
    {
        EdgeLabel label = new EdgeLabel(this, text);
        labels.add(label);
        update();
        return label;
    }

    /**
     * Returns the points of the path: the source's centre, the bends and the target's centre.
     */
    Point2D.Double[] getPath()
    {
        Point2D.Double[] path = new Point2D.Double[bends.size() + 2];
        path[0] = new Point2D.Double(source.x + source.width / 2, source.y + source.height / 2);
        for (int i = 0; i < bends.size(); i++) {
            EdgeBend bend = (EdgeBend) bends.get(i);
            path[i + 1] = new Point2D.Double(bend.x, bend.y);
        }
        path[path.length - 1] = new Point2D.Double(target.x + target.width / 2, target.y + target.height / 2);
        return path;
    }

    /**
     * Repaints the views that show this edge.
     */
    void update()
    {
        if (graph != null) {
            graph.commit();
        }
    }
}
