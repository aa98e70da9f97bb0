/*
 * Binds fragment_collection.xml to typed fields under a ConstraintLayout root: three TabItem tabs
 * for collection, downloaded and recent play, a menu ImageView, tab bar and toolbar LinearLayouts
 * and a ViewPager2. inflate creates the tree detached, adds it to the parent only on request and
 * passes it to bind. bind looks up the seven children by id in order, and the first id not found
 * ends it with a NullPointerException naming that resource.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavik.listen.R;
import com.teltavik.listen.view.TabItem;

/**
 * View references of fragment_collection.xml.
 */
public final class FragmentCollectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TabItem collection;
    public final TabItem downloaded;
    public final ImageView menu;
    public final TabItem recentPlay;
    public final LinearLayout tabBar;
    public final LinearLayout toolbar;
    public final ViewPager2 viewPager;

    public FragmentCollectionBinding(ConstraintLayout rootView, TabItem collection, TabItem downloaded, ImageView menu, TabItem recentPlay, LinearLayout tabBar, LinearLayout toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.collection = collection;
        this.downloaded = downloaded;
        this.menu = menu;
        this.recentPlay = recentPlay;
        this.tabBar = tabBar;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCollectionBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the tree comes back detached.
        return inflate(inflater, null, false);
    }

    public static FragmentCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false in every case so bind receives the layout root itself; the
        // requested attach happens below.
        View root = inflater.inflate(R.layout.fragment_collection, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first view missing from the layout stops the bind with its id.
     */
    public static FragmentCollectionBinding bind(View rootView) {
        // Holds the id of the lookup under way, read only by the throw after the block.
        int id;
        missingId:
        {
            // Lookups run in this fixed order, so the error names the earliest absent view even if
            // later ones are missing too.
            id = R.id.collection;
            TabItem collection = ViewBindings.findChildViewById(rootView, id);
            if (collection == null) {
                break missingId;
            }
            id = R.id.downloaded;
            TabItem downloaded = ViewBindings.findChildViewById(rootView, id);
            if (downloaded == null) {
                break missingId;
            }
            id = R.id.menu;
            ImageView menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }
            id = R.id.recent_play;
            TabItem recentPlay = ViewBindings.findChildViewById(rootView, id);
            if (recentPlay == null) {
                break missingId;
            }
            id = R.id.tab_bar;
            LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // All seven lookups passed. The root must be a ConstraintLayout or the cast throws
            // ClassCastException.
            return new FragmentCollectionBinding((ConstraintLayout) rootView, collection, downloaded, menu, recentPlay, tabBar, toolbar, viewPager);
        }
        // Example: collection, downloaded and menu are found and recent_play is absent. id is
        // R.id.recent_play and the message gives that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
