/*
 * Clears the TagBookViewModel loading flag, whether or not an error is given.
 */
package com.teltavik.listen.viewmodel

import com.drake.net.scope.AndroidScope

internal fun TagBookViewModel.clearTagBookLoadingFlag(scope: AndroidScope, error: Throwable?) {
    loading = false
}
