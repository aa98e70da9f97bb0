package com.lxj.easyadapter

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.scopeNetLife
import cache.ReadCache
import com.teltavik.listen.R
import com.teltavik.listen.data.database
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.network.bean.HomeRecommend
import com.teltavik.listen.network.bean.MajorCategory
import com.teltavik.listen.network.bean.RecPeople
import com.teltavik.listen.network.bean.Task
import com.teltavik.listen.ui.BookDetailActivity
import com.teltavik.listen.ui.WebActivity
import com.teltavik.listen.ui.adapter.BannerAdapter
import com.teltavik.listen.ui.adapter.CategoryBookAdapter
import com.teltavik.listen.ui.adapter.CategoryIndexAdapter
import com.teltavik.listen.ui.adapter.DownloadingTaskAdapter
import com.teltavik.listen.ui.adapter.HomeGuessAdapter
import com.teltavik.listen.ui.adapter.HomeHotAdapter
import com.teltavik.listen.ui.adapter.SearchBookAdapter
import com.teltavik.listen.ui.adapter.TagBookAdapter
import com.teltavik.listen.ui.read.FeedbackAdapter
import com.teltavik.listen.ui.read.FeedbackDialog
import com.teltavik.listen.ui.read.ReadActivity
import com.teltavik.listen.network.bean.FeedbackType
import com.teltavik.listen.ui.read.submitFeedback
import com.teltavik.listen.ui.shelf.DownloadedBooksAdapter

/**
 * The app's click listeners that the packer merged under this name; [id] picks the case and
 * [a], [b] are what the case acts on.
 */
class c_2(private val id: Int, private val a: Any?, private val b: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            // Book detail: Read now opens the reader on the stored book, or on this one never
            // stored, as the shelf's Read now does; the shelf is left as it is.
            2 -> {
                val people = a as RecPeople
                ReadCache.putBook(database.bookDao.selectByIdInDel(people._id) ?: Book().convertByRecPeople(people, false))
                val context = b as BookDetailActivity
                context.startActivity(Intent(context, ReadActivity::class.java))
            }
            // Home banner: type 1 opens the book whose id is the url, other types open the page.
            3 -> {
                val banner = a as HomeRecommend.Banner
                val context = (b as BannerAdapter).context
                if (banner.roll_type == 1) openBook(context, banner.roll_url)
                else context.startActivity(Intent(context, WebActivity::class.java).putExtra("arg1", banner.roll_url))
            }
            4 -> (a as CategoryBookAdapter).listener.invoke(b as RecPeople)
            5 -> (a as CategoryIndexAdapter).listener.invoke(b as MajorCategory)
            6 -> (a as DownloadingTaskAdapter).listener.invoke((b as Task).id)
            // Home guess-you-like and hot lists; the hot list of the read-end page shows views and
            // logs no home event.
            7 -> {
                val adapter = a as HomeGuessAdapter
                logHomeClick(adapter.displayType, "guess")
                openBook(adapter.context, (b as RecPeople)._id)
            }
            8 -> {
                val adapter = a as HomeHotAdapter
                if (!adapter.showViews) logHomeClick(adapter.displayType, "hot")
                openBook(adapter.context, (b as RecPeople)._id)
            }
            9 -> {
                val adapter = a as SearchBookAdapter
                val book = b as RecPeople
                Analytics.logEvent("search_result_click", mapOf("keyword" to adapter.keyword, "book_id" to book._id))
                openBook(adapter.context, book._id)
            }
            10 -> (a as TagBookAdapter).callback.invoke(b as RecPeople)
            // Feedback: the tapped type becomes the selected one.
            12 -> {
                val adapter = a as FeedbackAdapter
                adapter.selectedId = ((b as kotlin.Pair<*, *>).first as FeedbackType).id
                adapter.notifyDataSetChanged()
            }
            // Feedback submit: an empty text is refused.
            13 -> {
                val dialog = a as FeedbackDialog
                val content = dialog.binding!!.content.text.toString().trim()
                if (content.isEmpty()) {
                    com.facebook.appevents.n_2.g(dialog, dialog.getString(R.string.feedback_ques_content))
                } else {
                    dialog.viewModel.scopeNetLife { dialog.submitFeedback(b as FeedbackAdapter, content) }
                }
            }
            14 -> (a as DownloadedBooksAdapter).listener.invoke(b as Book)
        }
    }

    private fun openBook(context: Context, bookId: String) {
        context.startActivity(Intent(context, BookDetailActivity::class.java).putExtra("id", bookId))
    }

    private fun logHomeClick(page: Int, oper: String) {
        Analytics.logEvent("main_home_click", mapOf((if (page == 0) "male" else "female") to oper))
    }
}
