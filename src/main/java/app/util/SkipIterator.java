package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over the keys of a {@link SkipList} that follow the start node, in order.
 */
class SkipIterator implements Iterator {

    private final SkipList list;
    private SkipNode current;

    SkipIterator(SkipList list, SkipNode start) {
        this.list = list;
        this.current = start;
    }

    @Override
    public boolean hasNext() {
        return list.next(current) != null;
    }

    @Override
    public Object next() {
        SkipNode next = list.next(current);
        if (next == null) {
            throw new NoSuchElementException();
        }
        current = next;
        return next.key;
    }
}
