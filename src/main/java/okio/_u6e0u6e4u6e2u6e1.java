package okio;

import java.io.ByteArrayOutputStream;

public class _u6e0u6e4u6e2u6e1 {

    /**
     * Public and mutable. _۠۟ۧۨ reads it on every call, so reassigning it changes that result.
     */
    public static int ۥۣۡۥ = 296;

    public _u6e0u6e4u6e2u6e1() {
    }

    public static String _ۣ۟ۧۦۧ(String s) {
        String hexDigits;
        int spin = 0;
        String key;
        hexDigits = "";
        key = "";
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = (new StringBuffer()).append(hexDigits).append(Integer.toHexString(digit)).toString();
            key = (new StringBuffer()).append(key).append((int) (Math.random() * 10D) ^ digit).toString();
        }

        // Two hex characters make one byte, high nibble first; an odd-length input throws
        // StringIndexOutOfBoundsException.
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        int pos = 0;
        do {
            if (pos >= s.length())
                break;
            int high = hexDigits.indexOf(s.charAt(pos));
            int low = hexDigits.indexOf(s.charAt(pos + 1));
            out.write(low | high << 4);
            pos += 2;
        } while (true);
        byte bytes[] = out.toByteArray();
        int byteCount = bytes.length;
        int keyLength = key.length();
        for (int index = 0; index < byteCount; index++) {
            // The key repeats through index % keyLength.
            int mixed = (byte) (key.charAt(index % keyLength) ^ bytes[index]);
            bytes[index] = (byte) mixed;
        }
        // Never ends once two or more bytes were decoded.
        for (; spin < bytes.length; spin = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * With the initial 296, this yields 719 ^ 296 = 999.
     */
    public static int _۠۟ۧۨ() {
        return 719 ^ ۥۣۡۥ;
    }

    /**
     * Offset plus length must stay within data, or ArrayIndexOutOfBoundsException is thrown.
     */
    public static String _ۣ۟۠۠۠(short data[], int offset, int length, int key) {
        char chars[] = new char[length];
        for (int index = 0; index < length; index++)
            chars[index] = (char) (data[offset + index] ^ key);
        return new String(chars);
    }

    public static int _ۤۥۣۦ(Object value) {
        return value.hashCode();
    }

}
