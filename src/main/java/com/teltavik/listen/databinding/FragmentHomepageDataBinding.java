/*
 * Binds fragment_homepage_data.xml under a LinearLayout root: a Banner, an indicator row,
 * hot-recommend and guess-you-like RecyclerViews and a LoadStateView. inflate builds the tree
 * detached, attaches it only on request and calls bind. bind finds the five children by id in
 * order and throws NullPointerException naming the first one absent.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.LoadStateView;
import com.youth.banner.Banner;

/**
 * View references of fragment_homepage_data.xml.
 */
public final class FragmentHomepageDataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Banner banner;
    /**
     * Found under id indicator, not pointContainer, so search the layout for indicator to find
     * this view.
     */
    @NonNull
    public final LinearLayout pointContainer;
    @NonNull
    public final RecyclerView hotRecommend;
    @NonNull
    public final RecyclerView guessYouLike;
    @NonNull
    public final LoadStateView stateView;

    public FragmentHomepageDataBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull LinearLayout pointContainer, @NonNull RecyclerView hotRecommend, @NonNull RecyclerView guessYouLike, @NonNull LoadStateView stateView) {
        this.rootView = rootView;
        this.banner = banner;
        this.pointContainer = pointContainer;
        this.hotRecommend = hotRecommend;
        this.guessYouLike = guessYouLike;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomepageDataBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the tree is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomepageDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the layout root for bind; attaching follows when
        // requested.
        View root = inflater.inflate(R.layout.fragment_homepage_data, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static FragmentHomepageDataBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was absent.
        int id;
        missingId:
        {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.indicator;
            LinearLayout pointContainer = ViewBindings.findChildViewById(rootView, id);
            if (pointContainer == null) {
                break missingId;
            }
            id = R.id.hot_recommend;
            RecyclerView hotRecommend = ViewBindings.findChildViewById(rootView, id);
            if (hotRecommend == null) {
                break missingId;
            }
            id = R.id.guess_you_like;
            RecyclerView guessYouLike = ViewBindings.findChildViewById(rootView, id);
            if (guessYouLike == null) {
                break missingId;
            }
            id = R.id.state_view;
            LoadStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            // All five found. The root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new FragmentHomepageDataBinding((LinearLayout) rootView, banner, pointContainer, hotRecommend, guessYouLike, stateView);
        }
        // Example: banner is found but indicator is absent. id is R.id.indicator, so the message
        // names indicator even though the field is pointContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
