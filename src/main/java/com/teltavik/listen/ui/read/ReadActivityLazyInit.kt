/*
 * Builds a new ReadPopupMenu for the activity on each call.
 */
package com.teltavik.listen.ui.read

internal class ReadActivityLazyInit(
    private val activity: ReadActivity
) : () -> ReadPopupMenu {

    override fun invoke(): ReadPopupMenu {
        return ReadPopupMenu(activity)
    }
}
