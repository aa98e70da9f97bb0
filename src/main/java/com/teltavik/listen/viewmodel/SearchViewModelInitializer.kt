/*
 * Creates SearchViewModel from CreationExtras, using the Application stored there and the gender
 * given at construction.
 */
package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class SearchViewModelInitializer(private val gender: Int) : (CreationExtras) -> SearchViewModel {
    override fun invoke(initializer: CreationExtras): SearchViewModel {
        // Throws if the extras hold no Application under this key.
        val component = initializer[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
        return SearchViewModel(component, gender)
    }
}
