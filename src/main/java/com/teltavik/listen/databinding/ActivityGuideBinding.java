/*
 * Binds the views of the activity_guide layout to typed fields. These include two images, six text
 * views and a LoadStateView under a LinearLayout root. The constructor is private, so inflate and
 * bind are the only ways to get an instance. bind searches each child by id in a fixed order and
 * throws with the first id it cannot find. All fields are final and set once.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references of activity_guide.xml.
 */
public final class ActivityGuideBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgMaleNovel;
    @NonNull
    public final ImageView imgFemaleNovel;
    @NonNull
    public final TextView male;
    @NonNull
    public final TextView female;
    @NonNull
    public final TextView simplifiedChinese;
    @NonNull
    public final TextView traditionalChinese;
    @NonNull
    public final TextView privatePolicy;
    @NonNull
    public final TextView start;
    /**
     * Filled from the id state_view, so the field name and the layout id differ.
     */
    @NonNull
    public final LoadStateView statusView;

    /**
     * Private, so every instance comes from bind, either directly or through inflate, and
     * therefore only after every lookup has succeeded.
     */
    private ActivityGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMaleNovel, @NonNull ImageView imgFemaleNovel, @NonNull TextView male, @NonNull TextView female, @NonNull TextView simplifiedChinese, @NonNull TextView traditionalChinese, @NonNull TextView privatePolicy, @NonNull TextView start, @NonNull LoadStateView statusView) {
        this.rootView = rootView;
        this.imgMaleNovel = imgMaleNovel;
        this.imgFemaleNovel = imgFemaleNovel;
        this.male = male;
        this.female = female;
        this.simplifiedChinese = simplifiedChinese;
        this.traditionalChinese = traditionalChinese;
        this.privatePolicy = privatePolicy;
        this.start = start;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that the returned view is the layout root rather than the parent.
        // When attachToParent is true, the root is added afterwards, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so the throw below reports exactly the view that
        // stopped the chain. For example, if male and female are both missing, the lookups end at
        // male and female is never searched.
        missingId:
        {
            id = R.id.img_male_novel;
            ImageView imgMaleNovel = ViewBindings.findChildViewById(rootView, id);
            if (imgMaleNovel == null) {
                break missingId;
            }
            id = R.id.img_female_novel;
            ImageView imgFemaleNovel = ViewBindings.findChildViewById(rootView, id);
            if (imgFemaleNovel == null) {
                break missingId;
            }
            id = R.id.male;
            TextView male = ViewBindings.findChildViewById(rootView, id);
            if (male == null) {
                break missingId;
            }
            id = R.id.female;
            TextView female = ViewBindings.findChildViewById(rootView, id);
            if (female == null) {
                break missingId;
            }
            id = R.id.simplified_chinese;
            TextView simplifiedChinese = ViewBindings.findChildViewById(rootView, id);
            if (simplifiedChinese == null) {
                break missingId;
            }
            id = R.id.traditional_chinese;
            TextView traditionalChinese = ViewBindings.findChildViewById(rootView, id);
            if (traditionalChinese == null) {
                break missingId;
            }
            id = R.id.private_policy;
            TextView privatePolicy = ViewBindings.findChildViewById(rootView, id);
            if (privatePolicy == null) {
                break missingId;
            }
            id = R.id.start;
            TextView start = ViewBindings.findChildViewById(rootView, id);
            if (start == null) {
                break missingId;
            }
            id = R.id.state_view;
            LoadStateView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            // Runs only after all nine lookups have returned views. The given root must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new ActivityGuideBinding((LinearLayout) rootView, imgMaleNovel, imgFemaleNovel, male, female, simplifiedChinese, traditionalChinese, privatePolicy, start, statusView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
