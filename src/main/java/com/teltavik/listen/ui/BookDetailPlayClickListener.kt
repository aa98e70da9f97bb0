/*
 * Handles a tap on the book detail play control: logs the click, caches the recommended item,
 * reads the cached book back, makes sure a usable Book exists, and starts the shared player on it
 * as book_detail.
 */
package com.teltavik.listen.ui

import analytics.Analytics
import android.widget.TextView
import cache.ReadCache
import com.teltavik.listen.data.database
import com.teltavik.listen.data.entities.Book
import com.teltavik.listen.network.bean.RecPeople
import com.teltavik.listen.util.bookaudio.GlobleHearUtil

class BookDetailPlayClickListener(
  private val data: RecPeople,
  private val activity: BookDetailActivity
) : (TextView) -> Unit {
  override fun invoke(p1: TextView) {
    Analytics.logEvent(
      "book_info_click",
      mapOf(
        "oper" to "player"
      )
    )
    ReadCache.put(data)
    // initializes the view model
    activity.viewModel
    // The cached entry must be a RecPeople or a Book; anything else, including null, throws at the
    // cast below.
    val b = ReadCache.map["ht_book_id"]
    val id =
      when (b) {
        is RecPeople -> b._id
        else -> (b as Book).id
      }
    var book = database.bookDao.selectByIdInDel(id)
    if (book == null) {
      if (b is Book) {
        database.bookDao.insert(b)
        book = b
      } else {
        // An unstored RecPeople is only converted here; unlike the Book branch, no insert call is
        // made.
        book = Book().convertByRecPeople(b as RecPeople, false, true)
      }
    } else if (book.new_update == 1) {
      book.new_update = 0
      database.bookDao.update(book)
    }
    if (book == null) {
      return
    }
    if (GlobleHearUtil.instance == null) {
      synchronized(GlobleHearUtil::class.java) {
        if (GlobleHearUtil.instance == null) {
          GlobleHearUtil.instance = GlobleHearUtil()
        }
      }
    }
    GlobleHearUtil.instance?.startPlayer(activity, book, "book_detail", true)
  }
}
