/*
 * Holds typed references to the views of activity_book_info, found in one pass. inflate inflates
 * the layout without attaching it, attaches the root by hand when asked, and passes the root to
 * bind. bind looks up each child by id in a fixed order. Only when all of them are found does it
 * call the constructor, whose views then stay in public final fields; getRoot returns the root
 * that bind received.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references of activity_book_info.xml.
 */
public final class ActivityBookInfoBinding implements ViewBinding {
    /**
     * The root itself, not looked up by id. bind casts the view it receives, so a root of any
     * other type throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout toolbar;
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView cover;
    /**
     * Bound from id bookNameTv. Several fields here have names that differ from their ids, so
     * trace them by id.
     */
    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView score;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView gender;
    @NonNull
    public final LinearLayout tags;
    /**
     * Bound from id chapter_count.
     */
    @NonNull
    public final TextView totalEpisodes;
    @NonNull
    public final TextView listenCount;
    @NonNull
    public final TextView recommendCount;
    @NonNull
    public final TextView author;
    /**
     * Bound from id latest_chapter.
     */
    @NonNull
    public final TextView lastChapter;
    @NonNull
    public final TextView updateTime;
    @NonNull
    public final TextView intro;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final TextView addToCollection;
    /**
     * Bound from id collectionBtn.
     */
    @NonNull
    public final TextView collectButton;
    /**
     * Bound from id play_now.
     */
    @NonNull
    public final TextView playButton;
    @NonNull
    public final TextView maintenance;
    /**
     * Bound from id state_view. It is typed as LoadStateView, so the view with that id in the
     * layout must be of that class or the assignment in bind fails.
     */
    @NonNull
    public final LoadStateView stateView;

    public ActivityBookInfoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout toolbar, @NonNull ImageView back, @NonNull LinearLayout content, @NonNull ImageView cover, @NonNull TextView bookName, @NonNull TextView category, @NonNull TextView score, @NonNull RatingBar ratingBar, @NonNull TextView gender, @NonNull LinearLayout tags, @NonNull TextView totalEpisodes, @NonNull TextView listenCount, @NonNull TextView recommendCount, @NonNull TextView author, @NonNull TextView lastChapter, @NonNull TextView updateTime, @NonNull TextView intro, @NonNull LinearLayout bottomBar, @NonNull TextView addToCollection, @NonNull TextView collectButton, @NonNull TextView playButton, @NonNull TextView maintenance, @NonNull LoadStateView stateView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.back = back;
        this.content = content;
        this.cover = cover;
        this.bookName = bookName;
        this.category = category;
        this.score = score;
        this.ratingBar = ratingBar;
        this.gender = gender;
        this.tags = tags;
        this.totalEpisodes = totalEpisodes;
        this.listenCount = listenCount;
        this.recommendCount = recommendCount;
        this.author = author;
        this.lastChapter = lastChapter;
        this.updateTime = updateTime;
        this.intro = intro;
        this.bottomBar = bottomBar;
        this.addToCollection = addToCollection;
        this.collectButton = collectButton;
        this.playButton = playButton;
        this.maintenance = maintenance;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML have no parent to build
        // params from, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false and the root added afterwards, so the
        // parent still supplies the root's layout params. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_book_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if any required view is missing, so inflate fails in the same way.
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static ActivityBookInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a break it still names the one that
        // was not found.
        int id;
        missingId:
        {
            // Each lookup sets id first, then breaks out of the labeled block on null, so the
            // return below is reached only when every view was found.
            id = R.id.toolbar;
            // findChildViewById searches the views under rootView, not rootView itself.
            FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }
            id = R.id.bookNameTv;
            TextView bookName = ViewBindings.findChildViewById(rootView, id);
            if (bookName == null) {
                break missingId;
            }
            id = R.id.category;
            TextView category = ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.gender;
            TextView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }
            id = R.id.tags;
            LinearLayout tags = ViewBindings.findChildViewById(rootView, id);
            if (tags == null) {
                break missingId;
            }
            id = R.id.chapter_count;
            TextView totalEpisodes = ViewBindings.findChildViewById(rootView, id);
            if (totalEpisodes == null) {
                break missingId;
            }
            id = R.id.listen_count;
            TextView listenCount = ViewBindings.findChildViewById(rootView, id);
            if (listenCount == null) {
                break missingId;
            }
            id = R.id.recommend_count;
            TextView recommendCount = ViewBindings.findChildViewById(rootView, id);
            if (recommendCount == null) {
                break missingId;
            }
            id = R.id.author;
            TextView author = ViewBindings.findChildViewById(rootView, id);
            if (author == null) {
                break missingId;
            }
            id = R.id.latest_chapter;
            TextView lastChapter = ViewBindings.findChildViewById(rootView, id);
            if (lastChapter == null) {
                break missingId;
            }
            id = R.id.update_time;
            TextView updateTime = ViewBindings.findChildViewById(rootView, id);
            if (updateTime == null) {
                break missingId;
            }
            id = R.id.intro;
            TextView intro = ViewBindings.findChildViewById(rootView, id);
            if (intro == null) {
                break missingId;
            }
            id = R.id.bottom_bar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.add_to_collection;
            TextView addToCollection = ViewBindings.findChildViewById(rootView, id);
            if (addToCollection == null) {
                break missingId;
            }
            id = R.id.collectionBtn;
            TextView collectButton = ViewBindings.findChildViewById(rootView, id);
            if (collectButton == null) {
                break missingId;
            }
            id = R.id.play_now;
            TextView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.maintenance;
            TextView maintenance = ViewBindings.findChildViewById(rootView, id);
            if (maintenance == null) {
                break missingId;
            }
            // This is the last lookup, so a layout that has every earlier view but no state_view
            // still fails here and names state_view.
            id = R.id.state_view;
            LoadStateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }
            // Arguments go in constructor order. Swapping two views of the same type, such as two
            // TextViews, here would still compile but bind each to the other's field.
            return new ActivityBookInfoBinding((ConstraintLayout) rootView, toolbar, back, content, cover, bookName, category, score, ratingBar, gender, tags, totalEpisodes, listenCount, recommendCount, author, lastChapter, updateTime, intro, bottomBar, addToCollection, collectButton, playButton, maintenance, stateView);
        }
        // getResourceName turns the numeric id into its package:type/name form, for example ending
        // in id/cover, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
