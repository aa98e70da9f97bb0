/*
 * Search state carrying the list of search results; its equality, hash and text form all come from
 * that one list.
 */
package com.teltavik.listen.viewmodel;

import java.util.List;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class ResultSearchState extends SearchUiState {
    
    public final List data;
    
    /**
     * The list is null-checked by name and kept by reference, so later changes to it show through
     * this state.
     */
    public ResultSearchState(final List data) {
        super();
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
    
    @Override
    public boolean equals(@androidx.annotation.Nullable final Object o) {
        if (this != o) {
            if (!(o instanceof ResultSearchState)) {
                return false;
            }
            final ResultSearchState resultSearchState = (ResultSearchState) o;
            // Only another ResultSearchState with an equal list matches; a RelatedSearchState
            // holding the same list does not.
            return KotlinIntrinsics.areEqual(this.data, resultSearchState.data);
        } else {
            return true;
        }
    }
    
    @Override
    public int hashCode() {
        return this.data.hashCode();
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Result(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
