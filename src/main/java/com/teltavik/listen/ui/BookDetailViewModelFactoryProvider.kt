/*
 * Builds the book detail view model factory: the book id from the activity's lazyInit value seeds
 * the single BookDetailViewModel initializer, and the built factory is wrapped so every create
 * call passes fresh extras holding the activity's application.
 */
package com.teltavik.listen.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.teltavik.listen.viewmodel.BookDetailViewModel
import com.teltavik.listen.viewmodel.BookDetailViewModelInitializer

class BookDetailViewModelFactoryProvider(private val activity: BookDetailActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
      // The id is captured once per provider call, so a factory built earlier keeps the id it was
      // made with.
      val bookId = activity.lazyInit.value
      val builder = InitializerViewModelFactoryBuilder()
      builder.addInitializer(BookDetailViewModel::class, BookDetailViewModelInitializer(bookId))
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
