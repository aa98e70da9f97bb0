/*
 * Gives each instance a Preferences DataStore file called name, created through the
 * preferencesDataStore delegate on the context it reads.
 */
package com.teltavik.listen.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

open class DataStoreOwner(
    name: String
) : IDataStoreOwner {

    private val Context.dataStore by preferencesDataStore(name = name)

    override val dataStore: DataStore<Preferences> get() = context.dataStore
}
