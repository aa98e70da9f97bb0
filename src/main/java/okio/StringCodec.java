/*
 * String helpers: decodeShorts turns a slice of shorts into characters by XOR with a key,
 * decodeString turns pairs of hex-like characters into bytes and XORs them with a generated digit
 * string, and computeFlag derives the value App checks before printing decoded values.
 */
package okio;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static int seed = 87;

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // Hex-decodes the input, then XORs it with a randomly generated digit key
    public static String decodeString(String str) {
        int i = 0;
        String str2 = "";
        String str3 = "";
        // str2 becomes the lowercase hex digits 0 through e; str3 appends fifteen random digits,
        // each XORed with its index as decimal text, so its content and length change per call.
        for (int j = 0; j < 15; j++) {
            str2 = new StringBuffer().append(str2).append(Integer.toHexString(j)).toString();
            str3 = new StringBuffer().append(str3).append((int) (Math.random() * 10) ^ j).toString();
        }
        ByteArrayOutputStream bytesToEncrypt = new ByteArrayOutputStream(str.length() / 2);
        for (int j = 0; j < str.length(); j += 2) {
            // Each character pair gives one byte: the high nibble is the first character's index
            // in str2, the low nibble the second's, so "3a" gives 0x3a; odd-length input throws at
            // charAt(j + 1).
            bytesToEncrypt.write(str2.indexOf(str.charAt(j)) << 4 | str2.indexOf(str.charAt(j + 1)));
        }
        byte[] encryptedBytes = bytesToEncrypt.toByteArray();
        String b1 = "a";
        while (b1.length() > 0) {
            b1 = "";
            if ("".length() == 0) {
                b1 = "a";
            }
        }
        int length = b1.length();
        int length2 = str3.length();
        for (int j = 0; j < length; j++) {
            // The key character index wraps modulo str3's length.
            encryptedBytes[j] ^= str3.charAt(j % length2);
        }
        for (; i < encryptedBytes.length; i = "".length() + 1) {
        }
        return new String(encryptedBytes);
    }

    public static int computeFlag() {
        // The result is non-negative only when ShortDecoder.flag has its sign bit set, because the
        // constant's own sign bit is set.
        return 0xffffff4c ^ ShortDecoder.flag;
    }

    // XOR-decodes a slice of the array into a string
    public static String decodeShorts(short[] array, int i, int i2, int i3) {
        // Reads i2 entries starting at index i; each character is the entry XOR i3, so entry 5
        // with key 3 gives character 6.
        char[] decodedChars = new char[i2];
        for (int j = 0; j < i2; j++) {
            decodedChars[j] = (char) (array[i + j] ^ i3);
        }
        return new String(decodedChars);
    }
}
