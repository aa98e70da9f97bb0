/*
 * Lets an implementing class declare properties whose reads and writes go to its preferences
 * DataStore. varOf and varOfNullable choose the key, and each get or set is routed through
 * DataStoreHelper. The nullable variant instead reads or removes the key directly with runBlocking
 * when the value is null. The implementer supplies dataStore, while context falls back to the
 * shared application, which must be assigned before context is read.
 */
package com.teltavik.listen.data

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.teltavik.listen.util.DataStoreHelper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Property delegates backed by a preferences [DataStore].
 * Without an explicit key, the property name is used as the key.
 */
interface IDataStoreOwner {

    val dataStore : DataStore<Preferences>

    val context : Context
        get() = application

    companion object {
        /**
         * Shared by every implementer; reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application : Application
    }

    /**
     * The key is resolved on each access, so a null key makes every read and write use the
     * delegated property's name. The default is passed on as Any, and the result is cast back to T
     * unchecked.
     */
    private fun <T> dataStoreDelegate(key : String?, defaultValue : T)
            : ReadWriteProperty<Any, T> {
        return object : ReadWriteProperty<Any, T> {
            override fun getValue(thisRef : Any, property : KProperty<*>)
                    = DataStoreHelper.getPreference(dataStore, key ?: property.name, defaultValue as Any) as T

            override fun setValue(thisRef : Any, property : KProperty<*>, value : T) {
                DataStoreHelper.setPreference(dataStore, key ?: property.name, value as Any)
            }
        }
    }

    /**
     * Same as dataStoreDelegate but typed T?: with a null default the stored value is read whatever
     * its type (keys match by name), and storing null removes the key.
     */
    private fun <T> dataStoreDelegateNullable(key : String?, defaultValue : T?)
            : ReadWriteProperty<Any, T?> {
        return object : ReadWriteProperty<Any, T?> {
            override fun getValue(thisRef : Any, property : KProperty<*>) : T? {
                if (defaultValue == null) {
                    // Blocks the calling thread until the store emits its first snapshot; a
                    // missing key yields null.
                    return runBlocking { dataStore.data.first().asMap()[stringPreferencesKey(key ?: property.name)] } as T?
                }
                return DataStoreHelper.getPreference(dataStore, key ?: property.name, defaultValue) as T?
            }

            override fun setValue(thisRef : Any, property : KProperty<*>, value : T?) {
                // Removal is a blocking edit, so the key is gone before setValue returns.
                if (value == null) runBlocking { dataStore.edit { it.remove(stringPreferencesKey(key ?: property.name)) } }
                else DataStoreHelper.setPreference(dataStore, key ?: property.name, value)
            }
        }
    }

    fun <T> varOf(key :String? = null, default : T):
            ReadWriteProperty<Any, T> {
        return dataStoreDelegate(key, default)
    }

    fun <T> varOfNullable(key : String? = null, defaultValue : T?):
            ReadWriteProperty<Any, T?> {
        return dataStoreDelegateNullable<T?>(key, defaultValue)
    }
}
