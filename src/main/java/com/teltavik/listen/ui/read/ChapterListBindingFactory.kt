/*
 * Inflates the chapter list dialog layout and builds a DialogChapterListBinding from its child
 * views. Each required child is looked up in a fixed order, and any missing one stops the chain.
 * The id variable always holds the id being searched, so after a failed lookup it names the
 * missing view in the thrown NullPointerException.
 */
package com.teltavik.listen.ui.read

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.teltavik.listen.R
import com.teltavik.listen.databinding.DialogChapterListBinding
import com.teltavik.listen.view.fast.FastScrollRecyclerView

class ChapterListBindingFactory(private val context: Context,
                                private val dialog: ChapterListDialog) : () -> DialogChapterListBinding {
    override fun invoke(): DialogChapterListBinding {
        // Passing false leaves the view unattached, so bottomPopupContainer only supplies layout
        // parameters.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_chapter_list, dialog.bottomPopupContainer, false)
        // 记录当前查找的 id，缺失时用于报错
        var id = R.id.cache
        val cache = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (cache != null) {
            id = R.id.close
            val close = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (close != null) {
                id = R.id.content
                val content = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                if (content != null) {
                    id = R.id.recyclerview
                    val recyclerview = ViewBindings.findChildViewById<FastScrollRecyclerView>(rootView, id)
                    if (recyclerview != null) {
                        id = R.id.title
                        // The title view is only checked for presence and is not passed to the
                        // binding.
                        if (ViewBindings.findChildViewById<TextView>(rootView, id) != null) {
                            id = R.id.total_count
                            val totalCount = ViewBindings.findChildViewById<TextView>(rootView, id)
                            if (totalCount != null) {
                                // The root is cast to FrameLayout, so any other root type in the
                                // layout throws ClassCastException.
                                return DialogChapterListBinding(
                                    rootView as FrameLayout, cache, close, content, recyclerview,
                                    totalCount
                                )
                            }
                        }
                    }
                }
            }
        }
        // For example, if content is missing, id is still R.id.content here, so the message names
        // that view.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
