/*
 * Completion callback that clears the category model's loading flag, whether or not an error is
 * passed.
 */
package com.teltavik.listen.viewmodel

class ResetLoadingFlag(val model: CategoryBookViewModel) : ((com.drake.net.scope.AndroidScope, Throwable?) -> Unit){
    override fun invoke(scope: com.drake.net.scope.AndroidScope, error: Throwable?) {
        model.loading = false
    }
}
