package app.layout;

/**
 * An element that belongs to an edge view.
 */
interface EdgeElement
{
    ConfigurableView getEdgeView();
}
