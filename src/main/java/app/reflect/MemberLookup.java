/*
 * Decodes stored strings lazily into a table by index. resolveString unpacks a slot index and six
 * key values from two longs, XORs the text held at that slot in cache, and stores the result at
 * the same slot in decryptedStrings. Only the index is returned, so code in this class must read
 * decryptedStrings after each call.
 */
package app.reflect;

import com.intellij.ide.T.v.i4;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Keeps no instance state: all data lives in two static arrays that share one index space.
 * initEntries fills both of them through direct index writes, so any reader of cache or
 * decryptedStrings sees only what the most recent call of initEntries left there.
 *
 * All members are static, so every caller shares the same cache and decoded arrays for the life of
 * the loaded class.
 */
public class MemberLookup {

    //region Static Variables

    // Encoded string data (deobfuscated at runtime)
    private static final String[] encoded;

    // Cached results
    /**
     * Shares its indexing with decryptedStrings; a slot is decoded only when its entry here is a
     * String.
     *
     * Holds a mixed-type table. Indexes 2, 11, 14, 26 and 91 hold Class objects, and every other
     * index from 0 to 544 holds whatever decode returned. The reference is final but the contents
     * are not, which is why initEntries can fill it after the array exists. Its length must be at
     * least 545, because the highest index written is 544.
     */
    private static final Object[] cache;
    /**
     * Parallel to cache and indexed the same way, but initEntries writes only indexes 2, 11, 14,
     * 26 and 91, which are the slots where cache holds a Class. Its length must therefore be at
     * least 92. Every other index is left exactly as it was before the call. decode must return a
     * String, since its result is stored here without a cast.
     *
     * Holds the spec text read by loadClass, getField and getMethod at the same index as cache, so
     * the two arrays must stay index-aligned.
     */
    private static final String[] decryptedStrings;
    /**
     * Filled lazily by decode: a null slot means that index has not been decoded yet, and a
     * non-null slot is returned unchanged on every later call.
     */
    private static final String[] decoded;
    /**
     * Computed once during class initialization by a chained call; if that call throws,
     * initialization of this class fails and no other member can be used.
     */
    private static final long key = i4
        .a(3530618810404410920L, -2552678129531187026L, null)
        .a(208179705811869L);

    static {
        cache = new Object[545];
        decryptedStrings = new String[545];
        encoded = new String[65536];
        decoded = new String[65536];
    }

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

