/*
 * Gathers thirteen children of the tag book list layout plus its root. They are the top bar with
 * back and title, a sub-category LinearLayout and five text views, a SmartRefreshLayout, the
 * RecyclerView and two separate LoadStateView instances. Both inflate overloads end in bind, which
 * resolves the ids in order inside a labeled block. bind throws on the first miss, naming that
 * view's resource.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.teltavik.listen.R;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references of activity_tag_book_list.xml.
 */
public final class ActivityTagBookListBinding implements ViewBinding {
    /**
     * getRoot hands this back; bind obtains it by casting its argument rather than by searching
     * for an id.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout bar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout subCategory;
    @NonNull
    public final TextView hot;
    @NonNull
    public final TextView recommend;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView collection;
    @NonNull
    public final TextView end;
    @NonNull
    public final SmartRefreshLayout smartRefresh;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * stateView and loadingView are both LoadStateView but come from different ids, state_view and
     * loadingView. A view carries one id, so they are two distinct views, and code must pick the
     * right one.
     */
    @NonNull
    public final LoadStateView stateView;
    @NonNull
    public final LoadStateView loadingView;

    /**
     * Stores the arguments in parameter order with no checks of its own; bind is the only caller
     * in this class, and it passes only views it has found.
     */
    public ActivityTagBookListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bar, @NonNull ImageView back, @NonNull TextView title, @NonNull LinearLayout subCategory, @NonNull TextView hot, @NonNull TextView recommend, @NonNull TextView score, @NonNull TextView collection, @NonNull TextView end, @NonNull SmartRefreshLayout smartRefresh, @NonNull RecyclerView recyclerView, @NonNull LoadStateView stateView, @NonNull LoadStateView loadingView) {
        this.rootView = rootView;
        this.bar = bar;
        this.back = back;
        this.title = title;
        this.subCategory = subCategory;
        this.hot = hot;
        this.recommend = recommend;
        this.score = score;
        this.collection = collection;
        this.end = end;
        this.smartRefresh = smartRefresh;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the result stays detached and unparented until the caller adds it.
     */
    @NonNull
    public static ActivityTagBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only together with attachToParent false, since the attach branch
     * calls addView on it.
     */
    @NonNull
    public static ActivityTagBookListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout root itself, which bind then
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_tag_book_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static ActivityTagBookListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the throw after the block reads it to name the
        // missing view.
        int id;
        // Every failed lookup breaks here to the throw, so the method has exactly one success exit
        // and one failure exit.
        missingId:
        {
            // Lookups run in field order. If bar is missing, the message names bar, and none of
            // the later twelve ids is checked.
            id = R.id.bar;
            FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.sub_category;
            LinearLayout subCategory = ViewBindings.findChildViewById(rootView, id);
            if (subCategory == null) {
                break missingId;
            }
            id = R.id.hot;
            TextView hot = ViewBindings.findChildViewById(rootView, id);
            if (hot == null) {
                break missingId;
            }
            id = R.id.recommend;
            TextView recommend = ViewBindings.findChildViewById(rootView, id);
            if (recommend == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }
            id = R.id.collection;
            TextView collection = ViewBindings.findChildViewById(rootView, id);
            if (collection == null) {
                break missingId;
            }
            id = R.id.end;
            TextView end = ViewBindings.findChildViewById(rootView, id);
            if (end == null) {
                break missingId;
            }
            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.state_view;
            LoadStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            // The id is spelled loadingView, not loading_view, so the layout must keep that exact
            // name or bind throws here.
            id = R.id.loadingView;
            LoadStateView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The cast needs a LinearLayout root; a different root type raises ClassCastException
            // after all thirteen children were found.
            return new ActivityTagBookListBinding((LinearLayout) rootView, bar, back, title, subCategory, hot, recommend, score, collection, end, smartRefresh, recyclerView, stateView, loadingView);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
