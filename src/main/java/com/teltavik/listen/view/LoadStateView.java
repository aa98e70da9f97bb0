/*
 * Overlay that covers a screen's content with a loading, empty or failure state, or hides itself.
 * It starts hidden; every show method and hide first report a state code to stateChangeListener (0
 * loading, 1 empty, 2 failure, 3 hidden) and then set which parts are visible. Loading shows the
 * progress bar; empty and failure show the state container with an image, a message and, for
 * failure, the retry button and optionally the toolbar. The background comes from the
 * ls_backgroundColor attribute or bgColor1, is restored by resetBackground, and becomes
 * transparent only through showLoading(true). showContent, showMessage and showError forward to
 * hide, showEmpty and showFailure.
 */
package com.teltavik.listen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.facebook.internal.s0;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ViewLoadStateBinding;
import com.teltavik.listen.util.ViewUtilsKt;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoadStateView extends FrameLayout {
    public static final int DEFAULT_VALUE;

    /**
     * Receives the state code before the view changes; when null, no one is told.
     */
    public Function1<Integer, Unit> stateChangeListener;
    public final ViewLoadStateBinding binding;
    /**
     * Action stored by setRetryListener.
     */
    public Function0<Unit> retryListener;
    /**
     * Color that resetBackground puts back; setBgColor also applies it at once.
     */
    public int bgColor;
    /**
     * Image used by every failure state.
     */
    public final int noNetworkImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public final int getBgColor() {
        return this.bgColor;
    }

    public final String getTitle() {
        return this.binding.title.getText().toString();
    }

    public final void setBgColor(int value) {
        this.bgColor = value;
        this.binding.rootView.setBackgroundColor(value);
    }

    public final void setOnBackListener(Function0<Unit> listener) {
        KotlinIntrinsics.checkNotNullParameter(listener, "listener");
        this.binding.toolbar.setOnClickListener(new s0(listener, 15));
    }

    public final void setRetryListener(Function0<Unit> action) {
        KotlinIntrinsics.checkNotNullParameter(action, "listener");
        this.retryListener = action;
        // The retry button gets a click listener only once a retry action has been set through
        // this method.
        this.binding.retry.setOnClickListener(new s0(this, 14));
    }

    public final void setStateChangeListener(Function1<Integer, Unit> listener) {
        KotlinIntrinsics.checkNotNullParameter(listener, "listener");
        this.stateChangeListener = listener;
    }

    public final void setTitle(String value) {
        KotlinIntrinsics.checkNotNullParameter(value, "value");
        this.binding.title.setText(value);
    }

    public LoadStateView(Context context) {
        // Mask 6 has bit 2 set, so the four-argument constructor replaces the attribute set with
        // null.
        this(context, null, 6, 0);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    public LoadStateView(Context context, AttributeSet attrSet) {
        // Mask 4 has bit 2 clear, so attrSet is passed on.
        this(context, attrSet, 4, 0);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    public LoadStateView(Context context, AttributeSet attrSet, int defStyle, int defStyleRes) {
        // Only bit 2 of defStyle is read: set means null attributes; defStyleRes is not used and 0
        // is passed as defStyleAttr, so defStyle 4 keeps attrSet and 6 drops it.
        this(context, (defStyle & 2) != 0 ? null : attrSet, 0);
    }

    public LoadStateView(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        this.noNetworkImage = R.drawable.img_no_network;
        this.bgColor = ContextCompat.getColor(context, R.color.bgColor1);
        View view = LayoutInflater.from(context).inflate(R.layout.view_load_state, this, false);
        addView(view);
        // The back ImageView must exist for construction to succeed, but it is not kept in the
        // binding.
        int i = R.id.back;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.back)) != null) {
            i = R.id.loadingBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loadingBar);
            if (progressBar != null) {
                i = R.id.retry;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.retry);
                if (textView != null) {
                    i = R.id.state_container;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.state_container);
                    if (linearLayout != null) {
                        i = R.id.state_image;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.state_image);
                        if (appCompatImageView != null) {
                            i = R.id.state_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.state_text);
                            if (textView2 != null) {
                                i = R.id.title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (textView3 != null) {
                                    i = R.id.toolbar;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (frameLayout != null) {
                                        ViewLoadStateBinding viewLoadStateBinding = new ViewLoadStateBinding((ConstraintLayout) view, progressBar, textView, linearLayout, appCompatImageView, textView2, textView3, frameLayout);
                                        this.binding = viewLoadStateBinding;
                                        ViewUtilsKt.setOnInsetsListener(viewLoadStateBinding.rootView, new ToolbarPaddingUpdater(this));
                                        // Taps on the overlay stop here and do not reach the content underneath.
                                        viewLoadStateBinding.rootView.setOnClickListener(v -> { });
                                        // Reads only the background color, falling back to
                                        // bgColor1 when attrSet is null or lacks the attribute;
                                        // the array is recycled right after this single read.
                                        TypedArray array = context.obtainStyledAttributes(attrSet, R.styleable.LoadStateView);
                                        KotlinIntrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
                                        setBgColor(array.getColor(R.styleable.LoadStateView_ls_backgroundColor, ContextCompat.getColor(context, R.color.bgColor1)));
                                        array.recycle();
                                        requestFocus();
                                        // The view stays hidden until a show method runs.
                                        setVisibility(View.GONE);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Code 3 goes out before the view disappears, so the listener runs while the overlay is still
     * visible.
     */
    public final void hide() {
        Function1<Integer, Unit> listener = this.stateChangeListener;
        if (listener != null) {
            listener.invoke(3);
        }
        setVisibility(View.GONE);
    }

    /**
     * Hides the toolbar and restores bgColor, undoing a transparent background from
     * showLoading(true); showEmpty, showFailure and opaque loading all pass through here.
     */
    public final void resetBackground() {
        ViewLoadStateBinding viewLoadStateBinding = this.binding;
        FrameLayout frameLayout = viewLoadStateBinding.toolbar;
        KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "toolbar");
        frameLayout.setVisibility(View.GONE);
        viewLoadStateBinding.rootView.setBackgroundColor(this.bgColor);
    }

    public final void showLoading(boolean transparent) {
        Function1<Integer, Unit> listener = this.stateChangeListener;
        if (listener != null) {
            listener.invoke(0);
        }
        ViewLoadStateBinding viewLoadStateBinding = this.binding;
        FrameLayout frameLayout = viewLoadStateBinding.toolbar;
        KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "toolbar");
        frameLayout.setVisibility(View.GONE);
        // A transparent background lets the content show through while loading; the opaque path
        // calls resetBackground, which hides the toolbar again.
        if (transparent) {
            ConstraintLayout constraintLayout = viewLoadStateBinding.rootView;
            Context context = getContext();
            KotlinIntrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            constraintLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        } else {
            resetBackground();
        }
        setVisibility(View.VISIBLE);
        // Loading shows the bar and hides the state container, so a message or retry button from
        // an earlier state disappears.
        viewLoadStateBinding.loadingBar.setVisibility(View.VISIBLE);
        viewLoadStateBinding.stateContainer.setVisibility(View.GONE);
    }

    public final void showEmpty(String text) {
        Function1<Integer, Unit> listener = this.stateChangeListener;
        if (listener != null) {
            listener.invoke(1);
        }
        resetBackground();
        setVisibility(View.VISIBLE);
        ViewLoadStateBinding viewLoadStateBinding = this.binding;
        // Empty uses the no-data image and hides the retry button and the loading bar; the toolbar
        // stays hidden from resetBackground.
        viewLoadStateBinding.stateImage.setImageResource(R.drawable.img_no_data);
        viewLoadStateBinding.loadingBar.setVisibility(View.GONE);
        viewLoadStateBinding.retry.setVisibility(View.GONE);
        viewLoadStateBinding.stateText.setText(text);
        viewLoadStateBinding.stateContainer.setVisibility(View.VISIBLE);
    }

    public final void showLoading() {
        showLoading(false);
    }

    /** The content underneath is shown: the overlay hides. */
    public final void showContent() {
        hide();
    }

    public final void showMessage(String text) {
        showEmpty(text);
    }

    /** A null text shows load_failure. */
    public final void showFailure(String text, boolean showToolbar) {
        // Mask 1 when text is null makes the static method substitute the load_failure string; bit
        // 2 is never set here, so showToolbar is always honored, e.g. showFailure(null, true)
        // gives the default message with a toolbar.
        showFailure(this, text, showToolbar, text == null ? 1 : 0);
    }

    public final void showFailure() {
        // Default message and no toolbar.
        showFailure(null, false);
    }

    public final void showError(String text) {
        showFailure(text, false);
    }

    /**
     * Bit 1 of i replaces str with the load_failure string and bit 2 forces the toolbar off, e.g.
     * mask 3 gives the default message without a toolbar; after that str must be non-null.
     */
    public static void showFailure(LoadStateView loadStateView, String str, boolean z, int i) {
        if ((i & 1) != 0) {
            str = loadStateView.getContext().getString(R.string.load_failure);
            KotlinIntrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        if ((i & 2) != 0) {
            z = false;
        }
        KotlinIntrinsics.checkNotNullParameter(str, "text");
        Function1<Integer, Unit> itemClickListener = loadStateView.stateChangeListener;
        if (itemClickListener != null) {
            itemClickListener.invoke(2);
        }
        loadStateView.resetBackground();
        loadStateView.setVisibility(View.VISIBLE);
        ViewLoadStateBinding viewLoadStateBinding = loadStateView.binding;
        viewLoadStateBinding.stateImage.setImageResource(loadStateView.noNetworkImage);
        FrameLayout frameLayout = viewLoadStateBinding.toolbar;
        KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "toolbar");
        // Failure is the only state that can show the toolbar; every other path hides it.
        frameLayout.setVisibility(z ? View.VISIBLE : View.GONE);
        viewLoadStateBinding.loadingBar.setVisibility(View.GONE);
        // The retry button is shown in every failure, unlike the empty state.
        viewLoadStateBinding.retry.setVisibility(View.VISIBLE);
        viewLoadStateBinding.stateText.setText(str);
        viewLoadStateBinding.stateContainer.setVisibility(View.VISIBLE);
    }
}
