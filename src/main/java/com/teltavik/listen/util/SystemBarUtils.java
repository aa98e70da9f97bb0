/*
 * Hides and shows an activity's status and navigation bars. Each method branches at API 30: from
 * there it uses the window's WindowInsetsController, and below it the legacy systemUiVisibility
 * bits on the decor view plus a window flag bit. On API 30 and up, the hide methods and
 * showStatusBar also set the swipe-to-reveal transient behaviour. getStatusBarHeight reads the
 * platform's status bar dimension.
 */
package com.teltavik.listen.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public abstract class SystemBarUtils {

    /**
     * Hides only the navigation bar; the activity argument must not be null.
     */
    public static final void hideNavigationBars(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "<this>");
        int sdkInt = Build.VERSION.SDK_INT;

        // Window.getInsetsController exists from API 30, so earlier releases fall back to
        // systemUiVisibility flags.
        if (sdkInt >= 30) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowInsetsController windowInsetsController = window.getInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
                }
            }

            // With this behaviour a swipe from the edge shows the bars briefly, and they hide
            // again by themselves.
            Window window2 = activity.getWindow();
            WindowInsetsController windowInsetsController2 = null;
            if (window2 != null) {
                windowInsetsController2 = window2.getInsetsController();
            }
            if (windowInsetsController2 != null) {
                windowInsetsController2.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            int uiOptions =
                activity.getWindow().getDecorView().getSystemUiVisibility();
            int sysUiFlagHideNavigation = 2;
            // ORing keeps flags already set; for example, a status-bar hide bit 4 becomes 4 | 2 =
            // 6, so both bars stay hidden.
            int flags = uiOptions |
                sysUiFlagHideNavigation;
            Window window = activity.getWindow();
            View view = null;
            if (window != null) {
                view = window.getDecorView();
            }
            if (view != null) {
                view.setSystemUiVisibility(flags);
            }
        }
    }

    /**
     * Hides only the status bar; below API 30 it sets both a window flag bit and the fullscreen
     * visibility bit.
     */
    public static final void hideStatusBar(AppCompatActivity appCompatActivity) {
        KotlinIntrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            Window mWindow = appCompatActivity.getWindow();
            if (mWindow != null) {
                WindowInsetsController insetsController = mWindow.getInsetsController();
                if (insetsController != null) {
                    insetsController.hide(WindowInsetsCompat.Type.statusBars());
                }
            }

            Window mWindow2 = appCompatActivity.getWindow();
            WindowInsetsController wic = null;

            if (mWindow2 != null) {
                wic = mWindow2.getInsetsController();
            }
            if (wic != null) {
                wic.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            Window fullWindow = appCompatActivity.getWindow();
            if (fullWindow != null) {
                // Value and mask are the same bit, so only that bit is turned on and every other
                // window flag is kept.
                fullWindow.setFlags(
                    0x00000400,
                    0x00000400
                );
            }

            int uiOptions = appCompatActivity.getWindow().getDecorView().getSystemUiVisibility();
            int systemUiFlagFullscreen = View.SYSTEM_UI_FLAG_FULLSCREEN;
            // ORed into the current value, so a hidden navigation bar (2) stays hidden: 2 | 4 = 6.
            int flags = uiOptions | systemUiFlagFullscreen;

            Window mWindow = appCompatActivity.getWindow();
            View view = null;

            if (mWindow != null) {
                view = mWindow.getDecorView();
            }

            if (view != null) {
                view.setSystemUiVisibility(flags);
            }
        }
    }


    /**
     * Hides both bars; below API 30 it overwrites the whole visibility value instead of ORing, so
     * flags set earlier are dropped.
     */
    public static final void hideSystemBars(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "<this>");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowInsetsController bc = window.getInsetsController();
                if (bc != null) {
                    bc.hide(WindowInsetsCompat.Type.systemBars());
                }
            }
            Window window2 = activity.getWindow();
            WindowInsetsController bc2 = null;
            if (window2 != null) {
                bc2 = window2.getInsetsController();
            }
            if (bc2 != null) {
                bc2.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            activity.getWindow().setFlags(
                0x00000400,
                0x00000400
            );
            int sysUiFlagsHideNav = 2;
            int sysUiFlagsHideStatusBar = 4;
            int sysUiFlagsLayoutStable = 0x00000100;
            int sysUiFlagsLayoutHideNav = 0x00000200;
            int sysUiFlagsLayoutFullscreen = 0x00000400;
            int sysUiFlagsImmersiveSticky = 0x00001000;
            // The six bits combine to 0x1706: they hide both bars, keep the layout stable and lay
            // content out behind both bars so it does not jump when they hide, and with immersive
            // sticky a swipe shows the bars only transiently.
            int flags = sysUiFlagsHideNav |
                sysUiFlagsHideStatusBar |
                sysUiFlagsLayoutStable |
                sysUiFlagsLayoutHideNav |
                sysUiFlagsLayoutFullscreen |
                sysUiFlagsImmersiveSticky;
            Window window = activity.getWindow();
            View view = null;
            if (window != null) {
                view = window.getDecorView();
            }
            if (view != null) {
                view.setSystemUiVisibility(flags);
            }
        }
    }

    /**
     * Undoes hideSystemBars: the status and navigation bars come back, and the window leaves
     * full screen.
     */
    public static final void showSystemBars(Activity activity) {
        KotlinIntrinsics.checkNotNullParameter(activity, "<this>");
        Window window = activity.getWindow();
        // With no window there is nothing to show, so the call returns early.
        if (window == null) {
            return;
        }
        // Unlike the hide methods, this branch leaves the bars' swipe behaviour as it was.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.show(WindowInsetsCompat.Type.systemBars());
            }
        } else {
            // Clears the window bit the hide methods set, then sets visibility to 0, which drops
            // every visibility bit, including the layout ones.
            window.clearFlags(0x00000400);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Shows only the status bar; below API 30 it clears just the fullscreen bit, so a hidden
     * navigation bar stays hidden: 6 & ~4 = 2.
     */
    public static final void showStatusBar(AppCompatActivity appCompatActivity) {
        KotlinIntrinsics.checkNotNullParameter(appCompatActivity, "<this>");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            Window window = appCompatActivity.getWindow();
            if (window != null) {
                WindowInsetsController bc = window.getInsetsController();
                if (bc != null) {
                    bc.show(WindowInsetsCompat.Type.statusBars());
                }
            }
            Window window2 = appCompatActivity.getWindow();
            WindowInsetsController wic = null;
            if (window2 != null) {
                wic = window2.getInsetsController();
            }
            if (wic != null) {
                wic.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            Window wn = appCompatActivity.getWindow();
            if (wn != null) {
                wn.clearFlags(
                    0x00000400
                );
            }
            int uiOptions = appCompatActivity.getWindow().getDecorView().getSystemUiVisibility();
            int systemUiFlagHideFullscreenReverse = ~ View.SYSTEM_UI_FLAG_FULLSCREEN;
            int flags = uiOptions & systemUiFlagHideFullscreenReverse;
            appCompatActivity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    /**
     * Returns 0 without a lookup when Build.BOARD is "windows"; otherwise it looks up the platform
     * dimen named status_bar_height and returns its size in pixels.
     */
    public static final int getStatusBarHeight(Context context) {
        int height = 0;
        if (!KotlinIntrinsics.areEqual(Build.BOARD, "windows")) {
            int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
            height = context.getResources()
                .getDimensionPixelSize(resourceId);
        }
        return height;
    }
}
