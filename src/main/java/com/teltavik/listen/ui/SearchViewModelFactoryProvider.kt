/*
 * Builds the search view model factory: the gender extra from the launching intent seeds the
 * single SearchViewModel initializer, and the built factory is wrapped so every create call passes
 * fresh extras holding the activity's application.
 */
package com.teltavik.listen.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.teltavik.listen.viewmodel.SearchViewModel
import com.teltavik.listen.viewmodel.SearchViewModelInitializer

class SearchViewModelFactoryProvider(private val activity: SearchActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
      // A missing gender extra yields 0, and the value is read once per provider call, so an
      // earlier factory keeps its own.
      val gender = activity.intent.getIntExtra("gender", 0)
      val builder = InitializerViewModelFactoryBuilder()
      builder.addInitializer(SearchViewModel::class, SearchViewModelInitializer(gender))
      val factory = builder.build()
      // The activity library in use hands the factory no creation extras, so the application
      // that the initializer reads is added here.
      return object : ViewModelProvider.Factory {
          override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(
              modelClass,
              MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, activity.application) }
          )
      }
  }
}
