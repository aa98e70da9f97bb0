package com.teltavik.listen.ui.read

import com.teltavik.listen.ui.adapter.HomeHotAdapter

/**
 * Creates the end page's HomeHotAdapter for this activity with arguments 0 and true.
 */
class ReadEndHotAdapterFactory(private val activity: ReadEndActivity) : () -> HomeHotAdapter {
    override fun invoke(): HomeHotAdapter = HomeHotAdapter(activity, 0, true)
}
