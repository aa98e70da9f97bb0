/*
 * Shows download tasks as rows, each with a cover, a name, a done/total progress line and a delete
 * button. As a ListAdapter it takes its rows from submitted lists and compares old and new Task
 * lists with the Task DIFF callback, so only rows that changed are rebound. onCreateViewHolder
 * inflates a row and gathers its views into a binding held by VH. onBindViewHolder fills that
 * binding from the Task at the position and attaches a new delete click handler built from this
 * adapter and the task.
 */
package com.teltavik.listen.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;


import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.easyadapter.c_2;
import com.teltavik.listen.R;
import com.teltavik.listen.databinding.ItemDownloadTaskBinding;
import com.teltavik.listen.network.bean.Task;
import com.teltavik.listen.ui.CancelUniqueWorkAction;
import com.teltavik.listen.ui.DownloadingActivity;
import com.teltavik.listen.util.MiscUtilsKt;

import coil.Coil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadingTaskAdapter extends ListAdapter<Task, DownloadingTaskAdapter.VH> {

    public final Context context;

    /**
     * Typed as a callback taking a String; the constructor fills it with the
     * CancelUniqueWorkAction passed in beside the activity.
     */
    public final Function1<String, Unit> listener;

    public DownloadingTaskAdapter(DownloadingActivity context, CancelUniqueWorkAction listener) {
        // This diff callback decides which rows ListAdapter treats as added, removed or changed
        // each time a new list is submitted.
        super(Task.Companion.getDIFF());
        this.context = context;
        this.listener = listener;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_task, parent, false);
        // Holds the id of the view being looked up, so a missing one can be reported
        int viewId = R.id.cover;
        // The views are looked up in a fixed order: cover, delete, name, progress. The first
        // missing one stops the chain, and viewId then still holds its id for the error message.
        ShapeableImageView coverView = ViewBindings.findChildViewById(view, viewId);
        if (coverView != null) {
            viewId = R.id.delete;
            ImageView deleteView = ViewBindings.findChildViewById(view, viewId);
            if (deleteView != null) {
                viewId = R.id.name;
                TextView nameView = ViewBindings.findChildViewById(view, viewId);
                if (nameView != null) {
                    viewId = R.id.progress;
                    TextView progressView = ViewBindings.findChildViewById(view, viewId);
                    if (progressView != null) {
                        // The inflated root must be a ConstraintLayout, or this cast throws
                        // ClassCastException before a holder is made.
                        ItemDownloadTaskBinding binding = new ItemDownloadTaskBinding((ConstraintLayout) view,
                                coverView, deleteView, nameView, progressView);
                        return new VH(binding);
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onBindViewHolder(VH holder, int posititon) {
        Task task = getItem(posititon);

        final ItemDownloadTaskBinding binding = holder.binding;
        final ShapeableImageView cover = binding.cover;
        String coverUrl = task.getCover();
        ImageLoader imageLoader = Coil.imageLoader(cover.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(cover.getContext());
        request.data(coverUrl);
        request.target(cover);
        // The image loads asynchronously into the cover view, and the bind returns without waiting
        // for it.
        imageLoader.enqueue(request.build());
        String name = MiscUtilsKt.toLocalizedChinese(task.getName());
        binding.name.setText(name);
        // The progress string resource is followed by done, a slash and total, so a task with 3 of
        // 10 done shows the resource text then 3/10.
        String progress = context.getString(R.string.progress) + task.getDone() + "/" + task.getTotal();
        binding.progress.setText(progress);

        // A new listener is made on every bind and replaces the previous one on the recycled row,
        // so a click refers to the task bound last to this row.
        c_2 deleteListener = new c_2(6, this, task);
        binding.delete.setOnClickListener(deleteListener);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemDownloadTaskBinding binding;

        public VH(ItemDownloadTaskBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
