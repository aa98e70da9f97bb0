/*
 * Dispatches a click to one of several screen actions, chosen by an integer type fixed at
 * construction. Each constructor stores a type code, an integer argument and two untyped objects.
 * onClick casts target and payload to the classes its branch expects, so a mismatched pairing
 * throws ClassCastException only when the click arrives. The branches open tag book lists, forward
 * search word picks with analytics, switch category tabs, select chapters and run shelf clear
 * actions, and any other type is forwarded to a banner adapter.
 */
package com.teltavik.listen.ui

import analytics.Analytics
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.teltavik.listen.R
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.databinding.ItemSearchRecommendBinding
import com.teltavik.listen.ui.adapter.SearchRelateWordAdapter
import com.teltavik.listen.ui.adapter.SearchWordAdapter
import com.teltavik.listen.ui.category.CategoryBookListActivity
import com.teltavik.listen.ui.category.TagBookListActivity
import com.teltavik.listen.ui.read.ChapterListDialog
import com.teltavik.listen.ui.shelf.CollectionFragment
import com.teltavik.listen.viewmodel.ClearCacheCoroutine
import com.teltavik.listen.viewmodel.ClearReadHistoryContinuation
import com.youth.banner.adapter.BannerAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.m0_2

class ActionClickListener private constructor(
    private val type: Int,
    private val intArg: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    /**
     * Shelf dialog action, type 5: intArg picks the clear action, and the bottom dialog is
     * dismissed afterwards.
     */
    constructor(intArg: Int, fragment: CollectionFragment, dialog: BottomDialog) : this(5, intArg, fragment, dialog)

    /**
     * Category tab action, type 3: the sub-category string goes into target and the activity into
     * payload, the reverse of their parameter order.
     */
    constructor(activity: CategoryBookListActivity, intArg: Int, subCategory: String) :
        this(3, intArg, subCategory, activity)

    constructor(target: Any, intArg: Int, payload: Any, type: Int) : this(type, intArg, target, payload)

    constructor(target: Any, payload: Any, intArg: Int, type: Int) : this(type, intArg, target, payload)

    override fun onClick(
        itemView: View
    ) {
        // Only branch 2 assigns prefix; branch 3 reads it while it still holds its initial value.
        var prefix = ""
        when (type) {
            0 -> {
                val source = target as String
                val holder = payload as BookDetailActivity
                // Blank tag text opens nothing; intArg is passed on as the gender extra.
                if (source.isNotBlank()) {
                    val intent = Intent(holder, TagBookListActivity::class.java)
                    intent.putExtra("arg1", source)
                    intent.putExtra("gender", intArg)
                    holder.startActivity(intent)
                }
            }

            1 -> {
                val adapter = target as SearchRelateWordAdapter
                @Suppress("UNCHECKED_CAST")
                val word = payload as Ref.ObjectRef<String>
                // intArg indexes the adapter's word list, so it must be a valid position when the
                // click arrives.
                val words = adapter.words
                Analytics.logEvent("search_drop_click", mapOf("keyword" to words[intArg]))
                // The ObjectRef's element is read here, giving its value at click time rather than
                // at construction.
                adapter.onItemClick.invoke(words[intArg], word.element)
            }

            2 -> {
                val adapter = target as SearchWordAdapter
                val binding = payload as ItemSearchRecommendBinding
                // Gender 0 or 1 adds a prefix only to the logged keyword: gender 1 with the word
                // "rain" logs "femalerain", and other gender values log the bare word. The
                // callback still gets the unprefixed word.
                when (adapter.gender) {
                    0 -> prefix = "male"
                    1 -> prefix = "female"
                }
                val words = adapter.words
                val keyword = prefix + words[intArg]
                Analytics.logEvent("search_home_click", mapOf("keyword" to keyword))
                // The category is read from the item's name label at click time.
                val category = binding.name.text.toString()
                adapter.onItemClick.invoke(words[intArg], category)
            }

            3 -> {
                val context = payload as CategoryBookListActivity
                val subCategory = target as String
                val group = context.binding.subCategory
                val count = group.childCount
                var j = 0
                // Every child of the sub-category group is reset to the normal color first, so
                // only the clicked tab ends up highlighted; each child must be a TextView.
                while (j < count) {
                    val child = group.getChildAt(j) as TextView
                    child.setTextColor(ContextCompat.getColor(context, R.color.textColor2))
                    ++j
                }
                val currentView = group.getChildAt(intArg) as TextView
                currentView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                // the first tab shows all sub categories
                context.viewModel.keyword = if (intArg != 0) subCategory else prefix
                context.viewModel.loadBooks(true)
                context.reportPageShow()
            }

            4 -> {
                val dialog = target as ChapterListDialog
                val chapter = payload as Chapter2
                Analytics.logEvent("reader_catalog_click", mapOf("oper" to "chapter"))
                // The dialog is dismissed before the listener runs, and with no listener the
                // selection is dropped.
                dialog.dismissDialog()
                dialog.listener?.onChapterSelected(intArg, chapter)
            }

            5 -> {
                val fragment = target as CollectionFragment
                val dialog = payload as BottomDialog
                // intArg 1 runs ClearReadHistoryContinuation, and 2 runs ClearCacheCoroutine and
                // cancels work tagged download_book; any other value only dismisses the dialog.
                when (intArg) {
                    1 -> {
                        val mainVm = fragment.mainViewModel
                        mainVm.viewModelScope.launch(m0_2.c) { mainVm.ClearReadHistoryContinuation() }
                    }

                    2 -> {
                        val mainVm = fragment.mainViewModel
                        mainVm.viewModelScope.launch(m0_2.c) { ClearCacheCoroutine(mainVm)() }
                        val workManager = WorkManager.getInstance(fragment.requireContext())
                        // Cancelling by tag stops every WorkManager job carrying download_book,
                        // whether queued or running.
                        workManager.cancelAllWorkByTag("download_book")
                    }
                }
                // Dismissal happens for every intArg, right after the coroutines are launched, not
                // after they finish.
                dialog.dismiss()
            }

            // banner item click handled by the banner library
            else -> BannerAdapter::class.java.getDeclaredMethod("lambda\$onBindViewHolder\$0", Any::class.java, Int::class.javaPrimitiveType, View::class.java)
                .apply { isAccessible = true }.invoke(target as BannerAdapter<*, *>, payload, intArg, itemView)
        }
    }
}
