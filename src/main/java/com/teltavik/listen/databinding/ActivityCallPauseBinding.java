/*
 * Ties the views of the activity_call_pause layout to typed fields so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order, then either returns a binding
 * that holds all of them or throws with the first id it could not find. Each instance only holds
 * references that are set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.teltavik.listen.R;

/**
 * View references of activity_call_pause.xml.
 */
public final class ActivityCallPauseBinding implements ViewBinding {
    /**
     * Root of the layout itself. bind gets it by casting the view it was given, not by looking up
     * an id, and getRoot returns it unchanged.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout bar;
    @NonNull
    public final BLImageView switchBtn;

    public ActivityCallPauseBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull FrameLayout bar, @NonNull BLImageView switchBtn) {
        this.rootView = rootView;
        this.back = back;
        this.bar = bar;
        this.switchBtn = switchBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallPauseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCallPauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the layout root, and bind needs the layout root.
        // For the same reason, passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_call_pause, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static ActivityCallPauseBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the most recent lookup, so a break leaves it naming the
        // missing view. For example, if back is found but bar is not, the message ends with the
        // resource name of bar and switchBtn is never searched.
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
            id = R.id.switchBtn;
            BLImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
            if (switchBtn == null) {
                break missingId;
            }
            return new ActivityCallPauseBinding((LinearLayout) rootView, back, bar, switchBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
