package app.util;

import java.util.Comparator;

/**
 * Shared comparators and comparison helpers.
 */
class Comparators {

    private static final Comparator NATURAL_ORDER = new DefaultComparator(null);

    /**
     * Returns the shared comparator of natural (Comparable) order.
     */
    static Comparator naturalOrder() {
        return NATURAL_ORDER;
    }

    static int compareDoubles(double first, double second) {
        return Double.compare(first, second);
    }
}