    /*
     * Builds a shared lookup table of 545 slots, indexes 0 through 544, in a single pass that is
     * driven by one key. initEntries combines the result of an i4 call with the caller's seed to get
     * that key. It then calls decode once per slot with two constant ints and the key, and stores each
     * result in cache. Five slots get the Class object of a primitive type or void instead, and the
     * decode result for those indexes goes to the same index of decryptedStrings. Both arrays must
     * already exist and be long enough before initEntries runs.
     */
    // Fills the table with decoded entries; slots holding a primitive type keep its decoded name in decryptedStrings.
    private static void initEntries(long seed) {
        // Computes the key once so that every slot below is decoded with the same value. Only
        // (int) chain ever reaches decode, which keeps the low 32 bits. XOR works bit by bit, so
        // the high 32 bits of seed and of the i4 result have no effect here. For example, two
        // seeds that differ only in bit 40 give identical arguments to every decode call. If the
        // i4 call throws, no slot is written at all.
        long chain = i4.a(-2552677030019563330L, -1547555200708266505L, null).a(127736253784614L) ^ seed;
        // A local alias of the static array, not a copy, so each table[i] write lands directly in
        // cache. Because the field is final, the alias cannot point at a stale array partway
        // through the pass.
        Object[] table = MemberLookup.cache;
        // Worked numbers for slot 0: the first argument folds to -1678482420 + 23118 =
        // -1678459302. (char) -29523 wraps to 65536 - 29523 = 36013, so the second argument is
        // -1678482420 + 36013 = -1678446407. In the slots traced below, the first argument always
        // equals -1678459302 XOR the slot index, so renumbering a slot without changing its first
        // argument breaks that pattern.
        table[0] = MemberLookup.decode(-1678482420 - -23118, -1678482420 - -(char) -29523, (int) chain);
        // Slot 1 has a first argument of -1678459301, which is -1678459302 with the lowest bit
        // flipped. Its second argument is -1678482420 + 34367 = -1678448053, because (char) -31169
        // wraps to 34367. Each even/odd pair of neighbouring slots shares every bit of the first
        // argument except bit 0.
        table[1] = MemberLookup.decode(-1678482420 - -23119, -1678482420 - -(char) -31169, (int) chain);
        // Stores a Class rather than a decode result, so a reader of cache cannot assume that
        // every entry has the same type. The Class is stored first and the decode result for this
        // index then goes into decryptedStrings. If that decode throws, this slot of cache is
        // already set while decryptedStrings[2] is not.
        table[2] = Boolean.TYPE;
        // The arguments are -1678482420 + 23116 = -1678459304, which is the base XOR 2, and
        // -1678482420 + 7261 = -1678475159. The second literal has no char cast, so it is added
        // exactly as written.
        MemberLookup.decryptedStrings[2] = MemberLookup.decode(-1678482420 - -23116, -1678482420 - -7261, (int) chain);
        // Slot 3 goes back to the normal case of one decode result stored in cache. The arguments
        // are -1678459303 and -1678482420 + 35913 = -1678446507, where 35913 is (char) -29623
        // wrapped to 65536 - 29623.
        table[3] = MemberLookup.decode(-1678482420 - -23117, -1678482420 - -(char) -29623, (int) chain);
        // The offsets in the source run 23118, 23119, 23116, 23117 and then jump to 23122, but
        // this is not a gap. The folded first argument, -1678459298, is exactly -1678459302 XOR 4.
        // The out-of-order offsets come from applying the XOR to the base, whose low byte is 0x5A.
        // The second argument is -1678482420 + 29996 = -1678452424.
        table[4] = MemberLookup.decode(-1678482420 - -23122, -1678482420 - -29996, (int) chain);
        table[5] = MemberLookup.decode(-1678482420 - -23123, -1678482420 - -26368, (int) chain);
        table[6] = MemberLookup.decode(-1678482420 - -23120, -1678482420 - -24530, (int) chain);
        table[7] = MemberLookup.decode(-1678482420 - -23121, -1678482420 - -31392, (int) chain);
        // Slot 8 uses the other source form, 1678482420 minus a value, for the second argument.
        // (char) -26082 wraps to 39454, so the result is 1678482420 - 39454 = 1678442966, which is
        // positive. The first argument is -1678459310, the base XOR 8.
        table[8] = MemberLookup.decode(-1678482420 - -23110, 1678482420 - (char) -26082, (int) chain);
        // The second argument here has no cast: 1678482420 - 26885 = 1678455535. In every line
        // shown, a second argument written as 1678482420 - x comes out positive and one written as
        // -1678482420 - -x comes out negative. Both literals and char values stay below 65536, so
        // the form of the expression fixes the sign.
        table[9] = MemberLookup.decode(-1678482420 - -23111, 1678482420 - 26885, (int) chain);
        table[10] = MemberLookup.decode(-1678482420 - -23108, -1678482420 - -24695, (int) chain);
        // The second primitive slot. Void.TYPE is the Class object for void, so a reader of cache
        // must handle a non-instantiable type at index 11 as well as the four other primitive
        // Class objects.
        table[11] = Void.TYPE;
        // The arguments are -1678459311 and -1678482420 + 21449 = -1678460971. Index 11 is binary
        // 1011, and XOR with the base's low byte 0x5A gives 0x51, which is why the source offset
        // here is 23109 rather than a number in sequence.
        MemberLookup.decryptedStrings[11] = MemberLookup.decode(-1678482420 - -23109, -1678482420 - -21449, (int) chain);
        table[12] = MemberLookup.decode(-1678482420 - -23114, 1678482420 - (char) -29325, (int) chain);
        table[13] = MemberLookup.decode(-1678482420 - -23115, 1678482420 - 14714, (int) chain);
        // Another primitive slot: index 14 gets Integer.TYPE. As with the other four primitive
        // slots, this entry in cache is fixed by the code, and only the matching decryptedStrings
        // entry depends on chain.
        table[14] = Integer.TYPE;
        // The arguments are -1678459308, which is the base XOR 14, and -1678482420 + 31766 =
        // -1678450654.
        MemberLookup.decryptedStrings[14] = MemberLookup.decode(-1678482420 - -23112, -1678482420 - -31766, (int) chain);
        table[15] = MemberLookup.decode(-1678482420 - -23113, 1678482420 - 16812, (int) chain);
        table[16] = MemberLookup.decode(-1678482420 - -23102, 1678482420 - 20113, (int) chain);
        table[17] = MemberLookup.decode(-1678482420 - -23103, 1678482420 - 9318, (int) chain);
        table[18] = MemberLookup.decode(-1678482420 - -23100, -1678482420 - -26645, (int) chain);
        // Each decode call depends only on its own two constants and the shared key, never on the
        // result of an earlier slot. Reordering slots would therefore not change any stored value.
        // The order only decides which slots are already filled if some decode throws partway
        // through; later slots keep whatever they held before.
        table[19] = MemberLookup.decode(-1678482420 - -23101, -1678482420 - -20936, (int) chain);
        table[20] = MemberLookup.decode(-1678482420 - -23106, 1678482420 - 22186, (int) chain);
        table[21] = MemberLookup.decode(-1678482420 - -23107, -1678482420 - -32241, (int) chain);
        table[22] = MemberLookup.decode(-1678482420 - -23104, 1678482420 - 31358, (int) chain);
        table[23] = MemberLookup.decode(-1678482420 - -23105, 1678482420 - 24121, (int) chain);
        table[24] = MemberLookup.decode(-1678482420 - -23094, -1678482420 - -19504, (int) chain);
        table[25] = MemberLookup.decode(-1678482420 - -23095, -1678482420 - -22328, (int) chain);
        // Index 26 receives Long.TYPE. Of the primitive slots, only these five are ever written by
        // this method, so any other index in cache that should hold a Class would have to come
        // from decode.
        table[26] = Long.TYPE;
        // The arguments are -1678482420 + 23092 = -1678459328 and -1678482420 + 12464 =
        // -1678469956. The first is the base XOR 26: the low byte 0x5A XOR 0x1A gives 0x40, which
        // is 26 below 0x5A.
        MemberLookup.decryptedStrings[26] = MemberLookup.decode(-1678482420 - -23092, -1678482420 - -12464, (int) chain);
        table[27] = MemberLookup.decode(-1678482420 - -23093, -1678482420 - -15079, (int) chain);
        table[28] = MemberLookup.decode(-1678482420 - -23098, 1678482420 - 31082, (int) chain);
        table[29] = MemberLookup.decode(-1678482420 - -23099, -1678482420 - -9557, (int) chain);
        table[30] = MemberLookup.decode(-1678482420 - -23096, -1678482420 - -24283, (int) chain);
        table[31] = MemberLookup.decode(-1678482420 - -23097, 1678482420 - 7275, (int) chain);
        // Slot 32 starts a new run, and the source offset jumps from 23097 to 23150. The folded
        // first argument, -1678459270, is the base XOR 32: bit 5 is clear in 0x5A, so the XOR adds
        // 32. The second argument is 1678482420 - 13656 = 1678468764.
        table[32] = MemberLookup.decode(-1678482420 - -23150, 1678482420 - 13656, (int) chain);
        table[33] = MemberLookup.decode(-1678482420 - -23151, -1678482420 - -24670, (int) chain);
        table[34] = MemberLookup.decode(-1678482420 - -23148, 1678482420 - 19146, (int) chain);
        table[35] = MemberLookup.decode(-1678482420 - -23149, -1678482420 - -12269, (int) chain);
        table[36] = MemberLookup.decode(-1678482420 - -23154, -1678482420 - -23874, (int) chain);
        table[37] = MemberLookup.decode(-1678482420 - -23155, -1678482420 - -13145, (int) chain);
        // The form -1678482420 - -(char) x adds the wrapped char. Here (char) -31496 = 34040, so
        // the second argument is -1678482420 + 34040 = -1678448380. A char lies in 0 to 65535, so
        // this form always stays negative.
        table[38] = MemberLookup.decode(-1678482420 - -23152, -1678482420 - -(char) -31496, (int) chain);
        table[39] = MemberLookup.decode(-1678482420 - -23153, -1678482420 - -21819, (int) chain);
        table[40] = MemberLookup.decode(-1678482420 - -23142, 1678482420 - 12626, (int) chain);
        table[41] = MemberLookup.decode(-1678482420 - -23143, 1678482420 - 28311, (int) chain);
        table[42] = MemberLookup.decode(-1678482420 - -23140, -1678482420 - -27724, (int) chain);
        table[43] = MemberLookup.decode(-1678482420 - -23141, 1678482420 - (char) -25939, (int) chain);
        table[44] = MemberLookup.decode(-1678482420 - -23146, -1678482420 - -30034, (int) chain);
        table[45] = MemberLookup.decode(-1678482420 - -23147, 1678482420 - 14029, (int) chain);
        table[46] = MemberLookup.decode(-1678482420 - -23144, -1678482420 - -19900, (int) chain);
        table[47] = MemberLookup.decode(-1678482420 - -23145, -1678482420 - -(char) -32402, (int) chain);
        table[48] = MemberLookup.decode(-1678482420 - -23134, 1678482420 - 19871, (int) chain);
        table[49] = MemberLookup.decode(-1678482420 - -23135, 1678482420 - 12754, (int) chain);
        table[50] = MemberLookup.decode(-1678482420 - -23132, 1678482420 - 20767, (int) chain);
        table[51] = MemberLookup.decode(-1678482420 - -23133, 1678482420 - 19454, (int) chain);
        table[52] = MemberLookup.decode(-1678482420 - -23138, 1678482420 - 17648, (int) chain);
        table[53] = MemberLookup.decode(-1678482420 - -23139, 1678482420 - (char) -30827, (int) chain);
        table[54] = MemberLookup.decode(-1678482420 - -23136, 1678482420 - 10318, (int) chain);
        table[55] = MemberLookup.decode(-1678482420 - -23137, 1678482420 - 17602, (int) chain);
        table[56] = MemberLookup.decode(-1678482420 - -23126, -1678482420 - -(char) -32494, (int) chain);
        table[57] = MemberLookup.decode(-1678482420 - -23127, -1678482420 - -10192, (int) chain);
        table[58] = MemberLookup.decode(-1678482420 - -23124, 1678482420 - 14366, (int) chain);
        table[59] = MemberLookup.decode(-1678482420 - -23125, -1678482420 - -22834, (int) chain);
        table[60] = MemberLookup.decode(-1678482420 - -23130, 1678482420 - 20921, (int) chain);
        table[61] = MemberLookup.decode(-1678482420 - -23131, -1678482420 - -24411, (int) chain);
        table[62] = MemberLookup.decode(-1678482420 - -23128, -1678482420 - -11749, (int) chain);
        table[63] = MemberLookup.decode(-1678482420 - -23129, -1678482420 - -(char) -25758, (int) chain);
        // Slot 64 drops rather than rises. Bit 6 is already set in the base's low byte 0x5A, so
        // XOR with 64 clears it and the first argument is -1678459302 - 64 = -1678459366. (char)
        // -30372 wraps to 35164, and the second argument is 1678482420 - 35164 = 1678447256.
        table[64] = MemberLookup.decode(-1678482420 - -23054, 1678482420 - (char) -30372, (int) chain);
        table[65] = MemberLookup.decode(-1678482420 - -23055, -1678482420 - -19192, (int) chain);
        table[66] = MemberLookup.decode(-1678482420 - -23052, -1678482420 - -20191, (int) chain);
        table[67] = MemberLookup.decode(-1678482420 - -23053, -1678482420 - -32154, (int) chain);
        table[68] = MemberLookup.decode(-1678482420 - -23058, 1678482420 - 15649, (int) chain);
        table[69] = MemberLookup.decode(-1678482420 - -23059, 1678482420 - 28976, (int) chain);
        table[70] = MemberLookup.decode(-1678482420 - -23056, -1678482420 - -28136, (int) chain);
        table[71] = MemberLookup.decode(-1678482420 - -23057, -1678482420 - -24260, (int) chain);
        table[72] = MemberLookup.decode(-1678482420 - -23046, 1678482420 - 11344, (int) chain);
        table[73] = MemberLookup.decode(-1678482420 - -23047, 1678482420 - (char) -31098, (int) chain);
        table[74] = MemberLookup.decode(-1678482420 - -23044, -1678482420 - -22555, (int) chain);
        table[75] = MemberLookup.decode(-1678482420 - -23045, -1678482420 - -8823, (int) chain);
        table[76] = MemberLookup.decode(-1678482420 - -23050, -1678482420 - -9996, (int) chain);
        table[77] = MemberLookup.decode(-1678482420 - -23051, 1678482420 - 7281, (int) chain);
        table[78] = MemberLookup.decode(-1678482420 - -23048, -1678482420 - -12417, (int) chain);
        table[79] = MemberLookup.decode(-1678482420 - -23049, 1678482420 - 24783, (int) chain);
        table[80] = MemberLookup.decode(-1678482420 - -23038, 1678482420 - 32312, (int) chain);
        table[81] = MemberLookup.decode(-1678482420 - -23039, 1678482420 - 19124, (int) chain);
        // The arguments are -1678459384 and 1678482420 - 32059 = 1678450361. Index 82 is 0x52; XOR
        // with 0x5A leaves 0x08, which is 82 below the base's low byte, so the first argument is
        // the base minus 82.
        table[82] = MemberLookup.decode(-1678482420 - -23036, 1678482420 - 32059, (int) chain);
        table[83] = MemberLookup.decode(-1678482420 - -23037, -1678482420 - -15254, (int) chain);
        table[84] = MemberLookup.decode(-1678482420 - -23042, -1678482420 - -(char) -28779, (int) chain);
        table[85] = MemberLookup.decode(-1678482420 - -23043, -1678482420 - -31593, (int) chain);
        table[86] = MemberLookup.decode(-1678482420 - -23040, 1678482420 - (char) -30616, (int) chain);
        table[87] = MemberLookup.decode(-1678482420 - -23041, -1678482420 - -10366, (int) chain);
        table[88] = MemberLookup.decode(-1678482420 - -23030, 1678482420 - 18250, (int) chain);
        table[89] = MemberLookup.decode(-1678482420 - -23031, -1678482420 - -12684, (int) chain);
        table[90] = MemberLookup.decode(-1678482420 - -23028, -1678482420 - -(char) -30991, (int) chain);
        // The last primitive slot. Index 91 gets Character.TYPE, and after this line
        // decryptedStrings is not written again, which is why 92 is the smallest length that array
        // can have.
        table[91] = Character.TYPE;
        // The arguments are -1678482420 + 23029 = -1678459391 and 1678482420 - 18469 = 1678463951.
        // Index 91 is 0x5B, and 0x5A XOR 0x5B = 0x01, so the low byte falls from 0x5A to 0x01 and
        // the first argument drops by 89.
        MemberLookup.decryptedStrings[91] = MemberLookup.decode(-1678482420 - -23029, 1678482420 - 18469, (int) chain);
        table[92] = MemberLookup.decode(-1678482420 - -23034, 1678482420 - 15736, (int) chain);
        table[93] = MemberLookup.decode(-1678482420 - -23035, -1678482420 - -10297, (int) chain);
        table[94] = MemberLookup.decode(-1678482420 - -23032, 1678482420 - (char) -29024, (int) chain);
        table[95] = MemberLookup.decode(-1678482420 - -23033, 1678482420 - 31794, (int) chain);
        table[96] = MemberLookup.decode(-1678482420 - -23086, -1678482420 - -25915, (int) chain);
        table[97] = MemberLookup.decode(-1678482420 - -23087, 1678482420 - 16635, (int) chain);
        table[98] = MemberLookup.decode(-1678482420 - -23084, 1678482420 - 21727, (int) chain);
        table[99] = MemberLookup.decode(-1678482420 - -23085, 1678482420 - 21134, (int) chain);
        table[100] = MemberLookup.decode(-1678482420 - -23090, 1678482420 - 25839, (int) chain);
        table[101] = MemberLookup.decode(-1678482420 - -23091, 1678482420 - 20309, (int) chain);
        table[102] = MemberLookup.decode(-1678482420 - -23088, -1678482420 - -32296, (int) chain);
        table[103] = MemberLookup.decode(-1678482420 - -23089, 1678482420 - 14438, (int) chain);
        table[104] = MemberLookup.decode(-1678482420 - -23078, 1678482420 - 23937, (int) chain);
        table[105] = MemberLookup.decode(-1678482420 - -23079, 1678482420 - 21035, (int) chain);
        table[106] = MemberLookup.decode(-1678482420 - -23076, -1678482420 - -11191, (int) chain);
        table[107] = MemberLookup.decode(-1678482420 - -23077, -1678482420 - -9435, (int) chain);
        table[108] = MemberLookup.decode(-1678482420 - -23082, -1678482420 - -11385, (int) chain);
        table[109] = MemberLookup.decode(-1678482420 - -23083, -1678482420 - -17594, (int) chain);
        table[110] = MemberLookup.decode(-1678482420 - -23080, -1678482420 - -29127, (int) chain);
        table[111] = MemberLookup.decode(-1678482420 - -23081, -1678482420 - -(char) -26510, (int) chain);
        table[112] = MemberLookup.decode(-1678482420 - -23070, 1678482420 - 28376, (int) chain);
        table[113] = MemberLookup.decode(-1678482420 - -23071, 1678482420 - 26400, (int) chain);
        table[114] = MemberLookup.decode(-1678482420 - -23068, -1678482420 - -24563, (int) chain);
        table[115] = MemberLookup.decode(-1678482420 - -23069, 1678482420 - 20240, (int) chain);
        table[116] = MemberLookup.decode(-1678482420 - -23074, -1678482420 - -23009, (int) chain);
        table[117] = MemberLookup.decode(-1678482420 - -23075, 1678482420 - 31836, (int) chain);
        table[118] = MemberLookup.decode(-1678482420 - -23072, -1678482420 - -10058, (int) chain);
        table[119] = MemberLookup.decode(-1678482420 - -23073, 1678482420 - (char) -26410, (int) chain);
        table[120] = MemberLookup.decode(-1678482420 - -23062, -1678482420 - -29183, (int) chain);
        table[121] = MemberLookup.decode(-1678482420 - -23063, 1678482420 - 12507, (int) chain);
        table[122] = MemberLookup.decode(-1678482420 - -23060, -1678482420 - -30753, (int) chain);
        table[123] = MemberLookup.decode(-1678482420 - -23061, 1678482420 - 10253, (int) chain);
        table[124] = MemberLookup.decode(-1678482420 - -23066, 1678482420 - 9108, (int) chain);
        table[125] = MemberLookup.decode(-1678482420 - -23067, -1678482420 - -11851, (int) chain);
        table[126] = MemberLookup.decode(-1678482420 - -23064, 1678482420 - 31154, (int) chain);
        table[127] = MemberLookup.decode(-1678482420 - -23065, 1678482420 - 25205, (int) chain);
        // Slot 128 begins the second block of 128, and the source offset leaps from 23065 to
        // 23246. Bit 7 of the base is clear, so XOR with 128 adds 128, giving a first argument of
        // -1678459174. (char) -28459 wraps to 37077, so the second argument is 1678482420 - 37077
        // = 1678445343.
        table[128] = MemberLookup.decode(-1678482420 - -23246, 1678482420 - (char) -28459, (int) chain);
        table[129] = MemberLookup.decode(-1678482420 - -23247, -1678482420 - -18774, (int) chain);
        table[130] = MemberLookup.decode(-1678482420 - -23244, 1678482420 - 12304, (int) chain);
        table[131] = MemberLookup.decode(-1678482420 - -23245, -1678482420 - -18466, (int) chain);
        table[132] = MemberLookup.decode(-1678482420 - -23250, -1678482420 - -16730, (int) chain);
        table[133] = MemberLookup.decode(-1678482420 - -23251, 1678482420 - 9836, (int) chain);
        table[134] = MemberLookup.decode(-1678482420 - -23248, 1678482420 - (char) -31140, (int) chain);
        table[135] = MemberLookup.decode(-1678482420 - -23249, 1678482420 - (char) -32154, (int) chain);
        table[136] = MemberLookup.decode(-1678482420 - -23238, 1678482420 - 17425, (int) chain);
        table[137] = MemberLookup.decode(-1678482420 - -23239, 1678482420 - 22292, (int) chain);
        table[138] = MemberLookup.decode(-1678482420 - -23236, -1678482420 - -23389, (int) chain);
        table[139] = MemberLookup.decode(-1678482420 - -23237, 1678482420 - 18362, (int) chain);
        table[140] = MemberLookup.decode(-1678482420 - -23242, -1678482420 - -13570, (int) chain);
        table[141] = MemberLookup.decode(-1678482420 - -23243, -1678482420 - -8563, (int) chain);
        table[142] = MemberLookup.decode(-1678482420 - -23240, 1678482420 - 25444, (int) chain);
        table[143] = MemberLookup.decode(-1678482420 - -23241, -1678482420 - -25950, (int) chain);
        table[144] = MemberLookup.decode(-1678482420 - -23230, 1678482420 - (char) -28160, (int) chain);
        table[145] = MemberLookup.decode(-1678482420 - -23231, -1678482420 - -16895, (int) chain);
        table[146] = MemberLookup.decode(-1678482420 - -23228, 1678482420 - 9966, (int) chain);
        table[147] = MemberLookup.decode(-1678482420 - -23229, -1678482420 - -30899, (int) chain);
        table[148] = MemberLookup.decode(-1678482420 - -23234, -1678482420 - -30801, (int) chain);
        table[149] = MemberLookup.decode(-1678482420 - -23235, 1678482420 - 30546, (int) chain);
        table[150] = MemberLookup.decode(-1678482420 - -23232, -1678482420 - -9832, (int) chain);
        table[151] = MemberLookup.decode(-1678482420 - -23233, 1678482420 - (char) -29598, (int) chain);
        table[152] = MemberLookup.decode(-1678482420 - -23222, 1678482420 - (char) -29996, (int) chain);
        table[153] = MemberLookup.decode(-1678482420 - -23223, 1678482420 - 13980, (int) chain);
        table[154] = MemberLookup.decode(-1678482420 - -23220, 1678482420 - 17462, (int) chain);
        table[155] = MemberLookup.decode(-1678482420 - -23221, -1678482420 - -19431, (int) chain);
        table[156] = MemberLookup.decode(-1678482420 - -23226, -1678482420 - -12857, (int) chain);
        table[157] = MemberLookup.decode(-1678482420 - -23227, -1678482420 - -13896, (int) chain);
        table[158] = MemberLookup.decode(-1678482420 - -23224, -1678482420 - -27823, (int) chain);
        table[159] = MemberLookup.decode(-1678482420 - -23225, -1678482420 - -20377, (int) chain);
        table[160] = MemberLookup.decode(-1678482420 - -23278, -1678482420 - -20955, (int) chain);
        table[161] = MemberLookup.decode(-1678482420 - -23279, -1678482420 - -16029, (int) chain);
        table[162] = MemberLookup.decode(-1678482420 - -23276, -1678482420 - -30292, (int) chain);
        table[163] = MemberLookup.decode(-1678482420 - -23277, -1678482420 - -31123, (int) chain);
        table[164] = MemberLookup.decode(-1678482420 - -23282, 1678482420 - 9828, (int) chain);
        table[165] = MemberLookup.decode(-1678482420 - -23283, 1678482420 - (char) -32156, (int) chain);
        table[166] = MemberLookup.decode(-1678482420 - -23280, 1678482420 - 20334, (int) chain);
        table[167] = MemberLookup.decode(-1678482420 - -23281, 1678482420 - 17054, (int) chain);
        table[168] = MemberLookup.decode(-1678482420 - -23270, 1678482420 - 16985, (int) chain);
        table[169] = MemberLookup.decode(-1678482420 - -23271, 1678482420 - 26573, (int) chain);
        table[170] = MemberLookup.decode(-1678482420 - -23268, -1678482420 - -31709, (int) chain);
        table[171] = MemberLookup.decode(-1678482420 - -23269, -1678482420 - -27730, (int) chain);
        table[172] = MemberLookup.decode(-1678482420 - -23274, 1678482420 - 24119, (int) chain);
        table[173] = MemberLookup.decode(-1678482420 - -23275, -1678482420 - -12379, (int) chain);
        table[174] = MemberLookup.decode(-1678482420 - -23272, 1678482420 - (char) -31938, (int) chain);
        table[175] = MemberLookup.decode(-1678482420 - -23273, 1678482420 - 7516, (int) chain);
        table[176] = MemberLookup.decode(-1678482420 - -23262, 1678482420 - 11616, (int) chain);
        table[177] = MemberLookup.decode(-1678482420 - -23263, -1678482420 - -28377, (int) chain);
        table[178] = MemberLookup.decode(-1678482420 - -23260, 1678482420 - 24720, (int) chain);
        table[179] = MemberLookup.decode(-1678482420 - -23261, 1678482420 - 29981, (int) chain);
        table[180] = MemberLookup.decode(-1678482420 - -23266, 1678482420 - 12219, (int) chain);
        // The wrap here is (char) -26295 = 39241, so the second argument is -1678482420 + 39241 =
        // -1678443179. The first argument, -1678482420 + 23267 = -1678459153, is the base XOR 181.
        table[181] = MemberLookup.decode(-1678482420 - -23267, -1678482420 - -(char) -26295, (int) chain);
        table[182] = MemberLookup.decode(-1678482420 - -23264, 1678482420 - (char) -28316, (int) chain);
        table[183] = MemberLookup.decode(-1678482420 - -23265, 1678482420 - 7248, (int) chain);
        table[184] = MemberLookup.decode(-1678482420 - -23254, 1678482420 - (char) -30958, (int) chain);
        table[185] = MemberLookup.decode(-1678482420 - -23255, 1678482420 - 27187, (int) chain);
        table[186] = MemberLookup.decode(-1678482420 - -23252, 1678482420 - 10875, (int) chain);
        table[187] = MemberLookup.decode(-1678482420 - -23253, 1678482420 - 8330, (int) chain);
        table[188] = MemberLookup.decode(-1678482420 - -23258, 1678482420 - 7172, (int) chain);
        table[189] = MemberLookup.decode(-1678482420 - -23259, 1678482420 - (char) -31837, (int) chain);
        table[190] = MemberLookup.decode(-1678482420 - -23256, 1678482420 - (char) -27408, (int) chain);
        table[191] = MemberLookup.decode(-1678482420 - -23257, 1678482420 - 16147, (int) chain);
        // The arguments are -1678482420 + 23182 = -1678459238 and 1678482420 - 12095 = 1678470325.
        // Index 192 is 0xC0, and 0x5A XOR 0xC0 = 0x9A, which is 64 above 0x5A, so the first
        // argument is the base plus 64.
        table[192] = MemberLookup.decode(-1678482420 - -23182, 1678482420 - 12095, (int) chain);
        table[193] = MemberLookup.decode(-1678482420 - -23183, 1678482420 - 32500, (int) chain);
        table[194] = MemberLookup.decode(-1678482420 - -23180, 1678482420 - 7519, (int) chain);
        table[195] = MemberLookup.decode(-1678482420 - -23181, 1678482420 - 8936, (int) chain);
        table[196] = MemberLookup.decode(-1678482420 - -23186, 1678482420 - 13466, (int) chain);
        table[197] = MemberLookup.decode(-1678482420 - -23187, 1678482420 - 26844, (int) chain);
        table[198] = MemberLookup.decode(-1678482420 - -23184, -1678482420 - -26173, (int) chain);
        table[199] = MemberLookup.decode(-1678482420 - -23185, -1678482420 - -10846, (int) chain);
        table[200] = MemberLookup.decode(-1678482420 - -23174, 1678482420 - 26220, (int) chain);
        table[201] = MemberLookup.decode(-1678482420 - -23175, 1678482420 - 26018, (int) chain);
        table[202] = MemberLookup.decode(-1678482420 - -23172, -1678482420 - -27107, (int) chain);
        table[203] = MemberLookup.decode(-1678482420 - -23173, -1678482420 - -10040, (int) chain);
        table[204] = MemberLookup.decode(-1678482420 - -23178, -1678482420 - -7894, (int) chain);
        table[205] = MemberLookup.decode(-1678482420 - -23179, 1678482420 - 23382, (int) chain);
        table[206] = MemberLookup.decode(-1678482420 - -23176, -1678482420 - -9729, (int) chain);
        table[207] = MemberLookup.decode(-1678482420 - -23177, 1678482420 - 14397, (int) chain);
        table[208] = MemberLookup.decode(-1678482420 - -23166, -1678482420 - -9703, (int) chain);
        table[209] = MemberLookup.decode(-1678482420 - -23167, -1678482420 - -26221, (int) chain);
        table[210] = MemberLookup.decode(-1678482420 - -23164, -1678482420 - -7468, (int) chain);
        table[211] = MemberLookup.decode(-1678482420 - -23165, 1678482420 - 20405, (int) chain);
        table[212] = MemberLookup.decode(-1678482420 - -23170, 1678482420 - 19576, (int) chain);
        table[213] = MemberLookup.decode(-1678482420 - -23171, -1678482420 - -16400, (int) chain);
        table[214] = MemberLookup.decode(-1678482420 - -23168, -1678482420 - -7895, (int) chain);
        table[215] = MemberLookup.decode(-1678482420 - -23169, 1678482420 - 7597, (int) chain);
        table[216] = MemberLookup.decode(-1678482420 - -23158, 1678482420 - 8571, (int) chain);
        table[217] = MemberLookup.decode(-1678482420 - -23159, 1678482420 - 30783, (int) chain);
        table[218] = MemberLookup.decode(-1678482420 - -23156, 1678482420 - 22269, (int) chain);
        table[219] = MemberLookup.decode(-1678482420 - -23157, 1678482420 - 29546, (int) chain);
        table[220] = MemberLookup.decode(-1678482420 - -23162, 1678482420 - 13286, (int) chain);
        table[221] = MemberLookup.decode(-1678482420 - -23163, -1678482420 - -24759, (int) chain);
        table[222] = MemberLookup.decode(-1678482420 - -23160, 1678482420 - 10817, (int) chain);
        table[223] = MemberLookup.decode(-1678482420 - -23161, 1678482420 - (char) -25684, (int) chain);
        table[224] = MemberLookup.decode(-1678482420 - -23214, -1678482420 - -9591, (int) chain);
        table[225] = MemberLookup.decode(-1678482420 - -23215, 1678482420 - 22076, (int) chain);
        table[226] = MemberLookup.decode(-1678482420 - -23212, -1678482420 - -25367, (int) chain);
        table[227] = MemberLookup.decode(-1678482420 - -23213, -1678482420 - -20672, (int) chain);
        table[228] = MemberLookup.decode(-1678482420 - -23218, -1678482420 - -(char) -30798, (int) chain);
        table[229] = MemberLookup.decode(-1678482420 - -23219, -1678482420 - -14818, (int) chain);
        table[230] = MemberLookup.decode(-1678482420 - -23216, -1678482420 - -15227, (int) chain);
        // The arguments are -1678459203 and -1678482420 + 19389 = -1678463031. Index 231 is 0xE7,
        // and 0x5A XOR 0xE7 = 0xBD, which is 99 above 0x5A.
        table[231] = MemberLookup.decode(-1678482420 - -23217, -1678482420 - -19389, (int) chain);
        table[232] = MemberLookup.decode(-1678482420 - -23206, 1678482420 - 18811, (int) chain);
        table[233] = MemberLookup.decode(-1678482420 - -23207, 1678482420 - 22969, (int) chain);
        table[234] = MemberLookup.decode(-1678482420 - -23204, 1678482420 - 12267, (int) chain);
        table[235] = MemberLookup.decode(-1678482420 - -23205, -1678482420 - -26178, (int) chain);
        table[236] = MemberLookup.decode(-1678482420 - -23210, 1678482420 - (char) -29677, (int) chain);
        table[237] = MemberLookup.decode(-1678482420 - -23211, -1678482420 - -11287, (int) chain);
        table[238] = MemberLookup.decode(-1678482420 - -23208, 1678482420 - (char) -27053, (int) chain);
        table[239] = MemberLookup.decode(-1678482420 - -23209, -1678482420 - -(char) -30687, (int) chain);
        table[240] = MemberLookup.decode(-1678482420 - -23198, 1678482420 - 20470, (int) chain);
        table[241] = MemberLookup.decode(-1678482420 - -23199, -1678482420 - -(char) -29855, (int) chain);
        table[242] = MemberLookup.decode(-1678482420 - -23196, 1678482420 - 16120, (int) chain);
        table[243] = MemberLookup.decode(-1678482420 - -23197, 1678482420 - 15806, (int) chain);
        table[244] = MemberLookup.decode(-1678482420 - -23202, -1678482420 - -27785, (int) chain);
        table[245] = MemberLookup.decode(-1678482420 - -23203, -1678482420 - -26371, (int) chain);
        table[246] = MemberLookup.decode(-1678482420 - -23200, -1678482420 - -(char) -27743, (int) chain);
        table[247] = MemberLookup.decode(-1678482420 - -23201, 1678482420 - 28320, (int) chain);
        table[248] = MemberLookup.decode(-1678482420 - -23190, -1678482420 - -17157, (int) chain);
        table[249] = MemberLookup.decode(-1678482420 - -23191, -1678482420 - -28883, (int) chain);
        table[250] = MemberLookup.decode(-1678482420 - -23188, -1678482420 - -19798, (int) chain);
        table[251] = MemberLookup.decode(-1678482420 - -23189, -1678482420 - -22400, (int) chain);
        table[252] = MemberLookup.decode(-1678482420 - -23194, 1678482420 - 7740, (int) chain);
        table[253] = MemberLookup.decode(-1678482420 - -23195, -1678482420 - -18516, (int) chain);
        table[254] = MemberLookup.decode(-1678482420 - -23192, -1678482420 - -21086, (int) chain);
        table[255] = MemberLookup.decode(-1678482420 - -23193, -1678482420 - -30047, (int) chain);
        // Slot 256 flips bit 8, which is clear in the base (low half 0xBE5A becomes 0xBF5A). The
        // first argument is therefore -1678459302 + 256 = -1678459046. (char) -31079 wraps to
        // 34457, giving a second argument of -1678482420 + 34457 = -1678447963.
        table[256] = MemberLookup.decode(-1678482420 - -23374, -1678482420 - -(char) -31079, (int) chain);
        table[257] = MemberLookup.decode(-1678482420 - -23375, -1678482420 - -27777, (int) chain);
        table[258] = MemberLookup.decode(-1678482420 - -23372, -1678482420 - -26068, (int) chain);
        table[259] = MemberLookup.decode(-1678482420 - -23373, 1678482420 - 28674, (int) chain);
        table[260] = MemberLookup.decode(-1678482420 - -23378, -1678482420 - -(char) -26581, (int) chain);
        table[261] = MemberLookup.decode(-1678482420 - -23379, -1678482420 - -32219, (int) chain);
        table[262] = MemberLookup.decode(-1678482420 - -23376, 1678482420 - 18783, (int) chain);
        table[263] = MemberLookup.decode(-1678482420 - -23377, -1678482420 - -(char) -28135, (int) chain);
        table[264] = MemberLookup.decode(-1678482420 - -23366, -1678482420 - -30250, (int) chain);
        table[265] = MemberLookup.decode(-1678482420 - -23367, 1678482420 - (char) -28372, (int) chain);
        table[266] = MemberLookup.decode(-1678482420 - -23364, 1678482420 - (char) -30069, (int) chain);
        table[267] = MemberLookup.decode(-1678482420 - -23365, -1678482420 - -32486, (int) chain);
        table[268] = MemberLookup.decode(-1678482420 - -23370, 1678482420 - 20592, (int) chain);
        table[269] = MemberLookup.decode(-1678482420 - -23371, -1678482420 - -9312, (int) chain);
        table[270] = MemberLookup.decode(-1678482420 - -23368, -1678482420 - -(char) -26043, (int) chain);
        table[271] = MemberLookup.decode(-1678482420 - -23369, 1678482420 - 29297, (int) chain);
        table[272] = MemberLookup.decode(-1678482420 - -23358, 1678482420 - 27000, (int) chain);
        table[273] = MemberLookup.decode(-1678482420 - -23359, -1678482420 - -16589, (int) chain);
        table[274] = MemberLookup.decode(-1678482420 - -23356, 1678482420 - 16130, (int) chain);
        table[275] = MemberLookup.decode(-1678482420 - -23357, -1678482420 - -24035, (int) chain);
        table[276] = MemberLookup.decode(-1678482420 - -23362, 1678482420 - 31786, (int) chain);
        table[277] = MemberLookup.decode(-1678482420 - -23363, -1678482420 - -(char) -28729, (int) chain);
        table[278] = MemberLookup.decode(-1678482420 - -23360, 1678482420 - 31656, (int) chain);
        table[279] = MemberLookup.decode(-1678482420 - -23361, 1678482420 - (char) -29900, (int) chain);
        table[280] = MemberLookup.decode(-1678482420 - -23350, 1678482420 - 27861, (int) chain);
        table[281] = MemberLookup.decode(-1678482420 - -23351, -1678482420 - -7270, (int) chain);
        table[282] = MemberLookup.decode(-1678482420 - -23348, 1678482420 - 19748, (int) chain);
        table[283] = MemberLookup.decode(-1678482420 - -23349, 1678482420 - 11877, (int) chain);
        table[284] = MemberLookup.decode(-1678482420 - -23354, 1678482420 - 15529, (int) chain);
        table[285] = MemberLookup.decode(-1678482420 - -23355, -1678482420 - -18335, (int) chain);
        table[286] = MemberLookup.decode(-1678482420 - -23352, -1678482420 - -26154, (int) chain);
        table[287] = MemberLookup.decode(-1678482420 - -23353, -1678482420 - -(char) -26089, (int) chain);
        table[288] = MemberLookup.decode(-1678482420 - -23406, 1678482420 - (char) -28380, (int) chain);
        table[289] = MemberLookup.decode(-1678482420 - -23407, -1678482420 - -20760, (int) chain);
        table[290] = MemberLookup.decode(-1678482420 - -23404, 1678482420 - 24899, (int) chain);
        // The arguments are -1678482420 + 23405 = -1678459015 and -1678482420 + 29362 =
        // -1678453058. Both come from the negative form, so both stay below zero.
        table[291] = MemberLookup.decode(-1678482420 - -23405, -1678482420 - -29362, (int) chain);
        table[292] = MemberLookup.decode(-1678482420 - -23410, -1678482420 - -27844, (int) chain);
        table[293] = MemberLookup.decode(-1678482420 - -23411, -1678482420 - -7856, (int) chain);
        table[294] = MemberLookup.decode(-1678482420 - -23408, 1678482420 - (char) -29716, (int) chain);
        table[295] = MemberLookup.decode(-1678482420 - -23409, -1678482420 - -(char) -29230, (int) chain);
        table[296] = MemberLookup.decode(-1678482420 - -23398, 1678482420 - 29784, (int) chain);
        table[297] = MemberLookup.decode(-1678482420 - -23399, 1678482420 - 23551, (int) chain);
        table[298] = MemberLookup.decode(-1678482420 - -23396, -1678482420 - -10584, (int) chain);
        table[299] = MemberLookup.decode(-1678482420 - -23397, 1678482420 - 22440, (int) chain);
        table[300] = MemberLookup.decode(-1678482420 - -23402, 1678482420 - 15702, (int) chain);
        table[301] = MemberLookup.decode(-1678482420 - -23403, 1678482420 - 29805, (int) chain);
        table[302] = MemberLookup.decode(-1678482420 - -23400, -1678482420 - -19183, (int) chain);
        table[303] = MemberLookup.decode(-1678482420 - -23401, 1678482420 - 13033, (int) chain);
        table[304] = MemberLookup.decode(-1678482420 - -23390, -1678482420 - -14889, (int) chain);
        table[305] = MemberLookup.decode(-1678482420 - -23391, 1678482420 - 27194, (int) chain);
        table[306] = MemberLookup.decode(-1678482420 - -23388, -1678482420 - -(char) -28544, (int) chain);
        table[307] = MemberLookup.decode(-1678482420 - -23389, -1678482420 - -10209, (int) chain);
        table[308] = MemberLookup.decode(-1678482420 - -23394, -1678482420 - -29920, (int) chain);
        table[309] = MemberLookup.decode(-1678482420 - -23395, -1678482420 - -19071, (int) chain);
        table[310] = MemberLookup.decode(-1678482420 - -23392, -1678482420 - -7714, (int) chain);
        table[311] = MemberLookup.decode(-1678482420 - -23393, -1678482420 - -12686, (int) chain);
        table[312] = MemberLookup.decode(-1678482420 - -23382, -1678482420 - -17466, (int) chain);
        table[313] = MemberLookup.decode(-1678482420 - -23383, -1678482420 - -(char) -28711, (int) chain);
        table[314] = MemberLookup.decode(-1678482420 - -23380, -1678482420 - -10368, (int) chain);
        table[315] = MemberLookup.decode(-1678482420 - -23381, -1678482420 - -8752, (int) chain);
        table[316] = MemberLookup.decode(-1678482420 - -23386, -1678482420 - -16467, (int) chain);
        table[317] = MemberLookup.decode(-1678482420 - -23387, 1678482420 - 24544, (int) chain);
        table[318] = MemberLookup.decode(-1678482420 - -23384, 1678482420 - 11906, (int) chain);
        table[319] = MemberLookup.decode(-1678482420 - -23385, 1678482420 - 17898, (int) chain);
        // The arguments for slot 320 are -1678482420 + 23310 = -1678459110 and -1678482420 + 34677
        // = -1678447743, where 34677 is (char) -30859. 0xBE5A XOR 0x140 = 0xBF1A, which is 192
        // above the base, and that matches the first argument.
        table[320] = MemberLookup.decode(-1678482420 - -23310, -1678482420 - -(char) -30859, (int) chain);
        table[321] = MemberLookup.decode(-1678482420 - -23311, 1678482420 - 12243, (int) chain);
        table[322] = MemberLookup.decode(-1678482420 - -23308, -1678482420 - -9466, (int) chain);
        table[323] = MemberLookup.decode(-1678482420 - -23309, -1678482420 - -16484, (int) chain);
        table[324] = MemberLookup.decode(-1678482420 - -23314, 1678482420 - 25397, (int) chain);
        table[325] = MemberLookup.decode(-1678482420 - -23315, 1678482420 - 7694, (int) chain);
        table[326] = MemberLookup.decode(-1678482420 - -23312, 1678482420 - (char) -28684, (int) chain);
        table[327] = MemberLookup.decode(-1678482420 - -23313, -1678482420 - -10651, (int) chain);
        table[328] = MemberLookup.decode(-1678482420 - -23302, 1678482420 - 10551, (int) chain);
        table[329] = MemberLookup.decode(-1678482420 - -23303, -1678482420 - -10936, (int) chain);
        table[330] = MemberLookup.decode(-1678482420 - -23300, -1678482420 - -32221, (int) chain);
        table[331] = MemberLookup.decode(-1678482420 - -23301, -1678482420 - -8950, (int) chain);
        table[332] = MemberLookup.decode(-1678482420 - -23306, -1678482420 - -(char) -31856, (int) chain);
        table[333] = MemberLookup.decode(-1678482420 - -23307, 1678482420 - 10596, (int) chain);
        table[334] = MemberLookup.decode(-1678482420 - -23304, 1678482420 - 29159, (int) chain);
        table[335] = MemberLookup.decode(-1678482420 - -23305, 1678482420 - 7884, (int) chain);
        table[336] = MemberLookup.decode(-1678482420 - -23294, -1678482420 - -(char) -29955, (int) chain);
        table[337] = MemberLookup.decode(-1678482420 - -23295, 1678482420 - 23244, (int) chain);
        table[338] = MemberLookup.decode(-1678482420 - -23292, -1678482420 - -14077, (int) chain);
        table[339] = MemberLookup.decode(-1678482420 - -23293, -1678482420 - -15033, (int) chain);
        table[340] = MemberLookup.decode(-1678482420 - -23298, 1678482420 - (char) -28546, (int) chain);
        table[341] = MemberLookup.decode(-1678482420 - -23299, -1678482420 - -25105, (int) chain);
        table[342] = MemberLookup.decode(-1678482420 - -23296, 1678482420 - 28041, (int) chain);
        table[343] = MemberLookup.decode(-1678482420 - -23297, 1678482420 - 10527, (int) chain);
        table[344] = MemberLookup.decode(-1678482420 - -23286, -1678482420 - -29152, (int) chain);
        table[345] = MemberLookup.decode(-1678482420 - -23287, 1678482420 - 15018, (int) chain);
        table[346] = MemberLookup.decode(-1678482420 - -23284, -1678482420 - -25129, (int) chain);
        table[347] = MemberLookup.decode(-1678482420 - -23285, 1678482420 - (char) -29848, (int) chain);
        table[348] = MemberLookup.decode(-1678482420 - -23290, -1678482420 - -28064, (int) chain);
        table[349] = MemberLookup.decode(-1678482420 - -23291, -1678482420 - -(char) -28726, (int) chain);
        table[350] = MemberLookup.decode(-1678482420 - -23288, -1678482420 - -(char) -26638, (int) chain);
        table[351] = MemberLookup.decode(-1678482420 - -23289, 1678482420 - 27553, (int) chain);
        table[352] = MemberLookup.decode(-1678482420 - -23342, -1678482420 - -22549, (int) chain);
        table[353] = MemberLookup.decode(-1678482420 - -23343, 1678482420 - 14439, (int) chain);
        table[354] = MemberLookup.decode(-1678482420 - -23340, -1678482420 - -9635, (int) chain);
        table[355] = MemberLookup.decode(-1678482420 - -23341, -1678482420 - -21665, (int) chain);
        table[356] = MemberLookup.decode(-1678482420 - -23346, 1678482420 - 23124, (int) chain);
        table[357] = MemberLookup.decode(-1678482420 - -23347, 1678482420 - 26128, (int) chain);
        table[358] = MemberLookup.decode(-1678482420 - -23344, 1678482420 - 18848, (int) chain);
        table[359] = MemberLookup.decode(-1678482420 - -23345, 1678482420 - 19120, (int) chain);
        table[360] = MemberLookup.decode(-1678482420 - -23334, 1678482420 - (char) -32398, (int) chain);
        table[361] = MemberLookup.decode(-1678482420 - -23335, -1678482420 - -30151, (int) chain);
        table[362] = MemberLookup.decode(-1678482420 - -23332, -1678482420 - -30806, (int) chain);
        table[363] = MemberLookup.decode(-1678482420 - -23333, -1678482420 - -15941, (int) chain);
        table[364] = MemberLookup.decode(-1678482420 - -23338, -1678482420 - -19820, (int) chain);
        table[365] = MemberLookup.decode(-1678482420 - -23339, 1678482420 - 10040, (int) chain);
        // (char) -26726 wraps to 38810, so the second argument is 1678482420 - 38810 = 1678443610.
        // The first argument is -1678482420 + 23336 = -1678459084.
        table[366] = MemberLookup.decode(-1678482420 - -23336, 1678482420 - (char) -26726, (int) chain);
        table[367] = MemberLookup.decode(-1678482420 - -23337, 1678482420 - (char) -32427, (int) chain);
        table[368] = MemberLookup.decode(-1678482420 - -23326, 1678482420 - 30833, (int) chain);
        table[369] = MemberLookup.decode(-1678482420 - -23327, -1678482420 - -27560, (int) chain);
        table[370] = MemberLookup.decode(-1678482420 - -23324, -1678482420 - -14250, (int) chain);
        table[371] = MemberLookup.decode(-1678482420 - -23325, -1678482420 - -11527, (int) chain);
        table[372] = MemberLookup.decode(-1678482420 - -23330, 1678482420 - 13221, (int) chain);
        table[373] = MemberLookup.decode(-1678482420 - -23331, 1678482420 - 7337, (int) chain);
        table[374] = MemberLookup.decode(-1678482420 - -23328, -1678482420 - -12079, (int) chain);
        table[375] = MemberLookup.decode(-1678482420 - -23329, 1678482420 - 25659, (int) chain);
        table[376] = MemberLookup.decode(-1678482420 - -23318, -1678482420 - -(char) -29814, (int) chain);
        table[377] = MemberLookup.decode(-1678482420 - -23319, -1678482420 - -23742, (int) chain);
        table[378] = MemberLookup.decode(-1678482420 - -23316, 1678482420 - 26242, (int) chain);
        table[379] = MemberLookup.decode(-1678482420 - -23317, -1678482420 - -9032, (int) chain);
        table[380] = MemberLookup.decode(-1678482420 - -23322, 1678482420 - 18945, (int) chain);
        table[381] = MemberLookup.decode(-1678482420 - -23323, -1678482420 - -12260, (int) chain);
        table[382] = MemberLookup.decode(-1678482420 - -23320, 1678482420 - 21927, (int) chain);
        table[383] = MemberLookup.decode(-1678482420 - -23321, 1678482420 - (char) -29349, (int) chain);
        // Slot 384 sets bits 7 and 8. 0xBE5A XOR 0x180 = 0xBFDA, which is 384 above the base, so
        // the first argument is -1678458918. The second argument is 1678482420 - 34651 =
        // 1678447769, since (char) -30885 wraps to 34651.
        table[384] = MemberLookup.decode(-1678482420 - -23502, 1678482420 - (char) -30885, (int) chain);
        table[385] = MemberLookup.decode(-1678482420 - -23503, 1678482420 - 8535, (int) chain);
        table[386] = MemberLookup.decode(-1678482420 - -23500, -1678482420 - -29236, (int) chain);
        table[387] = MemberLookup.decode(-1678482420 - -23501, 1678482420 - 29091, (int) chain);
        table[388] = MemberLookup.decode(-1678482420 - -23506, 1678482420 - 21499, (int) chain);
        table[389] = MemberLookup.decode(-1678482420 - -23507, -1678482420 - -(char) -31719, (int) chain);
        table[390] = MemberLookup.decode(-1678482420 - -23504, 1678482420 - 25307, (int) chain);
        table[391] = MemberLookup.decode(-1678482420 - -23505, 1678482420 - 28830, (int) chain);
        table[392] = MemberLookup.decode(-1678482420 - -23494, -1678482420 - -32372, (int) chain);
        table[393] = MemberLookup.decode(-1678482420 - -23495, 1678482420 - 13595, (int) chain);
        table[394] = MemberLookup.decode(-1678482420 - -23492, -1678482420 - -22265, (int) chain);
        table[395] = MemberLookup.decode(-1678482420 - -23493, 1678482420 - (char) -30278, (int) chain);
        table[396] = MemberLookup.decode(-1678482420 - -23498, -1678482420 - -23939, (int) chain);
        table[397] = MemberLookup.decode(-1678482420 - -23499, 1678482420 - 24512, (int) chain);
        table[398] = MemberLookup.decode(-1678482420 - -23496, 1678482420 - 11705, (int) chain);
        table[399] = MemberLookup.decode(-1678482420 - -23497, -1678482420 - -(char) -29228, (int) chain);
        table[400] = MemberLookup.decode(-1678482420 - -23486, 1678482420 - 16224, (int) chain);
        table[401] = MemberLookup.decode(-1678482420 - -23487, 1678482420 - 23645, (int) chain);
        table[402] = MemberLookup.decode(-1678482420 - -23484, -1678482420 - -16258, (int) chain);
        table[403] = MemberLookup.decode(-1678482420 - -23485, 1678482420 - 18486, (int) chain);
        table[404] = MemberLookup.decode(-1678482420 - -23490, -1678482420 - -(char) -31864, (int) chain);
        table[405] = MemberLookup.decode(-1678482420 - -23491, -1678482420 - -16658, (int) chain);
        table[406] = MemberLookup.decode(-1678482420 - -23488, 1678482420 - 16081, (int) chain);
        table[407] = MemberLookup.decode(-1678482420 - -23489, 1678482420 - 13239, (int) chain);
        table[408] = MemberLookup.decode(-1678482420 - -23478, -1678482420 - -8082, (int) chain);
        table[409] = MemberLookup.decode(-1678482420 - -23479, 1678482420 - 23932, (int) chain);
        table[410] = MemberLookup.decode(-1678482420 - -23476, -1678482420 - -24417, (int) chain);
        // The arguments are -1678482420 + 23477 = -1678458943 and -1678482420 + 23808 =
        // -1678458612. The literal 23808 is added as written because it has no char cast.
        table[411] = MemberLookup.decode(-1678482420 - -23477, -1678482420 - -23808, (int) chain);
        table[412] = MemberLookup.decode(-1678482420 - -23482, 1678482420 - (char) -31227, (int) chain);
        table[413] = MemberLookup.decode(-1678482420 - -23483, -1678482420 - -23768, (int) chain);
        table[414] = MemberLookup.decode(-1678482420 - -23480, 1678482420 - 13112, (int) chain);
        table[415] = MemberLookup.decode(-1678482420 - -23481, 1678482420 - 7451, (int) chain);
        table[416] = MemberLookup.decode(-1678482420 - -23534, 1678482420 - 7600, (int) chain);
        table[417] = MemberLookup.decode(-1678482420 - -23535, 1678482420 - (char) -30542, (int) chain);
        table[418] = MemberLookup.decode(-1678482420 - -23532, 1678482420 - (char) -28287, (int) chain);
        table[419] = MemberLookup.decode(-1678482420 - -23533, -1678482420 - -(char) -31623, (int) chain);
        table[420] = MemberLookup.decode(-1678482420 - -23538, 1678482420 - 17280, (int) chain);
        table[421] = MemberLookup.decode(-1678482420 - -23539, 1678482420 - 11504, (int) chain);
        table[422] = MemberLookup.decode(-1678482420 - -23536, -1678482420 - -(char) -27829, (int) chain);
        table[423] = MemberLookup.decode(-1678482420 - -23537, -1678482420 - -19964, (int) chain);
        table[424] = MemberLookup.decode(-1678482420 - -23526, -1678482420 - -(char) -29102, (int) chain);
        table[425] = MemberLookup.decode(-1678482420 - -23527, 1678482420 - 7504, (int) chain);
        table[426] = MemberLookup.decode(-1678482420 - -23524, 1678482420 - 7593, (int) chain);
        table[427] = MemberLookup.decode(-1678482420 - -23525, -1678482420 - -13703, (int) chain);
        table[428] = MemberLookup.decode(-1678482420 - -23530, -1678482420 - -(char) -26689, (int) chain);
        table[429] = MemberLookup.decode(-1678482420 - -23531, -1678482420 - -(char) -32419, (int) chain);
        table[430] = MemberLookup.decode(-1678482420 - -23528, 1678482420 - 10522, (int) chain);
        // (char) -29184 wraps to 36352, so the second argument is 1678482420 - 36352 = 1678446068.
        // The first argument is -1678482420 + 23529 = -1678458891.
        table[431] = MemberLookup.decode(-1678482420 - -23529, 1678482420 - (char) -29184, (int) chain);
        table[432] = MemberLookup.decode(-1678482420 - -23518, -1678482420 - -(char) -27166, (int) chain);
        table[433] = MemberLookup.decode(-1678482420 - -23519, 1678482420 - 9496, (int) chain);
        table[434] = MemberLookup.decode(-1678482420 - -23516, 1678482420 - 15160, (int) chain);
        table[435] = MemberLookup.decode(-1678482420 - -23517, 1678482420 - 14479, (int) chain);
        table[436] = MemberLookup.decode(-1678482420 - -23522, -1678482420 - -12982, (int) chain);
        table[437] = MemberLookup.decode(-1678482420 - -23523, -1678482420 - -(char) -28141, (int) chain);
        table[438] = MemberLookup.decode(-1678482420 - -23520, -1678482420 - -8357, (int) chain);
        table[439] = MemberLookup.decode(-1678482420 - -23521, 1678482420 - 8261, (int) chain);
        table[440] = MemberLookup.decode(-1678482420 - -23510, 1678482420 - (char) -26215, (int) chain);
        table[441] = MemberLookup.decode(-1678482420 - -23511, -1678482420 - -(char) -28393, (int) chain);
        table[442] = MemberLookup.decode(-1678482420 - -23508, -1678482420 - -27382, (int) chain);
        table[443] = MemberLookup.decode(-1678482420 - -23509, -1678482420 - -(char) -27375, (int) chain);
        table[444] = MemberLookup.decode(-1678482420 - -23514, -1678482420 - -(char) -28171, (int) chain);
        table[445] = MemberLookup.decode(-1678482420 - -23515, 1678482420 - 20630, (int) chain);
        table[446] = MemberLookup.decode(-1678482420 - -23512, 1678482420 - 10342, (int) chain);
        table[447] = MemberLookup.decode(-1678482420 - -23513, -1678482420 - -(char) -30153, (int) chain);
        table[448] = MemberLookup.decode(-1678482420 - -23438, 1678482420 - 28824, (int) chain);
        table[449] = MemberLookup.decode(-1678482420 - -23439, -1678482420 - -29757, (int) chain);
        table[450] = MemberLookup.decode(-1678482420 - -23436, 1678482420 - 15725, (int) chain);
        table[451] = MemberLookup.decode(-1678482420 - -23437, -1678482420 - -(char) -30367, (int) chain);
        table[452] = MemberLookup.decode(-1678482420 - -23442, 1678482420 - 30781, (int) chain);
        table[453] = MemberLookup.decode(-1678482420 - -23443, 1678482420 - 18875, (int) chain);
        table[454] = MemberLookup.decode(-1678482420 - -23440, 1678482420 - 17997, (int) chain);
        table[455] = MemberLookup.decode(-1678482420 - -23441, -1678482420 - -28739, (int) chain);
        table[456] = MemberLookup.decode(-1678482420 - -23430, -1678482420 - -21251, (int) chain);
        table[457] = MemberLookup.decode(-1678482420 - -23431, 1678482420 - (char) -29677, (int) chain);
        table[458] = MemberLookup.decode(-1678482420 - -23428, -1678482420 - -(char) -29733, (int) chain);
        table[459] = MemberLookup.decode(-1678482420 - -23429, 1678482420 - (char) -31134, (int) chain);
        table[460] = MemberLookup.decode(-1678482420 - -23434, -1678482420 - -29660, (int) chain);
        table[461] = MemberLookup.decode(-1678482420 - -23435, 1678482420 - 22101, (int) chain);
        table[462] = MemberLookup.decode(-1678482420 - -23432, -1678482420 - -25913, (int) chain);
        table[463] = MemberLookup.decode(-1678482420 - -23433, 1678482420 - 13633, (int) chain);
        table[464] = MemberLookup.decode(-1678482420 - -23422, -1678482420 - -19604, (int) chain);
        table[465] = MemberLookup.decode(-1678482420 - -23423, -1678482420 - -(char) -30533, (int) chain);
        table[466] = MemberLookup.decode(-1678482420 - -23420, -1678482420 - -(char) -27926, (int) chain);
        table[467] = MemberLookup.decode(-1678482420 - -23421, -1678482420 - -8844, (int) chain);
        table[468] = MemberLookup.decode(-1678482420 - -23426, -1678482420 - -13977, (int) chain);
        table[469] = MemberLookup.decode(-1678482420 - -23427, -1678482420 - -16351, (int) chain);
        table[470] = MemberLookup.decode(-1678482420 - -23424, 1678482420 - 28957, (int) chain);
        // The arguments are -1678482420 + 23425 = -1678458995 and -1678482420 + 8587 =
        // -1678473833.
        table[471] = MemberLookup.decode(-1678482420 - -23425, -1678482420 - -8587, (int) chain);
        table[472] = MemberLookup.decode(-1678482420 - -23414, -1678482420 - -21506, (int) chain);
        table[473] = MemberLookup.decode(-1678482420 - -23415, -1678482420 - -(char) -31844, (int) chain);
        table[474] = MemberLookup.decode(-1678482420 - -23412, -1678482420 - -28026, (int) chain);
        table[475] = MemberLookup.decode(-1678482420 - -23413, -1678482420 - -23057, (int) chain);
        table[476] = MemberLookup.decode(-1678482420 - -23418, 1678482420 - 8011, (int) chain);
        table[477] = MemberLookup.decode(-1678482420 - -23419, 1678482420 - 13989, (int) chain);
        table[478] = MemberLookup.decode(-1678482420 - -23416, 1678482420 - 31302, (int) chain);
        table[479] = MemberLookup.decode(-1678482420 - -23417, -1678482420 - -31830, (int) chain);
        table[480] = MemberLookup.decode(-1678482420 - -23470, 1678482420 - 29220, (int) chain);
        table[481] = MemberLookup.decode(-1678482420 - -23471, -1678482420 - -14561, (int) chain);
        table[482] = MemberLookup.decode(-1678482420 - -23468, -1678482420 - -(char) -26975, (int) chain);
        table[483] = MemberLookup.decode(-1678482420 - -23469, 1678482420 - 30543, (int) chain);
        table[484] = MemberLookup.decode(-1678482420 - -23474, 1678482420 - (char) -30243, (int) chain);
        table[485] = MemberLookup.decode(-1678482420 - -23475, 1678482420 - 26195, (int) chain);
        table[486] = MemberLookup.decode(-1678482420 - -23472, 1678482420 - 7762, (int) chain);
        table[487] = MemberLookup.decode(-1678482420 - -23473, -1678482420 - -20741, (int) chain);
        table[488] = MemberLookup.decode(-1678482420 - -23462, 1678482420 - 8210, (int) chain);
        table[489] = MemberLookup.decode(-1678482420 - -23463, -1678482420 - -23663, (int) chain);
        table[490] = MemberLookup.decode(-1678482420 - -23460, 1678482420 - (char) -32333, (int) chain);
        table[491] = MemberLookup.decode(-1678482420 - -23461, 1678482420 - (char) -31528, (int) chain);
        table[492] = MemberLookup.decode(-1678482420 - -23466, 1678482420 - 29951, (int) chain);
        table[493] = MemberLookup.decode(-1678482420 - -23467, 1678482420 - 28823, (int) chain);
        table[494] = MemberLookup.decode(-1678482420 - -23464, 1678482420 - (char) -25906, (int) chain);
        table[495] = MemberLookup.decode(-1678482420 - -23465, -1678482420 - -24335, (int) chain);
        table[496] = MemberLookup.decode(-1678482420 - -23454, 1678482420 - 31229, (int) chain);
        table[497] = MemberLookup.decode(-1678482420 - -23455, -1678482420 - -9804, (int) chain);
        table[498] = MemberLookup.decode(-1678482420 - -23452, -1678482420 - -28169, (int) chain);
        table[499] = MemberLookup.decode(-1678482420 - -23453, -1678482420 - -12318, (int) chain);
        table[500] = MemberLookup.decode(-1678482420 - -23458, 1678482420 - 22750, (int) chain);
        table[501] = MemberLookup.decode(-1678482420 - -23459, -1678482420 - -24385, (int) chain);
        table[502] = MemberLookup.decode(-1678482420 - -23456, -1678482420 - -22414, (int) chain);
        table[503] = MemberLookup.decode(-1678482420 - -23457, -1678482420 - -30967, (int) chain);
        table[504] = MemberLookup.decode(-1678482420 - -23446, 1678482420 - 14503, (int) chain);
        table[505] = MemberLookup.decode(-1678482420 - -23447, 1678482420 - (char) -25667, (int) chain);
        table[506] = MemberLookup.decode(-1678482420 - -23444, 1678482420 - 10828, (int) chain);
        table[507] = MemberLookup.decode(-1678482420 - -23445, -1678482420 - -16044, (int) chain);
        table[508] = MemberLookup.decode(-1678482420 - -23450, -1678482420 - -13014, (int) chain);
        table[509] = MemberLookup.decode(-1678482420 - -23451, 1678482420 - 7309, (int) chain);
        table[510] = MemberLookup.decode(-1678482420 - -23448, -1678482420 - -(char) -26146, (int) chain);
        table[511] = MemberLookup.decode(-1678482420 - -23449, 1678482420 - 32363, (int) chain);
        // Slot 512 is why the source offsets fall back to 22606. Bit 9 is already set in the
        // base's low half 0xBE5A, so XOR with 512 clears it and the first argument is -1678459302
        // - 512 = -1678459814. (char) -28583 wraps to 36953, so the second argument is -1678482420
        // + 36953 = -1678445467.
        table[512] = MemberLookup.decode(-1678482420 - -22606, -1678482420 - -(char) -28583, (int) chain);
        table[513] = MemberLookup.decode(-1678482420 - -22607, 1678482420 - 19239, (int) chain);
        table[514] = MemberLookup.decode(-1678482420 - -22604, -1678482420 - -16404, (int) chain);
        table[515] = MemberLookup.decode(-1678482420 - -22605, -1678482420 - -29298, (int) chain);
        table[516] = MemberLookup.decode(-1678482420 - -22610, -1678482420 - -(char) -30775, (int) chain);
        table[517] = MemberLookup.decode(-1678482420 - -22611, 1678482420 - 7672, (int) chain);
        table[518] = MemberLookup.decode(-1678482420 - -22608, 1678482420 - (char) -27169, (int) chain);
        table[519] = MemberLookup.decode(-1678482420 - -22609, 1678482420 - (char) -27505, (int) chain);
        table[520] = MemberLookup.decode(-1678482420 - -22598, -1678482420 - -29349, (int) chain);
        table[521] = MemberLookup.decode(-1678482420 - -22599, 1678482420 - 24057, (int) chain);
        table[522] = MemberLookup.decode(-1678482420 - -22596, 1678482420 - (char) -27680, (int) chain);
        table[523] = MemberLookup.decode(-1678482420 - -22597, 1678482420 - 7614, (int) chain);
        table[524] = MemberLookup.decode(-1678482420 - -22602, 1678482420 - 9779, (int) chain);
        table[525] = MemberLookup.decode(-1678482420 - -22603, -1678482420 - -16448, (int) chain);
        table[526] = MemberLookup.decode(-1678482420 - -22600, 1678482420 - (char) -28629, (int) chain);
        table[527] = MemberLookup.decode(-1678482420 - -22601, 1678482420 - 11366, (int) chain);
        table[528] = MemberLookup.decode(-1678482420 - -22590, -1678482420 - -8701, (int) chain);
        table[529] = MemberLookup.decode(-1678482420 - -22591, 1678482420 - 29138, (int) chain);
        table[530] = MemberLookup.decode(-1678482420 - -22588, -1678482420 - -23976, (int) chain);
        table[531] = MemberLookup.decode(-1678482420 - -22589, -1678482420 - -22590, (int) chain);
        table[532] = MemberLookup.decode(-1678482420 - -22594, 1678482420 - 12028, (int) chain);
        table[533] = MemberLookup.decode(-1678482420 - -22595, 1678482420 - 11646, (int) chain);
        table[534] = MemberLookup.decode(-1678482420 - -22592, -1678482420 - -7972, (int) chain);
        table[535] = MemberLookup.decode(-1678482420 - -22593, -1678482420 - -21885, (int) chain);
        table[536] = MemberLookup.decode(-1678482420 - -22582, -1678482420 - -7686, (int) chain);
        table[537] = MemberLookup.decode(-1678482420 - -22583, 1678482420 - (char) -27109, (int) chain);
        table[538] = MemberLookup.decode(-1678482420 - -22580, -1678482420 - -14395, (int) chain);
        table[539] = MemberLookup.decode(-1678482420 - -22581, -1678482420 - -8067, (int) chain);
        table[540] = MemberLookup.decode(-1678482420 - -22586, 1678482420 - 26983, (int) chain);
        table[541] = MemberLookup.decode(-1678482420 - -22587, -1678482420 - -27716, (int) chain);
        table[542] = MemberLookup.decode(-1678482420 - -22584, -1678482420 - -28707, (int) chain);
        table[543] = MemberLookup.decode(-1678482420 - -22585, 1678482420 - 9526, (int) chain);
        // The final and highest index written. The first argument is -1678482420 + 22638 =
        // -1678459782, which is 0xBE5A XOR 0x220 = 0xBC7A. The second is -1678482420 + 21777 =
        // -1678460643. If cache is shorter than 545, this store throws
        // ArrayIndexOutOfBoundsException only after every earlier slot has been filled, and
        // indexes above 544 are never touched.
        table[544] = MemberLookup.decode(-1678482420 - -22638, -1678482420 - -21777, (int) chain);
    }

