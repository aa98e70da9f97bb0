/*
 * Runs the shelf update check on the IO dispatcher and suspends until it finishes.
 */
package com.teltavik.listen.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.mainLoadCoroutine(){
    withContext(Dispatchers.IO) { checkShelfBooksUpdate(this) }
}
