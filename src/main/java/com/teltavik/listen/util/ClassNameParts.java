package com.teltavik.listen.util;

import java.util.List;
import java.util.regex.Pattern;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

/**
 * classNames always holds exactly one entry, the fully qualified name of this class.
 */
public abstract class ClassNameParts {

    public static final List classNames = KotlinIntrinsics.listOf(ClassNameParts.class.getName());

    static {
        Pattern.compile("(\\$\\d+)+$");
    }

}
