package app.ads.forms;

import java.util.ArrayList;
import java.util.List;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

/**
 * Holds the name, tags, items and description of a request. The constructor requires method and
 * type, but the label, summary, extra, method and type values are not kept.
 */
public final class ReaderRequest {
    public final String name;

    public final List tags;

    public final List items;

    public final String description;

    public ReaderRequest(String name, HttpMethod httpMethod, RequestType requestType, String label, ArrayList tags, ArrayList items, String summary, String extra, String description) {
        // Both arguments go to the not-null check before any field is set.
        KotlinIntrinsics.checkNotNullParameter(httpMethod, "method");
        KotlinIntrinsics.checkNotNullParameter(requestType, "type");
        this.name = name;
        // The lists are stored as given, with no copy made here.
        this.tags = tags;
        this.items = items;
        this.description = description;
    }
}
