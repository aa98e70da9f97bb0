/*
 * A set of stateless static helpers with no shared state or call order. They add three offsets to
 * index a JSON lexer or scanner, join strings and paths, copy a coroutine context element into a
 * request, report TradPlus ad errors, append text and log it, emit a method instruction, supply
 * fixed main-dispatcher iterators and read a binder from a Parcel.
 */
package com.teltavik.listen.service.work;

import android.os.Parcel;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.common.serialization.asm.MethodWriter;
import com.tradplus.ads.common.serialization.parser.JSONLexerBase;
import com.tradplus.ads.common.serialization.parser.JSONScanner;
import com.tradplus.ads.common.util.CustomLogUtils;
import com.tradplus.ads.common.util.LogUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import okio.Path;

import analytics.Analytics;
import com.drake.net.request.UrlRequest;

public abstract class WmUtils {
    /**
     * The index is the plain sum, with no bounds check here: start 10, offset 2, index 3 reads
     * position 15.
     */
    public static char charAtOffset(int start, int offset, int index, JSONLexerBase lexer) {
        return lexer.charAt(start + offset + index);
    }

    public static char scannerCharAtOffset(int start, int offset, int index, JSONScanner scanner) {
        return scanner.charAt(start + offset + index);
    }

    /**
     * Uses the runtime class, so an Integer with suffix "x" gives "java.lang.Integerx".
     */
    public static String classNameConcat(Number number, String suffix) {
        return number.getClass().getName().concat(suffix);
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * The group is the context's CoroutineExceptionHandler element, which is null when the context
     * has none; the tag is value.
     */
    public static void copyContextElement(kotlin.coroutines.CoroutineContext context, Object key, com.drake.net.request.BaseRequest builder, Object value) {
        builder.setGroup(context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key));
        builder.setTag(value);
    }

    /**
     * The Path is appended through its toString, directly after prefix with no separator.
     */
    public static String appendPath(String prefix, Path path) {
        return new StringBuilder(prefix).append(path).toString();
    }

    public static UrlRequest newStateHolder(CoroutineScope scope) {
        d0_2.k(scope.getCoroutineContext());
        return new UrlRequest();
    }

    // A non-null view here means a failed cast.
    public static void throwIfNotNull(View view) {
        if (view != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Wraps the message in a TPError and reports it to the listener as a load failure.
     */
    public static void notifyLoadFailed(String message, TPLoadAdapterListener listener) {
        listener.loadAdapterLoadFailed(new TPError(message));
    }

    public static void notifyShowError(String message, TPShowAdapterListener listener) {
        listener.onAdVideoError(new TPError(message));
    }

    /**
     * Appends to the caller's builder, so the text stays in it, and shows everything the builder
     * holds, not just text.
     */
    public static void appendAndShow(StringBuilder builder, String text) {
        builder.append(text);
        LogUtil.ownShow(builder.toString());
    }

    /**
     * Both parts stay appended to the caller's builder; the whole accumulated content is what gets
     * logged.
     */
    public static void appendAndLog(StringBuilder builder, String first, String second, CustomLogUtils utils,
            CustomLogUtils.TradPlusLog log) {
        builder.append(first);
        builder.append(second);
        utils.log(log, builder.toString());
    }

    /**
     * Emits the instruction first; the returned builder is new and empty, unrelated to the writer.
     */
    public static StringBuilder visitMethodInsnBuilder(MethodWriter methodWriter, int opcode, String owner, String name, String descriptor) {
        methodWriter.visitMethodInsn(opcode, owner, name, descriptor);
        return new StringBuilder();
    }

    /**
     * Stands in for a service lookup: the iterator always yields exactly one
     * AndroidDispatcherFactory, and any construction failure is rethrown as
     * ServiceConfigurationError, the error ServiceLoader iteration raises.
     */
    public static Iterator loadMainDispatcherFactories() {
        try {
            List asList = Arrays.asList(new MainDispatcherFactory[]{new kotlinx.coroutines.android.AndroidDispatcherFactory()});
            return asList.iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Same pattern, yielding a single AndroidExceptionPreHandler.
     */
    public static Iterator loadMainDispatcherInternal() {
        try {
            List asList = Arrays.asList(new kotlinx.coroutines.CoroutineExceptionHandler[]{new kotlinx.coroutines.android.AndroidExceptionPreHandler()});
            return asList.iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * The binder is read before the parcel is recycled, so callers must not use the parcel after
     * this returns.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }
}
