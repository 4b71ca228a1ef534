/*
 * Decodes stored strings lazily into a table by index. resolveString unpacks a slot index and six
 * key values from two longs, XORs the text held at that slot in cache, and stores the result at
 * the same slot in decryptedStrings. Only the index is returned, so code in this class must read
 * decryptedStrings after each call.
 */
package app.reflect;

public class MemberLookup {

    //region Static Variables

    private static final String[] decryptedStrings;
    /**
     * Shares its indexing with decryptedStrings; a slot is decoded only when its entry here is a
     * String.
     */
    private static final Object[] cache;

    //endregion
    //region Private Static Methods

    // Decodes the encoded string at the index packed into the two keys on first use and caches the result.
    private static int resolveString(long firstIndex, long secondIndex) {
        // The second key is placed both in bits 48 and up and in its own low bits before the XOR,
        // so it masks both ends of the first key.
        long stringData = (firstIndex) ^ ((secondIndex << 48) | secondIndex);
        // The top 18 bits give the slot index; an index past either array's length throws.
        int stringIndex = (int) (stringData >>> 46);
        // Already decoded slots return at once, so each slot is decoded at most once.
        if (decryptedStrings[stringIndex] != null) return stringIndex;
        Object key = cache[stringIndex];
        // Non-String entries are left undecoded, and only the index is returned.
        if (!(key instanceof String)) return stringIndex;
        // Bits 42 to 47 select a base shift from this fixed table; selector 63 falls to the
        // default.
        int initialShift = switch ((int) ((stringData >>> 42) & 0x3F)) {
            case 0 -> 54;          case 1 -> 7;           case 2 -> 8;           case 3 -> 62;
            case 4 -> 13;          case 5 -> 5;           case 6 -> 17;          case 7 -> 53;
            case 8 -> 6;           case 9 -> 35;          case 10 -> 33;         case 11 -> 3;
            case 12 -> 31;         case 13 -> 38;         case 14 -> 24;         case 15 -> 57;
            case 16 -> 21;         case 17 -> 59;         case 18 -> 45;         case 19 -> 29;
            case 20 -> 11;         case 21 -> 22;         case 22 -> 10;         case 23 -> 30;
            case 24 -> 14;         case 25 -> 39;         case 26 -> 41;         case 27 -> 40;
            case 28 -> 20;         case 29 -> 55;         case 30 -> 47;         case 31 -> 61;
            case 32 -> 43;         case 33 -> 56;         case 34 -> 18;         case 35 -> 58;
            case 36 -> 16;         case 37 -> 42;         case 38 -> 28;         case 39 -> 1;
            case 40 -> 63;         case 41 -> 49;         case 42 -> 23;         case 43 -> 25;
            case 44 -> 50;         case 45 -> 4;          case 46 -> 19;         case 47 -> 15;
            case 48 -> 36;         case 49 -> 32;         case 50 -> 52;         case 51 -> 0;
            case 52 -> 51;         case 53 -> 34;         case 54 -> 46;         case 55 -> 37;
            case 56 -> 27;         case 57 -> 2;          case 58 -> 9;          case 59 -> 60;
            case 60 -> 12;         case 61 -> 48;         case 62 -> 44;         default -> 26;
        };
        int[] keys = new int[6];
        for (int i = 0; i < 6; ++i) {
            // Six 7-bit fields, running from bits 35–41 down to bits 0–6, each become a key after
            // the base shift is subtracted modulo 128. For example, field value 5 with base 7
            // gives -2, which wraps to 126.
            int shift = (int) ((stringData >>> (7 * (5 - i))) & 0x7F);
            keys[i] = shift - initialShift;
            if (keys[i] < 0) keys[i] += 128;
        }
        char[] chars = ((String) key).toCharArray();
        for (int i = 0; i < chars.length; ++i) {
            int keyIndex = i % keys.length;
            // A zero key stops decoding at that position, leaving the remaining characters as
            // stored.
            if (keys[keyIndex] == 0) break;
            chars[i] ^= keys[keyIndex];
        }
        decryptedStrings[stringIndex] = new String(chars);
        return stringIndex;
    }

    //endregion
}
