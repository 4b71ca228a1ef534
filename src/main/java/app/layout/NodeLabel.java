package app.layout;

/**
 * A label of a node view; the node places it centred below itself.
 */
public class NodeLabel extends Label implements NodeLabelModel
{
    NodeLabel(String text)
    {
        super(text);
    }
}
