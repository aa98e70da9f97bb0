/*
 * Builds the reader's overlay menu, a FrameLayout that inflates view_read_menu and switches
 * between a hidden state, a chapter navigation panel and a style panel through setUiType. The
 * constructor only looks up views, sets a few fixed listeners and registers an observer on the
 * system "screen_brightness" setting. bind must run next: it stores the activity, book, chapter
 * list and callback that later methods read, wires the remaining controls and loads saved settings
 * into them. Style choices are written to ReadBookConfig and AppConfig, then announced through
 * postConfigUpdate or on the "up_page_anim" LiveEventBus key. Brightness is applied to the
 * activity window's attributes as a value out of 100, taken from night mode, the system setting or
 * the stored level.
 */
package com.teltavik.listen.ui.read;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.litao.slider.NiftySlider;
import com.noober.background.view.BLView;
import com.teltavik.listen.R;
import com.teltavik.listen.base.BrightnessObserver;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.data.ReadBookConfig;
import com.teltavik.listen.data.entities.Book;
import com.teltavik.listen.data.entities.Chapter2;
import com.teltavik.listen.databinding.ViewReadMenuBinding;
import com.teltavik.listen.ui.dialog.DialogClickListener;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.util.CoreUtils;
import com.teltavik.listen.util.MiscUtilsKt;
import com.teltavik.listen.util.SystemBarUtils;
import com.teltavik.listen.util.ViewUtils;
import com.teltavik.listen.util.ViewUtilsKt;
import com.teltavik.listen.view.reader.KotlinIntrinsics;
import com.teltavik.listen.view.reader.ReaderState;

import analytics.Analytics;
import dimension.DimensionUtils;
import effect.SliderEffect;
import support.BrightnessUtils;
import kotlin.Pair;

import java.util.Iterator;
import java.util.List;

/**
 * The menu's state lives in its public fields and in the AppConfig and ReadBookConfig singletons,
 * so every method here reads and writes shared state. Methods that touch the window, system bars
 * or strings dereference activity, and the chapter methods dereference chapterList2; both are null
 * until bind has run.
 */
public final class ReadSettingMenu extends FrameLayout {
    /**
     * Constant fixed at 0 by the static initializer at the end of the class; nothing else in this
     * class reads it.
     */
    public static final int defaultMode;
    /**
     * View binding created once in the constructor from the inflated layout; every method reaches
     * its child views through this object rather than calling findViewById again.
     */
    public final ViewReadMenuBinding binding;
    /**
     * Registered in the constructor on the "screen_brightness" system setting URI; it is built
     * with this menu and the main-thread handler.
     */
    public final BrightnessObserver brightnessObserver;
    /**
     * Host activity, assigned only in bind. applyBrightness, updateNightModeViews and setUiType
     * all call methods on it, so calling any of them before bind dereferences null.
     */
    public AppCompatActivity activity;
    /**
     * Chapters of the open book, assigned in bind. The slider math in updateChapterProgress and
     * chapterIndexFromProgress divides or multiplies by its size.
     */
    public List chapterList2;
    /**
     * Chapter navigation callback handed in by bind and stored for the listeners created there.
     */
    public ReadChapterListener callback;
    /**
     * Task that postConfigUpdate(false) schedules 200 ms after the latest call; a newer call
     * removes the pending one first.
     */
    public final com.facebook.appevents.e_2 configUpdateRunnable;
    /**
     * Bound to the main looper, so both the brightness observer's callbacks and the delayed config
     * task run on the UI thread.
     */
    public final Handler handler;
    /**
     * Maps the position of a page-turn button to the value stored by ReadBookConfig.setPageAnim:
     * button 0 stores 3, button 1 stores 0, button 2 stores 1, button 3 stores 2. bind walks the
     * list the other way to find which button to mark.
     */
    public final List pageAnimValues;
    /**
     * Six color strings, one per background swatch, in the same order as textColors and the bg1 to
     * bg6 views. Their exact text matters: restoreDayBackground finds a stored day color with
     * indexOf, so a stored string that differs in any character matches nothing.
     */
    public final List backgroundColors;
    /**
     * Six text colors paired by index with backgroundColors; selecting swatch 2, for example, uses
     * #506846 for body text and tips. bind also uses this list to recover which swatch is active,
     * by matching the current text color.
     */
    public final List textColors;
    /**
     * Book passed to bind. The title shown comes from ReaderState.currentBook, not from this
     * field.
     */
    public Book book;
    /**
     * Last value given to setUiType: 0 hidden, 1 chapter panel, 2 style panel. Any other value is
     * stored as-is but changes no views.
     */
    public int uiType;

    /**
     * Code-only constructor; passes a null attribute set so both paths share the inflation and
     * setup in the two-argument constructor.
     */
    public ReadSettingMenu(final Context context) {
        this(context, null);
    }

