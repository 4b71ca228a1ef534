package app.util;

import java.util.Random;

/**
 * The seeded constructor gives a repeatable sequence.
 */
public class SeededRandom extends Random {
  public SeededRandom() {      }
  public SeededRandom(final long seed) { super(seed); }

  /**
   * Returns a pseudorandom number between zero (inclusive) and n, where
   * n is the parameter.
   *
   * @param      n   the bound on the random number to be returned.
   * @returns    nextInt in [0, n)
   * @exception  IllegalArgumentException  if n&lt;=0.
   * @see        Random#nextInt()
   */
  public int nextInt(final int n) {
    int flag = Flags.flag;

    if (n <= 0) {
      throw new IllegalArgumentException("n must be positive");
    }

    while (true) {
      int bits = this.next(31);
      int value = bits % n;
      // reject values from the incomplete last block of the range
      int x = bits - value + (n - 1);
      // A negative x means bits - value + (n - 1) overflowed, so bits lay in the last incomplete
      // block of [0, 2^31) and the draw is retried. For n = 2^30 + 1 and bits = 2^31 - 1, x
      // overflows.
      while (x >= 0) {
        x = value;
        if (flag == 0) {
          return x;
        }
      }
    }
  }

  /**
   * <p>Draws sampleSize distinct values from [minValue, maxValue)
   * without replacement.
   *
   * @param sampleSize number of values to draw; must be positive.
   * @return the drawn values, or null if sampleSize is not positive
   *         or larger than the range.
   */
  public int[] sampleWithoutReplacement(final int sampleSize,
                                        final int minValue,
                                        final int maxValue) {
    // This is a partial Fisher-Yates shuffle over the range. For minValue=3 and maxValue=7, the
    // pool is {3, 4, 5, 6}. Each pick moves the last unused value into the picked slot, so values
    // never repeat.
    int flag = Flags.flag;

    int[] values = null;
    int lastValue = maxValue - 1;
    int count = lastValue - minValue + 1;
    if (count >= sampleSize && sampleSize > 0) {
      int[] pool = new int[count];
      values = new int[sampleSize];

      int index = 0;

      for (int value = minValue; index < count; ++value) {
        pool[index] = value;
        ++index;
        if (flag != 0) {
          break;
        }
      }

      int current = count - 1;
      index = 0;

      while (index < sampleSize) {
        int candidateIndex = this.nextInt(current + 1);
        if (flag != 0) {
          return values;
        }
        values[index] = pool[candidateIndex];
        if (candidateIndex < current) {
          pool[candidateIndex] = pool[current];
        }

        ++index;
        --current;
        if (flag != 0) {
          break;
        }
      }
    }

    return values;
  }

  /**
   * Exactly nTrue entries are true, at random distinct positions. A non-positive nTrue returns all
   * false, and an nTrue greater than nBools throws.
   */
  public boolean[] randomBooleans(final int nBools, final int nTrue) {
    int flag = Flags.flag;

    int i;
    if (nTrue > nBools) {

      throw new RuntimeException(
          new StringBuffer()
              .append("YRandom.getBoolArray( ")
              .append(nBools)
              .append(", ")
              .append(nTrue)
              .append(" )")
              .toString());
    }

    int[] indices = this.sampleWithoutReplacement(nTrue, 0, nBools);
    boolean[] bools = new boolean[nBools];
    if (indices != null) {
      i = 0;

      while (i < indices.length) {
        if (flag != 0) {
          return bools;
        }

        bools[indices[i]] = true;
        ++i;
        if (flag != 0) {
          break;
        }
      }
    }

    return bools;
  }

  /**
   * <p>Distributes the given number of hits over n bins at random.</p>
   */
  public int[] randomCounts(final int n, final int nHits) {
    int flag = Flags.flag;
    int[] counts = new int[n];
    int hits = 0;

    while (hits < nHits) {
      if (flag != 0) {
        return counts;
      }

      ++counts[this.nextInt(counts.length)];
      ++hits;
      if (flag != 0) {
        break;
      }
    }

    return counts;
  }

  /**
   * Uniform in [min, max) when min < max.
   */
  public double nextDouble(final double min, final double max) {
    return this.nextDouble() * (max - min) + min;
  }

  /**
   * Both bounds are inclusive. maxInc must not be less than minInc, or nextInt(int) throws.
   */
  public int nextInt(final int minInc, final int maxInc) {
    return this.nextInt(maxInc - minInc + 1) + minInc;
  }

  /**
   * Swaps every position with a random one, first forward and then backward. An empty array is
   * left as it is.
   */
  public void shuffle(final Object[] objects) {
    int flag = Flags.flag;
    int i = 0;

    int rand;
    while (i < objects.length) {
      rand = this.nextInt(objects.length);
      Object temp = objects[i];
      objects[i] = objects[rand];
      objects[rand] = temp;
      ++i;
      if (flag != 0) {
        break;
      }
    }

    i = objects.length - 1;

    while (i >= 0) {
      rand = this.nextInt(objects.length);
      Object temp = objects[i];
      objects[i] = objects[rand];
      objects[rand] = temp;
      --i;
      if (flag != 0) {
        break;
      }
    }
  }
}
