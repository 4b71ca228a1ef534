/*
 * Checks three helpers. MergeSort keeps equal elements in input order on a whole list and on an
 * index range of an array. DoubleComparator orders objects by the double a NumberReader reads from
 * them. TypedMapWriter stores each put in the map it wraps, with primitive values boxed. BY_FIRST
 * makes "a1" to "a4" compare equal, so their order after sorting shows whether the sort is stable.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.reflect.NumberReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class UtilPartsTest {

    /** Orders strings by their first character only, so "b1" and "b2" are equal. */
    private static final Comparator BY_FIRST = new Comparator() {
        public int compare(Object a, Object b) {
            // Subtracting chars cannot overflow, since both lie within 0 to 65535.
            return ((String) a).charAt(0) - ((String) b).charAt(0);
        }
    };

    @Test
    public void mergeSortKeepsEqualElementsInInputOrder() {
        List list = new ArrayList(Arrays.asList(
                "c1", "a1", "b1", "c2", "a2", "b2", "c3", "a3", "b3", "a4", "c4", "b4"));
        MergeSort.sort(list, BY_FIRST);
        assertEquals(Arrays.asList(
                "a1", "a2", "a3", "a4", "b1", "b2", "b3", "b4", "c1", "c2", "c3", "c4"), list);

        Object[] array = {"z", "c1", "a1", "c2", "a2", "b1", "z"};
        // Only indexes 1 to 5 are sorted: the "z" at index 0 and at index 6 stay put, so the end
        // bound is exclusive.
        MergeSort.sortBetween(array, 1, 6, BY_FIRST);
        assertEquals(Arrays.asList("z", "a1", "a2", "b1", "c1", "c2", "z"), Arrays.asList(array));

        Object[] natural = {Integer.valueOf(3), Integer.valueOf(1), Integer.valueOf(2)};
        // A null comparator sorts by natural order, here of the Integers.
        MergeSort.sort(natural, null);
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(natural));
    }

    @Test
    public void doubleComparatorOrdersByTheReadersDouble() {
        DoubleComparator comparator = new DoubleComparator(new NumberReader() {
            public double getDouble(Object object) {
                // The string length is the double, so "aaa" (3) is after "b" (1), and "ab" and
                // "cd" (both 2) compare equal.
                return ((String) object).length();
            }
        });
        assertTrue(comparator.compare("aaa", "b") > 0);
        assertTrue(comparator.compare("a", "bb") < 0);
        assertEquals(0, comparator.compare("ab", "cd"));
    }

    @Test
    public void typedMapWriterPutsEachKindIntoItsMap() {
        Map map = new HashMap();
        TypedMapWriter writer = new TypedMapWriter(map);
        writer.put("o", "text");
        writer.putInt("i", 3);
        writer.putDouble("d", 1.5);
        writer.putBoolean("b", true);
        assertEquals(Map.of("o", "text", "i", 3, "d", 1.5, "b", true), map);
        // putBoolean stores the shared Boolean.TRUE instance itself.
        assertSame(Boolean.TRUE, map.get("b"));
    }
}
