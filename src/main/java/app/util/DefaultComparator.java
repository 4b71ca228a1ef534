package app.util;

import java.util.Comparator;

/**
 * Orders Comparable objects by their natural order.
 */
class DefaultComparator implements Comparator {

    /**
     * The argument is not used.
     */
    DefaultComparator(Object unused) {
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable) first).compareTo(second);
    }
}
