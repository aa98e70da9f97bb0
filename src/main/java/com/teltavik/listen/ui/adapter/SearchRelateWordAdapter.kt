/*
 * Lists related search words and colors the first place the current keyword appears in each word.
 * Each word is converted by MiscUtilsKt.toLocalizedChinese before display, and the highlight is
 * matched against that converted text.
 */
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
import com.teltavik.listen.ui.ActionClickListener
import com.teltavik.listen.ui.SearchActivity
import com.teltavik.listen.util.MiscUtilsKt
import kotlin.jvm.internal.Ref

//搜索相关推荐列表
class SearchRelateWordAdapter(
    val activity: SearchActivity,
    val keyword: String,
    val words: List<String>,
    val onItemClick: (String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return words.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VH
        // The non-null assertion throws if the conversion returns null.
        val item = MiscUtilsKt.toLocalizedChinese(words.get(position))!!

        val spannableString = SpannableStringBuilder(item)
        // A new span is made on each bind, so each row's text gets its own span object.
        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(activity, R.color.colorPrimary))
        // indexOf finds only the first match, so later repeats stay plain. For example, keyword
        // "dragon" in "red dragon" gives 4 and colors characters 4 to 9. If localization changed
        // the text so the keyword no longer matches, -1 leaves the word uncolored.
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

        // The callback gets the word at the position captured at bind time and the localized text.
        holder.binding.root.setOnClickListener(ActionClickListener(this, position, Ref.ObjectRef<String>().apply { element = item }, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSearchRelatedWordBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemSearchRelatedWordBinding) : RecyclerView.ViewHolder(binding.root)

}
