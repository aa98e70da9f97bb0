/*
 * Holds the views of the activity_h5 layout: a FrameLayout root, a LoadStateView named lfl, and a
 * WebView. inflate builds the tree unattached, adds it to the parent if asked, and passes the root
 * to bind. bind fills the fields only if both children are found.
 */
package com.teltavik.listen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.view.LoadStateView;

/**
 * View references for the web page screen (layout activity_h5).
 */
public final class ActivityH5Binding implements ViewBinding {
    public final FrameLayout root;
    public final LoadStateView lfl;
    public final WebView webView;

    public ActivityH5Binding(FrameLayout root, LoadStateView lfl, WebView webView) {
        this.root = root;
        this.lfl = lfl;
        this.webView = webView;
    }

    public static ActivityH5Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityH5Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_h5, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityH5Binding bind(View view) {
        // i holds the id currently being searched, so falling through the nested ifs reaches the
        // throw with the id that failed. For example, if lfl is found but webview is not, the
        // message names webview.
        int i = R.id.lfl;
        LoadStateView lfl = (LoadStateView) ViewBindings.findChildViewById(view, i);
        if (lfl != null) {
            i = R.id.webview;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
            if (webView != null) {
                return new ActivityH5Binding((FrameLayout) view, lfl, webView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
