/*
 * Resolves reflective handles (Class, Field, Method) from text specs, boxes primitive arguments
 * into Object arrays, and decodes encoded strings with a two-stream XOR scheme. Each public lookup
 * turns its two long arguments into an index through resolveString, then reads the shared cache
 * and decryptedStrings arrays at that index. A cache entry that is still a String counts as
 * unresolved: the spec is parsed, nested class keys go through loadClass, and the found object
 * replaces the entry, so later calls return it at once. The decode method keeps its own separate
 * one-time cache in decoded, keyed by a derived 16-bit index.
 */
package app.reflect;

import com.intellij.ide.T.v.i4;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * All members are static, so every caller shares the same cache and decoded arrays for the life of
 * the loaded class.
 */
public class MemberLookup {

    // Encoded string data (deobfuscated at runtime)
    private static final String[] encoded;

    // Cached results
    private static final Object[] cache;
    /**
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
