/*
 * Observes load results for the feedback dialog; on success it fills the recycler view with a
 * FeedbackAdapter over the loaded strings and wires the submit button to that same adapter, while
 * other states are ignored.
 */
package com.teltavik.listen.ui.read

import com.teltavik.listen.viewmodel.LoadResult
import com.teltavik.listen.viewmodel.LoadSuccess

internal class FeedbackDialogStateObserver(
    private val dialog: FeedbackDialog
) : (LoadResult) -> Unit {

    override fun invoke(state: LoadResult) {
        if (state is LoadSuccess) {
            val adapter = FeedbackAdapter(dialog, state.data as List<String>)
            dialog.binding!!.recyclerView.adapter = adapter
            dialog.binding!!.submitButton.setOnClickListener(
                com.lxj.easyadapter.c_2(13, dialog, adapter)
            )
        }
    }
}
