/*
 * Holds a chapter's title and text, both starting as empty strings so an unset field reads as
 * empty rather than null.
 */
package com.teltavik.listen.network.bean;

import androidx.annotation.NonNull;

/**
 * 章节内容
 */
public final class ChapterBody {

    private String title = "";
    private String body = "";

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NonNull String title) {
        this.title = title;
    }

    @NonNull
    public final String getBody() {
        return this.body;
    }

    public final void setBody(@NonNull String body) {
        this.body = body;
    }
}
