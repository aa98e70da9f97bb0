/*
 * Intent initializer that adds no extras, for actions that need none.
 */
package com.teltavik.listen.service

object EmptyIntentInitializer : Function1<android.content.Intent, kotlin.Unit> {
    override fun invoke(intent: android.content.Intent) {
    }
}
