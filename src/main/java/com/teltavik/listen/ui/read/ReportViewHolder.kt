/*
 * Holds an ItemBookErrorReportBinding for one RecyclerView row, using its root as the item view.
 */
package com.teltavik.listen.ui.read

import androidx.recyclerview.widget.RecyclerView
import com.teltavik.listen.databinding.ItemBookErrorReportBinding

class ReportViewHolder(@JvmField val binding: ItemBookErrorReportBinding) :
    RecyclerView.ViewHolder(binding.root)
