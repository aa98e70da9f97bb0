/*
 * Shows feedback types as selectable rows, each built from a pair whose first element is a
 * FeedbackType and whose second is the drawable resource ID for its icon. One selectedId is shared
 * by all rows: binding compares each row's type ID with it to set the selected look. Rows are
 * inflated with the owning dialog's LayoutInflater, and each row's click listener is built from
 * code 12, this adapter and that row's pair.
 */
package com.teltavik.listen.ui.read;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ItemBookErrorReportBinding;
import com.teltavik.listen.network.bean.FeedbackType;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackAdapter extends RecyclerView.Adapter {
    public final FeedbackDialog dialog;
    /**
     * Holds a FeedbackType ID, not a list position, and is compared with each row's type ID during
     * binding.
     */
    public int selectedId;
    public final List items;

    /**
     * data must not be empty, because when type 12 is absent the constructor falls back to the ID
     * of the pair at index 0.
     */
    public FeedbackAdapter(FeedbackDialog dialog, List data) {
        KotlinIntrinsics.checkNotNullParameter(data, "data");
        this.dialog = dialog;
        this.items = data;
        Iterable iterable = (Iterable) data;
        ArrayList ids = new ArrayList<>(kotlin.collections.o_2.N(iterable));
        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) iterable) {
            ids.add(Integer.valueOf(((FeedbackType) pair.getFirst()).getId()));
        }
        // Type 12 is preselected when offered, otherwise the first entry
        this.selectedId = !ids.contains(Integer.valueOf(12)) ? ((FeedbackType) ((kotlin.Pair) this.items.get(0)).getFirst()).getId() : 12;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ReportViewHolder viewHolder = (ReportViewHolder) holder;
        KotlinIntrinsics.checkNotNullParameter(viewHolder, "holder");
        kotlin.Pair pair = (kotlin.Pair) this.items.get(position);
        viewHolder.binding.icon.setImageResource(((Number) pair.getSecond()).intValue());
        viewHolder.binding.title.setText(((FeedbackType) pair.getFirst()).getName());
        viewHolder.binding.getRoot().setOnClickListener(new com.lxj.easyadapter.c_2(12, this, pair));
        // The root, icon and title each get the same comparison result, so all three draw as
        // selected only for the row whose type ID equals selectedId.
        viewHolder.binding.getRoot().setSelected(this.selectedId == ((FeedbackType) pair.getFirst()).getId());
        viewHolder.binding.icon.setSelected(this.selectedId == ((FeedbackType) pair.getFirst()).getId());
        viewHolder.binding.title.setSelected(this.selectedId == ((FeedbackType) pair.getFirst()).getId());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        // The false flag leaves attaching to RecyclerView, while passing the parent still lets the
        // row root's layout params be resolved.
        View view = this.dialog.getLayoutInflater().inflate(R.layout.item_book_error_report, parent, false);
        // id is reassigned before each lookup so that, when a child view is absent, the exception
        // names the view whose lookup failed.
        int id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                ItemBookErrorReportBinding binding = new ItemBookErrorReportBinding((LinearLayout) view, icon, title);
                return new ReportViewHolder(binding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
