/*
 * Checks that MemberLookup.pack and packLong turn their arguments into an Object array in call
 * order. Primitives are boxed to their own wrapper type and null stays a null entry, whatever its
 * position.
 */
package app.reflect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MemberLookupTest {

    @Test
    public void packKeepsTheOrderAndBoxesPrimitives() {
        Object first = "first";
        // With no arguments the result is an empty array, not null.
        assertEquals(0, MemberLookup.pack().length);
        assertArrayEquals(new Object[] {first, null}, MemberLookup.pack(first, null));
        assertArrayEquals(new Object[] {Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, Integer.valueOf(4)},
                MemberLookup.pack(true, false, true, 4));
        assertArrayEquals(new Object[] {first, Long.valueOf(2), Long.valueOf(3), null},
                MemberLookup.pack(first, 2L, 3L, null));
        assertArrayEquals(new Object[] {Integer.valueOf(1), Character.valueOf('a'), Character.valueOf('b')},
                MemberLookup.pack(1, 'a', 'b'));
        assertArrayEquals(new Object[] {Long.valueOf(5)}, MemberLookup.packLong(5L));
        assertArrayEquals(new Object[] {Integer.valueOf(5)}, MemberLookup.pack(5));
        assertArrayEquals(new Object[] {Long.valueOf(6), first}, MemberLookup.pack(6L, first));
        assertArrayEquals(new Object[] {first, Integer.valueOf(7), first}, MemberLookup.pack(first, 7, first));
        // The exact class is checked, so a boolean must arrive as Boolean and a long as Long, not
        // widened or converted to another wrapper.
        assertEquals(Boolean.class, MemberLookup.pack(first, false)[1].getClass());
        assertEquals(Long.class, MemberLookup.pack(first, 8L)[1].getClass());
    }
}
