/*
 * Ignores the emitted value and rebuilds the homepage tabs through initTabs on every emission.
 */
package com.teltavik.listen.ui.home

class HomepageRefreshHandler(private val fragment: HomepageFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.initTabs()
    }
}
