/*
 * Opens the database once, on first access, with AppContextHolder's context; lazy synchronizes
 * that first call.
 */
@file:JvmName("AppDatabaseKt")

package com.teltavik.listen.data

import appcontext.AppContextHolder

val database: AppDatabase by lazy { AppDatabase.createDatabase(AppContextHolder.get()) }
