/*
 * Fills the caller's chapter list for the reader's book. It starts with the chapters stored in the
 * database, asks the server for the catalogue, and replaces the list when the server sends new
 * chapters. Local chapters are kept when the server answers 304, fails or sends an empty
 * catalogue, and the chapter-list error is raised just when no chapters remain. New chapters and
 * the book's updated count and cache code are written back to the database.
 */
package com.teltavik.listen.viewmodel

import android.app.Application
import com.teltavik.listen.R
import com.teltavik.listen.data.database
import com.teltavik.listen.data.entities.Chapter2
import com.teltavik.listen.exception.NoStackTrackException
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.Catalogue
import com.teltavik.listen.util.ClassNameParts
import com.teltavik.listen.view.reader.ReaderState
import kotlinx.coroutines.coroutineScope
import kotlin.time.measureTime

class LoadChapterListTask(
    private val chapterList: MutableList<Chapter2>,
    private val viewModel: ReadViewModel,
) {
    suspend operator fun invoke() {
        chapterList.addAll(database.chapter2Dao.queryByBookId(viewModel.chapterTitle) ?: emptyList())
        // The cache code is passed only when local chapters exist, so an empty local list always
        // requests with a null code.
        var categoryCacheCode =
            if (chapterList.isNotEmpty()) viewModel.book?.categoryCacheCode else null
        val bookId = viewModel.chapterTitle
        var baseResponse: BaseResponse<Catalogue>? = null
        if (!bookId.isNullOrEmpty()) {
            baseResponse = coroutineScope {
                ChapterListLoader2(bookId, categoryCacheCode)(this)
            }
        }
        // Reached with a null response, for example when bookId is null or empty, and nothing
        // local to fall back on.
        if (baseResponse == null && chapterList.isEmpty()) {
            throw NoStackTrackException(viewModel.getApplication<Application>().getString(R.string.error_get_chapter_list))
        }
        baseResponse ?: return
        // 304: the server's chapter list is unchanged
        if (baseResponse.code == 304) {
            val loggers = ClassNameParts.classNames
            return
        }
        if (baseResponse.code != 0 || baseResponse.data == null) {
            if (chapterList.isEmpty()) {
                throw NoStackTrackException(viewModel.getApplication<Application>().getString(R.string.error_get_chapter_list))
            }
            return
        }
        // The checksum is set on the in-memory book first and reaches the database only through
        // the update at the end.
        viewModel.book?.categoryCacheCode = (baseResponse.data as Catalogue).chapters_md5
        var chapterPairList = (baseResponse.data as Catalogue).chapterCon
        if (chapterPairList.isEmpty()) {
            if (chapterList.isEmpty()) {
                throw NoStackTrackException(viewModel.getApplication<Application>().getString(R.string.error_get_chapter_list))
            }
            return
        }

        // book_index follows the server order, so the third chapter received gets index 2, and
        // every chapter shares the catalogue's chapterUrl.
        val tmpChapterList = ArrayList(chapterPairList.mapIndexed { index, chapter ->
            Chapter2(
                remoteId = chapter.num,
                title = chapter.tit,
                chapterHashCode = chapter.md5,
                book_index = index,
                book_id = viewModel.chapterTitle,
                content_url = (baseResponse.data as Catalogue).chapterUrl,
            )
        })

        // The list is cleared only after the mapping has succeeded, so it is never left empty on
        // this path.
        chapterList.clear()
        chapterList.addAll(tmpChapterList)

        // When the view model has no book, nothing is persisted, but the list still holds the new
        // chapters.
        viewModel.book?.let { dbBook ->
            dbBook.chapter_num = chapterList.size
            ReaderState.updateBookChapters(dbBook, chapterList)

            val duration = measureTime {
                database.chapter2Dao.insert(viewModel.chapterTitle, chapterList)
                database.bookDao.update(dbBook)
            }
            val loggers = ClassNameParts.classNames
            duration.toString()
        }
    }
}
