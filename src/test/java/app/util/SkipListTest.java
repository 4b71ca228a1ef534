/*
 * Checks SkipList, a sorted list whose entries are SkipNode objects with a public key field.
 * insert places a key in order, get, find and findFromTail search, first, last, next and previous
 * walk the nodes, insertAfter and insertBefore place a key beside a node, remove and moveNode cut
 * nodes out, and clear empties the list. The keys helper collects the iterator's output, which
 * yields keys, not nodes. The range helper inserts from to to, both inclusive.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class SkipListTest {

    private static List keys(SkipList list) {
        List keys = new ArrayList();
        for (Iterator it = list.iterator(); it.hasNext();) {
            keys.add(it.next());
        }
        return keys;
    }

    private static SkipList range(int from, int to) {
        SkipList list = new SkipList();
        for (int i = from; i <= to; i++) {
            list.insert(Integer.valueOf(i));
        }
        return list;
    }

    @Test
    public void insertSortsAndGetFindsTheFirstOfEqualKeys() {
        SkipList list = new SkipList();
        // The duplicate 2 is kept, so six keys go in and six come out.
        int[] values = {5, 1, 4, 2, 3, 2};
        for (int i = 0; i < values.length; i++) {
            list.insert(Integer.valueOf(values[i]));
        }
        assertEquals(List.of(1, 2, 2, 3, 4, 5), keys(list));
        // The string gives the size, then each key followed by ", ".
        assertEquals("SkipList{ size: 6; 1, 2, 2, 3, 4, 5, }", list.toString());
        // get returns the first of equal keys: the node after 1 is the first 2, not the second.
        assertSame(list.next(list.get(Integer.valueOf(1))), list.get(Integer.valueOf(2)));
        assertNull(list.get(Integer.valueOf(7)));
    }

    @Test
    public void findAndFindFromTailGiveTheNeighboursOfAKey() {
        SkipList list = range(1, 30);
        list.remove(list.get(Integer.valueOf(15)));
        // After 15 is removed, find gives the last key below it (14) and findFromTail gives the
        // first key above it (16).
        assertEquals(14, list.find(Integer.valueOf(15)).key);
        assertEquals(16, list.findFromTail(Integer.valueOf(15)).key);
        // Even when the key is present, both searches skip it: 10 gives 9 and 11.
        assertEquals(9, list.find(Integer.valueOf(10)).key);
        assertEquals(11, list.findFromTail(Integer.valueOf(10)).key);
        // Nothing lies below 1 or above 30, so both searches give null.
        assertNull(list.find(Integer.valueOf(1)));
        assertNull(list.findFromTail(Integer.valueOf(30)));
    }

    @Test
    public void insertAfterAndBeforePlaceAKeyBesideANode() {
        SkipList list = new SkipList();
        // On an empty list insertAfter with a null node still inserts, and it returns the new
        // node.
        assertEquals(3, list.insertAfter(null, Integer.valueOf(3)).key);
        list.insert(Integer.valueOf(6));
        list.insertAfter(list.get(Integer.valueOf(3)), Integer.valueOf(4));
        list.insertBefore(list.get(Integer.valueOf(6)), Integer.valueOf(5));
        // A null node puts insertAfter at the front and insertBefore at the back, which gives the
        // keys 1 and 9 their places.
        list.insertAfter(null, Integer.valueOf(1));
        list.insertBefore(null, Integer.valueOf(9));
        for (int i = 10; i < 40; i++) {
            list.insertBefore(null, Integer.valueOf(i));
        }
        list.insertBefore(list.first(), Integer.valueOf(0));
        List expected = new ArrayList(List.of(0, 1, 3, 4, 5, 6, 9));
        for (int i = 10; i < 40; i++) {
            expected.add(Integer.valueOf(i));
        }
        assertEquals(expected, keys(list));
        assertEquals(expected.size(), list.size());
        for (int i = 0; i < expected.size(); i++) {
            // get finds every key after these placements, so they kept the order the search
            // depends on.
            assertEquals(expected.get(i), list.get(expected.get(i)).key);
        }
    }

    @Test
    public void firstLastNextAndPreviousWalkTheList() {
        SkipList list = range(1, 3);
        SkipNode first = list.first();
        assertEquals(1, first.key);
        assertEquals(2, list.next(first).key);
        assertEquals(3, list.last().key);
        assertEquals(2, list.previous(list.last()).key);
        assertNull(list.previous(first));
        assertNull(list.next(list.last()));
    }

    @Test
    public void removeAndMoveNodeCutOutExactlyTheirNodes() {
        SkipList list = range(1, 40);
        list.remove(list.get(Integer.valueOf(40)));
        // moveNode cuts out the nodes from 10 through 30, both ends included, and one call with
        // the same node twice removes only key 5.
        list.moveNode(list.get(Integer.valueOf(10)), list.get(Integer.valueOf(30)));
        list.moveNode(list.get(Integer.valueOf(5)), list.get(Integer.valueOf(5)));
        List expected = new ArrayList();
        for (int i = 1; i < 40; i++) {
            if (i != 5 && (i < 10 || i > 30)) {
                expected.add(Integer.valueOf(i));
            }
        }
        assertEquals(expected, keys(list));
        assertEquals(expected.size(), list.size());
        for (int i = 1; i <= 40; i++) {
            SkipNode node = list.get(Integer.valueOf(i));
            // Each removed key, including 40, is no longer found by get.
            assertEquals(expected.contains(Integer.valueOf(i)), node != null);
        }
        // The node before 31 is now 9, because the nodes in between were unlinked, not just hidden
        // from the iterator.
        assertEquals(9, list.previous(list.get(Integer.valueOf(31))).key);
        assertEquals(39, list.last().key);
    }

    @Test
    public void clearEmptiesTheList() {
        SkipList list = range(1, 20);
        list.clear();
        assertEquals(0, list.size());
        // After clear the list has no first node, and the insert that follows shows the list can
        // be used again.
        assertNull(list.first());
        assertFalse(list.iterator().hasNext());
        list.insert(Integer.valueOf(2));
        assertEquals(List.of(2), keys(list));
    }
}
