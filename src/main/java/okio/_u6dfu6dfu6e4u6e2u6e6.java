package okio;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.view.Window;

import app.util.BackgroundTask;
import util.StringDecoder;
import util.StringDecoder2;
import app.util.StringDecoderUtil;
import app.util.ResourceDecoder;
import util.adrt_2;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class _u6dfu6dfu6e4u6e2u6e6 {

    /**
     * Each accessor below decodes one slice, data[offset] through data[offset + length - 1],
     * XORing it with a single key. The slices run back to back from 0 to 519 without gaps or
     * overlap, so resizing one slice shifts every later offset, and the array must hold at least
     * 519 entries.
     */
    private static final short[] short_ = {
            2768, 2764, 2764, 2760, 436, 434, 389, 384, 453, 436, 404, 410, 434, 395,
            402, 414, 454, 410, 451, 457, 456, 420, 418, 443, 449, 432, 460, 460, 1442,
            1535, 1440, 1444, 1443, 1497, 1506, 1474, 1493, 1518, 1508, 1529, 1478, 1521,
            1526, 1533, 1491, 1522, 1533, 1477, 1526, 1504, 1450, 1450, 2595, 2573, 2645,
            2633, 2578, 2655, 2613, 2579, 2641, 2613, 2575, 2642, 2591, 2644, 2645, 2609,
            2646, 2643, 2573, 2590, 2561, 2606, 2583, 2590, 2579, 2578, 2623, 2647, 2599,
            2606, 2642, 2583, 2574, 2573, 2590, 2588, 2614, 2601, 2599, 2575, 2593, 2645,
            2595, 2651, 1648, 1655, 1641, 1626, 1581, 1579, 1583, 1594, 1580, 1626, 1648,
            1655, 1641, 768, 796, 796, 792, 795, 850, 839, 839, 796, 781, 784, 796, 838, 784,
            774, 837, 837, 861, 774, 793, 795, 860, 860, 768, 861, 861, 774, 838, 779, 775,
            773, 839, 798, 769, 781, 799, 839, 857, 863, 860, 849, 861, 861, 861, 862, 848,
            861, 859, 857, 848, 14414, 2153, 3037, 3037, 2230, 2250, 2223, 2292, 2296, 2300,
            2219, 2271, 2277, 2294, 2276, 2298, 2253, 2255, 2216, 2260, 2302, 2289, 2263, 2230,
            2287, 2253, 2255, 2249, 2289, 2294, 2219, 2250, 2279, 2303, 2212, 2267, 2249, 2270,
            2290, 2226, 2253, 2250, 2297, 2226, 2288, 2255, 2244, 2208, 757, 745, 745, 751, 744,
            761, 674, 695, 695, 753, 757, 695, 763, 752, 761, 748, 679, 763, 752, 761, 748, 711,
            748, 737, 744, 765, 677, 751, 744, 761, 702, 749, 753, 758, 677, 1401, 1393, 1381,
            1385, 23562, 923, 912, 938, 898, 904, 903, 902, 902, 907, 900, 918, 936, 947, 902,
            1021, 957, 997, 1017, 896, 912, 949, 899, 1007, 1007, 32488, 32482, 535, -27782,
            32089, 19514, 22971, 26435, 3014, 3034, 3034, 3018, 3035, 3010, 2961, 2948, 2948,
            3016, 3018, 3033, 3023, 2948, 3032, 3011, 3012, 3036, 3060, 3035, 3032, 3015, 3016,
            3018, 3033, 3023, 2964, 3032, 3033, 3016, 3060, 3039, 3026, 3035, 3022, 2966, 3010,
            3013, 3039, 3022, 3033, 3013, 3018, 3015, 2957, 3037, 3022, 3033, 3032, 3010, 3012,
            3013, 2966, 2970, 2957, 3038, 3010, 3013, 2966, 2696, 2697, 2715, 2800, 2789, 3138,
            3182, 3139, 3146, 3165, 3163, 2701, 2738, 21080, 296, 298, 315, 1474, 1506, 1482,
            1500, 1500, 1486, 1480, 1482, 1529, 1478, 1482, 1496, 1895, 1837, 1901, 1850, 1817,
            1810, 1844, 1796, 1900, 1824, 1839, 1807, 1836, 1836, 1840, 1841, 1901, 1807, 1815,
            1852, 1895, 1839, 1823, 1824, 1805, 1797, 1821, 1810, 1848, 1794, 1891, 1797, 1893,
            1817, 1888, 1847, 1914, 1850, 1850, 1836, 1855, 1842, 1854, 1896, 1765, 1783, 1790,
            1777, 1779, 1671, 1762, 1756, 1729, 1757, 1789, 1752, 1748, 1750, 1766, 1789, 1780,
            1668, 13822, 1136, 1145, 1121, 1126, 1094, 1099, 1098, 1147, 1137, 1125, 1146, 1130,
            1084, 1129, 1106, 1090, 1112, 1147, 1136, 1087, 1144, 1135, 1077, 1077, 481, 507, 502,
            482, 421, 455, 486, 477, 442, 455, 459, 441, 483, 475, 463, 508, 459, 510, 452, 476,
            450, 489, 435, 435, 1077, 1082, 1087, 1062, 1076, 1081, 1079, 1060, 1074, 18866, 22066,
            25711, 32389, 690, 681, 686, 694, 940, 925, 991, 902, 929, 942, 990, 922, 936, 953, 962,
            942, 952, 924, 896, 900, 959, 900, 902, 940, 980, 906, 976, 976
    };
    public static short[] _ۤۤۧۢ;
    public static boolean _ۢۥۧ۠;

    /**
     * Every wrapper here acts only when its guard holds. Otherwise it does nothing or returns
     * null, 0 or false, so a caller cannot tell a skipped call from a real null result.
     */
    public static void _۟۟۠ۥۡ(Object connection, boolean doOutput) {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() < 0) {
            ((HttpURLConnection) connection).setDoOutput(doOutput);
        }
    }

    /**
     * Returns null when the guard fails. Malformed Base64 throws IllegalArgumentException from
     * Base64.decode.
     */
    public static byte[] _۟۟ۢۤۤ(Object input, int flags) {
        if (StringDecoder.mode() < 0) {
            return Base64.decode((byte[]) input, flags);
        }
        return null;
    }

    public static String _ۣ۟۠۠۟() {
        if (StringDecoder.mode() <= 0) {
            return _u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 0, 4, 2744);
        }
        return null;
    }

    /**
     * False also comes back when the guard fails, so false does not prove the text is non-empty. A
     * null text throws NullPointerException.
     */
    public static boolean _۟۠ۡۤ(Object text) {
        if (_ۢۡۧۧ() > 0) {
            return ((String) text).isEmpty();
        }
        return false;
    }

    public static String _۟۠ۥۤ() {
        if (StringDecoder.mode() < 0) {
            return ResourceDecoder.decodeShorts(short_, 4, 24, 497);
        }
        return null;
    }

    /**
     * A null value throws NullPointerException.
     */
    public static int _۟ۡۢ۠ۧ(Object value) {
        return value.hashCode();
    }

    public static String _۟ۡۨۤ۠() {
        if (_ۢۡۧۧ() >= 0) {
            return _u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 28, 24, 1431);
        }
        return null;
    }

    public static String _۟ۢۢۤۧ(String s) {
        String hexDigits;
        String key;
        hexDigits = "";
        key = "";
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = (new StringBuffer()).append(hexDigits).append(Integer.toHexString(digit)).toString();
            key = (new StringBuffer()).append(key).append((int) (Math.random() * 10D) ^ digit).toString();
        }
        // Spins forever: the digit alphabet is never empty.
        while (hexDigits.length() > 0) {
        }

        // Two characters make one byte, high nibble first: "4a" gives (4 << 4) | 10 = 74.
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        int pos = 0;
        do {
            // Only pos is bounds-checked, so an odd-length input reads charAt(pos + 1) past the
            // end and throws StringIndexOutOfBoundsException.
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
            // The key repeats cyclically through index % keyLength, so inputs longer than the key
            // reuse its characters.
            int mixed = (byte) (key.charAt(index % keyLength) ^ bytes[index]);
            bytes[index] = (byte) mixed;
        }
        // Bytes are turned into text with the platform default charset.
        return new String(bytes);
    }

    /**
     * When the guard holds, this returns the same editor for chaining. Nothing is stored until
     * commit or apply is called on it.
     */
    public static SharedPreferences.Editor _۟ۢۢۦۧ(Object editor, Object key, boolean value) {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() <= 0) {
            return ((SharedPreferences.Editor) editor).putBoolean((String) key, value);
        } else {
            return null;
        }
    }

    public static String _۟ۢۧۢۤ() {
        if (_ۢۡۧۧ() >= 0) {
            return ResourceDecoder.decodeShorts(short_, 52, 44, 2662);
        }
        return null;
    }

    public static String _۟ۢۨۡۡ() {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() <= 0) {
            return StringDecoder2.decodeString(short_, 96, 13, 1541);
        }
        return null;
    }

    public static String _ۣ۟ۢۨۨ() {
        if (_ۢۡۧۧ() >= 0) {
            return ResourceDecoder.decodeShorts(short_, 109, 50, 872);
        }
        return null;
    }

    public static String _ۣ۟۠ۢۧ() {
        if (StringDecoderUtil.flags() > 0) {
            return _u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 159, 2, 2118);
        }
        return null;
    }

    /**
     * Matcher.group throws IllegalStateException unless a find or match has succeeded, and
     * IndexOutOfBoundsException for a group number the pattern lacks.
     */
    public static String _ۣ۟ۦۣۡ(Object matcher, int group) {
        if (StringDecoderUtil.flags() >= 0) {
            return ((Matcher) matcher).group(group);
        }
        return null;
    }

    public static String _ۣ۟ۧۨۤ() {
        if (StringDecoder.mode() < 0) {
            return ResourceDecoder.decodeShorts(short_, 161, 2, 2988);
        }
        return null;
    }

    /**
     * The clipboard is written before the parse. A NumberFormatException from the decoded text
     * therefore leaves the clipboard already changed.
     */
    public static void _ۣۣ۟ۨۡ(Object clipboard, Object text) {
        if (StringDecoderUtil.flags() >= 0) {
            ((ClipboardManager) clipboard).setText((CharSequence) text);
        }
        if (_u6e3u6e2u6e3u6e0._ۣ۟ۥۥۥ() >= 0) {
            int parsedInt = Integer.parseInt(
                    StringDecoder2.decodeString("DZqxKOwSlmt3D"));
            System.out.println(parsedInt);
        }
    }

    public static String _۟ۥ۠ۤۨ() {
        if (StringDecoderUtil.flags() > 0) {
            return _u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 163, 44, 2205);
        }
        return null;
    }

    public static String _۟ۥۣۧ۟() {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() <= 0) {
            return StringDecoder2.decodeString(short_, 207, 35, 664);
        }
        return null;
    }

    public static String _۟ۥۥ۟ۥ(Object text, Object target, Object replacement) {
        if (_ۢۡۧۧ() > 0) {
            return ((String) text).replace((CharSequence) target, (CharSequence) replacement);
        }
        return null;
    }

    /**
     * An AsyncTask may be executed only once per instance; a second execute on the same task
     * throws IllegalStateException.
     */
    public static AsyncTask _۟ۥۦۣ۟(Object task, Object params) {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() <= 0) {
            return ((BackgroundTask) task).execute((Object[]) params);
        }
        return null;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for unknown names or malformed hex. The 0
     * returned on guard failure is also a valid color (fully transparent black), so it cannot
     * signal failure.
     */
    public static int _۟ۥۨ۟۟(Object color) {
        if (_ۢۡۧۧ() >= 0) {
            return Color.parseColor((String) color);
        }
        return 0;
    }

    public static String _۟ۦ۠ۦۨ() {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() < 0) {
            return StringDecoder2.decodeString(short_, 242, 4, 1288);
        }
        return null;
    }

    public static AlertDialog.Builder _۟ۦۣۤۡ(Object builder, Object text, Object listener) {
        if (StringDecoderUtil.flags() > 0) {
            return ((AlertDialog.Builder) builder).setNegativeButton((CharSequence) text, (DialogInterface.OnClickListener) listener);
        }
        return null;
    }

    public static String _۟ۦۥۣ۠() {
        if (_ۢۡۧۧ() >= 0) {
            return StringDecoder2.decodeString(short_, 246, 1, 778);
        }
        return null;
    }

    public static void _ۣ۟ۧۤ(Object dialog, boolean cancel) {
        if (StringDecoderUtil.flags() >= 0) {
            ((AlertDialog) dialog).setCanceledOnTouchOutside(cancel);
        }
    }

    /**
     * The activity is started before the float parse, so a NumberFormatException there comes after
     * the start has already happened.
     */
    public static void _۠ۢۥۥ(Object activity, Object intent) {
        if (StringDecoderUtil.flags() >= 0) {
            ((Activity) activity).startActivity((Intent) intent);
        }
        if (u6e5u6e7u6e3u6e4._۠ۡۥۡ() <= 0) {
            float parsedFloat = Float.parseFloat(
                    _u6e3u6e2u6e3u6e0._۟۠ۨۨۦ("VbpvdQd0VA3Va0Tu0Of7VfezIM8q6"));
            System.out.println(parsedFloat);
        }
    }

    /**
     * Log.getStackTraceString returns an empty string for a null throwable.
     */
    public static String _۠ۤۤ(Object throwable) {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() < 0) {
            return Log.getStackTraceString((Throwable) throwable);
        }
        return null;
    }

    public static String _۠ۨۥ() {
        if (StringDecoderUtil.flags() > 0) {
            return _u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 247, 24, 978);
        }
        return null;
    }

    public static String _ۡ۠ۡۤ() {
        if (StringDecoder.mode() < 0) {
            return ResourceDecoder.decodeShorts(short_, 271, 8, 567);
        }
        return null;
    }

    /**
     * Starting an activity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK
     * on the intent, or Android throws.
     */
    public static void _ۡۡۢۨ(Object context, Object intent) {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() <= 0) {
            ((Context) context).startActivity((Intent) intent);
        }
    }

    public static String _ۡۥۦۦ() {
        if (StringDecoder.mode() <= 0) {
            return u6e5u6e7u6e3u6e4._۟ۤۤۥ۟(short_, 279, 59, 2987);
        }
        return null;
    }

    public static String _ۡۦۡۨ() {
        if (StringDecoder.mode() <= 0) {
            return ResourceDecoder.decodeShorts(short_, 338, 5, 2781);
        }
        return null;
    }

    public static void _ۡۨ۟ۦ(Object activity, Object first, Object second) {
        if (StringDecoderUtil.flags() > 0) {
            adrt_2.反射((Activity) activity, (String) first, (String) second);
        }
    }

    public static String _ۢ۟ۨ() {
        if (StringDecoder.mode() <= 0) {
            return ResourceDecoder.decodeShorts(short_, 343, 6, 3119);
        }
        return null;
    }

    // Opaque value that the guards in this class compare against zero.
    public static int _ۢۡۧۧ() {
        return 56252 ^ StringDecoder.codeOf(_u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 349, 2, 3181));
    }

    public static String _ۣۢۤۢ() {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() <= 0) {
            return StringDecoder2.decodeString(short_, 351, 1, 811);
        }
        return null;
    }

    public static Spanned _ۢۧۥۥ(Object html) {
        if (_ۢۡۧۧ() >= 0) {
            return Html.fromHtml((String) html);
        }
        return null;
    }

    public static String _ۣۢ۠() {
        if (StringDecoderUtil.flags() >= 0) {
            return u6e5u6e7u6e3u6e4._۟ۤۤۥ۟(short_, 352, 3, 367);
        }
        return null;
    }

    public static Matcher _ۣۢۥۣ(Object pattern, Object input) {
        if (_ۢۡۧۧ() > 0) {
            return ((Pattern) pattern).matcher((CharSequence) input);
        }
        return null;
    }

    public static String _ۣۣۦۢ() {
        if (StringDecoderUtil.flags() > 0) {
            return _u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 355, 12, 1455);
        }
        return null;
    }

    public static String _ۣۤ۟() {
        if (StringDecoderUtil.flags() >= 0) {
            return StringDecoder2.decodeString(short_, 367, 44, 1877);
        }
        return null;
    }

    /**
     * When the guard holds, the result is the empty string rather than null.
     */
    public static String _ۣۣۤۡ() {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() <= 0) {
            return "";
        }
        return null;
    }

    public static String _ۤۡ۟ۡ() {
        if (StringDecoderUtil.flags() >= 0) {
            return u6e5u6e7u6e3u6e4._۟ۤۤۥ۟(short_, 411, 18, 1717);
        }
        return null;
    }

    /**
     * Field.get throws IllegalAccessException for an inaccessible field unless setAccessible(true)
     * was applied first, as _ۧ۟ۥۤ does. The target is ignored for static fields; for instance
     * fields it must be an instance of the declaring class.
     */
    public static Object _ۤۢ۟ۦ(Object field, Object target)
            throws IllegalAccessException {
        if (StringDecoderUtil.flags() >= 0) {
            return ((Field) field).get(target);
        }
        return null;
    }

    public static void _ۤۥۣ۟(Object connection, boolean follow) {
        if (StringDecoder.mode() <= 0) {
            ((HttpURLConnection) connection).setInstanceFollowRedirects(follow);
        }
    }

    public static String ۥ۠ۧۢ(Object packageInfo) {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() <= 0) {
            return ((PackageInfo) packageInfo).versionName;
        }
        return null;
    }

    /**
     * Each element is XORed with the key, and the cast to char keeps the low 16 bits, so negative
     * entries still map to one char each. For example, 0x41 ^ 0x20 = 0x61. Offset plus length must
     * stay within data; a length of 0 gives "".
     */
    public static String ۥۣۢۤ(short data[], int offset, int length, int key) {
        char chars[] = new char[length];
        for (int index = 0; index < length; index++)
            chars[index] = (char) (data[offset + index] ^ key);
        return new String(chars);
    }

    /**
     * Window.setDimAmount takes 0 for no dimming up to 1 for full dimming. The dim is applied
     * before the double parse, so a parse failure leaves it in place.
     */
    public static void ۥۧۢۧ(Object window, float amount) {
        if (StringDecoder.mode() < 0) {
            ((Window) window).setDimAmount(amount);
        }
        if (_u6e3u6e2u6e3u6e0._ۣ۟ۥۥۥ() >= 0) {
            double parsedDouble = Double.parseDouble(
                    _u6e0u6e4u6e2u6e1._ۣ۟ۧۦۧ("cdmGt0F6cYXnQXrWkp4N2lQ0vv"));
            System.out.println(parsedDouble);
        }
    }

    public static String ۦ۟ۥۨ() {
        if (_ۢۡۧۧ() > 0) {
            return _u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 429, 1, 1527);
        }
        return null;
    }

    public static String ۦۣ۠ۡ() {
        if (_ۢۡۧۧ() >= 0) {
            return _u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 430, 24, 1032);
        }
        return null;
    }

    public static AlertDialog.Builder ۦۢۨ(Object builder, Object message) {
        if (u6e5u6e2u6e6u6e4._۟ۥۧۦۤ() < 0) {
            return ((AlertDialog.Builder) builder).setMessage((CharSequence) message);
        }
        return null;
    }

    public static String ۦۨۢ() {
        if (_ۢۡۧۧ() >= 0) {
            return StringDecoder2.decodeString(short_, 454, 24, 398);
        }
        return null;
    }

    public static void _ۧ۟ۥۤ(Object field, boolean accessible) {
        if (_ۢۡۧۧ() > 0) {
            ((Field) field).setAccessible(accessible);
        }
    }

    public static String _ۧ۠ۤۨ() {
        if (_ۢۡۧۧ() > 0) {
            return StringDecoder2.decodeString(short_, 478, 9, 1110);
        }
        return null;
    }

    public static String _ۣۧۨ() {
        if (StringDecoder.mode() < 0) {
            return ResourceDecoder.decodeShorts(short_, 487, 4, 1983);
        }
        return null;
    }

    public static String _ۣۨ۠ۤ() {
        if (StringDecoder.mode() < 0) {
            return _u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 491, 4, 705);
        }
        return null;
    }

    /**
     * A null exception throws NullPointerException rather than returning null.
     */
    public static String _ۨۥۡ۟(Object exception) {
        if (StringDecoderUtil.flags() >= 0) {
            return ((Exception) exception).toString();
        }
        return null;
    }

    public static String _ۨۨ۠ۦ() {
        if (StringDecoder.mode() < 0) {
            return _u6e0u6e4u6e2u6e1._ۣ۟۠۠۠(short_, 495, 24, 1005);
        }
        return null;
    }

    public _u6dfu6dfu6e4u6e2u6e6() {
    }
}
