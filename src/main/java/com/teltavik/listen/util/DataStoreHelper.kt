/*
 * Reads and writes single typed preference values in a Jetpack DataStore from blocking code. Both
 * methods pick the key type from the runtime type of the passed value and run a suspending read or
 * write inside runBlocking. They return only after that operation finishes, so the calling thread
 * waits for the whole disk access. Reads hand a mutable holder to a reader function, which fills
 * it, and the holder's value is then returned as Any for the caller to cast.
 */
package com.teltavik.listen.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

object DataStoreHelper {

    /**
     * The branch follows the default's runtime type. For example, getPreference(store, "k", 0)
     * reads an Int key, while passing 0L reads a Long key, so the default must have the same type
     * the value was saved with. Types other than these five throw IllegalArgumentException.
     */
    fun getPreference(store: DataStore<Preferences>, key: String, default: Any): Any {
        return when (default) {
            is String -> {
                val resultRef = Ref.ObjectRef<String>()
                resultRef.element = ""
                runBlocking {
                    StringDataCollector(store, resultRef, key, default).collect()
                }
                resultRef.element
            }

            is Boolean -> {
                val resultRef = Ref.BooleanRef()
                runBlocking {
                    store.readBooleanData(resultRef, key, default)
                }
                resultRef.element
            }

            is Int -> {
                val resultRef = Ref.IntRef()
                val intDefault = default as Int
                runBlocking {
                    readIntDataFlow(store, resultRef, key, intDefault)
                }
                resultRef.element
            }

            is Float -> {
                val resultRef = Ref.FloatRef()
                val floatDefault = default as Float
                runBlocking {
                    store.readFloatData(resultRef, key, floatDefault)
                }
                resultRef.element
            }

            is Long -> {
                val resultRef = Ref.LongRef()
                val longDefault = default as Long
                runBlocking {
                    readLongDataFlow(store, resultRef, key, longDefault)
                }
                resultRef.element
            }

            else -> throw IllegalArgumentException("This type can't be saved into DataStore")
        }
    }

    /**
     * Writes are dispatched the same way, so the type of data here decides which getPreference
     * branch can read it back.
     */
    fun setPreference(store: DataStore<Preferences>, key: String, data: Any) {
        when (data) {
            is String -> {
                runBlocking {
                    saveSyncStringData(store, key, data)
                }
            }

            is Boolean -> {
                runBlocking {
                    store.saveSyncBooleanData(key, data)
                }
            }

            is Int -> {
                runBlocking {
                    store.saveSyncIntData(key, data)
                }
            }

            is Float -> {
                runBlocking {
                    store.saveSyncFloatData(key, data)
                }
            }

            is Long -> {
                runBlocking {
                    saveSyncLongData(store, key, data)
                }
            }

            else -> throw IllegalArgumentException("This type can't be saved into DataStore")
        }
    }
}
