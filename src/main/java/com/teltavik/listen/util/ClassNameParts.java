package com.teltavik.listen.util;

import android.util.Log;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

/**
 * classNames always holds exactly one entry, the fully qualified name of this class.
 */
public abstract class ClassNameParts {

    public static final List classNames = KotlinIntrinsics.listOf(ClassNameParts.class.getName());
    public static final List parts = classNames;

    static {
        Pattern.compile("(\\$\\d+)+$");
    }

    /**
     * Debug log under this class's name; the message is built only when it is written.
     */
    public static void log(Function0<String> message) {
        if (Log.isLoggable("ClassNameParts", Log.DEBUG)) {
            Log.d("ClassNameParts", message.invoke());
        }
    }

}
