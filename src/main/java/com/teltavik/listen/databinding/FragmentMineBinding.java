/*
 * Holds typed references to the sixteen child views of the fragment_mine layout and to its
 * ConstraintLayout root, so a screen reaches each view as a field instead of looking it up by id.
 * The inflate methods inflate the layout and hand its root to bind. bind can also be called on a
 * root inflated elsewhere. bind resolves the children in a fixed order and builds the object only
 * when all are found, so every field of a bound instance points into the same inflated tree.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;

/**
 * View references of fragment_mine.xml.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ConstraintLayout, and it does so only after all children
     * are found, so a layout with any other root type fails with a ClassCastException at that
     * point.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView nightMode;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView nickname;
    @NonNull
    public final TextView collectNum;
    @NonNull
    public final TextView todayTime;
    @NonNull
    public final TextView todayTimeUnit;
    @NonNull
    public final TextView totalTime;
    @NonNull
    public final TextView totalTimeUnit;
    @NonNull
    public final TextView gender;
    @NonNull
    public final TextView channelType;
    @NonNull
    public final TextView language;
    @NonNull
    public final TextView languageType;
    @NonNull
    public final TextView privatePolicy;
    @NonNull
    public final TextView downloadTask;
    @NonNull
    public final TextView share;
    @NonNull
    public final TextView feedback;

    public FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nightMode, @NonNull ImageView avatar, @NonNull TextView nickname, @NonNull TextView collectNum, @NonNull TextView todayTime, @NonNull TextView todayTimeUnit, @NonNull TextView totalTime, @NonNull TextView totalTimeUnit, @NonNull TextView gender, @NonNull TextView channelType, @NonNull TextView language, @NonNull TextView languageType, @NonNull TextView privatePolicy, @NonNull TextView downloadTask, @NonNull TextView share, @NonNull TextView feedback) {
        this.rootView = rootView;
        this.nightMode = nightMode;
        this.avatar = avatar;
        this.nickname = nickname;
        this.collectNum = collectNum;
        this.todayTime = todayTime;
        this.todayTimeUnit = todayTimeUnit;
        this.totalTime = totalTime;
        this.totalTimeUnit = totalTimeUnit;
        this.gender = gender;
        this.channelType = channelType;
        this.language = language;
        this.languageType = languageType;
        this.privatePolicy = privatePolicy;
        this.downloadTask = downloadTask;
        this.share = share;
        this.feedback = feedback;
    }

    /**
     * Returns the same object bind was given, which is the view a fragment hands back as its
     * content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes are not turned into layout
     * parameters; use the three-argument form when the container is known.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because attaching calls
     * parent.addView on it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root itself rather than parent, which is
        // what bind needs. parent is still supplied so the root gets layout parameters generated
        // by that container.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so whichever check breaks out leaves exactly
        // that view's id for the message below.
        int id;
        // The block ends in a return, so the throw after it runs only when some lookup returned
        // null. Example: if the layout lacks share, the first fourteen lookups succeed, id becomes
        // R.id.share, the break fires, and the message names share; feedback is never looked up.
        missingId:
        {
            id = R.id.night_mode;
            TextView nightMode = ViewBindings.findChildViewById(rootView, id);
            if (nightMode == null) {
                break missingId;
            }
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }
            id = R.id.collect_num;
            TextView collectNum = ViewBindings.findChildViewById(rootView, id);
            if (collectNum == null) {
                break missingId;
            }
            id = R.id.today_time;
            TextView todayTime = ViewBindings.findChildViewById(rootView, id);
            if (todayTime == null) {
                break missingId;
            }
            id = R.id.today_time_unit;
            TextView todayTimeUnit = ViewBindings.findChildViewById(rootView, id);
            if (todayTimeUnit == null) {
                break missingId;
            }
            id = R.id.total_time;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }
            id = R.id.total_time_unit;
            TextView totalTimeUnit = ViewBindings.findChildViewById(rootView, id);
            if (totalTimeUnit == null) {
                break missingId;
            }
            id = R.id.gender;
            TextView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }
            id = R.id.channel_type;
            TextView channelType = ViewBindings.findChildViewById(rootView, id);
            if (channelType == null) {
                break missingId;
            }
            id = R.id.language;
            TextView language = ViewBindings.findChildViewById(rootView, id);
            if (language == null) {
                break missingId;
            }
            id = R.id.language_type;
            TextView languageType = ViewBindings.findChildViewById(rootView, id);
            if (languageType == null) {
                break missingId;
            }
            id = R.id.private_policy;
            TextView privatePolicy = ViewBindings.findChildViewById(rootView, id);
            if (privatePolicy == null) {
                break missingId;
            }
            id = R.id.download_task;
            TextView downloadTask = ViewBindings.findChildViewById(rootView, id);
            if (downloadTask == null) {
                break missingId;
            }
            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }
            id = R.id.feedback;
            TextView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }
            // Reached only after all sixteen lookups succeed.
            return new FragmentMineBinding((ConstraintLayout) rootView, nightMode, avatar, nickname, collectNum, todayTime, todayTimeUnit, totalTime, totalTimeUnit, gender, channelType, language, languageType, privatePolicy, downloadTask, share, feedback);
        }
        // getResourceName turns the numeric id into its readable resource name for the message,
        // and the failure surfaces at bind time before any field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
