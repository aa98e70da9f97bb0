/*
 * Shows a chapter title and the whole chapter text in a scrolling text view, and recolors the
 * passage last passed to setCurrentReadText. setChapterContent must run first: it stores the text,
 * converted for zh_tw, and shows it. It also builds the spannable that later highlights go on and
 * resets the search position and the manual flag. Each setCurrentReadText call cleans up the
 * passage and finds it in the stored text, preferring a match at or after the previous one. It
 * then moves the single highlight span there and scrolls so the line above it is at the top,
 * unless a touch on the scroll view has set manual.
 */
package com.teltavik.listen.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.data.AppConfig;
import com.teltavik.listen.databinding.ViewLayoutListenContentBinding;
import com.teltavik.listen.util.ClassNameParts;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import converter.ChineseConverter;

@SuppressLint("ClickableViewAccessibility")
public final class ListenTextView extends FrameLayout {
    public static final int DEFAULT_VALUE;

    /**
     * Index of the last character of the latest highlight, or -1 when there is none; a match found
     * before this point is searched for again from here, so a phrase repeated earlier in the
     * chapter is not picked over the later occurrence.
     */
    public int mStartIndex;

    public final ViewLayoutListenContentBinding binding;
    public String content;

    /**
     * Set by a touch on the scroll view and cleared after each successful highlight, so one user
     * drag suppresses exactly one automatic scroll.
     */
    public boolean manual;
    /**
     * Layout line holding the first character of the latest highlight.
     */
    public int currentLine;
    /**
     * One span instance: setting it again on the same spannable moves it instead of adding a
     * second one, so only one passage is colored at a time.
     */
    public final ForegroundColorSpan highlightSpan;
    /**
     * Last passage accepted by setCurrentReadText, compared after trimming so repeats are dropped.
     */
    public String currentText;
    /**
     * Styled copy of the chapter text that carries the highlight; setChapterContent rebuilds it
     * for each chapter.
     */
    public SpannableStringBuilder spannable;

    static {
        DEFAULT_VALUE = 0;
    }

    public final int getMStartIndex() {
        return this.mStartIndex;
    }

    public final void setChapterContent(String content) {
        KotlinIntrinsics.checkNotNullParameter(content, "s");
        // For zh_tw the text passes through two converters, CTOTW2 first and its output into
        // CTOTW; if either throws, the unconverted text is kept.
        if (KotlinIntrinsics.areEqual(AppConfig.INSTANCE.getLanguage(), "zh_tw")) {
            try {
                String converted = ChineseConverter.getInstance().getConverter("CTOTW")
                        .convert(ChineseConverter.getInstance().getConverter("CTOTW2").convert(content));
                KotlinIntrinsics.checkNotNull(converted);
                content = converted;
            } catch (Exception e) {
                List parts = ClassNameParts.parts;
            }
        }
        this.content = content;
        ViewLayoutListenContentBinding viewLayoutListenContentBinding = this.binding;
        viewLayoutListenContentBinding.textCurrentManyChar.setText(content);
        // A fresh builder from the displayed text drops the previous chapter's highlight, and
        // mStartIndex -1 makes the next search start at the beginning.
        this.spannable = new SpannableStringBuilder(viewLayoutListenContentBinding.textCurrentManyChar.getText());
        this.manual = false;
        this.mStartIndex = -1;
    }

    public final void setChapterName(String chapterName) {
        KotlinIntrinsics.checkNotNullParameter(chapterName, "chapterName");
        this.binding.currentCharTv.setText(chapterName);
    }

