/*
 * Static wrappers that pass straight through to kotlin-stdlib runtime helpers: null checks,
 * uninitialized-property and index-overflow throws, list and char helpers, closeFinally and Result
 * failures. Each method holds no state and returns or throws what the stdlib function it calls
 * does, so paired names such as checkNotNullParameter and checkParameterNotNull behave the same.
 */
package com.teltavik.listen.view.reader;

import java.io.Closeable;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

/**
 * The Kotlin runtime checks and small stdlib helpers the Java code calls, handed on to
 * kotlin-stdlib.
 */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise the first argument's equals decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        // The list is a fixed-size view over the varargs array, so set writes through to the array
        // and add or remove throw.
        return ArraysKt.asList(elements);
    }

    public static int getLastIndex(List<?> list) {
        // Size minus one, so an empty list gives -1.
        return CollectionsKt.getLastIndex(list);
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        // When cause is non-null, an exception from close is added to cause as suppressed instead
        // of replacing it.
        CloseableKt.closeFinally(closeable, cause);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
