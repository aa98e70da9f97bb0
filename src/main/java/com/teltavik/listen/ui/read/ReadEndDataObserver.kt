package com.teltavik.listen.ui.read

import com.teltavik.listen.viewmodel.LoadResult
import com.teltavik.listen.viewmodel.SuccessResult

/**
 * On a successful load, replaces the end page adapter's items with the received list and redraws.
 * Loading and error results are ignored.
 */
class ReadEndDataObserver(private val activity: ReadEndActivity) : (LoadResult) -> Unit {
    override fun invoke(result: LoadResult) {
        if (result is SuccessResult<*>) {
            // Reading adapterLazy.value creates the adapter on first use.
            activity.adapterLazy.value.items =
                result.data as List<com.teltavik.listen.network.bean.RecPeople>
            activity.adapterLazy.value.notifyDataSetChanged()
            activity.adapterLazy.value.notifyDataSetChanged()
        }
    }
}
