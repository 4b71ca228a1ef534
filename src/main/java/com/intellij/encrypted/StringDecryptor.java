/*
 * Decrypts strings on demand from a table built once at class load. The static initializer builds
 * a DES key from seed, decrypts the length-prefixed blocks of two encoded strings into strings,
 * and allocates stringCache with the same size. decryptString turns a key number and archGap into
 * an index and a long for decryptCached. decryptCached decrypts that slot of strings under a key
 * made from the long and keeps the text in stringCache for later calls. Each thread gets its own
 * Cipher through threadCiphers, because a Cipher holds state between init and doFinal.
 */
package com.intellij.encrypted;

import com.intellij.ide.T.v.i4;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringDecryptor {

    /**
     * Shared base value, XORed with a constant for the table key and with archGap in
     * decryptString.
     */
    private final static long seed = i4.a(6280419491361820440L, 1615421322867081600L, null).a(177652636934290L);

    private static final String[] strings;
    private static final String[] stringCache;
    /**
     * Thread id mapped to an Object[3] of that thread's Cipher, SecretKeyFactory and eight-byte
     * zero IV.
     */
    private static final Map threadCiphers = new HashMap(13);

    static {
        try {
            long keyValue = seed ^ 0x120b6f6b3980L;
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            final byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) (keyValue >>> 56);
            // Splits keyValue big-endian into eight bytes: shifting left by pos*8 and then
            // unsigned right by 56 leaves byte pos, so pos 1 takes bits 55 to 48.
            for (int pos = 1; pos < 8; ++pos) { keyBytes[pos] = (byte) ((keyValue << (pos * 8)) >>> 56); }
            cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            // Both loops fill this array, so together they must yield at most ten blocks.
            String[] decrypted = new String[10];
            int count = 0;

            // Blocks are stored back to back; each block after the first is preceded by a char holding its length
            String encoded = "";
            int encodedLength = "".length();
            // The first block has no length prefix and uses 16. pos starts at -1, so a 16-char
            // block covers 0..15. The length char then sits at 16, and the next block starts at
            // 17.
            char blockLength = '\u0010';
            int pos = -1;
            while (true) {
                pos++;
                // ISO-8859-1 maps each char 0 to 255 to one byte, so the string's chars are the
                // raw ciphertext bytes.
                String value = decodeUtf8(cipher.doFinal(encoded.substring(pos, pos + blockLength).getBytes("ISO-8859-1"))).intern();
                decrypted[count++] = value;
                // Stops once pos reaches or passes the end. Otherwise pos now points at the next
                // length char.
                if ((pos += blockLength) >= encodedLength) {
                    break;
                }
                blockLength = encoded.charAt(pos);
            }

            // Decoded exactly like the first string with the same cipher, appending after its
            // entries.
            String encodedSecond = "";
            int encodedSecondLength = "".length();
            char secondBlockLength = '\u0010';
            int secondPos = -1;
            while (true) {
                secondPos++;
                String value = decodeUtf8(cipher.doFinal(encodedSecond.substring(secondPos, secondPos + secondBlockLength).getBytes("ISO-8859-1"))).intern();
                decrypted[count++] = value;
                if ((secondPos += secondBlockLength) >= encodedSecondLength) {
                    break;
                }
                secondBlockLength = encodedSecond.charAt(secondPos);
            }

            strings = decrypted;
            stringCache = new String[10];
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static String decryptCached(int index, long value) {
        try {
            byte[] decrypted;
            Object[] cipherThreadParams;
            DESKeySpec desKeySpec;
            SecretKey key;
            byte[] ciphertext;

            // Recovers the slot from the caller's number, the low 15 bits of value and a fixed
            // mask, so 0x6a3c after the first XOR gives slot 3. The result must lie in 0 to 9.
            index ^= (int) (value & 0x7fff);
            index ^= 0x6a3f;
            if (stringCache[index] == null) {
                try {
                    Long threadId = Thread.currentThread().getId();
                    cipherThreadParams = (Object[]) threadCiphers.get(threadId);
                    if (cipherThreadParams == null) {
                        cipherThreadParams = new Object[3];
                        cipherThreadParams[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
                        cipherThreadParams[1] = SecretKeyFactory.getInstance("DES");
                        cipherThreadParams[2] = new IvParameterSpec(new byte[8]);
                        threadCiphers.put(threadId, cipherThreadParams);
                    }
                } catch (Exception exception) {
                    // Wrapped here, then passed on by the outer catch.
                    throw new RuntimeException("com/intellij/a/y/W", exception);
                }

                final byte[] keyBytes = new byte[8];
                // Same big-endian split as the static initializer, now applied to value.
                for (int pos = 0; pos < 8; ++pos) { keyBytes[pos] = (byte) ((value << (pos * 8)) >>> 56); }
                keyBytes[0] = (byte) (value >>> 56);
                desKeySpec = new DESKeySpec(keyBytes);
                key        = ((SecretKeyFactory) cipherThreadParams[1]).generateSecret(desKeySpec);
                ((Cipher) cipherThreadParams[0]).init(Cipher.DECRYPT_MODE, key, (IvParameterSpec) cipherThreadParams[2]);
                ciphertext = strings[index].getBytes("ISO-8859-1");
                decrypted  = ((Cipher) cipherThreadParams[0]).doFinal(ciphertext);
                stringCache[index] = decodeUtf8(decrypted);
            }
            return stringCache[index];
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * data mixes seed with archGap. Each case XORs data with its own constant and passes a fixed
     * slot number, so the result depends on both key and archGap. Any other key, including 2 and
     * 3, builds an exception message from one more entry.
     */
    public static String decryptString(int key, long archGap) {
        long data = seed ^ archGap;
        switch (key) {
            case 1:  return decryptCached(21659, 0x5101428f70b07997L ^ data);
            case 4:  return decryptCached(18805, 0x5262aeb8e7506478L ^ data);
            case 5:  return decryptCached(8889,  0x6fdf3db068948fb7L ^ data);
            case 6:  return decryptCached(12549, 0x6ccfb289d0d41c0aL ^ data);
            case 7:  return decryptCached(25476, 0x6ceb9ff3c824e8cL ^ data);
            case 8:  return decryptCached(4253,  0x2a11e7067d6c3d94L ^ data);
            case 9:  return decryptCached(21110, 0x43c9c84c7af6ff7cL ^ data);
            case 10: return decryptCached(29562, 0x41aa9ec1d42bde71L ^ data);
            case 11: return decryptCached(31949, 0x73d53194aa5351c9L ^ data);
            default: throw new IllegalArgumentException(decryptCached(32103, 0x1d80400d57bcd062L ^ data) + key);
        }
    }

    /**
     * Decodes one-, two- and three-byte UTF-8 sequences into one char each. A byte below 0xC0 is
     * copied as is. A lead byte 0xC0 to 0xDF takes one more byte, so 0xC3 0xA9 gives
     * (0x03<<6)|0x29 = 0xE9. A higher lead byte takes two more only when two remain, and is
     * dropped otherwise.
     */
    private static String decodeUtf8(byte[] bytes) {
        int outLen = 0;
        int inLen = bytes.length;
        char[] out = new char[inLen];
        for (int inPos = 0; inPos < inLen; ++inPos) {
            int c = 0xff & bytes[inPos];
            if (c < 0xc0) {
                out[outLen++] = (char) c;
            } else if (c < 0xe0) {
                out[outLen++] = (char) ((c & 0x1f) << 6 | (bytes[++inPos] & 0x3f));
            } else if (inPos < inLen - 2) {
                char c0 = (char) ((c & 0x0f) << 12);
                char c1 = (char) (((bytes[++inPos] & 0x3f) << 6));
                char c3 = (char) (bytes[++inPos] & 0x3f);
                out[outLen++] = (char) (c0 | c1 | c3);
            }
        }
        return new String(out, 0, outLen);
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so the erased cast lets any throwable,
        // checked or not, pass through unwrapped.
        throw (T) thrown;
    }
}
