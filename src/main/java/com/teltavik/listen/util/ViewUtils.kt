/*
 * Extension helpers for views: finding the hosting activity, visibility setters that write only on
 * change, showing and hiding the keyboard, bitmap capture and window inset listeners. Inset
 * heights are cached in AppConfig, where -1 means not yet known. The ViewUtils aliases and
 * doOnApplyInsets all go through setOnInsetsListener, while applyStatusBarInsets installs its own
 * listener.
 */
package com.teltavik.listen.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.teltavik.listen.data.AppConfig
import netbase.AppContextHolder

//找到当前view所在的页面
internal fun View.findActivity(): AppCompatActivity? {
    var context: Context? = this.context
    // Unwraps theme wrappers of either kind down to their base context until an AppCompatActivity
    // appears. Any other context, such as the application context, ends the search with null.
    while (context != null) {
        when (context) {
            is AppCompatActivity -> return context
            is ContextThemeWrapper -> context = context.baseContext
            is android.view.ContextThemeWrapper -> context = context.baseContext
            else -> return null
        }
    }
    return null
}

internal fun View.setGone() {
    if (visibility != View.GONE) visibility = View.GONE
}

/**
 * Hide Keyboard
 */
fun View.hideKeyboard() {
    val imm = AppContextHolder.context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

internal fun View.setInvisible() {
    if (visibility != View.INVISIBLE) {
        visibility = View.INVISIBLE
    }
}

/**
 * 截屏
 */
fun View.captureBitmap(): Bitmap? {
    // Bitmap.createBitmap rejects zero or negative sizes, so a view that is not laid out gives
    // null.
    if (width <= 0 || height <= 0) return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Shifting by the scroll offset puts the visible part at the bitmap's origin. For example,
    // scrollY 200 moves the content up 200 px.
    canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
    draw(canvas)
    canvas.setBitmap(null)
    bitmap.prepareToDraw()
    return bitmap
}

fun View.setOnInsetsListener(p: (statusBarHeight: Int, navigationBarHeight: Int) -> Unit) {
    val statusBarHeight = AppConfig.statusBarHeight
    val navigationBarHeight = AppConfig.navigationBarHeight
    // Once both heights are known, a new listener gets them right away, before any inset pass.
    if (statusBarHeight != -1 && navigationBarHeight != -1) {
        p.invoke(statusBarHeight, navigationBarHeight)
    }
    // A view holds one such listener, so this replaces any earlier one, including one set by
    // applyStatusBarInsets.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        // The heights are kept, so the next listener set up gets them at once.
        val statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        AppConfig.statusBarHeight = statusBar
        AppConfig.navigationBarHeight = navigationBar
        p.invoke(statusBar, navigationBar)
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
}

fun EditText.showKeyboard() {
    requestFocus()
    val imm = AppContextHolder.context().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
}


internal fun View.setVisible() {
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    }
}

internal fun View.setVisibleIf(boolean: Boolean) {
    // False hides with INVISIBLE, and only from VISIBLE. For example, false leaves a GONE view
    // GONE, while true makes it VISIBLE.
    if (boolean && visibility != View.VISIBLE) {
        visibility = View.VISIBLE
    } else {
        if (!boolean && visibility == View.VISIBLE) {
            visibility = View.INVISIBLE
        }
    }
}

/**
 * The insets listeners the screens set, by the names they call: each hands block the status bar
 * height (top) and the navigation bar height (bottom), at once when known and on every change.
 */
object ViewUtils {
    @JvmStatic
    fun applyInsets(view: View, block: (Int, Int) -> Unit) = view.setOnInsetsListener(block)

    @JvmStatic
    fun applyWindowInsets(view: View, block: (Int, Int) -> Unit) = applyInsets(view, block)

    @JvmStatic
    fun applySystemBarInsets(view: View, block: (Int, Int) -> Unit) = applyInsets(view, block)

    @JvmStatic
    fun applyToolbarPadding(view: View, block: (Int, Int) -> Unit) = applyInsets(view, block)

    /** The status bar's insets alone. */
    @JvmStatic
    fun applyStatusBarInsets(view: View, block: (Insets) -> Unit) =
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            block(insets.getInsets(WindowInsetsCompat.Type.statusBars()))
            insets
        }

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()
}

/** The status bar height (top) on every inset change. */
fun View.doOnApplyInsets(block: (Int) -> Unit) = ViewUtils.applyInsets(this) { top, _ -> block(top) }

/**
 * Asks for a fresh inset dispatch, so the listeners above run again with current values.
 */
fun View.requestInsets() = ViewCompat.requestApplyInsets(this)
