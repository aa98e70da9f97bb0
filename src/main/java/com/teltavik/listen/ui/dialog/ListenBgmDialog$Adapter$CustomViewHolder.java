/*
 * A RecyclerView view holder that wraps the root of an ItemBgmBinding row and keeps the binding,
 * so the row's views are reached through the binding field.
 */
package com.teltavik.listen.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.listen.databinding.ItemBgmBinding;

public final class ListenBgmDialog$Adapter$CustomViewHolder extends RecyclerView.ViewHolder {
    public final ItemBgmBinding binding;

    public ListenBgmDialog$Adapter$CustomViewHolder(ItemBgmBinding itemBgmBinding) {
        super(itemBgmBinding.root);
        this.binding = itemBgmBinding;
    }
}
