/*
 * Binds the views of the activity_download_manager layout, a back button, a bar, a RecyclerView
 * and a LoadStateView under a LinearLayout root, to typed fields. inflate produces the tree and
 * hands its root to bind. bind finds the four children by id in order, then either returns a
 * holder with all of them or throws with the first missing id.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references of activity_download_manager.xml.
 */
public final class ActivityDownloadManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout bar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadStateView stateView;

    public ActivityDownloadManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull FrameLayout bar, @NonNull RecyclerView recyclerView, @NonNull LoadStateView stateView) {
        this.rootView = rootView;
        this.back = back;
        this.bar = bar;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, because with attachToRoot true LayoutInflater would return
        // the parent and bind would search the wrong root. The view is then added by hand, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_download_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static ActivityDownloadManagerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id of the lookup that
        // failed. For example, if back and bar are found but recycler_view is not, the message
        // names recycler_view and state_view is never searched.
        missingId:
        {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.bar;
            FrameLayout bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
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
            // Reached only when all four lookups succeed. The root must then be a LinearLayout, or
            // the cast throws ClassCastException.
            return new ActivityDownloadManagerBinding((LinearLayout) rootView, back, bar, recyclerView, stateView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
