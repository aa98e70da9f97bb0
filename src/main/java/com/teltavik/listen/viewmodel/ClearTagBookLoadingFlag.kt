package com.teltavik.listen.viewmodel

import com.drake.net.scope.c_2

internal fun TagBookViewModel.clearTagBookLoadingFlag(scope: c_2, error: Throwable?) {
    // Reset on both success and failure; the error is not inspected.
    loading = false
}