    /*
     * Resolves reflective handles (Class, Field, Method) from text specs, boxes primitive arguments
     * into Object arrays, and decodes encoded strings with a two-stream XOR scheme. Each public lookup
     * turns its two long arguments into an index through resolveString, then reads the shared cache
     * and decryptedStrings arrays at that index. A cache entry that is still a String counts as
     * unresolved: the spec is parsed, nested class keys go through loadClass, and the found object
     * replaces the entry, so later calls return it at once. The decode method keeps its own separate
     * one-time cache in decoded, keyed by a derived 16-bit index.
     */
    /**
     * Each pack overload returns a new array holding its arguments in the order given, with
     * primitives boxed through their wrapper constructors, so every call allocates fresh wrapper
     * objects rather than reusing cached ones.
     */
    public static Object[] pack(Object obj1) {
        return new Object[] {obj1};
    }

    /**
     * Returns a zero-length array, so callers can always pass an array and never need a null for
     * the no-argument case.
     */
    public static Object[] pack() {
        return new Object[0];
    }

    public static Object[] pack(Object obj1, Object obj2) {
        return new Object[] {obj1, obj2};
    }

    /**
     * The int is boxed as an Integer; a caller that needs a Long must use packLong, because a
     * literal such as 5 resolves to this overload.
     */
    public static Object[] pack(int i1) {
        return new Object[] {new Integer(i1)};
    }

