// Stand-in for XPopup (com.github.li-xiaojun:XPopup), which no registry serves.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;

import x5.o_2;

/**
 * Stand-in for XPopup's BasePopupView: a popup laid over the activity's window (its decor view), with
 * the R8-named members the app's code uses: a (options), s() show, d() dismiss, m() is showing, and the
 * hooks u() add content, n() created, b() before each show, f() shown, o() dismissed, p(int) keyboard
 * height, onDestroy(). It is a LifecycleOwner, so lifecycleScope works on it.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** The options; a default set is made on the first show when none was given. */
    public o_2 a;
    /** Where the popup is: Dismiss, Showing, Show or Dismissing. */
    public PopupStatus f = PopupStatus.Dismiss;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewGroup content;
    private boolean created;
    private Lifecycle activityLifecycle;
    private final LifecycleEventObserver activityObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            d();
            onDestroy();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
        // A tap on the backdrop (outside the content, which takes its own taps) dismisses.
        setOnClickListener(v -> {
            if (a == null || !Boolean.FALSE.equals(a.c)) {
                d();
            }
        });
    }

    /** Called by the subclasses' constructors with the container that holds the content. */
    protected final void setContainer(ViewGroup container, FrameLayout.LayoutParams params) {
        content = container;
        container.setClickable(true);
        addView(container, params);
    }

    public ViewGroup getPopupContentView() {
        return content;
    }

    public long getAnimationDuration() {
        return 250;
    }

    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Show: adds the popup over the activity's window. */
    public BasePopupView s() {
        // Like XPopup, a show from another thread is done on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::s);
            return this;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || f == PopupStatus.Showing || f == PopupStatus.Show) {
            return this;
        }
        if (a == null) {
            a = new o_2();
        }
        f = PopupStatus.Showing;
        if (!created) {
            created = true;
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycle = new LifecycleRegistry(this);
            }
            u();
            n();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (activity instanceof LifecycleOwner) {
                activityLifecycle = ((LifecycleOwner) activity).getLifecycle();
                activityLifecycle.addObserver(activityObserver);
            }
        }
        b();
        if (f != PopupStatus.Showing) {
            // b() dismissed it: nothing to show.
            return this;
        }
        setBackgroundColor(Boolean.FALSE.equals(a.m) ? 0 : 0x7F000000);
        beforeAttach();
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        requestFocus();
        handler.post(() -> {
            if (f != PopupStatus.Showing) {
                return;
            }
            f = PopupStatus.Show;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            f();
            if (a != null && a.i != null) {
                a.i.onShow();
            }
        });
        return this;
    }

    /** Dismiss: takes the popup off the window, then runs o() and the callback. */
    public void d() {
        if (f == PopupStatus.Dismiss || f == PopupStatus.Dismissing) {
            return;
        }
        f = PopupStatus.Dismissing;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        f = PopupStatus.Dismiss;
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        o();
        if (a != null && a.i != null) {
            a.i.onDismiss();
        }
        if (a != null && a.k) {
            onDestroy();
        }
    }

    /** Is showing (or about to). */
    public boolean m() {
        return f == PopupStatus.Show || f == PopupStatus.Showing;
    }

    public BasePopupView show() {
        return s();
    }

    public void dismiss() {
        d();
    }

    public boolean isShow() {
        return m();
    }

    /** Frees the content: the next show adds and creates it again. */
    public void onDestroy() {
        if (activityLifecycle != null) {
            activityLifecycle.removeObserver(activityObserver);
            activityLifecycle = null;
        }
        if (created) {
            created = false;
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            if (content != null) {
                content.removeAllViews();
            }
        }
    }

    /** Places the content before it is added to the window (attach popups follow their anchor). */
    protected void beforeAttach() {
    }

    /** Adds the popup's own views to its container. */
    public void u() {
    }

    /** Once the content is added (again after a destroy). */
    public void n() {
    }

    /** Before each show. */
    public void b() {
    }

    /** After each show. */
    public void f() {
    }

    /** After each dismiss. */
    public void o() {
    }

    /** The soft keyboard's height changed (0 when it closed). */
    public void p(int height) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (m()) {
            p(insets.getInsets(WindowInsets.Type.ime()).bottom);
        }
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && m()) {
            if (event.getAction() == KeyEvent.ACTION_UP && (a == null || !Boolean.FALSE.equals(a.b))) {
                d();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
