/*
 * Checks SeededRandom: two generators made with the same seed return the same numbers, and the
 * helpers for sampling, boolean picks, splitting counts, shuffling and bounded ints keep their
 * ranges and totals. Fixed seeds make each run repeat the same draws.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class SeededRandomTest {

    @Test
    public void oneSeedRepeatsItsSequence() {
        SeededRandom first = new SeededRandom(7);
        SeededRandom second = new SeededRandom(7);
        for (int i = 0; i < 20; i++) {
            assertEquals(first.nextInt(1000), second.nextInt(1000));
            // A delta of 0 demands bit-for-bit equal doubles.
            assertEquals(first.nextDouble(2, 3), second.nextDouble(2, 3), 0);
        }
    }

    @Test
    public void sampleWithoutReplacementGivesDistinctValuesInRange() {
        SeededRandom random = new SeededRandom(1);
        // Four values from 3 to below 7 use up all of 3, 4, 5 and 6, so the sorted sample must be
        // exactly those. The upper bound is exclusive.
        int[] sample = random.sampleWithoutReplacement(4, 3, 7);
        Arrays.sort(sample);
        assertArrayEquals(new int[] {3, 4, 5, 6}, sample);
        int[] part = random.sampleWithoutReplacement(3, 10, 20);
        Arrays.sort(part);
        // Being strictly increasing after sorting proves the three values are distinct and lie
        // within 10 to 19.
        assertTrue(part[0] >= 10 && part[0] < part[1] && part[1] < part[2] && part[2] < 20);
        // Asking for 5 values out of the 4 available gives null, not an exception.
        assertNull(random.sampleWithoutReplacement(5, 3, 7));
    }

    @Test
    public void randomBooleansSetExactlyNTrue() {
        boolean[] bools = new SeededRandom(2).randomBooleans(10, 4);
        int count = 0;
        for (int i = 0; i < bools.length; i++) {
            count += bools[i] ? 1 : 0;
        }
        assertEquals(10, bools.length);
        assertEquals(4, count);
        try {
            new SeededRandom(2).randomBooleans(3, 4);
            throw new AssertionError("nTrue > nBools must throw");
        } catch (RuntimeException expected) {
            // The message holds both arguments in call order, nBools then nTrue, as "3, 4".
            assertTrue(expected.getMessage().contains("3, 4"));
        }
    }

    @Test
    public void randomCountsSumToTheHits() {
        int[] counts = new SeededRandom(3).randomCounts(5, 100);
        assertEquals(5, counts.length);
        // The five counts may vary, but they must add up to the 100 hits.
        assertEquals(100, counts[0] + counts[1] + counts[2] + counts[3] + counts[4]);
    }

    @Test
    public void shuffleKeepsTheElements() {
        Object[] objects = {"a", "b", "c", "d", "e", "f"};
        new SeededRandom(4).shuffle(objects);
        // Sorting after the shuffle compares the contents without regard to order.
        Arrays.sort(objects);
        assertArrayEquals(new Object[] {"a", "b", "c", "d", "e", "f"}, objects);
    }

    @Test
    public void nextIntReachesBothInclusiveBounds() {
        SeededRandom random = new SeededRandom(5);
        boolean[] seen = new boolean[3];
        for (int i = 0; i < 200; i++) {
            // Unlike sampleWithoutReplacement, both bounds are inclusive here, and 200 draws must
            // reach each of 1, 2 and 3.
            int value = random.nextInt(1, 3);
            assertTrue(value >= 1 && value <= 3);
            seen[value - 1] = true;
        }
        assertArrayEquals(new boolean[] {true, true, true}, seen);
        try {
            random.nextInt(0);
            throw new AssertionError("nextInt(0) must throw");
        } catch (IllegalArgumentException expected) {
        }
    }
}
