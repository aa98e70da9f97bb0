/*
 * Shows book-detail tags as a list of single TextViews, binding each tag string to one inflated
 * item.
 */
package com.teltavik.listen.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.listen.databinding.ItemBookInfoTagBinding;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BookDetailTagAdapter extends RecyclerView.Adapter<BookDetailTagAdapter.CustomViewHolder> {
    /**
     * A final field holding the shared EmptyList; getItemCount reports its size.
     */
    public final EmptyList tags = EmptyList.INSTANCE;

    public static final class CustomViewHolder extends RecyclerView.ViewHolder {
        public final ItemBookInfoTagBinding binding;

        public CustomViewHolder(ItemBookInfoTagBinding itemBookInfoTagBinding) {
            super(itemBookInfoTagBinding.getRoot());
            this.binding = itemBookInfoTagBinding;
        }
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        // Each element is cast to String, so tags must hold strings.
        String item = (String) ((List) this.tags).get(position);
        holder.binding.text.setText(item);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.teltavik.listen.R.layout.item_book_info_tag, parent, false);
        // The item layout's root is itself the TextView, so one view serves as both the binding
        // root and its text. A null inflation result throws a NullPointerException naming
        // rootView.
        if (inflate != null) {
            TextView textView = (TextView) inflate;
            return new CustomViewHolder(new ItemBookInfoTagBinding(textView, textView));
        }
        throw new NullPointerException("rootView");
    }
}
