/*
 * Creates BookDetailViewModel from CreationExtras, using the Application stored there and the book
 * id given at construction.
 */
package com.teltavik.listen.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class BookDetailViewModelInitializer(
    private val id: String
) : (CreationExtras) -> BookDetailViewModel {
    override fun invoke(initializer: CreationExtras): BookDetailViewModel {
        // Throws if the extras hold no Application under this key.
        val component = initializer[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
        return BookDetailViewModel(component, id)
    }
}