    public static Object[] pack(boolean b1) {
        return new Object[] {new Boolean(b1)};
    }

    /**
     * The order of the elements matters: three Booleans come first and the Integer comes last, at
     * index 3.
     */
    public static Object[] pack(boolean b1, boolean b2, boolean b3, int i1) {
        return new Object[] {new Boolean(b1), new Boolean(b2), new Boolean(b3), new Integer(i1)};
    }

    /**
     * The long is boxed as a Long in the middle slot; the two Object arguments go in unchanged,
     * including nulls.
     */
    public static Object[] pack(Object obj1, long l1, Object obj3) {
        return new Object[] {obj1, new Long(l1), obj3};
    }

    public static Object[] pack(Object obj1, long l1, long l2, Object obj4) {
        return new Object[] {obj1, new Long(l1), new Long(l2), obj4};
    }

    public static Object[] pack(Object obj1, int i1) {
        return new Object[] {obj1, new Integer(i1)};
    }

    /**
     * Takes a different name from the pack overloads, so a single long always produces a
     * one-element Long array and no overload resolution is involved.
     */
    public static Object[] packLong(long l1) {
        return new Object[] {new Long(l1)};
    }

    public static Object[] pack(Object obj1, Object obj2, Object obj3) {
        return new Object[] {obj1, obj2, obj3};
    }

