package com.teltavik.listen.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.teltavik.listen.R
import com.teltavik.listen.databinding.ItemSearchRelatedWordBinding
import com.teltavik.listen.ui.SearchActivity
import com.teltavik.listen.util.toLocalizedChinese

//搜索相关推荐列表
class SearchRelateWordAdapter(
    private val context: SearchActivity,
    private val keyword: String,
    private val data: List<String>,
    private val clickListener: (Int, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VH
        // The text is localized before matching, so the keyword is searched in the localized form.
        // The !! throws if localization returns null.
        val item = data.get(position).toLocalizedChinese()!!

        val spannableString = SpannableStringBuilder(item)
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary))
        // Only the first occurrence of the keyword is coloured. If there is no match, the row
        // shows plain text.
        val startIndex = item.indexOf(keyword)
        if (startIndex != -1) {
            spannableString.setSpan(
                foregroundColorSpan,
                startIndex,
                startIndex + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        holder.binding.name.text = spannableString

        holder.binding.root.setOnClickListener {
            // The callback gets the position captured at bind time and the localized text, not the
            // raw data entry.
            clickListener.invoke(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSearchRelatedWordBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemSearchRelatedWordBinding) : RecyclerView.ViewHolder(binding.root)

}
