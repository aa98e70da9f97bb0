/*
 * Fetches the view model's Application as App on each call.
 */
package com.teltavik.listen.base

import com.teltavik.listen.App

class AppProvider(private val model: BaseViewModel) : () -> App {
    override fun invoke(): App {
        return model.getApplication<App>()
    }
}
