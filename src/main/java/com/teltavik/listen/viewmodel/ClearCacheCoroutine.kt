/*
 * Runs removeCache on each notice pair's first item, then loadAd, which runs even when the list is
 * null.
 */
package com.teltavik.listen.viewmodel

class ClearCacheCoroutine(
    private val model: MainViewModel
) {
    suspend operator fun invoke() {
        model.noticeLiveData.value?.forEach {
            it.first.removeCache()
        }
        model.loadAd()
    }
}