    /**
     * Inflates the menu, verifies that all 47 expected children exist, builds the binding and
     * starts the menu hidden. It ends by registering a content observer, creating the brightness
     * observer and the config task, and filling the three lookup lists. Listeners that need the
     * activity or chapter data are left to bind.
     */
    public ReadSettingMenu(final Context context, final AttributeSet set) {
        super(context, set);
        // Inflated with attachToRoot false and then added explicitly, so the layout's own root
        // becomes the single child of this FrameLayout and is later cast to ConstraintLayout.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.view_read_menu, this, false);
        this.addView(inflate);
        // Before each lookup, i is set to the ID being searched for. If any lookup returns null,
        // control falls through every nested if to the throw at the end, which uses i to name the
        // first missing view.
        int i = R.id.audio;
        // Each view is looked up inside the inflated root only. A view with the right ID but a
        // different type than the one declared here would fail on the assignment, not on the null
        // check.
        final TextView textView = ViewBindings.findChildViewById(inflate, R.id.audio);
        if (textView != null) {
            i = R.id.back;
            final ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.back);
            if (imageView != null) {
                i = R.id.bg1;
                final FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.bg1);
                if (frameLayout != null) {
                    i = R.id.bg1_frame;
                    final BLView blView = ViewBindings.findChildViewById(inflate, R.id.bg1_frame);
                    if (blView != null) {
                        i = R.id.bg2;
                        final FrameLayout frameLayout2 = ViewBindings.findChildViewById(inflate, R.id.bg2);
                        if (frameLayout2 != null) {
                            i = R.id.bg2_frame;
                            final BLView blView2 = ViewBindings.findChildViewById(inflate, R.id.bg2_frame);
                            if (blView2 != null) {
                                i = R.id.bg3;
                                final FrameLayout frameLayout3 = ViewBindings.findChildViewById(inflate, R.id.bg3);
                                if (frameLayout3 != null) {
                                    i = R.id.bg3_frame;
                                    final BLView blView3 = ViewBindings.findChildViewById(inflate, R.id.bg3_frame);
                                    if (blView3 != null) {
                                        i = R.id.bg4;
                                        final FrameLayout frameLayout4 = ViewBindings.findChildViewById(inflate, R.id.bg4);
                                        if (frameLayout4 != null) {
                                            i = R.id.bg4_frame;
                                            final BLView blView4 = ViewBindings.findChildViewById(inflate, R.id.bg4_frame);
                                            if (blView4 != null) {
                                                i = R.id.bg5;
                                                final FrameLayout frameLayout5 = ViewBindings.findChildViewById(inflate, R.id.bg5);
                                                if (frameLayout5 != null) {
                                                    i = R.id.bg5_frame;
                                                    final BLView blView5 = ViewBindings.findChildViewById(inflate, R.id.bg5_frame);
                                                    if (blView5 != null) {
                                                        i = R.id.bg6;
                                                        final FrameLayout frameLayout6 = ViewBindings.findChildViewById(inflate, R.id.bg6);
                                                        if (frameLayout6 != null) {
                                                            i = R.id.bg6_frame;
                                                            final BLView blView6 = ViewBindings.findChildViewById(inflate, R.id.bg6_frame);
                                                            if (blView6 != null) {
                                                                i = R.id.catalogue;
                                                                final TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.catalogue);
                                                                if (textView2 != null) {
                                                                    i = R.id.chapter_container;
                                                                    final LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(inflate, R.id.chapter_container);
                                                                    if (linearLayoutCompat != null) {
                                                                        i = R.id.chapter_name;
                                                                        final TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.chapter_name);
                                                                        if (textView3 != null) {
                                                                            i = R.id.chapter_slider;
                                                                            final Slider slider = ViewBindings.findChildViewById(inflate, R.id.chapter_slider);
                                                                            if (slider != null) {
                                                                                i = R.id.dot;
                                                                                final View child = ViewBindings.findChildViewById(inflate, R.id.dot);
                                                                                if (child != null) {
                                                                                    i = R.id.follow_system;
                                                                                    final TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.follow_system);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.font_size_seek;
                                                                                        final NiftySlider niftySlider = ViewBindings.findChildViewById(inflate, R.id.font_size_seek);
                                                                                        if (niftySlider != null) {
                                                                                            i = R.id.icon_1;
                                                                                            final ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.icon_1);
                                                                                            if (imageView2 != null) {
                                                                                                i = R.id.icon_2;
                                                                                                final ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.icon_2);
                                                                                                if (imageView3 != null) {
                                                                                                    i = R.id.icon_3;
                                                                                                    final ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.icon_3);
                                                                                                    if (imageView4 != null) {
                                                                                                        i = R.id.icon_4;
                                                                                                        final ImageView imageView5 = ViewBindings.findChildViewById(inflate, R.id.icon_4);
                                                                                                        if (imageView5 != null) {
                                                                                                            i = R.id.icon_5;
                                                                                                            final ImageView imageView6 = ViewBindings.findChildViewById(inflate, R.id.icon_5);
                                                                                                            if (imageView6 != null) {
                                                                                                                i = R.id.icon_6;
                                                                                                                final ImageView imageView7 = ViewBindings.findChildViewById(inflate, R.id.icon_6);
                                                                                                                if (imageView7 != null) {
                                                                                                                    i = R.id.line_space_seek;
                                                                                                                    final NiftySlider niftySlider2 = ViewBindings.findChildViewById(inflate, R.id.line_space_seek);
                                                                                                                    if (niftySlider2 != null) {
                                                                                                                        i = R.id.ll_bt;
                                                                                                                        final LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(inflate, R.id.ll_bt);
                                                                                                                        if (linearLayoutCompat2 != null) {
                                                                                                                            i = R.id.margin_space_seek;
                                                                                                                            final NiftySlider niftySlider3 = ViewBindings.findChildViewById(inflate, R.id.margin_space_seek);
                                                                                                                            if (niftySlider3 != null) {
                                                                                                                                i = R.id.menu;
                                                                                                                                final ImageView imageView8 = ViewBindings.findChildViewById(inflate, R.id.menu);
                                                                                                                                if (imageView8 != null) {
                                                                                                                                    i = R.id.menu_container;
                                                                                                                                    final CardView cardView = ViewBindings.findChildViewById(inflate, R.id.menu_container);
                                                                                                                                    if (cardView != null) {
                                                                                                                                        i = R.id.next_chapter;
                                                                                                                                        final TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.next_chapter);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            i = R.id.night_mode_label;
                                                                                                                                            final TextView textView6 = ViewBindings.findChildViewById(inflate, R.id.night_mode_label);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                i = R.id.overbold;
                                                                                                                                                final TextView textView7 = ViewBindings.findChildViewById(inflate, R.id.overbold);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    i = R.id.page1;
                                                                                                                                                    final TextView textView8 = ViewBindings.findChildViewById(inflate, R.id.page1);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        i = R.id.page2;
                                                                                                                                                        final TextView textView9 = ViewBindings.findChildViewById(inflate, R.id.page2);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            i = R.id.page3;
                                                                                                                                                            final TextView textView10 = ViewBindings.findChildViewById(inflate, R.id.page3);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                i = R.id.page4;
                                                                                                                                                                final TextView textView11 = ViewBindings.findChildViewById(inflate, R.id.page4);
                                                                                                                                                                if (textView11 != null) {
                                                                                                                                                                    i = R.id.pre_chapter;
                                                                                                                                                                    final TextView textView12 = ViewBindings.findChildViewById(inflate, R.id.pre_chapter);
                                                                                                                                                                    if (textView12 != null) {
                                                                                                                                                                        i = R.id.seekbar_brightness;
                                                                                                                                                                        final AppCompatSeekBar appCompatSeekBar = ViewBindings.findChildViewById(inflate, R.id.seekbar_brightness);
                                                                                                                                                                        if (appCompatSeekBar != null) {
                                                                                                                                                                            i = R.id.setting;
                                                                                                                                                                            final TextView textView13 = ViewBindings.findChildViewById(inflate, R.id.setting);
                                                                                                                                                                            if (textView13 != null) {
                                                                                                                                                                                i = R.id.style_container;
                                                                                                                                                                                final LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.style_container);
                                                                                                                                                                                if (linearLayout != null) {
                                                                                                                                                                                    i = R.id.theme;
                                                                                                                                                                                    final TextView textView14 = ViewBindings.findChildViewById(inflate, R.id.theme);
                                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                                        i = R.id.title;
                                                                                                                                                                                        final TextView textView15 = ViewBindings.findChildViewById(inflate, R.id.title);
                                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                                            i = R.id.toolbar;
                                                                                                                                                                                            final FrameLayout frameLayout7 = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                                                                                                                            if (frameLayout7 != null) {
                                                                                                                                                                                                i = R.id.view_bg;
                                                                                                                                                                                                final View child2 = ViewBindings.findChildViewById(inflate, R.id.view_bg);
                                                                                                                                                                                                if (child2 != null) {
                                                                                                                                                                                                    // Only reached once all lookups have succeeded; the
                                                                                                                                                                                                    // inflated root must be a ConstraintLayout or this
                                                                                                                                                                                                    // cast throws.
                                                                                                                                                                                                    final ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                                                                                                                                    // Arguments must stay in the order the binding's
                                                                                                                                                                                                    // constructor declares; swapping two views of the
                                                                                                                                                                                                    // same type, such as two TextViews, would compile
                                                                                                                                                                                                    // and silently wire the wrong widgets.
                                                                                                                                                                                                    this.binding = new ViewReadMenuBinding(root, textView, imageView, frameLayout, blView, frameLayout2, blView2, frameLayout3, blView3, frameLayout4, blView4, frameLayout5, blView5, frameLayout6, blView6, textView2, linearLayoutCompat, textView3, slider, child, textView4, niftySlider, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, niftySlider2, linearLayoutCompat2, niftySlider3, imageView8, cardView, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, appCompatSeekBar, textView13, linearLayout, textView14, textView15, frameLayout7, child2);
                                                                                                                                                                                                    // Created before the observer and used by
                                                                                                                                                                                                    // postConfigUpdate, so scheduled work always runs on
                                                                                                                                                                                                    // the main thread regardless of which thread calls
                                                                                                                                                                                                    // in.
                                                                                                                                                                                                    this.handler = new Handler(Looper.getMainLooper());
                                                                                                                                                                                                    // Built here, but only starts receiving changes once
                                                                                                                                                                                                    // it is registered with the content resolver further
                                                                                                                                                                                                    // down.
                                                                                                                                                                                                    this.brightnessObserver = new BrightnessObserver(this, this.handler, 1);
                                                                                                                                                                                                    // Built once and reused, so removeCallbacks in
                                                                                                                                                                                                    // postConfigUpdate can cancel it by identity.
                                                                                                                                                                                                    this.configUpdateRunnable = new com.facebook.appevents.e_2(15);
                                                                                                                                                                                                    // The menu starts invisible; setUiType(1) or
                                                                                                                                                                                                    // setUiType(2) makes the root visible again.
                                                                                                                                                                                                    ViewUtilsKt.setGone(root);
                                                                                                                                                                                                    // The title comes from the global reader state at
                                                                                                                                                                                                    // construction time; with no current book, or a null
                                                                                                                                                                                                    // name, the title text is set to null and shows
                                                                                                                                                                                                    // empty. bind sets it again later without
                                                                                                                                                                                                    // toLocalizedChinese.
                                                                                                                                                                                                    final Book currentBook = ReaderState.currentBook;
                                                                                                                                                                                                    final String book_name = (currentBook != null) ? currentBook.getBook_name() : null;
                                                                                                                                                                                                    String localizedChinese;
                                                                                                                                                                                                    if (book_name != null) {
                                                                                                                                                                                                        localizedChinese = MiscUtilsKt.toLocalizedChinese(book_name);
                                                                                                                                                                                                    }
                                                                                                                                                                                                    else {
                                                                                                                                                                                                        localizedChinese = null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // Fills the title with whatever the previous steps
                                                                                                                                                                                                    // produced, null included.
                                                                                                                                                                                                    textView15.setText(localizedChinese);
                                                                                                                                                                                                    // The back button and the view_bg area both use
                                                                                                                                                                                                    // ReadSettingMenuClickListener, each given its own
                                                                                                                                                                                                    // integer; that class's handling of the integer
                                                                                                                                                                                                    // decides what a tap does.
                                                                                                                                                                                                    imageView.setOnClickListener(new ReadSettingMenuClickListener(this, 15));
                                                                                                                                                                                                    child2.setOnClickListener(new ReadSettingMenuClickListener(this, 16));
                                                                                                                                                                                                    // The card, style container, chapter container and
                                                                                                                                                                                                    // bottom bar each get a DialogClickListener with
                                                                                                                                                                                                    // their own integer (2 to 5).
                                                                                                                                                                                                    cardView.setOnClickListener(new DialogClickListener(2));
                                                                                                                                                                                                    linearLayout.setOnClickListener(new DialogClickListener(3));
                                                                                                                                                                                                    linearLayoutCompat.setOnClickListener(new DialogClickListener(4));
                                                                                                                                                                                                    linearLayoutCompat2.setOnClickListener(new DialogClickListener(5));
                                                                                                                                                                                                    // Insets are applied to the root, and the lambda
                                                                                                                                                                                                    // receives the binding so it can adjust the toolbar
                                                                                                                                                                                                    // when insets arrive.
                                                                                                                                                                                                    ViewUtils.applyInsets(root, new ReadMenuToolbarPaddingLambda(this.binding));
                                                                                                                                                                                                    // Registers for the single system brightness URI;
                                                                                                                                                                                                    // notifyForDescendants is false, so only changes to
                                                                                                                                                                                                    // that exact setting reach the observer.
                                                                                                                                                                                                    context.getContentResolver().registerContentObserver(Settings.System.getUriFor("screen_brightness"), false, this.brightnessObserver);
                                                                                                                                                                                                    // Index is the button position, element is the
                                                                                                                                                                                                    // stored animation value, so page1 stores 3 and
                                                                                                                                                                                                    // page2 stores 0.
                                                                                                                                                                                                    this.pageAnimValues = KotlinIntrinsics.listOf(new Integer[] { 3, 0, 1, 2 });
                                                                                                                                                                                                    // Each swatch color is read from its c_bg resource,
                                                                                                                                                                                                    // turned into text by com.bumptech.glide.d.k and
                                                                                                                                                                                                    // prefixed with "#". The resulting strings are what
                                                                                                                                                                                                    // ReadBookConfig stores as the background, so they
                                                                                                                                                                                                    // must match the form restoreDayBackground later
                                                                                                                                                                                                    // searches for.
                                                                                                                                                                                                    this.backgroundColors = KotlinIntrinsics.listOf(new String[] { "#".concat(com.bumptech.glide.d.k(ContextCompat.getColor(context, R.color.c_bg_1))), "#".concat(com.bumptech.glide.d.k(ContextCompat.getColor(context, R.color.c_bg_2))), "#".concat(com.bumptech.glide.d.k(ContextCompat.getColor(context, R.color.c_bg_3))), "#".concat(com.bumptech.glide.d.k(ContextCompat.getColor(context, R.color.c_bg_4))), "#".concat(com.bumptech.glide.d.k(ContextCompat.getColor(context, R.color.c_bg_5))), "#".concat(com.bumptech.glide.d.k(ContextCompat.getColor(context, R.color.c_bg_6))) });
                                                                                                                                                                                                    // Fixed text colors in swatch order; the first,
                                                                                                                                                                                                    // #333333, pairs with c_bg_1 and the last, #808080,
                                                                                                                                                                                                    // with c_bg_6.
                                                                                                                                                                                                    this.textColors = KotlinIntrinsics.listOf(new Integer[] { Color.parseColor("#333333"), Color.parseColor("#67341C"), Color.parseColor("#506846"), Color.parseColor("#68464A"), Color.parseColor("#667082"), Color.parseColor("#808080") });
                                                                                                                                                                                                    return;
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed; i holds the ID that returned null, so the message
        // carries its resource name, for example the name of R.id.chapter_slider if that view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Picks the brightness level the menu should use, on a 0 to 100 scale since callers divide it
     * by 100 before setting the window's brightness.
     */
    private final int getSystemBrightness() {
        final AppConfig instance = AppConfig.INSTANCE;
        // Night mode overrides everything else with a fixed 10, which becomes a window brightness
        // of 0.1.
        if (instance.isNightMode()) {
            return 10;
        }
        // In follow-system mode the level comes from the device setting each time this is called,
        // rather than from the stored value.
        if (instance.getBrightnessStatus()) {
            final Context context = this.getContext();
            return BrightnessUtils.getScreenBrightness(context);
        }
        // Otherwise the level the user last stored in AppConfig is used.
        return instance.getBrightness();
    }

    // Bit 2 of the mask clears the progress sync, bit 4 resets the brightness to -1 (use the current setting).
    public static void applyBrightness(final ReadSettingMenu readSettingMenu, final boolean b, final boolean b2, final int n, final int n2) {
        // Only the two mask bits change the arguments: 0x2 forces b4, which controls whether the
        // seek bar is moved, to false, and 0x4 replaces n with -1. The bind call passes mask 4 and
        // n 0, so n is discarded and the level is recomputed below.
        boolean b4 = b2;
        if ((n2 & 0x2) != 0x0) {
            b4 = false;
        }
        // A level of -1 means no explicit value; it is replaced by getSystemBrightness unless b
        // toggles the mode first.
        int systemBrightness = n;
        if ((n2 & 0x4) != 0x0) {
            systemBrightness = -1;
        }
        // When b is true the follow-system flag is flipped and saved in AppConfig before anything
        // is applied, so the reads below already see the new mode. With the flag newly on, the
        // next getSystemBrightness call reads the device setting; with it off, it reads the stored
        // level.
        if (b) {
            final AppConfig instance = AppConfig.INSTANCE;
            // The flipped flag is what the rest of the method branches on, via a fresh
            // getBrightnessStatus call.
            final boolean b5 = !instance.getBrightnessStatus();
            instance.setBrightnessStatus(b5);
            if (b5) {
                systemBrightness = readSettingMenu.getSystemBrightness();
            }
            else {
                systemBrightness = readSettingMenu.getSystemBrightness();
            }
        }
        else if (systemBrightness == -1) {
            // Without a toggle, only a -1 level is resolved; any other n is applied exactly as
            // given, for example n 40 gives a window brightness of 0.4.
            systemBrightness = readSettingMenu.getSystemBrightness();
        }
        // Read again from AppConfig rather than from b5, so both toggle and non-toggle calls
        // branch on the saved mode.
        final boolean brightnessStatus = AppConfig.INSTANCE.getBrightnessStatus();
        final ViewReadMenuBinding binding = readSettingMenu.binding;
        // Follow-system mode: the button is marked selected and the window brightness is taken
        // from getSystemBrightness, ignoring the systemBrightness value computed above.
        if (brightnessStatus) {
            binding.followSystem.setSelected(true);
            // Recomputed here, so in follow-system mode the current device setting (or 10 in night
            // mode) is what gets applied.
            final int systemBrightness2 = readSettingMenu.getSystemBrightness();
            final AppCompatActivity activity = readSettingMenu.activity;
            final List classNames = ClassNameParts.classNames;
            final Window window = activity.getWindow();
            final WindowManager.LayoutParams attributes = window.getAttributes();
            // Window brightness is a float fraction, so the 0 to 100 level is scaled down; level
            // 55 becomes 0.55f.
            attributes.screenBrightness = systemBrightness2 * 1.0f / 100;
            window.setAttributes(attributes);
            // The seek bar is moved only when b4 survived the mask; moving it programmatically
            // could otherwise feed a new value back through the seek bar listener.
            if (b4) {
                binding.seekbarBrightness.setProgress(readSettingMenu.getSystemBrightness());
            }
        }
        else {
            // Manual mode: the follow-system button is cleared and the resolved level is applied
            // and optionally mirrored on the seek bar.
            binding.followSystem.setSelected(false);
            final AppCompatActivity activity2 = readSettingMenu.activity;
            final List classNames = ClassNameParts.classNames;
            final Window window2 = activity2.getWindow();
            final WindowManager.LayoutParams attributes2 = window2.getAttributes();
            // Same scaling as the other branch; a stored level of 30 becomes 0.3f.
            attributes2.screenBrightness = systemBrightness * 1.0f / 100;
            window2.setAttributes(attributes2);
            if (b4) {
                binding.seekbarBrightness.setProgress(systemBrightness);
            }
        }
    }

    /**
     * Shows the check icon and frame on exactly one swatch, writes that swatch's background and
     * text colors into ReadBookConfig and saves it. The index must be 0 to 5: any other value
     * leaves every marker hidden and then the list lookup throws. b2 marks a change that should be
     * announced; b marks a call that must not count as a night-mode user choice.
     */
    public final void selectBackground(final int checkBgIndex, final boolean b, final boolean b2) {
        // Only an announced change that is not flagged by b, made while night mode is on, sets
        // changedBgColorInNightMode. bind and restoreDayBackground pass b true, so their automatic
        // switches never set it.
        if (b2 && !b) {
            final AppConfig instance = AppConfig.INSTANCE;
            if (instance.isNightMode()) {
                instance.setChangedBgColorInNightMode(true);
            }
        }
        // All six icons and frames are hidden first so that exactly one marker is visible after
        // the index is handled.
        final ViewReadMenuBinding binding = this.binding;
        final View icon1 = binding.icon1;
        icon1.setVisibility(View.GONE);
        final View icon2 = binding.icon2;
        icon2.setVisibility(View.GONE);
        final View icon3 = binding.icon3;
        icon3.setVisibility(View.GONE);
        final View icon4 = binding.icon4;
        icon4.setVisibility(View.GONE);
        final View icon5 = binding.icon5;
        icon5.setVisibility(View.GONE);
        final View icon6 = binding.icon6;
        icon6.setVisibility(View.GONE);
        final BLView bg1Frame = binding.bg1Frame;
        bg1Frame.setVisibility(View.GONE);
        final BLView bg2Frame = binding.bg2Frame;
        bg2Frame.setVisibility(View.GONE);
        final BLView bg3Frame = binding.bg3Frame;
        bg3Frame.setVisibility(View.GONE);
        final BLView bg4Frame = binding.bg4Frame;
        bg4Frame.setVisibility(View.GONE);
        final BLView bg5Frame = binding.bg5Frame;
        bg5Frame.setVisibility(View.GONE);
        final BLView bg6Frame = binding.bg6Frame;
        bg6Frame.setVisibility(View.GONE);
        // Index 0 maps to bg1 and index 5 to bg6; the nested checks are a switch on the index.
        if (checkBgIndex != 0) {
            if (checkBgIndex != 1) {
                if (checkBgIndex != 2) {
                    if (checkBgIndex != 3) {
                        if (checkBgIndex != 4) {
                            if (checkBgIndex == 5) {
                                icon6.setVisibility(View.VISIBLE);
                                bg6Frame.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            icon5.setVisibility(View.VISIBLE);
                            bg5Frame.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        icon4.setVisibility(View.VISIBLE);
                        bg4Frame.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    icon3.setVisibility(View.VISIBLE);
                    bg3Frame.setVisibility(View.VISIBLE);
                }
            }
            else {
                icon2.setVisibility(View.VISIBLE);
                bg2Frame.setVisibility(View.VISIBLE);
            }
        }
        else {
            icon1.setVisibility(View.VISIBLE);
            bg1Frame.setVisibility(View.VISIBLE);
        }
        // The colors are written even when b2 is false, so restoring a selection during bind also
        // rewrites and saves the config.
        final ReadBookConfig instance = ReadBookConfig.INSTANCE;
        // The background is stored as a color string from backgroundColors, together with the
        // value 0 as the first argument.
        instance.getDurConfig().setCurBg(0, (String)this.backgroundColors.get(checkBgIndex));
        final ReadBookConfig.Config durConfig = instance.getDurConfig();
        // Body text color comes from the same index; index 4 gives #667082.
        durConfig.setCurTextColor(((Number)this.textColors.get(checkBgIndex)).intValue());
        // The tip color is set on getConfig(), while the text color above goes to getDurConfig();
        // both take the same value from textColors.
        instance.getConfig().setTipColor(((Number)this.textColors.get(checkBgIndex)).intValue());
        // Saved before any announcement, so listeners reacting to the update read the new colors.
        instance.save();
        // Only announced changes post an immediate config update and log "reader_sets_edit" with
        // the swatch index under "background"; the bind-time restore with b2 false does neither.
        if (b2) {
            postConfigUpdate(true);
            Analytics.logEvent("reader_sets_edit", CoreUtils.pairToMap(new Pair("background", Integer.valueOf(checkBgIndex))));
        }
    }

    /**
     * Night mode shows the night-mode label and hides the follow-system control, because
     * getSystemBrightness returns a fixed level in night mode. The theme button then offers the
     * opposite mode: its text and top icon are set to "day" while night mode is on, and to "night"
     * otherwise.
     */
    public final void updateNightModeViews() {
        final ViewReadMenuBinding binding = this.binding;
        final View nightModeLabel = binding.nightModeLabel;
        final AppConfig instance = AppConfig.INSTANCE;
        // The label and the follow-system control are always set to opposite visibilities from the
        // same flag.
        nightModeLabel.setVisibility(instance.isNightMode() ? View.VISIBLE : View.GONE);
        final View followSystem = binding.followSystem;
        followSystem.setVisibility(!instance.isNightMode() ? View.VISIBLE : View.GONE);
        final TextView theme = binding.theme;
        // The activity supplies the strings, so this needs bind to have run.
        if (instance.isNightMode()) {
            final AppCompatActivity activity = this.activity;
            theme.setText(activity.getString(R.string.day));
            theme.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_read_day, 0, 0);
        }
        else {
            final AppCompatActivity activity2 = this.activity;
            theme.setText(activity2.getString(R.string.night));
            theme.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_read_night, 0, 0);
        }
    }

    /**
     * Marks one of the four page-turn buttons and stores the matching animation value from
     * pageAnimValues. The index must be 0 to 3; outside that range no button is selected and the
     * list lookup throws. When b is true, the change is broadcast and logged.
     */
    public final void selectPageAnim(final int i, final boolean b) {
        final ViewReadMenuBinding binding = this.binding;
        binding.page1.setSelected(false);
        final TextView page2 = binding.page2;
        page2.setSelected(false);
        final TextView page3 = binding.page3;
        page3.setSelected(false);
        final TextView page4 = binding.page4;
        page4.setSelected(false);
        // s becomes the label logged for analytics; the labeled block breaks out once buttons 2 or
        // 3 have set it.
        String s = null;
        Label_0152: {
            // Index 0 selects page1 with label 上下滚屏 (vertical scroll), 1 selects page2 with 左右覆盖
            // (horizontal cover), 2 selects page3 with 左右滑动 (horizontal slide), and 3 selects
            // page4 with 翻书效果 (page curl).
            if (i != 0) {
                if (i != 1) {
                    String s2;
                    if (i != 2) {
                        if (i != 3) {
                            // Fallback label for an index outside 0 to 3; no button is selected on
                            // this path.
                            s2 = "上下滚屏";
                        }
                        else {
                            page4.setSelected(true);
                            s2 = "翻书效果";
                        }
                    }
                    else {
                        page3.setSelected(true);
                        s2 = "左右滑动";
                    }
                    s = s2;
                    break Label_0152;
                }
                page2.setSelected(true);
                s = "左右覆盖";
            }
            else {
                binding.page1.setSelected(true);
                s = "上下滚屏";
            }
        }
        // Index 2, for example, stores animation value 1, because pageAnimValues is ordered 3, 0,
        // 1, 2.
        ReadBookConfig.INSTANCE.setPageAnim(((Number)this.pageAnimValues.get(i)).intValue());
        // Only user-driven calls post to "up_page_anim" and log the "turn" label; the restore in
        // bind passes false, so loading the saved value triggers no event.
        if (b) {
            LiveEventBus.get("up_page_anim").post(0);
            Analytics.logEvent("reader_sets_edit", CoreUtils.pairToMap(new Pair("turn", s)));
        }
    }

    /**
     * Stores the mode, then drives both the menu's visibility and the system bars. Mode 0 hides
     * the menu and the bars, mode 1 opens the chapter panel and mode 2 opens the style panel. Any
     * other value only updates the field.
     */
    public final void setUiType(final int uiType) {
        this.uiType = uiType;
        final List classNames = ClassNameParts.classNames;
        final ViewReadMenuBinding binding = this.binding;
        // The nested checks act as a switch on the mode; every branch needs activity to be set by
        // bind.
        if (uiType != 0) {
            if (uiType != 1) {
                // Style panel: the bars and root are shown, the chapter container and audio are
                // hidden, and the style container and bottom bar are shown. The toolbar is not
                // touched, so it keeps whatever visibility it had before.
                if (uiType == 2) {
                    final AppCompatActivity activity = this.activity;
                    SystemBarUtils.showSystemBars(activity);
                    final ConstraintLayout root = binding.getRoot();
                    ViewUtilsKt.setVisible(root);
                    final LinearLayoutCompat chapterContainer = binding.chapterContainer;
                    ViewUtilsKt.setGone(chapterContainer);
                    final LinearLayout styleContainer = binding.styleContainer;
                    ViewUtilsKt.setVisible(styleContainer);
                    final TextView audio = binding.audio;
                    ViewUtilsKt.setGone(audio);
                    final LinearLayoutCompat llBt = binding.llBt;
                    ViewUtilsKt.setVisible(llBt);
                }
            }
            else {
                // Chapter panel: the bars, root, toolbar, chapter container, bottom bar and audio
                // are shown, and the style container is hidden.
                final AppCompatActivity activity2 = this.activity;
                SystemBarUtils.showSystemBars(activity2);
                final ConstraintLayout root2 = binding.getRoot();
                ViewUtilsKt.setVisible(root2);
                final FrameLayout toolbar = binding.toolbar;
                ViewUtilsKt.setVisible(toolbar);
                final LinearLayout styleContainer2 = binding.styleContainer;
                ViewUtilsKt.setGone(styleContainer2);
                final LinearLayoutCompat chapterContainer2 = binding.chapterContainer;
                ViewUtilsKt.setVisible(chapterContainer2);
                final LinearLayoutCompat llBt2 = binding.llBt;
                ViewUtilsKt.setVisible(llBt2);
                final TextView audio2 = binding.audio;
                ViewUtilsKt.setVisible(audio2);
                // Refreshed on every opening, because the chapter index in ReaderState may have
                // changed while the menu was hidden.
                updateChapterProgress();
                Analytics.logEvent("reader_menu_show", (java.util.Map<String, Object>) null);
            }
        }
        else {
            // Hidden state: the system bars are hidden and the whole menu is set to gone. bind
            // ends here, so the menu is always hidden after binding.
            final AppCompatActivity activity3 = this.activity;
            SystemBarUtils.hideSystemBars(activity3);
            final ConstraintLayout root3 = binding.getRoot();
            ViewUtilsKt.setGone(root3);
        }
    }

    /**
     * Shows the title of the chapter at ReaderState.chapterIndex and moves the slider to that
     * chapter's share of the list on a 0 to 100 scale.
     */
    public final void updateChapterProgress() {
        final ViewReadMenuBinding binding = this.binding;
        final TextView chapterName = binding.chapterName;
        final List chapterList = this.chapterList2;
        // The chapter is fetched through kotlin.collections.t_2.Z with the current index and the
        // list; a null result leaves the name set to null, showing an empty label.
        final Chapter2 chapter = (Chapter2)kotlin.collections.t_2.Z(ReaderState.chapterIndex, chapterList);
        chapterName.setText(chapter != null ? chapter.getTitle() : null);
        final Slider chapterSlider = binding.chapterSlider;
        // Progress is the index scaled to 100 over the chapter count; index 5 in a 20-chapter list
        // gives 500 / 20 = 25.0.
        final float n = ReaderState.chapterIndex * 100.0f;
        final List chapterList3 = this.chapterList2;
        // The list size is the divisor.
        chapterSlider.setValue(n / chapterList3.size());
    }

    /**
     * Converts a slider position from 0 to 100 back to a chapter index, truncating toward zero and
     * clamping to the list's range.
     */
    public final int chapterIndexFromProgress(final float n) {
        final List chapterList = this.chapterList2;
        // Size over 100 times progress; 20 chapters at 37.5 gives 0.2 * 37.5 = 7.5, truncated to
        // 7.
        int n2 = (int)(chapterList.size() * 1.0 / 100 * n);
        final List chapterList2 = this.chapterList2;
        // Progress 100 would give an index equal to the size, one past the end; with 20 chapters
        // it is pulled back to 19.
        if (n2 >= chapterList2.size()) {
            final List chapterList3 = this.chapterList2;
            n2 = chapterList3.size() - 1;
        }
        // Negative results are raised to 0. An empty list also ends here: 0 is clamped to size
        // minus 1, which is -1, and this line returns 0.
        return n2 <= 0 ? 0 : n2;
    }

    /**
     * Attaches the menu to a book and activity. With b false it only stores the references and
     * hides the menu. With b true it also fills every control from saved settings and wires the
     * listeners. It always ends in mode 0.
     */
    public final void bind(final Book book, final List chapterList2, final ReadActivity readActivity, final ReadChapterListener callback, final boolean b) {
        // References are stored before anything else, because the helpers called below read
        // activity and chapterList2 from the fields.
        this.book = book;
        this.activity = readActivity;
        this.chapterList2 = chapterList2;
        this.callback = callback;
        // Wiring and restoring happen only when b is true; a second call with b true adds further
        // slider listeners, because the add calls below append to the existing lists.
        if (b) {
            final ViewReadMenuBinding binding = this.binding;
            final Book currentBook = ReaderState.currentBook;
            binding.title.setText(currentBook != null ? currentBook.getBook_name() : null);
            updateChapterProgress();
            // As in the constructor, one listener class is reused with a different integer for
            // each view; bg1 uses 14 while bg2 to bg6 use 1 to 5, so the integers do not follow
            // the swatch order.
            binding.menu.setOnClickListener(new ReadSettingMenuClickListener(this, 0));
            binding.catalogue.setOnClickListener(new ReadSettingMenuClickListener(this, 10));
            updateNightModeViews();
            binding.theme.setOnClickListener(new ReadSettingMenuClickListener(this, 11));
            final View dot = binding.dot;
            final AppConfig instance2 = AppConfig.INSTANCE;
            // The dot next to the settings button stays visible until AppConfig reports
            // getReadSettingClick as true.
            dot.setVisibility(!instance2.getReadSettingClick() ? View.VISIBLE : View.GONE);
            // The settings and previous/next chapter buttons share ReadMenuNavClickListener, told
            // apart by the constructor form used and the trailing 1 or 2.
            binding.setting.setOnClickListener(new ReadMenuNavClickListener(binding, this));
            com.bumptech.glide.c_2.F(binding.audio, new PlayerClickHandler(this));
            final Slider chapterSlider = binding.chapterSlider;
            // The touch listener and the change listener are added separately, so the slider
            // reports both its drag state and its value changes.
            chapterSlider.addOnSliderTouchListener(new ReadSettingMenuSliderListener(this));
            chapterSlider.addOnChangeListener(new ReadMenuSliderListener(binding, this));
            binding.preChapter.setOnClickListener(new ReadMenuNavClickListener(binding, this, 1));
            binding.nextChapter.setOnClickListener(new ReadMenuNavClickListener(binding, this, 2));
            final AppCompatActivity activity = this.activity;
            BrightnessUtils.getScreenBrightness(activity);
            // A stored level of -1 means none has been saved yet, so it is seeded from the current
            // mode before the first apply.
            if (instance2.getBrightness() == -1) {
                instance2.setBrightness(this.getSystemBrightness());
            }
            // Mask 4 discards the 0 and resolves the level from the current mode, and b4 true also
            // moves the seek bar, so the window, the button state and the seek bar agree on entry.
            applyBrightness(this, false, true, 0, 4);
            binding.followSystem.setOnClickListener(new ReadSettingMenuClickListener(this, 12));
            binding.seekbarBrightness.setOnSeekBarChangeListener(new ReadSettingSeekBarListener(this));
            // The three NiftySlider controls are set up the same way: range, saved value, thumb
            // text, a SliderEffect for the end labels or icons, and listeners added to p0 and q0
            // plus a C call.
            final NiftySlider fontSizeSeek = binding.fontSizeSeek;
            // Font size runs from 15 to 35; the saved ReadBookConfig text size is what gets placed
            // inside this range.
            fontSizeSeek.setValueFrom(15.0f);
            fontSizeSeek.setValueTo(35.0f);
            final ReadBookConfig instance3 = ReadBookConfig.INSTANCE;
            // The current value is passed together with false; the thumb text is then set
            // separately to the same saved value.
            fontSizeSeek.t(instance3.getTextSize(), false);
            fontSizeSeek.setThumbText(String.valueOf(instance3.getTextSize()));
            // Every property set on the effect is followed by postInvalidate, so the slider is
            // redrawn with each change.
            final SliderEffect sliderEffect = new SliderEffect(fontSizeSeek);
            sliderEffect.startText = "A-";
            fontSizeSeek.postInvalidate();
            sliderEffect.endText = "A+";
            fontSizeSeek.postInvalidate();
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the "A-" and "A+" labels are 14sp,
            // converted with the system display metrics rather than this view's context.
            sliderEffect.startTextSize = TypedValue.applyDimension(2, 14.0f, Resources.getSystem().getDisplayMetrics());
            fontSizeSeek.postInvalidate();
            sliderEffect.endTextSize = TypedValue.applyDimension(2, 14.0f, Resources.getSystem().getDisplayMetrics());
            fontSizeSeek.postInvalidate();
            // The tint is stored on the effect and, if an icon already exists, applied to it now;
            // when no icon is present, only the stored tint changes.
            final ColorStateList valueOf = ColorStateList.valueOf(Color.parseColor("#999999"));
            sliderEffect.startIconTint = valueOf;
            final Drawable startIcon = sliderEffect.startIcon;
            if (startIcon != null) {
                DrawableCompat.setTintList(startIcon, valueOf);
            }
            final ColorStateList valueOf2 = ColorStateList.valueOf(Color.parseColor("#999999"));
            sliderEffect.endIconTint = valueOf2;
            final Drawable endIcon = sliderEffect.endIcon;
            if (endIcon != null) {
                DrawableCompat.setTintList(endIcon, valueOf2);
            }
            // 13dp of padding at each end, converted to pixels by DimensionUtils.dp and truncated
            // to int.
            sliderEffect.startPadding = (int)DimensionUtils.dp(13);
            fontSizeSeek.postInvalidate();
            sliderEffect.endPadding = (int)DimensionUtils.dp(13);
            fontSizeSeek.postInvalidate();
            // The effect is attached only after all its fields are set.
            fontSizeSeek.setEffect(sliderEffect);
            // Listeners are attached after the value has been restored, so setting the saved size
            // does not pass through them.
            fontSizeSeek.p0.add(new ReadSettingMenuTextSizeChangeLambda(binding, this));
            fontSizeSeek.q0.add(new ReadSettingMenuTextSizeFinishLambda(binding, this));
            fontSizeSeek.C(ReaderFontSizeTrackLambda.INSTANCE);
            // The bold toggle appears selected only when the saved text bold value is exactly 1;
            // any other value shows it unselected.
            final int textBold = instance3.getTextBold();
            binding.overbold.setSelected(textBold == 1);
            binding.overbold.setOnClickListener(new ReadSettingMenuClickListener(this, 13));
            // Line spacing runs from 10 to 22 and starts at the saved getLineSpacingExtra value.
            final NiftySlider lineSpaceSeek = binding.lineSpaceSeek;
            lineSpaceSeek.setValueFrom(10.0f);
            lineSpaceSeek.setValueTo(22.0f);
            lineSpaceSeek.t(instance3.getLineSpacingExtra(), false);
            lineSpaceSeek.setThumbText(String.valueOf(instance3.getLineSpacingExtra()));
            final SliderEffect sliderEffect2 = new SliderEffect(lineSpaceSeek);
            // This slider uses drawable icons at each end instead of text labels.
            sliderEffect2.setStartIcon(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_line_space_minus));
            sliderEffect2.setEndIcon(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_line_space_add));
            // Icon bounds are set to 16dp squares so the drawables draw at that size; a missing
            // drawable skips the bounds call.
            final int startIconSize = (int)DimensionUtils.dp(16);
            sliderEffect2.startIconSize = startIconSize;
            final Drawable startIcon2 = sliderEffect2.startIcon;
            if (startIcon2 != null) {
                startIcon2.setBounds(0, 0, startIconSize, startIconSize);
            }
            lineSpaceSeek.postInvalidate();
            final int endIconSize = (int)DimensionUtils.dp(16);
            sliderEffect2.endIconSize = endIconSize;
            final Drawable endIcon2 = sliderEffect2.endIcon;
            if (endIcon2 != null) {
                endIcon2.setBounds(0, 0, endIconSize, endIconSize);
            }
            lineSpaceSeek.postInvalidate();
            final ColorStateList valueOf3 = ColorStateList.valueOf(Color.parseColor("#999999"));
            sliderEffect2.startIconTint = valueOf3;
            final Drawable startIcon3 = sliderEffect2.startIcon;
            if (startIcon3 != null) {
                DrawableCompat.setTintList(startIcon3, valueOf3);
            }
            final ColorStateList valueOf4 = ColorStateList.valueOf(Color.parseColor("#999999"));
            sliderEffect2.endIconTint = valueOf4;
            final Drawable endIcon3 = sliderEffect2.endIcon;
            if (endIcon3 != null) {
                DrawableCompat.setTintList(endIcon3, valueOf4);
            }
            sliderEffect2.startPadding = (int)DimensionUtils.dp(13);
            lineSpaceSeek.postInvalidate();
            sliderEffect2.endPadding = (int)DimensionUtils.dp(13);
            lineSpaceSeek.postInvalidate();
            lineSpaceSeek.setEffect(sliderEffect2);
            lineSpaceSeek.p0.add(new ReadSettingMenuLineSpacingChangeLambda(binding, this));
            lineSpaceSeek.q0.add(new LineSpacingSliderListener(binding, this));
            lineSpaceSeek.C(LineSpacingEventLogger.INSTANCE);
            // Margin runs from 8 to 25 and is restored from getPaddingLeft; its listeners are
            // PaddingSliderListener and HorizontalPaddingSliderListener.
            final NiftySlider marginSpaceSeek = binding.marginSpaceSeek;
            marginSpaceSeek.setValueFrom(8.0f);
            marginSpaceSeek.setValueTo(25.0f);
            marginSpaceSeek.t(instance3.getPaddingLeft(), false);
            marginSpaceSeek.setThumbText(String.valueOf(instance3.getPaddingLeft()));
            final SliderEffect sliderEffect3 = new SliderEffect(marginSpaceSeek);
            sliderEffect3.setStartIcon(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_font_space_minus));
            sliderEffect3.setEndIcon(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_font_space_add));
            // Same 16dp icon sizing, #999999 tint and 13dp padding as the line-spacing slider.
            final int startIconSize2 = (int)DimensionUtils.dp(16);
            sliderEffect3.startIconSize = startIconSize2;
            final Drawable startIcon4 = sliderEffect3.startIcon;
            if (startIcon4 != null) {
                startIcon4.setBounds(0, 0, startIconSize2, startIconSize2);
            }
            marginSpaceSeek.postInvalidate();
            final int endIconSize2 = (int)DimensionUtils.dp(16);
            sliderEffect3.endIconSize = endIconSize2;
            final Drawable endIcon4 = sliderEffect3.endIcon;
            if (endIcon4 != null) {
                endIcon4.setBounds(0, 0, endIconSize2, endIconSize2);
            }
            marginSpaceSeek.postInvalidate();
            final ColorStateList valueOf5 = ColorStateList.valueOf(Color.parseColor("#999999"));
            sliderEffect3.startIconTint = valueOf5;
            final Drawable startIcon5 = sliderEffect3.startIcon;
            if (startIcon5 != null) {
                DrawableCompat.setTintList(startIcon5, valueOf5);
            }
            final ColorStateList valueOf6 = ColorStateList.valueOf(Color.parseColor("#999999"));
            sliderEffect3.endIconTint = valueOf6;
            final Drawable endIcon5 = sliderEffect3.endIcon;
            if (endIcon5 != null) {
                DrawableCompat.setTintList(endIcon5, valueOf6);
            }
            sliderEffect3.startPadding = (int)DimensionUtils.dp(13);
            marginSpaceSeek.postInvalidate();
            sliderEffect3.endPadding = (int)DimensionUtils.dp(13);
            marginSpaceSeek.postInvalidate();
            marginSpaceSeek.setEffect(sliderEffect3);
            marginSpaceSeek.p0.add(new PaddingSliderListener(binding, this));
            marginSpaceSeek.q0.add(new HorizontalPaddingSliderListener(binding, this));
            marginSpaceSeek.C(EdgeEventLogger.INSTANCE);
            // Recovers the active swatch by matching the saved text color against textColors. Each
            // matching index is applied with both flags false, so nothing is broadcast, though the
            // config is still saved. If no color matches, the markers keep their layout defaults.
            final Iterator<Object> iterator = this.textColors.iterator();
            int n3 = 0;
            while (iterator.hasNext()) {
                final int intValue = ((Number)iterator.next()).intValue();
                // Compared against the text color of getDurConfig, the same config that
                // selectBackground writes.
                if (intValue == ReadBookConfig.INSTANCE.getDurConfig().curTextColor()) {
                    selectBackground(n3, false, false);
                }
                ++n3;
            }
            // Swatch listeners are attached after the restore loop, so restoring cannot trigger
            // them.
            binding.bg1.setOnClickListener(new ReadSettingMenuClickListener(this, 14));
            binding.bg2.setOnClickListener(new ReadSettingMenuClickListener(this, 1));
            binding.bg3.setOnClickListener(new ReadSettingMenuClickListener(this, 2));
            binding.bg4.setOnClickListener(new ReadSettingMenuClickListener(this, 3));
            binding.bg5.setOnClickListener(new ReadSettingMenuClickListener(this, 4));
            binding.bg6.setOnClickListener(new ReadSettingMenuClickListener(this, 5));
            // Finds the button whose stored value equals the saved animation and selects it
            // without broadcasting. A saved value of 0, for example, selects button 1 (page2).
            final Iterator<Object> iterator2 = this.pageAnimValues.iterator();
            int n4 = 0;
            while (iterator2.hasNext()) {
                final int intValue2 = ((Number)iterator2.next()).intValue();
                // An unmatched saved value leaves all four buttons unselected.
                if (ReadBookConfig.INSTANCE.getPageAnim() == intValue2) {
                    selectPageAnim(n4, false);
                }
                ++n4;
            }
            // page1 to page4 use integers 6 to 9 with the same shared listener class.
            binding.page1.setOnClickListener(new ReadSettingMenuClickListener(this, 6));
            binding.page2.setOnClickListener(new ReadSettingMenuClickListener(this, 7));
            binding.page3.setOnClickListener(new ReadSettingMenuClickListener(this, 8));
            binding.page4.setOnClickListener(new ReadSettingMenuClickListener(this, 9));
            // In night mode with no manual night background, a non-matching current background is
            // saved as the day color and swatch 5 (bg6) is applied. In day mode with no manual
            // night background, the saved day color is restored.
            if (instance2.isNightMode() && !instance2.getChangedBgColorInNightMode()) {
                // The current background string is compared with the value
                // kotlin.collections.t_2.e0 returns for backgroundColors; only a difference causes
                // a switch, so reopening in night mode does not overwrite the saved day color
                // again.
                if (!KotlinIntrinsics.areEqual(instance3.getConfig().curBgStr(), kotlin.collections.t_2.e0(this.backgroundColors))) {
                    instance2.setDayBgColor(instance3.getConfig().curBgStr());
                    selectBackground(5, true, true);
                }
            }
            else if (!instance2.getChangedBgColorInNightMode()) {
                // Uses the day color saved when night mode forced a switch.
                this.restoreDayBackground();
            }
        }
        // Runs even when b is false, so every bind leaves the menu hidden with the system bars
        // hidden.
        this.setUiType(0);
    }

    /**
     * Returns the mode last passed to setUiType, 0 until the first bind.
     */
    public final int getUitype() {
        return this.uiType;
    }

    /**
     * Announces a config change. Any pending delayed task is cancelled first. With b true,
     * "update_config" is posted at once with TRUE; with b false, configUpdateRunnable runs 200 ms
     * after the latest call. Rapid calls with false, for example three within 100 ms, therefore
     * end in one run 200 ms after the last.
     */
    public final void postConfigUpdate(final boolean b) {
        // Cancelling before either branch also means an immediate update drops a delayed one still
        // waiting.
        this.handler.removeCallbacks(this.configUpdateRunnable);
        // selectBackground always passes true here, so a swatch change is announced without
        // waiting.
        if (b) {
            LiveEventBus.get("update_config").post(Boolean.TRUE);
        }
        else {
            // Uses the same runnable instance each time so the next call's removeCallbacks can
            // find and cancel it.
            this.handler.postDelayed(this.configUpdateRunnable, 200L);
        }
    }

    /**
     * Puts back the background saved as the day color, as long as no background was picked by hand
     * in night mode.
     */
    public final void restoreDayBackground() {
        final AppConfig instance = AppConfig.INSTANCE;
        // Once a manual night-mode choice has set the flag, this method does nothing.
        if (!instance.getChangedBgColorInNightMode()) {
            final String dayBgColor = instance.getDayBgColor();
            int index = 0;
            // With no saved day color the index stays 0, so the first swatch is applied.
            if (dayBgColor != null) {
                index = this.backgroundColors.indexOf(dayBgColor);
            }
            // A saved string not found in backgroundColors gives -1; the method then leaves the
            // current background unchanged.
            if (index == -1) {
                return;
            }
            // Applied with both flags true: the config is saved and the update is posted at once,
            // but because b is true the night-mode flag is not set.
            selectBackground(index, true, true);
        }
    }

    static {
        // Sets the constant to 0 once, when the class is loaded.
        defaultMode = 0;
    }
}
