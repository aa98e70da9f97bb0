/*
 * Parent type extended by the Default, Loading, Related and Result search states.
 */
package com.teltavik.listen.viewmodel;

public abstract class SearchUiState {
    
    public SearchUiState() {
    }
}
