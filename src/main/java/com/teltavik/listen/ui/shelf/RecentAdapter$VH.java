/*
 * Holds the recent-play row binding so onBindViewHolder reaches the cover, name, time and
 * update-tag views directly.
 */
package com.teltavik.listen.ui.shelf;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.listen.databinding.ItemRecentPlayBinding;

public final class RecentAdapter$VH extends RecyclerView.ViewHolder {

    public final ItemRecentPlayBinding binding;

    public RecentAdapter$VH(ItemRecentPlayBinding itemRecentPlayBinding) {
        super(itemRecentPlayBinding.rootView);
        this.binding = itemRecentPlayBinding;
    }
}
