package app.layout;

import a.graph.Edge;

/**
 * A point that the path of an edge view runs through. It keeps its own selected flag.
 */
public class EdgeBend implements EdgeElement
{
    private final ConfigurableView view;
    final double x;
    final double y;
    boolean selected;

    EdgeBend(ConfigurableView view, double x, double y)
    {
        this.view = view;
        this.x = x;
        this.y = y;
    }

    Edge getEdge()
    {
        return view.edge;
    }

    public ConfigurableView getEdgeView()
    {
        return view;
    }

    void setSelected(boolean selected)
    {
        this.selected = selected;
    }
}
