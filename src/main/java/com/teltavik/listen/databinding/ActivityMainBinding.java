/*
 * Binds the views of the activity_main layout to typed fields. These include a ViewPager2, a play
 * area with three images, a theme image and a bottom navigation bar with four NavItemView entries.
 * The constructor is private, so instances come only from inflate, which passes the new root to
 * bind, or from bind itself. bind searches eleven ids in a fixed order and throws with the first
 * one it cannot find. Fields are final and set once.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.listen.R;
import com.teltavik.listen.view.NavItemView;

/**
 * View references of activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private layout root, exposed only through getRoot. bind gets it by casting its argument, not
     * by looking up an id.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * coverIv, coverMaskIv and isPlayIv are searched from the layout root, not from inside play,
     * so bind works regardless of which container holds them.
     */
    @NonNull
    public final ConstraintLayout play;
    @NonNull
    public final ImageView coverIv;
    @NonNull
    public final ImageView coverMaskIv;
    @NonNull
    public final ImageView isPlayIv;
    @NonNull
    public final ImageView theme;
    @NonNull
    public final LinearLayout bottomNavigation;
    /**
     * Each of the four NavItemView fields is found by its own id under the root, independently of
     * the bottomNavigation lookup.
     */
    @NonNull
    public final NavItemView navHomepage;
    @NonNull
    public final NavItemView navCategory;
    @NonNull
    public final NavItemView navCollection;
    @NonNull
    public final NavItemView navMine;

    /**
     * Private, so an instance only exists once bind has found every required view.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout play, @NonNull ImageView coverIv, @NonNull ImageView coverMaskIv, @NonNull ImageView isPlayIv, @NonNull ImageView theme, @NonNull LinearLayout bottomNavigation, @NonNull NavItemView navHomepage, @NonNull NavItemView navCategory, @NonNull NavItemView navCollection, @NonNull NavItemView navMine) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.play = play;
        this.coverIv = coverIv;
        this.coverMaskIv = coverMaskIv;
        this.isPlayIv = isPlayIv;
        this.theme = theme;
        this.bottomNavigation = bottomNavigation;
        this.navHomepage = navHomepage;
        this.navCategory = navCategory;
        this.navCollection = navCollection;
        this.navMine = navMine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached because LayoutInflater returns the parent when attachToRoot is true,
        // and bind must be given the layout root. A true attachToParent then needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so a break carries the failing id out of the
        // block. For example, if view_pager, play and the three cover images are all present but
        // theme is not, the message names theme and the navigation lookups never run.
        missingId:
        {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.play;
            ConstraintLayout play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }
            id = R.id.coverIv;
            ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }
            id = R.id.coverMaskIv;
            ImageView coverMaskIv = ViewBindings.findChildViewById(rootView, id);
            if (coverMaskIv == null) {
                break missingId;
            }
            id = R.id.isPlayIv;
            ImageView isPlayIv = ViewBindings.findChildViewById(rootView, id);
            if (isPlayIv == null) {
                break missingId;
            }
            id = R.id.theme;
            ImageView theme = ViewBindings.findChildViewById(rootView, id);
            if (theme == null) {
                break missingId;
            }
            id = R.id.bottom_navigation;
            LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }
            id = R.id.nav_homepage;
            NavItemView navHomepage = ViewBindings.findChildViewById(rootView, id);
            if (navHomepage == null) {
                break missingId;
            }
            id = R.id.nav_category;
            NavItemView navCategory = ViewBindings.findChildViewById(rootView, id);
            if (navCategory == null) {
                break missingId;
            }
            id = R.id.nav_collection;
            NavItemView navCollection = ViewBindings.findChildViewById(rootView, id);
            if (navCollection == null) {
                break missingId;
            }
            id = R.id.nav_mine;
            NavItemView navMine = ViewBindings.findChildViewById(rootView, id);
            if (navMine == null) {
                break missingId;
            }
            // Reached only after all eleven lookups succeed. The given root must be a
            // LinearLayout, or the cast throws ClassCastException.
            return new ActivityMainBinding((LinearLayout) rootView, viewPager, play, coverIv, coverMaskIv, isPlayIv, theme, bottomNavigation, navHomepage, navCategory, navCollection, navMine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
