/*
 * Loading state of the search screen, shared through INSTANCE. Any LoadingSearchState equals any
 * other, the hash is a fixed constant and the text is "Loading".
 */
package com.teltavik.listen.viewmodel;

public final class LoadingSearchState extends SearchUiState {
    
    public static final LoadingSearchState INSTANCE;
    
    @Override
    public boolean equals(@androidx.annotation.Nullable final Object o) {
        return this == o || (o instanceof LoadingSearchState && true);
    }
    
    @Override
    public int hashCode() {
        return 76743697;
    }
    
    @Override
    public String toString() {
        return "Loading";
    }
    
    static {
        INSTANCE = new LoadingSearchState();
    }
}
