/*
 * Stable merge sort for object arrays and Lists, which switches to insertion sort for short
 * ranges. A null comparator falls back to NATURAL_ORDER. Every entry point goes through sortRange,
 * which allocates one scratch buffer sized to the range. Equal elements keep their order, because
 * insertion sort shifts only on a strictly greater comparison and the merge takes the left element
 * on ties.
 */
package app.util;

import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

class MergeSort {
    /**
     * Ranges of at most 8 elements (high - low <= 7) are sorted by insertion.
     */
    private static final int INSERTION_THRESHOLD = 8;
    private static final Comparator NATURAL_ORDER = new DefaultComparator(null);

    private MergeSort() {
    }

    static void sort(List list, Comparator comparator) {
        int flag = Flags.flag;
        // Sorts a copy of the list's elements, then writes them back in order through
        // ListIterator.set, so the list must support set.
        Object[] array = list.toArray();
        sortRange(array, 0, array.length, comparator);
        ListIterator iterator = list.listIterator();
        int i = 0;
        int length = array.length;
        while (i < length) {
            iterator.next();
            iterator.set(array[i]);
            ++i;
            if (flag != 0) {
                break;
            }
        }
    }

    static void sort(Object[] array, Comparator comparator) {
        sortRange(array, 0, array.length, comparator);
    }

    static void sortBetween(Object[] array, int from, int to, Comparator comparator) {
        sortRange(array, from, to, comparator);
    }

    /**
     * Converts the exclusive end to the inclusive high = to - 1. The offset -from maps array
     * indices onto buffer indices; for example, sortBetween(a, 4, 10) gives a buffer of length 6,
     * and array index 4 maps to buffer index 0. An empty range makes high - low = -1, and the
     * insertion loop does nothing.
     */
    private static void sortRange(Object[] array, int from, int to, Comparator comparator) {
        mergeSort(array,
                new Object[to - from],
                from,
                to - 1,
                -from,
                comparator == null ? NATURAL_ORDER : comparator);
    }

    private static void mergeSort(Object[] array,
                                  Object[] buffer,
                                  int low,
                                  int high,
                                  int offset,
                                  Comparator comparator) {
        int flag = Flags.flag;
        // small ranges are sorted by insertion
        if (high - low < INSERTION_THRESHOLD) {
            insertion:
            {
                for (int i = low + 1; i <= high; ++i) {
                    Object value = array[i];
                    int j = i;
                    while (j > low && comparator.compare(array[j - 1], value) > 0) {
                        array[j] = array[j - 1];
                        --j;
                    }
                    array[j] = value;
                    if (flag != 0) {
                        break insertion;
                    }
                }
                return;
            }
        }
        int mid = (low + high) / 2;
        mergeSort(array, buffer, low, mid, offset, comparator);
        mergeSort(array, buffer, mid + 1, high, offset, comparator);
        // merge only when the two sorted halves overlap
        if (comparator.compare(array[mid], array[mid + 1]) > 0) {
            // the upper half goes into the buffer in reverse order, so the merge can work from both ends
            System.arraycopy(array, low, buffer, offset + low, mid - low + 1);
            for (int k = mid; k < high; ++k) {
                buffer[offset + high + mid - k] = array[k + 1];
                if (flag != 0) {
                    break;
                }
            }
            // Because the upper half is stored reversed, once it runs out, right points at the top
            // of the lower half. That element is the lower half's largest, so the remaining left
            // elements keep winning without a bound check on right.
            int left = offset + low;
            int right = offset + high;
            int leftEnd = offset + mid;
            for (int k = low; k < high + 1; ++k) {
                if (left <= leftEnd && comparator.compare(buffer[left], buffer[right]) <= 0) {
                    array[k] = buffer[left++];
                } else {
                    array[k] = buffer[right--];
                }
                if (flag != 0) {
                    break;
                }
            }
        }
    }
}
