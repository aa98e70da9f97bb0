/*
 * Wraps a nullable list of strings, so null differs from an empty list.
 */
package com.teltavik.listen.network.bean

data class UninstallBean(val list: List<String>?)
