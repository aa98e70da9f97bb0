/*
 * Pairs a ReadActivity with an untyped chapter list, holding both as final fields.
 */
package com.teltavik.listen.ui.read;

import java.util.List;

public final class ReadChapterHolder {
    public final ReadActivity activity;
    public final List chapters;

    public ReadChapterHolder(ReadActivity readActivity, List list) {
        this.activity = readActivity;
        this.chapters = list;
    }
}
