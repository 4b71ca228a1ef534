package app.layout;

/**
 * A label that belongs to a node.
 */
interface NodeLabelModel
{
    boolean isVisible();
}
