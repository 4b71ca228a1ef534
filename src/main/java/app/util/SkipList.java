package app.util;

import app.reflect.Settings;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Sorted skip list. Each node is linked to its neighbours on the same level
 * and to the nodes holding the same key on the levels above and below.
 */

public class SkipList {

  /**
   * header and trailer are the bottom-level sentinels. head and tail are the sentinels of the
   * current top level.
   */
  private final SkipNode header;
  private final SkipNode trailer;
  private SkipNode head;
  private SkipNode tail;
  /**
   * Number of levels, never below 1. The sentinel towers always span all of them.
   */
  private int level;
  private Comparator comparator;
  private int size;
  /**
   * The fixed seed makes level choices, and so the shape of the list, repeat from run to run.
   */
  private SeededRandom random = new SeededRandom(42);

  private static final boolean DEBUG = false;

  public SkipList(final Comparator comparator) {
    header = head = new SkipNode();
    trailer = tail = new SkipNode();
    header.next = trailer;
    trailer.prev = header;
    this.comparator = comparator;
    size = 0;
    level = 1;
  }

  public SkipList() {
    this(Comparators.naturalOrder());
  }

  /**
   * <p>Inserts the key and returns its bottom-level node.
   */
  public SkipNode insert(final Object key) {
    int flag = Flags.flag;
    // r is between 1 and 12.
    int r = this.randomLevel();
    SkipNode p = this.head;

    // search along the top level
    while (this.compareKey(key, p.next) > 0) {
      p = p.next;
      if (flag != 0) {
        break;
      }
    }

    int currentLevel = this.level;
    SkipNode above = null;
    SkipNode top = null;

    // add levels above the current top, each holding a node for the key
    while (this.level < r) {
      SkipNode node = new SkipNode();
      node.key = key;
      SkipNode addHead = new SkipNode();
      SkipNode addTail = new SkipNode();
      addHead.down = this.head;
      this.head.up = addHead;
      this.head = addHead;
      addTail.down = this.tail;
      this.tail.up = addTail;
      this.tail = addTail;
      addTail.prev = node;
      addHead.next = node;
      node.prev = addHead;
      node.next = addTail;
      if (top != null) {
        node.down = top;
        top.up = node;
      } else {
        above = node;
      }
      top = node;
      ++this.level;
      if (flag != 0) {
        break;
      }
    }

    // descend to the highest existing level the key reaches
    while (currentLevel > r) {
      p = p.down;
      --currentLevel;
      while (this.compareKey(key, p.next) > 0) {
        p = p.next;
      }
    }

    // link a node for the key on every level down to the bottom
    while (true) {
      SkipNode node = new SkipNode();
      node.key = key;
      node.prev = p;
      node.next = p.next;
      p.next.prev = node;
      p.next = node;
      if (above != null) {
        node.up = above;
        above.down = node;
      }
      above = node;
      p = p.down;
      if (p == null) {
        ++this.size;
        if (Settings.count != 0) {
          flag++;
          Flags.flag = flag;
        }
        return node;
      }
      while (this.compareKey(key, p.next) > 0) {
        p = p.next;
      }
    }
  }

