/*
 * Runs when the main request finishes, on success or failure, reporting success and clearing the
 * loading flag.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.scope.AndroidScope

internal fun MainViewModel.mainRequestFinally(scope: AndroidScope, throwable: Throwable?){
    updateLiveData.value = LoadSuccess(Unit)
    loading = false
}
