/*
 * Removes the bgm's id from SharedLists.items when the download scope ends.
 */
package com.teltavik.listen.util

import com.drake.net.scope.c_2
import com.teltavik.listen.network.bean.Bgm

class BgmCancelHandler(
    private val bgm: Bgm
) : (c_2, Throwable?) -> Unit {
    /**
     * The throwable is ignored, so removal happens on failure and on success alike.
     */
    override fun invoke(scope: c_2, e: Throwable?) {
        SharedLists.items.remove(bgm.id)
    }
}
