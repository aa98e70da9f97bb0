/*
 * Copies one string preference into a Ref as a side effect of a predicate, substituting a default.
 */
package com.teltavik.listen.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.jvm.internal.Ref

class StringPreferenceReader(
    private val value: Ref.ObjectRef<String>,
    private val key: String,
    private val default: String
) {
    operator fun invoke(it: Preferences): Boolean {
        // If the key is absent, value.element becomes default.
        value.element = it[stringPreferencesKey(key)] ?: default
        // Accepting every snapshot is what makes a first() call end immediately.
        return true
    }
}
