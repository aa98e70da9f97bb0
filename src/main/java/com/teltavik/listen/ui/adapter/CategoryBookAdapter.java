/*
 * Lists the books of a category, each row showing a cover, name, intro, an episode and view-count
 * line, and a score. As a ListAdapter it receives items through submitList and compares them with
 * RecPeople's DIFF callback, so only changed rows are rebound. Each row's click listener is built
 * from this adapter and the bound book.
 */
package com.teltavik.listen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.teltavik.listen.databinding.ItemCategoryBookBinding;
import com.teltavik.listen.network.bean.RecPeople;
import com.teltavik.listen.ui.category.CategoryBookListActivity;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import coil.Coil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryBookAdapter extends ListAdapter<RecPeople, CategoryBookAdapter.VH> {
    public final Context context;
    /**
     * Callback that takes a RecPeople; it is held on the adapter that the row listeners receive.
     */
    public final Function1<RecPeople, Unit> listener;

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemCategoryBookBinding binding;

        public VH(ItemCategoryBookBinding itemCategoryBookBinding) {
            super(itemCategoryBookBinding.rootView);
            this.binding = itemCategoryBookBinding;
        }
    }

    public CategoryBookAdapter(CategoryBookListActivity context, Function1<RecPeople, Unit> listener) {
        super(RecPeople.Companion.getDIFF());
        KotlinIntrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        RecPeople book = getItem(position);
        ItemCategoryBookBinding itemCategoryBookBinding = holder.binding;
        ShapeableImageView cover = itemCategoryBookBinding.cover;
        KotlinIntrinsics.checkNotNullExpressionValue(cover, "cover");
        String bookCover = book.getBookCover();
        ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(cover.getContext());
        builder.data(bookCover);
        builder.target(cover);
        // The cover is queued with Coil for asynchronous loading and binding goes on without
        // waiting; unlike the banners, no transformation is added.
        imageLoader.enqueue(builder.build());
        itemCategoryBookBinding.name.setText(book.getBookName());
        itemCategoryBookBinding.intro.setText(book.getBookIntro());
        // Builds the info line from the chapter count and the episode string. Only when views are
        // above zero does it add " · ", the count passed through l_2.b, and the suffix "人"; a book
        // with no views shows just the episode part.
        StringBuilder sb = new StringBuilder();
        sb.append(book.getChapterNum() + this.context.getString(com.teltavik.listen.R.string.episode));
        if (book.getBookViews() > 0) {
            sb.append(" · " + com.facebook.appevents.l_2.b(Integer.valueOf(book.getBookViews())) + "人");
        }
        itemCategoryBookBinding.info.setText(sb.toString());
        // Scores are kept in tenths, so 87 becomes "8.7" through 87 / 10.0f and "%.1f". A score of
        // 0 shows "5.0" instead.
        int bookScore = book.getBookScore();
        String str = "5.0";
        if (bookScore != 0) {
            str = String.format("%.1f", Float.valueOf(bookScore / 10.0f));
        }
        itemCategoryBookBinding.score.setText(str);
        itemCategoryBookBinding.rootView.setOnClickListener(new com.lxj.easyadapter.c_2(4, this, book));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(com.teltavik.listen.R.layout.item_category_book, parent, false);
        // id always holds the view being looked up, so when a child is missing the exception names
        // that child; e.g. a missing intro view reports the intro resource name.
        int id = com.teltavik.listen.R.id.cover;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, id);
        if (shapeableImageView != null) {
            id = com.teltavik.listen.R.id.info;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = com.teltavik.listen.R.id.intro;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView2 != null) {
                    id = com.teltavik.listen.R.id.name;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView3 != null) {
                        id = com.teltavik.listen.R.id.score;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (textView4 != null) {
                            // Arguments follow the binding constructor's order: info, intro, name,
                            // score, root layout, cover.
                            return new VH(new ItemCategoryBookBinding(textView, textView2, textView3, textView4, (ConstraintLayout) inflate, shapeableImageView));
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
