/*
 * Shows major categories as items made of a cover image and a name, each with a click listener
 * built from this adapter and its category. The items come from the mutable categories field,
 * which starts as the empty list, so the adapter shows no items until it is given another list.
 */
package com.teltavik.listen.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import coil.ImageLoader;
import coil.request.ImageRequest;

import com.teltavik.listen.databinding.ItemCategoryBinding;
import com.teltavik.listen.network.bean.MajorCategory;
import com.teltavik.listen.ui.category.MajorCategoryClickListener;
import com.teltavik.listen.view.SquareShapeableImageView;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import coil.Coil;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryIndexAdapter extends RecyclerView.Adapter<CategoryIndexAdapter.VH> {
    /**
     * Not final, so it can be replaced. getItemCount and onBindViewHolder both read it, so per
     * RecyclerView's rules the adapter must be notified whenever its size or contents change.
     */
    public List<MajorCategory> categories;
    /**
     * Callback that takes a MajorCategory, supplied as a MajorCategoryClickListener.
     */
    public final Function1<MajorCategory, Unit> listener;

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemCategoryBinding binding;

        public VH(ItemCategoryBinding itemCategoryBinding) {
            super(itemCategoryBinding.rootView);
            this.binding = itemCategoryBinding;
        }
    }

    public CategoryIndexAdapter(MajorCategoryClickListener majorCategoryClickListener) {
        List data = EmptyList.INSTANCE;
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        this.categories = data;
        this.listener = majorCategoryClickListener;
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        MajorCategory category = this.categories.get(position);
        ItemCategoryBinding itemCategoryBinding = holder.binding;
        SquareShapeableImageView cover = itemCategoryBinding.cover;
        KotlinIntrinsics.checkNotNullExpressionValue(cover, "cover");
        // The cover URL is queued with Coil for asynchronous loading into the square image view,
        // with no transformation.
        String coverUrl = category.getCover();
        ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(cover.getContext());
        builder.data(coverUrl);
        builder.target(cover);
        imageLoader.enqueue(builder.build());
        itemCategoryBinding.name.setText(category.getName());
        // The row's click listener is built from kind 5, this adapter and the bound category.
        itemCategoryBinding.rootView.setOnClickListener(new com.lxj.easyadapter.c_2(5, this, category));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.teltavik.listen.R.layout.item_category, parent, false);
        // As in CategoryBookAdapter, id tracks the view being looked up, so the thrown message
        // names the first missing child, checking cover before name.
        int id = com.teltavik.listen.R.id.cover;
        SquareShapeableImageView squareShapeableImageView = (SquareShapeableImageView) ViewBindings.findChildViewById(inflate, id);
        if (squareShapeableImageView != null) {
            id = com.teltavik.listen.R.id.name;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                // The item root is a LinearLayout, passed first, followed by the cover and name
                // views.
                return new VH(new ItemCategoryBinding((LinearLayout) inflate, squareShapeableImageView, textView));
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
