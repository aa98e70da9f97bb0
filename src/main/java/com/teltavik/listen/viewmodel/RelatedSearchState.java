/*
 * Search state carrying a list of related entries; its equality, hash and text form all come from
 * that one list.
 */
package com.teltavik.listen.viewmodel;

import java.util.List;

import com.teltavik.listen.view.reader.KotlinIntrinsics;

public final class RelatedSearchState extends SearchUiState {
    
    public final List data;
    
    /**
     * The list is null-checked by name and kept by reference, so later changes to it show through
     * this state.
     */
    public RelatedSearchState(final List data) {
        super();
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }
    
    @Override
    public boolean equals(@androidx.annotation.Nullable final Object o) {
        if (this != o) {
            if (!(o instanceof RelatedSearchState)) {
                return false;
            }
            final RelatedSearchState relatedSearchState = (RelatedSearchState) o;
            // Equal only to another RelatedSearchState with an equal list; a ResultSearchState
            // holding the same list is not equal.
            return KotlinIntrinsics.areEqual(this.data, relatedSearchState.data);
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
        sb.append("Related(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
