/*
 * Prints the stack trace and posts false, so guide observers see that setup did not finish.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.scope.AndroidScope

internal fun GuideViewModel.guideErrorHandler(scope: AndroidScope, throwable: Throwable){
    throwable.printStackTrace()
    guideLiveData.value = false
}
