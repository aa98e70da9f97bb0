/*
 * Holds the inflated download-row binding so onBindViewHolder can reach the cover, name, count and
 * delete views without looking them up again.
 */
package com.teltavik.listen.ui.shelf;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.listen.databinding.ItemDownloadBookBinding;

public final class DownloadedAdapter$VH extends RecyclerView.ViewHolder {

    public final ItemDownloadBookBinding binding;

    public DownloadedAdapter$VH(ItemDownloadBookBinding itemDownloadBookBinding) {
        super(itemDownloadBookBinding.rootView);
        this.binding = itemDownloadBookBinding;
    }
}
