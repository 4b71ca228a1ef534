/*
 * Checks that VisibilityFilter accepts an item only when its visibility state matches the mask for
 * its kind, and rejects objects that are no graph item. The constructor takes four int masks. The
 * helper filter puts the mask under test only in the item's slot and zero in the others, so each
 * assertion also shows that the other slots do not decide that item.
 */
package app.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class VisibilityFilterTest
{
    private final SelectionModel graph = new SelectionModel();
    private final GenericNode nodeView = new GenericNode();
    private final GenericNode otherView = new GenericNode();
    private final ConfigurableView edgeView = new ConfigurableView(nodeView, otherView);
    private final NodeLabel nodeLabel = nodeView.addLabel("n");
    private final EdgeLabel edgeLabel = edgeView.addLabel("e");
    /** Each kind of item, with the index of the mask that decides it: node, bend, label, port. */
    private final Object[] items = {
        graph.createNode(nodeView), nodeView.addPort(0, 0), graph.createEdge(edgeView),
        edgeView.addBend(1, 1), edgeLabel, nodeLabel};
    /**
     * By index into items: the node and its port use slot 0, the edge and its bend slot 2, the
     * edge label slot 3 and the node label slot 1.
     */
    private final int[] maskOf = {0, 0, 2, 2, 3, 1};

    private VisibilityFilter filter(int item, int mask)
    {
        int[] masks = new int[4];
        masks[maskOf[item]] = mask;
        return new VisibilityFilter(graph, masks[0], masks[1], masks[2], masks[3]);
    }

    /**
     * Only the node view, the edge view and the node label are set here. The loop still expects
     * the port, the bend and the edge label to follow the flag, so their state comes from their
     * owners.
     */
    private void setVisible(boolean visible)
    {
        nodeView.setVisible(visible);
        edgeView.setVisible(visible);
        nodeLabel.setVisible(visible);
    }

    @Test
    public void eachItemIsDecidedByItsStateUnderItsMask()
    {
        for (int visible = 0; visible < 2; visible++) {
            setVisible(visible == 1);
            for (int i = 0; i < items.length; i++) {
                String item = "item " + i + (visible == 1 ? " visible" : " hidden");
                assertEquals(item, visible == 1, filter(i, VisibilityFilter.VISIBLE).accepts(items[i]));
                assertEquals(item, visible == 0, filter(i, VisibilityFilter.INVISIBLE).accepts(items[i]));
                assertEquals(item, true, filter(i, VisibilityFilter.ALL).accepts(items[i]));
                // A zero mask rejects every item, whatever its state.
                assertEquals(item, false, filter(i, 0).accepts(items[i]));
            }
        }
        setVisible(true);
        edgeLabel.setVisible(false);
        // The edge label is now hidden on its own while its edge is visible, and the one-argument
        // filter rejects it.
        assertFalse(new VisibilityFilter(graph).accepts(edgeLabel));
        // -1 sets every bit in all four masks, yet an object of no item kind, here a String, is
        // still rejected.
        VisibilityFilter all = new VisibilityFilter(graph, -1, -1, -1, -1);
        assertFalse(all.accepts("another type"));
    }
}
