/*
 * Search state holding hot words and history words; its equality, hash code and text form all come
 * from the two lists.
 */
package com.teltavik.listen.viewmodel;

import java.util.ArrayList;
import java.util.List;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class DefaultSearchState extends SearchUiState {
    
    public final List hotWords;
    
    public final List historyWords;
    
    /**
     * Both lists are null-checked by parameter name and stored by reference, so later changes to
     * the caller's lists show through this state.
     */
    public DefaultSearchState(final ArrayList hotWords, final ArrayList historyWords) {
        super();
        KotlinIntrinsics.checkNotNullParameter(hotWords, "hotWords");
        KotlinIntrinsics.checkNotNullParameter(historyWords, "historyWords");
        this.hotWords = hotWords;
        this.historyWords = historyWords;
    }
    
    @Override
    public boolean equals(@androidx.annotation.Nullable final Object o) {
        if (this != o) {
            if (!(o instanceof DefaultSearchState)) {
                return false;
            }
            final DefaultSearchState defaultSearchState = (DefaultSearchState) o;
            // Two states are equal only when both hotWords and historyWords are equal. Any other
            // type, including another SearchUiState, gives false.
            return KotlinIntrinsics.areEqual(this.hotWords, defaultSearchState.hotWords) && KotlinIntrinsics.areEqual(this.historyWords, defaultSearchState.historyWords);
        } else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        // Order matters: a hot hash of 5 and a history hash of 7 give 31*5+7 = 162, while the
        // swapped lists give 222.
        return 31 * this.hotWords.hashCode() + this.historyWords.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Default(hotWords=");
        sb.append(this.hotWords);
        sb.append(", historyWords=");
        sb.append(this.historyWords);
        sb.append(")");
        return sb.toString();
    }
}
