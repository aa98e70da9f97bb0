/*
 * Backs a screen for reporting problems in a book's content. The constructor sets reportStatus and
 * reportSource to "1" and fills errorReasons with nine fixed id-to-icon pairs. mapFeedbackIcons
 * reads that table to give each FeedbackType an icon, and loadFeedbackTypes hands the model to
 * BookSuggestLoaderKt.
 */
package com.teltavik.listen.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.teltavik.listen.R;
import com.teltavik.listen.base.BaseViewModel;
import com.teltavik.listen.network.bean.FeedbackType;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class BookContentReportViewModel extends BaseViewModel {
    
    public final MutableLiveData reportResultLiveData;
    
    public String reportStatus;
    
    /**
     * mapFeedbackIcons scans this list from front to back, so if an id appeared twice the earlier
     * pair would win.
     */
    public final List errorReasons;
    
    public String reportSource;
    
    public BookContentReportViewModel(final Application application) {
        super(application);
        this.reportResultLiveData = new MutableLiveData<>();
        this.reportStatus = "1";
        this.reportSource = "1";
        // Feedback type id paired with the icon shown for it
        kotlin.Pair[] pairs = new kotlin.Pair[]{new kotlin.Pair(11, R.drawable.ic_err_1), new kotlin.Pair(12, R.drawable.ic_err_2), new kotlin.Pair(13, R.drawable.ic_err_3), new kotlin.Pair(14, R.drawable.ic_err_4), new kotlin.Pair(15, R.drawable.ic_err_5), new kotlin.Pair(16, R.drawable.ic_err_6), new kotlin.Pair(27, R.drawable.ic_common_err_1), new kotlin.Pair(28, R.drawable.ic_common_err_2), new kotlin.Pair(29, R.drawable.ic_common_err_3)};
        this.errorReasons = KotlinIntrinsics.listOf(pairs);
    }

    /**
     * Returns one Pair of type and icon id for each entry of types, in the same order, with
     * duplicates kept. Each type starts a linear scan of the nine-entry table; for example, id 28
     * yields ic_common_err_2.
     */
    public static final ArrayList mapFeedbackIcons(BookContentReportViewModel model, List types) {
        kotlin.Pair match;
        Iterable typeIterable = (Iterable)types;
        Collection icons = (Collection)(new ArrayList(kotlin.collections.o_2.N(typeIterable)));
        Iterator typeIterator = typeIterable.iterator();
        while(typeIterator.hasNext()) {
            Object next = typeIterator.next();
            FeedbackType type = (FeedbackType)next;
            Iterable reasons = (Iterable)model.errorReasons;
            Iterator reasonIterator = reasons.iterator();
            // Candidates that don't match continue the scan, and an exhausted iterator leaves
            // match null. Either way the pass ends at the break below, after exactly one entry has
            // been added for this type.
            while(true) {
                if(reasonIterator.hasNext()) {
                    Object candidate = reasonIterator.next();
                    match = (kotlin.Pair)candidate;
                    if(((Number)match.getFirst()).intValue() != type.getId()) {
                        continue;
                    }
                } else {
                    match = null;
                }
                // Unknown types fall back to the first icon
                int icon = R.drawable.ic_err_1;
                if(match != null) {
                    icon = ((Number)match.getSecond()).intValue();
                }

                icons.add(new kotlin.Pair(type, icon));
                break;
            }
        }

        return (ArrayList)icons;
    }

    /**
     * Loads the feedback types of this report into reportResultLiveData.
     */
    public final void loadFeedbackTypes() {
        BookSuggestLoaderKt.loadFeedbackTypes(this);
    }
}
