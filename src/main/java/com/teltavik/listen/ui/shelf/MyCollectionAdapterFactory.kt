/*
 * Creates a MyCollectionAdapter bound to the fragment's context on each call.
 */
package com.teltavik.listen.ui.shelf

import com.teltavik.listen.ui.adapter.MyCollectionAdapter

// MyCollectionFragment 中创建 MyCollectionAdapter 的 lambda 类
class MyCollectionAdapterFactory(
    private val fragment: MyCollectionFragment
) : () -> MyCollectionAdapter {
    override fun invoke(): MyCollectionAdapter {
        // requireContext throws unless the fragment is attached.
        return MyCollectionAdapter(fragment.requireContext())
    }
}
