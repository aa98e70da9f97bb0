/*
 * Shows popular books as rows with a cover, a name and a listener-count label, read from the
 * public items list, which starts empty. The owner assigns items directly, and since no diffing is
 * done, each change needs a notify call on the adapter. onCreateViewHolder inflates the row and
 * collects its cover, name and count views in CustomViewHolder. onBindViewHolder loads the cover
 * through Coil, fills the text and sets a row click handler built from this adapter and the book.
 */
package com.teltavik.listen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.facebook.appevents.l_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.easyadapter.c_2;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ItemHomeHotRecommendBookBinding;
import com.teltavik.listen.network.bean.RecPeople;

import coil.Coil;

import java.util.List;

import kotlin.collections.EmptyList;

public final class HomeHotAdapter extends RecyclerView.Adapter<HomeHotAdapter.CustomViewHolder> {

    public List<RecPeople> items;
    public final Context context;
    public final int displayType;
    public final boolean showViews;

    public HomeHotAdapter(Context context, int displayType, boolean showViews) {
        this.context = context;
        this.displayType = displayType;
        this.showViews = showViews;
        // The empty starting list makes getItemCount return zero until real data is assigned.
        items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        RecPeople recPeople = items.get(position);
        ItemHomeHotRecommendBookBinding binding = holder.binding;
        ShapeableImageView cover = binding.cover;
        String coverUrl = recPeople.getBookCover();
        ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(cover.getContext());
        request.data(coverUrl);
        request.target(cover);
        // The image request runs asynchronously; binding continues at once with the text fields.
        imageLoader.enqueue(request.build());
        binding.name.setText(recPeople.getBookName());
        // The book's view count is first turned into text, then passed as the format argument of
        // the people_in_listen string resource.
        String listenCount = l_2.b(recPeople.getBookViews());
        String text = context.getString(R.string.people_in_listen, listenCount);
        binding.readCount.setText(text);
        // A new row click handler is made on every bind, so it always carries the book currently
        // shown in this holder.
        binding.root.setOnClickListener(
                new c_2(8, this, recPeople)
        );
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_hot_recommend_book, parent, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int viewId = R.id.cover;
        // Lookups run cover, name, read_count, and viewId keeps the id of the first view not found
        // so the exception can name it.
        ShapeableImageView coverView = ViewBindings.findChildViewById(view, viewId);
        if (coverView != null) {
            viewId = R.id.name;
            TextView nameView = ViewBindings.findChildViewById(view, viewId);
            if (nameView != null) {
                viewId = R.id.read_count;
                TextView readCountView = ViewBindings.findChildViewById(view, viewId);
                if (readCountView != null) {
                    // This row layout has a LinearLayout root, unlike the ConstraintLayout rows of
                    // the other adapters, so the cast must match item_home_hot_recommend_book.
                    ItemHomeHotRecommendBookBinding binding = new ItemHomeHotRecommendBookBinding((LinearLayout) view, coverView, nameView, readCountView);
                    return new CustomViewHolder(binding);
                }
            }
        }
        String resName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public static final class CustomViewHolder extends RecyclerView.ViewHolder {

        public final ItemHomeHotRecommendBookBinding binding;

        public CustomViewHolder(ItemHomeHotRecommendBookBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