    public static Object[] pack(Object obj1, Object obj2, Object obj3, Object obj4) {
        return new Object[] {obj1, obj2, obj3, obj4};
    }

    public static Object[] pack(int i1, Object obj2) {
        return new Object[] {new Integer(i1), obj2};
    }

    public static Object[] pack(boolean b1, boolean b2) {
        return new Object[] {new Boolean(b1), new Boolean(b2)};
    }

    public static Object[] pack(long l1, Object obj2) {
        return new Object[] {new Long(l1), obj2};
    }

    /**
     * Chars are boxed as Character objects, not widened to Integer, so the elements at index 1 and
     * 2 are Character instances.
     */
    public static Object[] pack(int i1, char c1, char c2) {
        return new Object[] {new Integer(i1), new Character(c1), new Character(c2)};
    }

    public static Object[] pack(int i1, int i2) {
        return new Object[] {new Integer(i1), new Integer(i2)};
    }

    public static Object[] pack(Object obj1, int i1, Object obj3) {
        return new Object[] {obj1, new Integer(i1), obj3};
    }

    public static Object[] pack(Object obj1, boolean b1) {
        return new Object[] {obj1, new Boolean(b1)};
    }

    public static Object[] pack(Object obj1, long l1) {
        return new Object[] {obj1, new Long(l1)};
    }

