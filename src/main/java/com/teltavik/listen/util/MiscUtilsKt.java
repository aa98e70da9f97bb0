/*
 * Independent static helpers whose only shared state is the public uiModeManager field and three
 * constant attribute-name arrays. They cover Kotlin-style string and collection utilities, such as
 * indent and margin trimming, set builders, rounding, progression bounds and argument checks.
 * Exception helpers rethrow checked throwables unchecked through sneakyThrow, and coroutine
 * helpers re-fuse a flow or run a block under another context. The rest handle text conversion
 * chosen by AppConfig, file writing, and reading motion-photo item lists from an XmlPullParser. No
 * method relies on another being called first.
 */
package com.teltavik.listen.util;

import android.app.UiModeManager;

import com.google.android.gms.internal.ads.zzagl;
import com.google.android.gms.internal.ads.zzgaz;
import com.google.android.gms.internal.ads.zzgbc;
import com.google.android.gms.internal.ads.zzge;
import com.nb13.ht.ui.book.read.page.ReadView;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.tp.adx.open.AdError;
import com.tp.adx.open.TPInnerAdListener;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import converter.ChineseConverter;
import functions.BinaryFunction;
import functions.UnaryFunction;
import platform.SdkVersionHolder;
import reflection.SuppressedMethodHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class MiscUtilsKt {
    public static UiModeManager uiModeManager;
    /**
     * Alternative attribute names for the same flag, each written under two namespace prefixes;
     * the two arrays after this one use the same pairing.
     */
    public static final String[] MOTION_PHOTO_ATTRIBUTES = {"Camera:MotionPhoto", "GCamera:MotionPhoto",
            "Camera:MicroVideo", "GCamera:MicroVideo"};
    public static final String[] MOTION_PHOTO_TIMESTAMP_ATTRIBUTES = {"Camera:MotionPhotoPresentationTimestampUs",
            "GCamera:MotionPhotoPresentationTimestampUs", "Camera:MicroVideoPresentationTimestampUs",
            "GCamera:MicroVideoPresentationTimestampUs"};
    public static final String[] MICRO_VIDEO_OFFSET_ATTRIBUTES = {"Camera:MicroVideoOffset",
            "GCamera:MicroVideoOffset"};

    /**
     * Wraps the code and message in a new AdError and reports it through the listener's
     * onAdLoadFailed.
     */
    public static void notifyAdLoadFailed(int code, String msg, TPInnerAdListener listener) {
        listener.onAdLoadFailed(new AdError(code, msg));
    }

    /**
     * Skips self-suppression, which Throwable.addSuppressed would reject with
     * IllegalArgumentException. Any throwable from the calls, including failures of the reflective
     * invoke, is rethrown unchecked.
     */
    public static final void addSuppressedException(Throwable th, Throwable exception) {
        try {
            KotlinIntrinsics.checkNotNullParameter(th, "<this>");
            KotlinIntrinsics.checkNotNullParameter(exception, "exception");
            if (th != exception) {
                Integer sdkVersion = SdkVersionHolder.sdkVersion;
                // Use addSuppressed directly unless the SDK version is known to be below 19
                if (!(sdkVersion != null && sdkVersion.intValue() < 19)) {
                    th.addSuppressed(exception);
                } else {
                    // On that branch the method comes from SuppressedMethodHolder; when it is
                    // null, the exception is silently not attached.
                    Method addSuppressedMethod = SuppressedMethodHolder.addSuppressed;
                    if (addSuppressedMethod != null) {
                        addSuppressedMethod.invoke(th, exception);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A transform wins when one is given, and its result must be a CharSequence or the cast
     * throws. Otherwise null and CharSequence values go in directly (null appends the text null),
     * a Character goes in as one char, and anything else goes through String.valueOf.
     */
    public static final void appendElement(StringBuilder builder, Object element, UnaryFunction transform)
            throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) element);
        } else if (element instanceof Character) {
            ((Appendable) builder).append(((Character) element).charValue());
        } else {
            ((Appendable) builder).append((CharSequence) String.valueOf(element));
        }
    }

    /**
     * Rejects zero and negative levels with IllegalArgumentException; 1 and above pass.
     */
    public static final void checkParallelism(int level) {
        if (!(level >= 1)) {
            String message = android.support.v4.media.a_2.e("Expected positive parallelism level, but got ", level);
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * toIndex is an exclusive end, so toIndex equal to size passes and only size + 1 or more
     * throws.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    // Converts the text to simplified (CN) or traditional Chinese; falls back to the input on failure
    public static final String toLocalizedChinese(String text) {
        // Text for which the e0 check holds is returned untouched; null text enters this branch
        // but comes straight back as null.
        if (!(text != null && kotlin.text.w_2.e0(text))) {
            String converted;
            if (AppConfig.INSTANCE.isCN()) {
                if (text == null) {
                    return text;
                }
                // The converters run in nesting order: the inner one converts the raw text and the
                // outer one converts that result. Any exception prints its stack trace and returns
                // the original text.
                try {
                    converted = ChineseConverter.getInstance().getConverter("zh2Hans")
                            .convert(ChineseConverter.getInstance().getConverter("zh2CN").convert(text));
                    KotlinIntrinsics.checkNotNull(converted);
                } catch (Exception e) {
                    e.printStackTrace();
                    List classNames = ClassNameParts.classNames;
                    return text;
                }
            } else {
                if (text == null) {
                    return text;
                }
                // Same two-step conversion with another converter pair, but a failure returns the
                // original text without printing a trace.
                try {
                    converted = ChineseConverter.getInstance().getConverter("CTOTW")
                            .convert(ChineseConverter.getInstance().getConverter("CTOTW2").convert(text));
                    KotlinIntrinsics.checkNotNull(converted);
                } catch (Exception e) {
                    List classNames = ClassNameParts.classNames;
                    return text;
                }
            }
            text = converted;
        }
        return text;
    }

    /**
     * Each mask bit replaces its argument with a fixed value: bit 1 swaps context for
     * n_2.INSTANCE, bit 2 sets capacity to -3 and bit 4 sets overflow to BufferOverflow.SUSPEND.
     * For example, mask 6 keeps the given context while fixing the other two.
     */
    public static kotlinx.coroutines.flow.Flow bufferFlow(kotlinx.coroutines.flow.internal.FusibleFlow flow,
            kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return flow.fuse((mask & 1) != 0 ? kotlin.coroutines.n_2.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity,
                (mask & 4) != 0 ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow);
    }

    // Last element reached when stepping from start towards end with the given step
    public static final int getProgressionLastElement(int start, int end, int step) {
        // Java % keeps the dividend's sign, so each remainder is shifted into 0..step-1 before the
        // subtraction. Example: start 0, end 10, step 3 gives end mod 3 = 1 and start mod 3 = 0,
        // so the difference is 1 and the result is 9, the last of 0, 3, 6, 9. When start is not
        // below end, end comes back unchanged.
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endPositive = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= difference < 0 ? difference + step : difference;
            }
        } else {
            // A zero step is rejected here, and negative steps mirror the logic using -step.
            // Example: start 10, end 0, step -3 gives 10 mod 3 = 1 and 0 mod 3 = 0, so the
            // difference is 1 and the result is 1, the last of 10, 7, 4, 1.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startPositive = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (startPositive - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                end += difference < 0 ? difference + negatedStep : difference;
            }
        }
        return end;
    }

    /**
     * Presizes the set with CoreUtils.mapCapacity for the element count before the elements are
     * added.
     */
    public static final HashSet hashSetOf(Object... elements) {
        HashSet set = new HashSet<>(CoreUtils.mapCapacity(elements.length));
        kotlin.collections.m_2.L(set, elements);
        return set;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the array, so set operations write through
     * to the array, while add and remove throw UnsupportedOperationException.
     */
    public static final java.util.Collection arrayAsCollection(Object[] array) {
        KotlinIntrinsics.checkNotNullParameter(array, "array");
        return java.util.Arrays.asList(array);
    }

    /**
     * Values beyond the int range clamp to Integer.MAX_VALUE or MIN_VALUE before Math.round, whose
     * long result the cast would otherwise cut; for example, 3.0E9 gives 2147483647. Math.round
     * rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static final int roundDoubleToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > 2.147483647E09 ? Integer.MAX_VALUE
                : value < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /**
     * Math.round on a float already saturates at the int limits, so only NaN, which it would turn
     * into 0, needs the explicit check.
     */
    public static final int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * With no arguments the shared x_2.INSTANCE is returned without building anything; otherwise
     * the array is handed to m_2.N.
     */
    public static final Set setOf(Object... elements) {
        return elements.length > 0 ? kotlin.collections.m_2.N(elements) : kotlin.collections.x_2.INSTANCE;
    }

    /**
     * printStackTrace writes through the PrintWriter into the StringWriter, and flushing before
     * toString makes sure the whole trace is in the buffer.
     */
    public static final String stackTraceToString(Throwable th) {
        KotlinIntrinsics.checkNotNullParameter(th, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        printWriter.flush();
        String trace = stringWriter.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(trace, "toString(...)");
        return trace;
    }

    /**
     * Takes the smallest leading-whitespace count among lines that pass the e0 filter, strips that
     * many characters from each output line and joins the results with t_2.b0. With indents 4 and
     * 6 the minimum is 4, so a line starting with six spaces keeps two.
     */
    public static final String trimIndent(String text) {
        KotlinIntrinsics.checkNotNullParameter(text, "<this>");
        List lines = kotlin.text.w_2.h0(text);
        Iterable iterable = (Iterable) lines;
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : iterable) {
            if (!kotlin.text.w_2.e0((String) line)) {
                nonBlankLines.add(line);
            }
        }
        ArrayList indents = new ArrayList<>(kotlin.collections.o_2.N(nonBlankLines));
        Iterator iterator = nonBlankLines.iterator();
        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            int length = line.length();
            int indent = 0;
            // Counts leading whitespace; a line made only of whitespace ends the loop with -1,
            // which is then replaced by the line's full length.
            while (true) {
                if (indent >= length) {
                    indent = -1;
                    break;
                }
                if (!KotlinIntrinsics.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator indentIterator = indents.iterator();
        Comparable smallest;
        if (!indentIterator.hasNext()) {
            smallest = null;
        } else {
            smallest = (Comparable) indentIterator.next();
            while (indentIterator.hasNext()) {
                Comparable candidate = (Comparable) indentIterator.next();
                if (smallest.compareTo(candidate) > 0) {
                    smallest = candidate;
                }
            }
        }
        Integer smallestIndent = (Integer) smallest;
        int minIndent;
        // When no line was measured, the minimum is null and minIndent falls back to 0, so nothing
        // is stripped.
        if (smallestIndent != null) {
            minIndent = smallestIndent;
        } else {
            minIndent = 0;
        }
        int length = text.length();
        // The builder is presized to the input text length.
        int capacity = lines.size() * 0 + length;
        UnaryFunction indentAdder = kotlin.text.q_2.INSTANCE;
        int lastIndex = KotlinIntrinsics.getLastIndex(lines);
        Iterable lineIterable = (Iterable) lines;
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object item : lineIterable) {
            int nextIndex = index + 1;
            // Guards against the line counter wrapping negative past Integer.MAX_VALUE lines.
            if (index < 0) {
                KotlinIntrinsics.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            // Inner lines are always processed; the first and last lines are dropped when e0 holds
            // for them, which the null assignment below marks.
            if (index != 0 && index != lastIndex || !kotlin.text.w_2.e0(line)) {
                KotlinIntrinsics.checkNotNullParameter(line, "<this>");
                if (!(minIndent >= 0)) {
                    String message = android.support.v4.media.a_2.f("Requested character count ", minIndent,
                            " is less than zero.");
                    throw new IllegalArgumentException(message.toString());
                }
                // At most the line's own length is dropped, so a line shorter than minIndent
                // becomes empty instead of failing in substring.
                int dropCount = line.length();
                if (minIndent <= dropCount) {
                    dropCount = minIndent;
                }
                String stripped = line.substring(dropCount);
                KotlinIntrinsics.checkNotNullExpressionValue(stripped, "substring(...)");
                // The stripped line goes through indentAdder; a null result keeps the stripped
                // text.
                String indented = (String) indentAdder.invoke(stripped);
                if (indented != null) {
                    line = indented;
                }
            } else {
                line = null;
            }
            if (line != null) {
                result.add(line);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(capacity);
        kotlin.collections.t_2.b0(result, builder);
        String trimmed = builder.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(trimmed, "toString(...)");
        return trimmed;
    }

    /**
     * Handles each line the way trimIndent does for the first and last lines, but strips leading
     * whitespace plus a following | character instead of a common indent. A line without the bar
     * after its whitespace is kept whole.
     */
    public static String trimMargin(String text) {
        KotlinIntrinsics.checkNotNullParameter(text, "<this>");
        if (kotlin.text.w_2.e0("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.".toString());
        }
        List lines = kotlin.text.w_2.h0(text);
        int length = text.length();
        int capacity = lines.size() * 0 + length;
        UnaryFunction indentAdder = kotlin.text.q_2.INSTANCE;
        int lastIndex = KotlinIntrinsics.getLastIndex(lines);
        Iterable iterable = (Iterable) lines;
        ArrayList result = new ArrayList<>();
        int index = 0;
        for (Object item : iterable) {
            int nextIndex = index + 1;
            String trimmedLine = null;
            if (index < 0) {
                KotlinIntrinsics.throwIndexOverflow();
                throw null;
            }
            String line = (String) item;
            if (index != 0 && index != lastIndex || !kotlin.text.w_2.e0(line)) {
                int lineLength = line.length();
                int firstNonWhitespace = 0;
                // Finds the first non-whitespace character; -1 marks an all-whitespace line, which
                // is then kept unchanged.
                while (true) {
                    if (firstNonWhitespace >= lineLength) {
                        firstNonWhitespace = -1;
                        break;
                    }
                    if (!KotlinIntrinsics.isWhitespace(line.charAt(firstNonWhitespace))) {
                        break;
                    }
                    firstNonWhitespace++;
                }
                // When the t0 check finds the bar at that position, everything up to and including
                // it is cut: for three spaces then |foo, substring(1 + 3) leaves foo.
                if (firstNonWhitespace != -1 && kotlin.text.w_2.t0(firstNonWhitespace, line, "|", false)) {
                    trimmedLine = line.substring("|".length() + firstNonWhitespace);
                    KotlinIntrinsics.checkNotNullExpressionValue(trimmedLine, "substring(...)");
                }
                // If no bar was found, or indentAdder returns null, the original untouched line is
                // used rather than the cut one.
                if (trimmedLine == null || (trimmedLine = (String) indentAdder.invoke(trimmedLine)) == null) {
                    trimmedLine = line;
                }
            }
            if (trimmedLine != null) {
                result.add(trimmedLine);
            }
            index = nextIndex;
        }
        StringBuilder builder = new StringBuilder(capacity);
        kotlin.collections.t_2.b0(result, builder);
        String trimmed = builder.toString();
        KotlinIntrinsics.checkNotNullExpressionValue(trimmed, "toString(...)");
        return trimmed;
    }

    // Bit 2 of the mask selects the flag passed to the read view
    public static void resetReadView(ReadView readView, int mask) {
        // Masks such as 2, 3 or 6 pass true; the first argument is always 0.
        boolean reset = (mask & 2) != 0;
        readView.refreshContent(0, reset);
    }

    /**
     * The value from a0_2.c is handed back to a0_2.a in the finally block, so that pairing runs
     * even when the block throws. COROUTINE_SUSPENDED is passed back to the caller unchanged.
     */
    public static final Object invokeWithContext(kotlin.coroutines.CoroutineContext context, Object value, Object countOrElement,
            BinaryFunction block, kotlin.coroutines.Continuation frame) {
        Object oldValue = kotlinx.coroutines.internal.a0_2.c(context, countOrElement);
        Object result;
        try {
            // The caller's frame, resumed as it is but seen under context.
            kotlin.coroutines.Continuation stackFrameContinuation = new kotlin.coroutines.Continuation() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return context;
                }

                @Override
                public void resumeWith(Object result) {
                    frame.resumeWith(result);
                }
            };
            // Blocks that are BaseContinuationImpl are checked for arity 2 and then invoked directly.
            // All other blocks go through invokeWithCompletion.
            if (!(block instanceof BaseContinuationImpl)) {
                result = CoreUtils.invokeWithCompletion(block, value, stackFrameContinuation);
            } else {
                CoreUtils.checkFunctionArity(2, block);
                result = block.invoke(value, stackFrameContinuation);
            }
        } finally {
            kotlinx.coroutines.internal.a0_2.a(context, oldValue);
        }
        if (result == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED) {
            KotlinIntrinsics.checkNotNullParameter(frame, "frame");
        }
        return result;
    }

    /**
     * Encodes text with the a_2.a charset and writes it through a new FileOutputStream, which
     * replaces any existing contents. closeFinally runs on both paths and receives the write
     * failure when there is one; any IOException, including one from opening the file, escapes
     * unchecked through sneakyThrow.
     */
    public static void writeText(File file, String text) {
        try {
            Charset charset = kotlin.text.a_2.a;
            KotlinIntrinsics.checkNotNullParameter(charset, "charset");
            byte[] bytes = text.getBytes(charset);
            KotlinIntrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            FileOutputStream stream = new FileOutputStream(file);
            try {
                stream.write(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    KotlinIntrinsics.closeFinally(stream, e);
                }
            }
            KotlinIntrinsics.closeFinally(stream, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Advances the parser once per pass until zzge.zzb matches directoryPrefix plus :Directory. On
     * each event that zzc matches as directoryPrefix plus :Item, the Mime, Semantic, Length and
     * Padding attributes are read under itemPrefix; for itemPrefix Item these are Item:Mime,
     * Item:Semantic and so on.
     */
    public static zzgbc parseMotionPhotoItems(XmlPullParser parser, String directoryPrefix, String itemPrefix)
            throws IOException, XmlPullParserException {
        zzgaz itemsBuilder = new zzgaz();
        do {
            String itemTag = directoryPrefix.concat(":Item");
            parser.next();
            if (zzge.zzc(parser, itemTag)) {
                String mimeAttribute = itemPrefix.concat(":Mime");
                String semanticAttribute = itemPrefix.concat(":Semantic");
                String lengthAttribute = itemPrefix.concat(":Length");
                String paddingAttribute = itemPrefix.concat(":Padding");
                String mime = zzge.zza(parser, mimeAttribute);
                String semantic = zzge.zza(parser, semanticAttribute);
                String length = zzge.zza(parser, lengthAttribute);
                String padding = zzge.zza(parser, paddingAttribute);
                // A missing Mime or Semantic abandons the whole list and returns zzgbc.zzm(),
                // discarding items already gathered.
                if (mime == null || semantic == null) {
                    return zzgbc.zzm();
                }
                zzagl item;
                // Length and Padding default to 0 when absent; a non-numeric value makes
                // Long.parseLong throw NumberFormatException.
                item = new zzagl(mime, semantic, length != null ? Long.parseLong(length) : 0L,
                        padding != null ? Long.parseLong(padding) : 0L);
                itemsBuilder.zzf(item);
            }
        } while (!zzge.zzb(parser, directoryPrefix.concat(":Directory")));
        return itemsBuilder.zzi();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables get past the
        // compiler. The RuntimeException return type lets callers write throw sneakyThrow(t), and
        // the method never actually returns.
        throw (T) thrown;
    }
}
