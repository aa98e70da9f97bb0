/*
 * Shows a list of search words, optionally as a ranking with a numbered badge before each word.
 * The badge tint comes from rankColors for the first entries and falls back to grey after them.
 * When ranks are shown, each word is passed through toLocalizedChinese; otherwise it is shown as
 * given. Each row gets an ActionClickListener built from this adapter, the bound position and the
 * binding.
 */
package com.teltavik.listen.ui.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ItemSearchRecommendBinding;
import com.teltavik.listen.ui.ActionClickListener;
import com.teltavik.listen.util.MiscUtilsKt;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.List;

public final class SearchWordAdapter extends RecyclerView.Adapter {

    /**
     * Controls both whether the rank badge is visible and whether words are localized before
     * display.
     */
    public final boolean showIndex;
    public final Function2<String, String, Unit> onItemClick;
    public final List<String> words;
    public final int gender;
    public final List<String> rankColors;

    public SearchWordAdapter(List<String> data, int gender, boolean showIndex, Function2<String, String, Unit> onItemClick) {
        this.words = data;
        this.gender = gender;
        this.showIndex = showIndex;
        this.onItemClick = onItemClick;
        // Colours for ranks 1, 2 and 3 in that order. The bounds check in onBindViewHolder uses
        // this list's last index, so adding entries extends the coloured ranks.
        this.rankColors = KotlinIntrinsics.listOf(new String[]{"#E65643", "#FF7A45", "#FFC127"});
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemSearchRecommendBinding binding;

        public VH(ItemSearchRecommendBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return words.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VH viewHolder = (VH) holder;
        ItemSearchRecommendBinding binding = viewHolder.binding;
        View index = binding.index;
        index.setVisibility(showIndex ? View.VISIBLE : View.GONE);
        // The rank is one-based, so position 0 shows 1. The text is set even while the badge is
        // hidden.
        binding.index.setText(String.valueOf(position + 1));
        // The first ranks get their own colour, the rest a neutral grey
        String bgColor = (position >= 0 && position <= KotlinIntrinsics.lastIndex(rankColors))
                ? rankColors.get(position) : "#DADADA";
        // For example, position 1 gets #FF7A45 and position 3 gets #DADADA. Color.parseColor needs
        // a valid hex string.
        binding.index.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(bgColor)));

        Object obj = words.get(position);
        // Casting to String assumes each entry is a String. Without ranks, the word is shown
        // exactly as stored.
        CharSequence str = showIndex ? MiscUtilsKt.toLocalizedChinese((String) obj) : (CharSequence) obj;
        binding.name.setText(str);

        // The listener captures the position at bind time, along with this adapter and the
        // binding.
        ActionClickListener click = new ActionClickListener(this, position, binding, 2);
        binding.rootView.setOnClickListener(click);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_recommend, parent, false);
        // missingId follows each lookup, so the exception below names the first child view not
        // found.
        int missingId = R.id.index;
        TextView index = (TextView) ViewBindings.findChildViewById(view, missingId);
        if (index != null) {
            missingId = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (name != null) {
                // The layout's root must be a LinearLayout for this cast to succeed.
                LinearLayout root = (LinearLayout) view;
                ItemSearchRecommendBinding binding = new ItemSearchRecommendBinding(root, index, name);
                return new VH(binding);
            }
        }
        // This is reached only when a lookup returned null, and it fails with that view's resource
        // name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