    // Decodes the string at the derived index once, then serves it from the decoded cache
    private static String decode(int idx, int key1, int key2) {
        // The slot is found by XOR-ing idx with key2 and a fixed mask and keeping the low 16 bits,
        // so any inputs map into 0..65535; for example, idx 0x2df1 with key2 0 gives slot 1. key1
        // does not affect the slot, only the decoding.
        int decodeIdx = (idx ^ key2 ^ 0x2df0) & 0xFFFF;
        // Decoding runs only the first time a slot is requested; after that the interned result is
        // returned, and later key1 values for that slot are ignored.
        if (decoded[decodeIdx] == null) {
            // Works on a copy of the encoded characters, so the encoded array itself is never
            // changed; an empty entry makes chars[0] throw ArrayIndexOutOfBoundsException.
            char[] chars = encoded[decodeIdx].toCharArray();
            int base;
            // The low byte of the still-encoded first character picks a base value from this
            // table; the first character is itself decoded in the loop below like every other
            // character.
            switch (chars[0] & 255) {
                case 0:
                    base = 248;
                    break;
                case 1:
                    base = 204;
                    break;
                case 2:
                    base = 110;
                    break;
                case 3:
                    base = 26;
                    break;
                case 4:
                    base = 184;
                    break;
                case 5:
                    base = 37;
                    break;
                case 6:
                    base = 167;
                    break;
                case 7:
                    base = 125;
                    break;
                case 8:
                    base = 65;
                    break;
                case 9:
                    base = 237;
                    break;
                case 10:
                    base = 148;
                    break;
                case 11:
                    base = 168;
                    break;
                case 12:
                    base = 166;
                    break;
                case 13:
                    base = 78;
                    break;
                case 14:
                    base = 249;
                    break;
                case 15:
                    base = 111;
                    break;
                case 16:
                    base = 136;
                    break;
                case 17:
                    base = 24;
                    break;
                case 18:
                    base = 17;
                    break;
                case 19:
                    base = 84;
                    break;
                case 20:
                    base = 130;
                    break;
                case 21:
                    base = 86;
                    break;
                case 22:
                    base = 253;
                    break;
                case 23:
                    base = 85;
                    break;
                case 24:
                    base = 208;
                    break;
                case 25:
                    base = 101;
                    break;
                case 26:
                    base = 69;
                    break;
                case 27:
                    base = 92;
                    break;
                case 28:
                    base = 6;
                    break;
                case 29:
                    base = 50;
                    break;
                case 30:
                    base = 3;
                    break;
                case 31:
                    base = 10;
                    break;
                case 32:
                    base = 58;
                    break;
                case 33:
                    base = 157;
                    break;
                case 34:
                    base = 210;
                    break;
                case 35:
                    base = 177;
                    break;
                case 36:
                    base = 155;
                    break;
                case 37:
                    base = 219;
                    break;
                case 38:
                    base = 150;
                    break;
                case 39:
                    base = 187;
                    break;
                case 40:
                    base = 45;
                    break;
                case 41:
                    base = 191;
                    break;
                case 42:
                    base = 103;
                    break;
                case 43:
                    base = 250;
                    break;
                case 44:
                    base = 93;
                    break;
                case 45:
                    base = 196;
                    break;
                case 46:
                    base = 102;
                    break;
                case 47:
                    base = 47;
                    break;
                case 48:
                    base = 129;
                    break;
                case 49:
                    base = 139;
                    break;
                case 50:
                    base = 228;
                    break;
                case 51:
                    base = 54;
                    break;
                case 52:
                    base = 9;
                    break;
                case 53:
                    base = 34;
                    break;
                case 54:
                    base = 147;
                    break;
                case 55:
                    base = 74;
                    break;
                case 56:
                    base = 90;
                    break;
                case 57:
                    base = 124;
                    break;
                case 58:
                    base = 203;
                    break;
                case 59:
                    base = 15;
                    break;
                case 60:
                    base = 254;
                    break;
                case 61:
                    base = 165;
                    break;
                case 62:
                    base = 40;
                    break;
                case 63:
                    base = 116;
                    break;
                case 64:
                    base = 97;
                    break;
                case 65:
                    base = 242;
                    break;
                case 66:
                    base = 174;
                    break;
                case 67:
                    base = 178;
                    break;
                case 68:
                    base = 171;
                    break;
                case 69:
                    base = 211;
                    break;
                case 70:
                    base = 206;
                    break;
                case 71:
                    base = 21;
                    break;
                case 72:
                    base = 193;
                    break;
                case 73:
                    base = 223;
                    break;
                case 74:
                    base = 88;
                    break;
                case 75:
                    base = 19;
                    break;
                case 76:
                    base = 109;
                    break;
                case 77:
                    base = 77;
                    break;
                case 78:
                    base = 4;
                    break;
                case 79:
                    base = 119;
                    break;
                case 80:
                    base = 41;
                    break;
                case 81:
                    base = 224;
                    break;
                case 82:
                    base = 172;
                    break;
                case 83:
                    base = 27;
                    break;
                case 84:
                    base = 221;
                    break;
                case 85:
                    base = 205;
                    break;
                case 86:
                    base = 44;
                    break;
                case 87:
                    base = 33;
                    break;
                case 88:
                    base = 229;
                    break;
                case 89:
                    base = 243;
                    break;
                case 90:
                    base = 13;
                    break;
                case 91:
                    base = 182;
                    break;
                case 92:
                    base = 198;
                    break;
                case 93:
                    base = 115;
                    break;
                case 94:
                    base = 240;
                    break;
                case 95:
                    base = 215;
                    break;
                case 96:
                    base = 48;
                    break;
                case 97:
                    base = 66;
                    break;
                case 98:
                    base = 43;
                    break;
                case 99:
                    base = 22;
                    break;
                case 100:
                    base = 236;
                    break;
                case 101:
                    base = 235;
                    break;
                case 102:
                    base = 149;
                    break;
                case 103:
                    base = 252;
                    break;
                case 104:
                    base = 213;
                    break;
                case 105:
                    base = 20;
                    break;
                case 106:
                    base = 94;
                    break;
                case 107:
                    base = 134;
                    break;
                case 108:
                    base = 49;
                    break;
                case 109:
                    base = 200;
                    break;
                case 110:
                    base = 164;
                    break;
                case 111:
                    base = 113;
                    break;
                case 112:
                    base = 217;
                    break;
                case 113:
                    base = 251;
                    break;
                case 114:
                    base = 132;
                    break;
                case 115:
                    base = 121;
                    break;
                case 116:
                    base = 5;
                    break;
                case 117:
                    base = 162;
                    break;
                case 118:
                    base = 68;
                    break;
                case 119:
                    base = 234;
                    break;
                case 120:
                    base = 87;
                    break;
                case 121:
                    base = 179;
                    break;
                case 122:
                    base = 231;
                    break;
                case 123:
                    base = 190;
                    break;
                case 124:
                    base = 186;
                    break;
                case 125:
                    base = 114;
                    break;
                case 126:
                    base = 225;
                    break;
                case 127:
                    base = 80;
                    break;
                case 128:
                    base = 55;
                    break;
                case 129:
                    base = 163;
                    break;
                case 130:
                    base = 158;
                    break;
                case 131:
                    base = 195;
                    break;
                case 132:
                    base = 156;
                    break;
                case 133:
                    base = 104;
                    break;
                case 134:
                    base = 72;
                    break;
                case 135:
                    base = 82;
                    break;
                case 136:
                    base = 123;
                    break;
                case 137:
                    base = 29;
                    break;
                case 138:
                    base = 226;
                    break;
                case 139:
                    base = 18;
                    break;
                case 140:
                    base = 188;
                    break;
                case 141:
                    base = 145;
                    break;
                case 142:
                    base = 214;
                    break;
                case 143:
                    base = 118;
                    break;
                case 144:
                    base = 53;
                    break;
                case 145:
                    base = 35;
                    break;
                case 146:
                    base = 140;
                    break;
                case 147:
                    base = 220;
                    break;
                case 148:
                    base = 42;
                    break;
                case 149:
                    base = 159;
                    break;
                case 150:
                    base = 175;
                    break;
                case 151:
                    base = 173;
                    break;
                case 152:
                    base = 141;
                    break;
                case 153:
                    base = 216;
                    break;
                case 154:
                    base = 138;
                    break;
                case 155:
                    base = 142;
                    break;
                case 156:
                    base = 12;
                    break;
                case 157:
                    base = 176;
                    break;
                case 158:
                    base = 57;
                    break;
                case 159:
                    base = 38;
                    break;
                case 160:
                    base = 255;
                    break;
                case 161:
                    base = 128;
                    break;
                case 162:
                    base = 60;
                    break;
                case 163:
                    base = 202;
                    break;
                case 164:
                    base = 64;
                    break;
                case 165:
                    base = 39;
                    break;
                case 166:
                    base = 233;
                    break;
                case 167:
                    base = 73;
                    break;
                case 168:
                    base = 239;
                    break;
                case 169:
                    base = 30;
                    break;
                case 170:
                    base = 32;
                    break;
                case 171:
                    base = 246;
                    break;
                case 172:
                    base = 212;
                    break;
                case 173:
                    base = 81;
                    break;
                case 174:
                    base = 8;
                    break;
                case 175:
                    base = 218;
                    break;
                case 176:
                    base = 146;
                    break;
                case 177:
                    base = 201;
                    break;
                case 178:
                    base = 59;
                    break;
                case 179:
                    base = 245;
                    break;
                case 180:
                    base = 227;
                    break;
                case 181:
                    base = 83;
                    break;
                case 182:
                    base = 238;
                    break;
                case 183:
                    base = 230;
                    break;
                case 184:
                    base = 106;
                    break;
                case 185:
                    base = 194;
                    break;
                case 186:
                    base = 170;
                    break;
                case 187:
                    base = 126;
                    break;
                case 188:
                    base = 209;
                    break;
                case 189:
                    base = 16;
                    break;
                case 190:
                    base = 99;
                    break;
                case 191:
                    base = 75;
                    break;
                case 192:
                    base = 52;
                    break;
                case 193:
                    base = 98;
                    break;
                case 194:
                    base = 222;
                    break;
                case 195:
                    base = 67;
                    break;
                case 196:
                    base = 241;
                    break;
                case 197:
                    base = 189;
                    break;
                case 198:
                    base = 185;
                    break;
                case 199:
                    base = 144;
                    break;
                case 200:
                    base = 2;
                    break;
                case 201:
                    base = 23;
                    break;
                case 202:
                    base = 232;
                    break;
                case 203:
                    base = 56;
                    break;
                case 204:
                    base = 100;
                    break;
                case 205:
                    base = 11;
                    break;
                case 206:
                    base = 137;
                    break;
                case 207:
                    base = 91;
                    break;
                case 208:
                    base = 95;
                    break;
                case 209:
                    base = 62;
                    break;
                case 210:
                    base = 25;
                    break;
                case 211:
                    base = 207;
                    break;
                case 212:
                    base = 161;
                    break;
                case 213:
                    base = 154;
                    break;
                case 214:
                    base = 127;
                    break;
                case 215:
                    base = 107;
                    break;
                case 216:
                    base = 247;
                    break;
                case 217:
                    base = 79;
                    break;
                case 218:
                    base = 71;
                    break;
                case 219:
                    base = 61;
                    break;
                case 220:
                    base = 152;
                    break;
                case 221:
                    base = 63;
                    break;
                case 222:
                    base = 51;
                    break;
                case 223:
                    base = 122;
                    break;
                case 224:
                    base = 244;
                    break;
                case 225:
                    base = 160;
                    break;
                case 226:
                    base = 89;
                    break;
                case 227:
                    base = 1;
                    break;
                case 228:
                    base = 197;
                    break;
                case 229:
                    base = 131;
                    break;
                case 230:
                    base = 183;
                    break;
                case 231:
                    base = 76;
                    break;
                case 232:
                    base = 120;
                    break;
                case 233:
                    base = 105;
                    break;
                case 234:
                    base = 14;
                    break;
                case 235:
                    base = 36;
                    break;
                case 236:
                    base = 46;
                    break;
                case 237:
                    base = 135;
                    break;
                case 238:
                    base = 181;
                    break;
                case 239:
                    base = 143;
                    break;
                case 240:
                    base = 133;
                    break;
                case 241:
                    base = 28;
                    break;
                case 242:
                    base = 199;
                    break;
                case 243:
                    base = 151;
                    break;
                case 244:
                    base = 31;
                    break;
                case 245:
                    base = 108;
                    break;
                case 246:
                    base = 70;
                    break;
                case 247:
                    base = 169;
                    break;
                case 248:
                    base = 96;
                    break;
                case 249:
                    base = 7;
                    break;
                case 250:
                    base = 180;
                    break;
                case 251:
                    base = 117;
                    break;
                case 252:
                    base = 112;
                    break;
                case 253:
                    base = 192;
                    break;
                case 254:
                    base = 153;
                    break;
                // Only a low byte of 255 reaches this branch, because every other value from 0 to
                // 254 has its own case, so the base is then zero.
                default:
                    base = 0;
            }

            // The first stream state is the low byte of key1 ^ key2 minus base, wrapped back into
            // 0..255. For example, key1 ^ key2 = 0x1234 with a base of 64 gives 0x34 = 52, and 52
            // - 64 = -12 becomes 244.
            int state1 = ((key1 ^ key2) & 255) - base;
            if (state1 < 0) {
                state1 += 256;
            }

            // The second stream state uses the next byte up instead. With the same 0x1234 and a
            // base of 64, 0x12 = 18, and 18 - 64 = -46 becomes 210.
            int state2 = (((key1 ^ key2) & 65535) >>> 8) - base;
            if (state2 < 0) {
                state2 += 256;
            }

            // Even positions are decoded with state1 and odd positions with state2, so the two
            // states advance independently and each one only depends on the characters at its own
            // parity.
            for (int i = 0; i < chars.length; i++) {
                int toggle = i % 2;
                int charIdx = i;
                char currentChar = chars[charIdx];
                if (toggle == 0) {
                    chars[charIdx] = (char) (currentChar ^ state1);
                    // After XOR-ing, the state byte is rotated right by 3 bits (the & 255 drops
                    // the bits shifted past bit 7) and mixed with the just-decoded character. For
                    // example, state 1 rotates to 32 before the XOR, so each output depends on all
                    // earlier outputs of the same parity.
                    state1 = ((state1 >>> 3 | state1 << 5) ^ chars[i]) & 255;
                } else {
                    chars[charIdx] = (char) (currentChar ^ state2);
                    // This is the same rotate-and-mix update as for state1, applied to the
                    // odd-position stream; chars[i] here is already the decoded value, not the
                    // encoded one.
                    state2 = ((state2 >>> 3 | state2 << 5) ^ chars[i]) & 255;
                }
            }
            // Interning makes equal decoded strings share one instance, so identity comparisons
            // against other interned literals hold.
            decoded[decodeIdx] = new String(chars).intern();
        }
        // When the slot was already filled this returns the cached value without checking that
        // key1 matches the key used the first time.
        return decoded[decodeIdx];
    }

