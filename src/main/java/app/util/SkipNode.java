package app.util;

/**
 * A node of a {@link SkipList}, linked to its neighbours on its level and to the nodes of the
 * same key above and below.
 */
public class SkipNode {

    Object key;
    SkipNode next;
    SkipNode prev;
    SkipNode up;
    SkipNode down;

    /**
     * Returns the bottom node of this node's tower.
     */
    SkipNode lowest() {
        SkipNode node = this;
        while (node.down != null) {
            node = node.down;
        }
        return node;
    }
}
