/*
 * Observer that ignores the emitted value and rebuilds the fragment's tabs on each emission.
 */
package com.teltavik.listen.ui.category

/**
 * 收到数据后调用 CategoryFragment.bindTabs()
 */
class CategoryFragmentUpdater(
    private val fragment: CategoryFragment
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        fragment.bindTabs()
    }
}