    private static Class loadClass(long salt1, long salt2) {
        // salt1 and salt2 are mapped to the shared index; nested lookups from getField and
        // getMethod always pass 0L as salt2.
        int idx = resolveString(salt1, salt2);
        Object obj = cache[idx];
        try {
            // Only an unresolved (String) entry triggers Class.forName, which also initializes the
            // class; an entry that was already resolved skips the try block and is cast directly.
            if (obj instanceof String) {
                Class resolved = Class.forName(decryptedStrings[idx]);
                // The Class replaces the placeholder, so each class key costs one forName call at
                // most and later callers get the same Class object.
                cache[idx] = resolved;
                return resolved;
            }
        } catch (Exception e) {
            // Every failure from forName, such as ClassNotFoundException or an initialization
            // error that surfaces as an Exception, is rethrown unchecked with only its toString
            // text, so the original cause and stack trace are not attached.
            throw new RuntimeException(e.toString());
        }
        return (Class) obj;
    }

    private static Field findDeclaredField(Class clazz, String name, Class type) {
        // getDeclaredFields covers fields of every visibility but only those declared directly on
        // clazz, not inherited ones; the walk up the hierarchy is done by the callers.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            // The type is compared by identity, so a field declared as a subtype or supertype of
            // type, or as the same class name from another class loader, does not match.
            if (field.getName().equals(name) && field.getType() == type) {
                return field;
            }
        }
        // A null result means not found here; callers then go on to interfaces or the superclass.
        return null;
    }

    private static Field findField(Class clazz, String name, Class type) {
        // The class's own declared fields are checked first, so a field declared here hides any
        // field of the same name and type in an interface.
        Field field = findDeclaredField(clazz, name, type);
        if (field != null) {
            return field;
        }
        Class[] interfaces = clazz.getInterfaces();
        if (interfaces != null) {
            // The search is depth-first in the order getInterfaces returns them: one interface and
            // all its superinterfaces are searched before the next one is tried, and the first hit
            // wins.
            for (int i = 0; i < interfaces.length; i++) {
                Field found = findField(interfaces[i], name, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The spec holds the owner class key, the field name and the field type key, separated by '\b'
    public static Field getField(long salt1, long salt2) {
        // A cached Field is returned without parsing. The class-key lookups below reuse this same
        // cache through loadClass, so resolving one field can also resolve and cache its owner and
        // type classes.
        int idx = resolveString(salt1, salt2);
        Object obj = cache[idx];
        if (!(obj instanceof String)) {
            return (Field) obj;
        }
        String spec = decryptedStrings[idx];
        // Separators are the character with code 8 ('\b'). For a spec of the form owner, '\b',
        // name, '\b', type, pos lands on the first separator.
        int pos = spec.indexOf(8);
        // Class keys are base-36 numbers, so for example "1z" parses as 1 * 36 + 35 = 71 before
        // being handed to loadClass as salt1.
        Class ownerClass = loadClass(Long.parseLong(spec.substring(0, pos), 36), 0L);
        int sep = pos + 1;
        pos = spec.indexOf(8, sep);
        String fieldName = spec.substring(sep, pos);
        sep = pos + 1;
        // The type key runs to the end of the spec, so it must not be followed by a trailing '\b';
        // that character is not a base-36 digit, and parseLong would throw NumberFormatException.
        Class fieldType = loadClass(Long.parseLong(spec.substring(sep), 36), 0L);
        Class current = ownerClass;
        // Each level checks its own declared fields, then its interfaces, and only then moves to
        // the superclass, so a match nearer the owner always wins over one further up.
        while (true) {
            Field found;
            if ((found = findDeclaredField(current, fieldName, fieldType)) != null) {
                // The Field replaces the spec in the cache, so the walk runs only once per index
                // when it succeeds.
                cache[idx] = found;
                return found;
            }

            Class[] interfaces = current.getInterfaces();
            if (interfaces != null) {
                for (int i = 0; i < interfaces.length; i++) {
                    found = findField(interfaces[i], fieldName, fieldType);
                    if (found != null) {
                        cache[idx] = found;
                        return found;
                    }
                }
            }

            // The walk stops once java.lang.Object has been searched; reaching it without a match
            // leads to the exception below.
            if (current.getName().equals("java.lang.Object")) {
                break;
            }
            // When getSuperclass returns null, as it does for an interface owner, the walk
            // continues from the class resolved by this fixed key instead of ending.
            if ((current = current.getSuperclass()) == null) {
                current = loadClass(112506784903696L, 0L);
            }
        }
        // A miss throws an unchecked exception whose message names the owner, the field type and
        // the field name, and the cache entry stays a String, so the next call repeats the full
        // search.
        StringBuffer sb = new StringBuffer();
        sb.append("NoSuchFieldException in ").append(ownerClass.getName()).append(' ')
            .append(fieldType.getName()).append(' ').append(fieldName);
        throw new RuntimeException(sb.toString());
    }

    private static Method findDeclaredMethod(Class clazz, String name, Class returnType, int paramCount, Class[] paramTypes) {
        // getDeclaredMethods returns only methods declared directly on clazz, of any visibility,
        // and no inherited ones.
        Method[] methods = clazz.getDeclaredMethods();
        for (Method method : methods) {
            // The return type must match by identity as well as the name, so two methods that
            // share a name and parameters but differ in return type are told apart.
            if (method.getName().equals(name) && method.getReturnType() == returnType) {
                Class[] methodParams = method.getParameterTypes();
                // The count is checked before the element loop, so paramTypes only needs
                // paramCount elements and is never read past them.
                if (methodParams.length == paramCount) {
                    boolean match = true;
                    for (int i = 0; i < paramCount; i++) {
                        // Parameter types are compared by identity, so a method taking Object does
                        // not match a requested String parameter, and boxed and primitive types
                        // are distinct.
                        if (methodParams[i] != paramTypes[i]) {
                            match = false;
                            break;
                        }
                    }
                    if (match) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    private static Method findMethod(Class clazz, String name, Class returnType, int paramCount, Class[] paramTypes) {
        // The class's own declared methods are searched before any of its interfaces, and then
        // each interface is searched depth-first with its superinterfaces, in getInterfaces order.
        Method method = findDeclaredMethod(clazz, name, returnType, paramCount, paramTypes);
        if (method != null) {
            return method;
        }
        Class[] interfaces = clazz.getInterfaces();
        if (interfaces != null) {
            for (int i = 0; i < interfaces.length; i++) {
                Method found = findMethod(interfaces[i], name, returnType, paramCount, paramTypes);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The spec holds the owner class key, the method name, the parameter type keys and
    // finally the return type key, each terminated by '\b'
    public static Method getMethod(long salt1, long salt2) {
        // Resolution follows the same pattern as getField: a cached Method returns immediately,
        // and an unresolved entry is parsed, looked up and then cached.
        int idx = resolveString(salt1, salt2);
        Object obj = cache[idx];
        if (!(obj instanceof String)) {
            return (Method) obj;
        }
        String spec = decryptedStrings[idx];
        // pos is first the end of the owner key and then the end of the method name; everything
        // after that is a run of '\b'-terminated class keys.
        int pos = spec.indexOf(8);
        Class ownerClass = loadClass(Long.parseLong(spec.substring(0, pos), 36), 0L);
        int sep = pos + 1;
        pos = spec.indexOf(8, sep);
        String methodName = spec.substring(sep, pos);
        int paramCount = -1;
        int scan = pos;
        // Counts the separators after the name's terminator. For a spec owner, name, P1, P2, R,
        // with every part ending in '\b', the count reaches 3, and the decrement below turns it
        // into 2 parameters.
        do {
            paramCount++;
            scan++;
        } while ((scan = spec.indexOf(8, scan)) > -1);

        // The last key is always the return type, so the array holds one fewer entry than the
        // number of keys. Every key, including the last, must end in '\b'; otherwise indexOf
        // returns -1 and substring throws.
        Class[] paramTypes = new Class[paramCount -= 1];
        Class returnType = null;
        sep = pos + 1;
        for (int i = 0; i < paramCount + 1; i++) {
            pos = spec.indexOf(8, sep);
            // Every key is loaded into returnType in turn, so after the loop it holds the last key
            // (the return type), while the earlier keys are also stored as parameters.
            returnType = loadClass(Long.parseLong(spec.substring(sep, pos), 36), 0L);
            if (i < paramCount) {
                paramTypes[i] = returnType;
            }
            sep = pos + 1;
        }

        Class current = ownerClass;
        while (true) {
            Method found = findDeclaredMethod(current, methodName, returnType, paramCount, paramTypes);
            if (found != null) {
                cache[idx] = found;
                return found;
            }
            if (current.getName().equals("java.lang.Object")) {
                break;
            }
            if ((current = current.getSuperclass()) == null) {
                // The class for this fixed key is still resolved and cached by this call, but the
                // first pass ends here without searching it.
                loadClass(112506784903696L, 0L);
                break;
            }
        }

        // The second pass restarts from the owner and searches only interfaces, level by level up
        // the superclass chain, so an interface of a subclass is checked before an interface of
        // its superclass.
        current = ownerClass;
        while (true) {
            Class[] interfaces = current.getInterfaces();
            if (interfaces != null) {
                for (int i = 0; i < interfaces.length; i++) {
                    Method found = findMethod(interfaces[i], methodName, returnType, paramCount, paramTypes);
                    if (found != null) {
                        cache[idx] = found;
                        return found;
                    }
                }
            }
            if (current.getName().equals("java.lang.Object")) {
                break;
            }
            // As in getField, a null superclass does not end the walk; it continues from the class
            // resolved by the fixed key until java.lang.Object is reached.
            if ((current = current.getSuperclass()) == null) {
                current = loadClass(112506784903696L, 0L);
            }
        }

        // The message lists the owner, the return type, the name and the parameter types,
        // separated by ", ", for example "NoSuchMethodException in A R m(P1, P2)". The cache entry
        // stays a String, so a later call searches again.
        StringBuffer sb = new StringBuffer();
        sb.append("NoSuchMethodException in ").append(ownerClass.getName()).append(' ')
            .append(returnType.getName()).append(' ').append(methodName).append('(');
        for (int i = 0; i < paramCount; i++) {
            sb.append(paramTypes[i].getName());
            // A separator is added only between names, so there is no trailing comma, and an empty
            // list prints as "()".
            if (i + 1 < paramCount) {
                sb.append(", ");
            }
        }
        sb.append(')');
        throw new RuntimeException(sb.toString());
    }

}
