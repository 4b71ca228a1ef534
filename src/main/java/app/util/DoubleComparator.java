/*
 * Orders arbitrary objects by the double that a NumberReader extracts from each one, and hands the
 * numeric comparison to Comparators.compareDoubles.
 */
package app.util;

import app.reflect.NumberReader;
import java.util.Comparator;

class DoubleComparator implements Comparator {

    NumberReader reader;

    public DoubleComparator(NumberReader reader) {
        this.reader = reader;
    }

    @Override
    public int compare(Object first, Object second) {
        return Comparators.compareDoubles(this.reader.getDouble(first),
                this.reader.getDouble(second));
    }

}
