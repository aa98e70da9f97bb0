package com.teltavik.listen.ui.read

/**
 * Reloads book data with false each time a Unit event arrives.
 */
class ReadActivityUnitListener(private val activity: ReadActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.loadBookData(false)
    }

}
