/*
 * Holds one chapter row for the chapter list adapter, passing the binding's root view to
 * RecyclerView.ViewHolder and keeping the binding so that bind code can reach the row's views.
 */
package com.teltavik.listen.ui.read;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.listen.databinding.ItemChapterListBinding;

public final class ChapterListDialog$Adapter$CustomViewHolder extends RecyclerView.ViewHolder {
    public final ItemChapterListBinding binding;

    public ChapterListDialog$Adapter$CustomViewHolder(ItemChapterListBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
