/*
 * Collects twelve named children of the search screen plus its root into one object. Search code
 * then reaches the toolbar, the text input, the recommendation, history, related and result lists
 * and the load-state view through fields. inflate builds the layout and hands it to bind, which
 * can also take a view inflated elsewhere. bind walks the ids in declaration order inside a
 * labeled block, and any miss breaks out to a single throw that reports the id assigned last.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references of activity_search.xml.
 */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Returned by getRoot; filled by casting the view passed to bind, not by an id lookup.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final EditText input;
    @NonNull
    public final TextView button;
    @NonNull
    public final LinearLayout defaultContainer;
    @NonNull
    public final RecyclerView recommendList;
    @NonNull
    public final LinearLayout searchHistoryContainer;
    @NonNull
    public final ImageView clearHistory;
    @NonNull
    public final RecyclerView history;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final RecyclerView searchResult;
    @NonNull
    public final LoadStateView loadStateView;

    public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar, @NonNull ImageView back, @NonNull EditText input, @NonNull TextView button, @NonNull LinearLayout defaultContainer, @NonNull RecyclerView recommendList, @NonNull LinearLayout searchHistoryContainer, @NonNull ImageView clearHistory, @NonNull RecyclerView history, @NonNull RecyclerView relatedList, @NonNull RecyclerView searchResult, @NonNull LoadStateView loadStateView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.back = back;
        this.input = input;
        this.button = button;
        this.defaultContainer = defaultContainer;
        this.recommendList = recommendList;
        this.searchHistoryContainer = searchHistoryContainer;
        this.clearHistory = clearHistory;
        this.history = history;
        this.relatedList = relatedList;
        this.searchResult = searchResult;
        this.loadStateView = loadStateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the view is never attached and inflation gets no parent layout
     * params.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root and not parent. Adding it by
        // hand afterwards gives the same attachment while bind still receives the root.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // Valid only with a non-null parent; the @Nullable on parent holds only when
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so at the throw it holds the id whose lookup returned
        // null.
        int id;
        // break leaves this block, skips the return and lands on the throw. Finishing the block
        // normally cannot happen, because it ends in return.
        missingId:
        {
            // The order fixes which id is reported when several views are missing. If both input
            // and history are absent, the block stops at input, the third lookup, and history is
            // never tried.
            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.button;
            TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.default_container;
            LinearLayout defaultContainer = ViewBindings.findChildViewById(rootView, id);
            if (defaultContainer == null) {
                break missingId;
            }
            id = R.id.recommend_list;
            RecyclerView recommendList = ViewBindings.findChildViewById(rootView, id);
            if (recommendList == null) {
                break missingId;
            }
            id = R.id.search_history_container;
            LinearLayout searchHistoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryContainer == null) {
                break missingId;
            }
            id = R.id.clear_history;
            ImageView clearHistory = ViewBindings.findChildViewById(rootView, id);
            if (clearHistory == null) {
                break missingId;
            }
            id = R.id.history;
            RecyclerView history = ViewBindings.findChildViewById(rootView, id);
            if (history == null) {
                break missingId;
            }
            id = R.id.related_list;
            RecyclerView relatedList = ViewBindings.findChildViewById(rootView, id);
            if (relatedList == null) {
                break missingId;
            }
            id = R.id.search_result;
            RecyclerView searchResult = ViewBindings.findChildViewById(rootView, id);
            if (searchResult == null) {
                break missingId;
            }
            id = R.id.load_state_view;
            LoadStateView loadStateView = ViewBindings.findChildViewById(rootView, id);
            if (loadStateView == null) {
                break missingId;
            }
            // The given view must be a LinearLayout; any other root type throws ClassCastException
            // even after all twelve lookups passed.
            return new ActivitySearchBinding((LinearLayout) rootView, toolbar, back, input, button, defaultContainer, recommendList, searchHistoryContainer, clearHistory, history, relatedList, searchResult, loadStateView);
        }
        // The message joins the fixed prefix with the resource name getResourceName gives for id,
        // so a missing search_result is reported by name rather than as a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
