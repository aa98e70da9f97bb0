/*
 * Shows recommended books as rows with a cover, a name and a score, read from the public items
 * list, which starts empty. The owner replaces items directly and the adapter does no diffing, so
 * each change must be followed by a RecyclerView notify call. onCreateViewHolder inflates the row
 * and gathers its views in CustomViewHolder. onBindViewHolder loads the cover through Coil,
 * formats the score and sets a row click handler built from this adapter and the book.
 */
package com.teltavik.listen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.easyadapter.c_2;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ItemHomeRecommendBookBinding;
import com.teltavik.listen.network.bean.RecPeople;

import coil.Coil;

import java.util.List;

import kotlin.collections.EmptyList;

public final class HomeGuessAdapter extends RecyclerView.Adapter<HomeGuessAdapter.CustomViewHolder> {

    /**
     * Read on every count and bind, so after replacing it the owner must notify the adapter for
     * the rows to match the new list.
     */
    public List<RecPeople> items;
    public final Context context;
    public final int displayType;

    public HomeGuessAdapter(Context context, int displayType) {
        this.context = context;
        this.displayType = displayType;
        // Starting empty keeps getItemCount at zero until the first list is assigned.
        items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, int position) {
        RecPeople recPeople = items.get(position);
        ItemHomeRecommendBookBinding binding = holder.binding;
        ShapeableImageView cover = binding.cover;
        String coverUrl = recPeople.getBookCover();
        ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(cover.getContext());
        request.data(coverUrl);
        request.target(cover);
        // The cover request is queued and completes later, after this bind has returned.
        imageLoader.enqueue(request.build());
        binding.name.setText(recPeople.getBookName());
        // Worked example: a stored 45 gives 45 / 10f = 4.5, printed with one decimal as 4.5.
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        int point = recPeople.getBookScore();
        // A score of 0 is shown as 5.0, otherwise the score is stored in tenths
        String score = point == 0
                ? "5.0"
                : String.format("%.1f", point / 10f);
        // The point string resource is joined onto the formatted score to make the shown label.
        score = android.support.v4.media.a_2.C(score, context.getString(R.string.point));
        binding.score.setText(score);
        // The whole row is clickable; the handler is rebuilt on each bind, so it carries the book
        // now at this position.
        binding.root.setOnClickListener(
                new c_2(7, this, recPeople)
        );
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recommend_book, parent, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int viewId = R.id.cover;
        // Lookups run cover, name, score, and viewId keeps the id of the first missing view for
        // the exception message.
        ShapeableImageView coverView = ViewBindings.findChildViewById(view, viewId);
        if (coverView != null) {
            viewId = R.id.name;
            TextView nameView = ViewBindings.findChildViewById(view, viewId);
            if (nameView != null) {
                viewId = R.id.score;
                TextView scoreView = ViewBindings.findChildViewById(view, viewId);
                if (scoreView != null) {
                    // The row root must be a ConstraintLayout for this cast to succeed.
                    ItemHomeRecommendBookBinding binding = new ItemHomeRecommendBookBinding((ConstraintLayout) view, coverView, nameView, scoreView);
                    return new CustomViewHolder(binding);
                }
            }
        }
        String resName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    public static final class CustomViewHolder extends RecyclerView.ViewHolder {

        public final ItemHomeRecommendBookBinding binding;

        public CustomViewHolder(ItemHomeRecommendBookBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