  /**
   * Each extra level has probability 1/2, capped at 12. For example, P(r >= 3) = 1/4 and P(r = 12)
   * = 1/2048.
   */
  private int randomLevel() {
    int r = 1;
    if (this.random.nextBoolean()) {
      ++r;
      if (this.random.nextBoolean()) {
        ++r;
        if (this.random.nextBoolean()) {
          ++r;
          if (this.random.nextBoolean()) {
            ++r;
            if (this.random.nextBoolean()) {
              ++r;
              if (this.random.nextBoolean()) {
                ++r;
                if (this.random.nextBoolean()) {
                  ++r;
                  if (this.random.nextBoolean()) {
                    ++r;
                    if (this.random.nextBoolean()) {
                      ++r;
                      if (this.random.nextBoolean()) {
                        ++r;
                        if (this.random.nextBoolean()) {
                          ++r;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    return r;
  }

  /**
   * targetNode must come after sourceNode on the bottom level; the size loop walks next links from
   * one to the other.
   */
  public void moveNode(SkipNode sourceNode, final SkipNode targetNode) {
    int flag = Flags.flag;

    // short-cut if same
    if (sourceNode == targetNode) {
      this.remove(sourceNode);
      if (flag == 0) {
        return;
      }
    }

    SkipNode before = sourceNode.prev;
    SkipNode after = targetNode.lowest().next;

    // begin with lowest level
    int index = 0;

    while (true) {
      if (index >= this.level) {
        this.trimLevels();
        break;
      }

      // assign
      before.next = after;
      after.prev = before;

      if (flag != 0) {
        break;
      }

      // not top level :
      if (index != this.level - 1) {

        // back up until a node with an upper level is found
        while (before.up == null) {
          before = before.prev;
          if (flag != 0) {
            break;
          }
        }

        // on found ledge, jump up
        before = before.up;
        while (after.up == null) {
          after = after.next;
          if (flag != 0) {
            break;
          }
        }

        after = after.up;
      }
      ++index;
    }

    // one less for every node from source up to target
    while (sourceNode != targetNode) {
      sourceNode = sourceNode.next;
      --this.size;
      if (flag != 0) {
        return;
      }
    }
    --this.size;
  }

  /**
   * <p>insert after a node; a null node inserts at the front.
   *
   * @param node the node to insert after, if any.
   */
  public SkipNode insertAfter(final SkipNode node, final Object key) {
    // Places the key next to the given node without comparing keys, so the caller is responsible
    // for keeping the order sorted.
    if (node == null) {
      if (this.size == 0) {
        return this.insert(key);
      }
      return this.insertBefore(this.first(), key);
    }
    return this.insertBetween(key, node, node.next);
  }

  /**
   * <p>insert before a node; a null node inserts at the end.
   *
   * @param node the node to insert before, if any.
   */
  public SkipNode insertBefore(final SkipNode node, final Object key) {
    if (node == null) {
      if (this.size == 0) {
        return this.insert(key);
      }
      return this.insertAfter(this.last(), key);
    }
    return this.insertBetween(key, node.prev, node);
  }

  /**
   * Grows the list with empty levels until it has r levels, then builds the key's tower upward
   * from prev and next. Returns the bottom node.
   */
  private SkipNode insertBetween(Object key,
                                 final SkipNode prev,
                                 final SkipNode next) {
    int flag = Flags.flag;
    int r = this.randomLevel();
    SkipNode below = null;

    // add empty levels until the list is tall enough
    while (this.level < r) {
      SkipNode addHead = new SkipNode();
      SkipNode addTail = new SkipNode();
      addHead.down = this.head;
      this.head.up = addHead;
      this.head = addHead;
      addTail.down = this.tail;
      this.tail.up = addTail;
      this.tail = addTail;
      addHead.next = addTail;
      addTail.prev = addHead;
      ++this.level;
      if (flag != 0) {
        break;
      }
    }

    int k = 0;
    SkipNode left = prev;
    SkipNode right = next;
    SkipNode result = null;

    while (true) {
      SkipNode q = new SkipNode();
      q.key = key;
      q.prev = left;
      q.next = right;
      left.next = q;
      right.prev = q;
      if (below == null) {
        result = q;
        if (flag != 0) {
          below.up = q;
        } else if (flag != 0) {
          q.down = below;
          below.up = q;
        }
      } else {
        q.down = below;
        below.up = q;
      }

      below = q;
      ++k;
      if (k >= r) {
        break;
      }

      // climb one level on both sides
      while (left.up == null) {
        left = left.prev;
        if (flag != 0) {
          break;
        }
      }
      left = left.up;

      while (right.up == null) {
        right = right.next;
        if (flag != 0) {
          break;
        }
      }
      if (flag != 0) {
        break;
      }
      right = right.up;
    }

    ++this.size;
    return result;
  }

  private void reserveLevels() {}

  public int size() {
    return this.size;
  }

  /**
   * q must be a bottom-level node, because only up links are followed. Every node of its tower is
   * unlinked and cleared.
   */
  public void remove(SkipNode q) {
    int flag = Flags.flag;

    SkipNode p;
    SkipNode next;
    do {
      p = q.prev;
      next = q.next;
      SkipNode up = q.up;
      q.up = null;
      q.down = null;
      q.next = null;
      q.prev = null;
      p.next = next;
      next.prev = p;
      if (up == null) {
        break;
      }

      q = up;
    } while (flag == 0);

    this.trimLevels();
    --this.size;
  }

  /**
   * Drops empty top levels but always keeps the bottom level.
   */
  private void trimLevels() {
    int flag = Flags.flag;

    // trim down to level 1 while the top level is empty
    while (this.level > 1) {
      // empty?
      if (this.head.next == this.tail) {
        this.tail = this.tail.down;
        this.head = this.head.down;
        this.tail.up = this.head.up = null;
        --this.level;
        if (flag == 0) {
          continue;
        }
      }
      break;
    }
  }

  /**
   * The upper levels are dropped by cutting the sentinel towers; their nodes are not unlinked one
   * by one.
   */
  public void clear() {
    this.size = 0;
    this.level = 1;
    this.header.next = this.trailer;
    this.trailer.prev = this.header;
    this.header.up = trailer.up = null;
    this.tail = this.trailer;
    this.head = this.header;
  }

  /**
   * Returns null when the next node is the trailer, which is the only node with no next.
   */
  public SkipNode next(final SkipNode node) {
    SkipNode next = node.next;
    return next.next == null ? null : next;
  }

  public SkipNode previous(final SkipNode node) {
    SkipNode previous = node.prev;
    return previous.prev == null ? null : previous;
  }

  public SkipNode first() {
    return this.next(this.header);
  }

  public SkipNode last() {
    return this.previous(this.trailer);
  }

  public Iterator iterator() {
    return new SkipIterator(this, this.header);
  }

  /**
   * <p>get the bottom-level node holding the key, or null
   */
  public SkipNode get(final Object key) {
    // Ends on the first bottom node whose key is not smaller, so among duplicates the first is
    // returned.
    SkipNode p = this.head;

    while (true) {
      while (this.compareKey(key, p.next) > 0) {
        p = p.next;
      }

      if (p.down == null) {
        return this.compareKey(key, p.next) == 0 ? p.next : null;
      }

      p = p.down;
    }
  }

  /**
   * <p>get the last bottom-level node ordered before the key, or null if there is none
   */
  public SkipNode find(final Object key) {
    SkipNode p = this.head;

    while (true) {
      while (this.compareKey(key, p.next) > 0) {
        p = p.next;
      }

      if (p.down == null) {
        // p is the last node with a smaller key. The header has no prev, so null means no such
        // node.
        return p.next != null && p.prev != null ? p : null;
      }

      p = p.down;
    }
  }

  /**
   * <p>get the first bottom-level node ordered after the key, searching from the tail, or null if there is none
   */
  public SkipNode findFromTail(final Object key) {
    SkipNode p = this.tail;

    while (true) {
      while (this.compareKey(key, p.prev) < 0) {
        p = p.prev;
      }

      if (p.down == null) {
        // p is the first node with a larger key. The trailer has no next, so null means no such
        // node.
        return p.next != null && p.prev != null ? p : null;
      }

      p = p.down;
    }
  }

  /**
   * The header counts as smaller and the trailer as larger than any key, so the comparator never
   * sees a sentinel.
   */
  private int compareKey(final Object key, final SkipNode node) {
    if (node.prev == null) {
      return 1;
    } else {
      return node.next == null ? -1 : this.comparator.compare(key, node.key);
    }
  }

  public String toString() {
    int flag = Flags.flag;
    StringBuffer buffer = new StringBuffer();
    buffer.append("SkipList{ size: ");
    buffer.append(this.size());
    buffer.append("; ");

    Iterator iterator = this.iterator();
    while (true) {
      if (iterator.hasNext()) {
        buffer.append(iterator.next()).append(", ");
        if (flag == 0) {
          continue;
        }
        break;
      }
      buffer.append("}");
      break;
    }

    return buffer.toString();
  }

}
