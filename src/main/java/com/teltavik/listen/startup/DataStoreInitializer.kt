/*
 * Stores the application context in IDataStoreOwner.application when androidx.startup calls
 * create; the empty dependency list means no other initializer must run first.
 */
package com.teltavik.listen.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.teltavik.listen.data.IDataStoreOwner

class DataStoreInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        IDataStoreOwner.application = context.applicationContext as Application
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return ArrayList()

    }
}
