/*
 * Singleton factory that builds a new CacheBookDialog, constructed with false, on each call.
 */
package com.teltavik.listen.ui.read

object CacheBookDialogFactory : Function0<CacheBookDialog> {
    override fun invoke(): CacheBookDialog = CacheBookDialog(false)
}