    public final void setCurrentReadText(String currentReadText) {
        KotlinIntrinsics.checkNotNullParameter(currentReadText, "title");
        // An empty passage changes nothing, not even currentText.
        if (currentReadText.length() == 0) {
            List parts = ClassNameParts.parts;
            return;
        }
        // A passage equal to the last one after trimming both returns early, so repeated calls for
        // the same passage neither search again nor scroll.
        String obj = StringsKt.trim((CharSequence) this.currentText).toString();
        boolean isEmpty = true;
        if (KotlinIntrinsics.areEqual(obj, StringsKt.trim((CharSequence) currentReadText).toString())) {
            return;
        }
        this.currentText = currentReadText;
        if (currentReadText.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            // Strip the paragraph indent at the start, or cut the text before the next paragraph
            if (StringsKt.startsWith(currentReadText, "\u3000\u3000", false)) {
                currentReadText = new Regex("\u3000\u3000").replaceFirst(currentReadText, "");
            } else if (StringsKt.startsWith(currentReadText, "\n\u3000\u3000", false)) {
                currentReadText = new Regex("\n\u3000\u3000").replaceFirst(currentReadText, "");
            } else if (StringsKt.startsWith(currentReadText, "」\n\u3000\u3000", false)) {
                currentReadText = new Regex("」\n\u3000\u3000").replaceFirst(currentReadText, "");
            } else if (StringsKt.startsWith(currentReadText, "”\n\u3000\u3000", false)) {
                currentReadText = new Regex("”\n\u3000\u3000").replaceFirst(currentReadText, "");
            } else if (StringsKt.startsWith(currentReadText, "“\n\u3000\u3000", false)) {
                currentReadText = new Regex("“\n\u3000\u3000").replaceFirst(currentReadText, "");
            } else {
                // Otherwise the passage is cut at its first paragraph break, so only the text
                // before the new paragraph is searched for and colored; for example "abc" followed
                // by a newline, two ideographic spaces and "def" becomes "abc".
                if (StringsKt.contains((CharSequence) currentReadText, (CharSequence) "\n\u3000\u3000", false)) {
                    int index = StringsKt.indexOf((CharSequence) currentReadText, "\n\u3000\u3000", 0, false);
                    if (index != -1) {
                        currentReadText = currentReadText.substring(0, index);
                        KotlinIntrinsics.checkNotNullExpressionValue(currentReadText, "substring(...)");
                    }
                } else if (StringsKt.contains((CharSequence) currentReadText, (CharSequence) "\n\u3000\u3000「", false)) {
                    int index2 = StringsKt.indexOf((CharSequence) currentReadText, "\n\u3000\u3000「", 0, false);
                    if (index2 != -1) {
                        currentReadText = currentReadText.substring(0, index2);
                        KotlinIntrinsics.checkNotNullExpressionValue(currentReadText, "substring(...)");
                    }
                } else if (StringsKt.contains((CharSequence) currentReadText, (CharSequence) "\n\u3000\u3000”", false)) {
                    int index3 = StringsKt.indexOf((CharSequence) currentReadText, "\n\u3000\u3000”", 0, false);
                    if (index3 != -1) {
                        currentReadText = currentReadText.substring(0, index3);
                        KotlinIntrinsics.checkNotNullExpressionValue(currentReadText, "substring(...)");
                    }
                } else if (StringsKt.contains((CharSequence) currentReadText, (CharSequence) "\n\u3000\u3000“", false)) {
                    int index4 = StringsKt.indexOf((CharSequence) currentReadText, "\n\u3000\u3000“", 0, false);
                    if (index4 != -1) {
                        currentReadText = currentReadText.substring(0, index4);
                        KotlinIntrinsics.checkNotNullExpressionValue(currentReadText, "substring(...)");
                    }
                } else if (StringsKt.contains((CharSequence) currentReadText, (CharSequence) "\n\u3000", false)) {
                    // A break followed by a single ideographic space is cut the same way.
                    int index5 = StringsKt.indexOf((CharSequence) currentReadText, "\n\u3000", 0, false);
                    if (index5 != -1) {
                        currentReadText = currentReadText.substring(0, index5);
                        KotlinIntrinsics.checkNotNullExpressionValue(currentReadText, "substring(...)");
                    }
                }
            }
            // Trimming last leaves no whitespace at either end from the cuts, so the search
            // matches the bare sentence.
            currentReadText = StringsKt.trim((CharSequence) currentReadText).toString();
        } else {
            currentReadText = "";
        }
        String str = currentReadText;
        List parts = ClassNameParts.parts;
        // Plain text goes back first; if the passage is not found below, the view stays without
        // any highlight and mStartIndex and manual keep their values.
        this.binding.textCurrentManyChar.setText(this.content);
        int start = StringsKt.indexOf((CharSequence) this.content, str, 0, false);
        int i = this.mStartIndex;
        // Example: the passage occurs at 0 and at 40 and the last highlight ended at 25; indexOf
        // gives 0, which is below 25, so the search repeats from 25 and finds 40.
        if (start < i) {
            start = StringsKt.indexOf((CharSequence) this.content, str, i, false);
        }
        if (start != -1) {
            // Example: a 10-character match at 40 sets mStartIndex to 49.
            this.mStartIndex = (start + str.length()) - 1;
            // Flag 33 is SPAN_INCLUSIVE_INCLUSIVE; the end index is exclusive, so the span covers
            // exactly the matched characters.
            this.spannable.setSpan(this.highlightSpan, start, str.length() + start, 33);
            this.binding.textCurrentManyChar.setText(this.spannable);
            TextView textView = this.binding.textCurrentManyChar;
            this.currentLine = textView.getLayout().getLineForOffset(start);
            // Average line height from the view's total height and its line count, e.g. 3000 px
            // over 100 lines gives 30.0.
            double height = ((double) textView.getHeight()) / textView.getLayout().getLineCount();
            if (!this.manual) {
                if (this.currentLine == 0) {
                    this.binding.scrollView.scrollTo(0, 0);
                } else {
                    this.binding.scrollView.scrollTo(0, (this.currentLine - 1) * ((int) Math.round(height)));
                }
            }
            // Cleared whether or not the scroll was skipped, so the next highlight scrolls again
            // unless the user touches once more.
            this.manual = false;
        }
    }

    public final void setMStartIndex(int i) {
        this.mStartIndex = i;
    }

    public final void setManual(boolean z) {
        this.manual = z;
    }

    public ListenTextView(Context context) {
        // Delegates with no attributes; the context check runs only after the delegated
        // constructor has finished.
        this(context, null);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
    }

    public ListenTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        this.content = "";
        this.mStartIndex = -1;
        this.spannable = new SpannableStringBuilder();
        this.highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white));
        // Each required child is looked up in turn, and i holds the id being looked up, so the
        // exception at the end names the first one missing.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_layout_listen_content, this, false);
        addView(inflate);
        int i = R.id.currentCharTv;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.currentCharTv);
        if (textView != null) {
            i = R.id.loading;
            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.loading) != null) {
                i = R.id.scrollView;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollView);
                if (scrollView != null) {
                    i = R.id.textCurrentManyChar;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textCurrentManyChar);
                    if (textView3 != null) {
                        ViewLayoutListenContentBinding viewLayoutListenContentBinding = new ViewLayoutListenContentBinding((LinearLayoutCompat) inflate, textView, scrollView, textView3);
                        this.binding = viewLayoutListenContentBinding;
                        // A drag by the user keeps the next highlight from scrolling the text away from them.
                        scrollView.setOnTouchListener((v, event) -> {
                            this.manual = true;
                            return false;
                        });
                        // Starting from an empty string gives the first trimmed comparison in
                        // setCurrentReadText a non-null value.
                        this.currentText = "";
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four required child views is absent from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
