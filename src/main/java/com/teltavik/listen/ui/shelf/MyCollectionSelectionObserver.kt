/*
 * Switches the collection page between browsing and editing. Edit mode shows the toolbar and
 * bottom bar, disables pull-to-refresh, sets the adapter's editMode, enables the back-press
 * callback and uses the bgColor1 background. Leaving edit mode reverses each of these, clears the
 * selection and returns to a white background.
 */
package com.teltavik.listen.ui.shelf

import android.view.View
import androidx.core.content.ContextCompat
import com.teltavik.listen.R

class MyCollectionSelectionObserver(private val fragment: MyCollectionFragment) : (Boolean) -> Unit {
    override fun invoke(isEditing: Boolean) {
        fragment.binding.toolbar.visibility = if (isEditing) View.VISIBLE else View.GONE
        fragment.binding.bottomContainer.visibility = if (isEditing) View.VISIBLE else View.GONE
        fragment.binding.smartRefresh.setEnableRefresh(!isEditing)
        val adapter = fragment.adapter
        adapter.editMode = isEditing
        // Clearing the selection before the redraw ensures no row keeps a checked state once edit
        // mode ends.
        if (!isEditing) {
            adapter.selectAll(false)
        }
        adapter.notifyDataSetChanged()
        fragment.backPressedCallback.isEnabled = isEditing
        val backgroundColor = if (isEditing) {
            ContextCompat.getColor(fragment.requireContext(), R.color.bgColor1)
        } else {
            ContextCompat.getColor(fragment.requireContext(), R.color.white)
        }
        fragment.binding.root.setBackgroundColor(backgroundColor)
    }
}
