/*
 * Renders the book detail screen from each LoadResult the activity observes. Loading and error
 * states only touch the state view while the activity holds no response, so a reload after a
 * success keeps the page in place. A success stores the response on the activity, then either
 * shows the maintenance page or fills the cover, text, tag chips and counts from the RecPeople
 * data, binds the collect and play buttons and logs a book_info_show event.
 */
package com.teltavik.listen.ui

import analytics.Analytics
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.request.ImageRequest
import com.facebook.appevents.l_2
import com.teltavik.listen.R
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.network.bean.RecPeople
import com.teltavik.listen.util.RelativeTimeUtil
import com.teltavik.listen.viewmodel.LoadError
import com.teltavik.listen.viewmodel.LoadLoading
import com.teltavik.listen.viewmodel.LoadResult
import com.teltavik.listen.viewmodel.LoadSuccess
import dimension.DimensionUtils
import coil.Coil

internal class BookInfoStateObserver(
    private val activity: BookDetailActivity
) : Function1<LoadResult, Unit> {
    override fun invoke(result: LoadResult) {
        when (result) {
            is LoadLoading -> {
                // activity.response is only set on success, so the spinner appears only before the
                // first success and a later reload runs without covering the page.
                if (activity.response == null) {
                    activity.binding.stateView.showLoading(false)
                }
            }

            is LoadSuccess -> {
                val binding = activity.binding
                binding.stateView.hide()
                // The response is stored before the code check, so a maintenance reply also counts
                // as loaded, and later loading or error states leave that page in place.
                val response = result.data as BaseResponse<*>
                activity.response = response
                // Without book data only the maintenance page is shown
                val isMove = if (response.code == 1 || response.data == null) {
                    binding.maintenance.visibility = View.VISIBLE
                    binding.content.visibility = View.GONE
                    binding.bottomBar.visibility = View.GONE
                    true
                } else {
                    binding.maintenance.visibility = View.GONE
                    binding.content.visibility = View.VISIBLE
                    binding.bottomBar.visibility = View.VISIBLE
                    false
                }
                if (isMove) return
                // This cast throws ClassCastException if the payload is not a RecPeople, as the
                // cast above does for a non-BaseResponse.
                val people = response.data as RecPeople
                val cover = binding.cover
                val bookCover = people.bookCover
                // The cover request is only enqueued, so the text below is set before the image
                // arrives in the ImageView.
                val imageLoader = Coil.imageLoader(cover.context)
                val request = ImageRequest.Builder(cover.context)
                request.data(bookCover)
                request.target(cover)
                imageLoader.enqueue(request.build())
                binding.bookName.text = people.bookName
                binding.category.text = "${people.majCate} \u00b7 ${people.subCate}"
                // bookScore is read in tenths, so 84 shows "8.4"; zero shows "5.0".
                binding.score.text = if (people.bookScore == 0) {
                    "5.0"
                } else {
                    "%.1f".format(people.bookScore.toFloat() / 10)
                }
                binding.gender.text = activity.getString(
                    if (people.bookRole == 0) R.string.male else R.string.female
                )
                // The rating bar gets half the displayed score, so 84 gives 4.2 stars and zero
                // gives 2.5, matching the "5.0" text.
                binding.ratingBar.rating = if (people.bookScore == 0) {
                    2.5f
                } else {
                    people.bookScore.toFloat() / 20
                }
                // A null tag list becomes empty and empty strings are dropped, so the container
                // hides only when no non-empty tag remains.
                val tags =
                    people.bookTag.orEmpty().filter { it.isNotEmpty() }
                val bookRole = people.bookRole
                people.majCate
                binding.tags.visibility =
                    if (tags.isNotEmpty()) View.VISIBLE else View.GONE
                // Old chips are cleared first, since this runs again on each success and would
                // otherwise append a second set.
                binding.tags.removeAllViews()
                // toSet drops duplicates and keeps the first order. A blank tag is skipped, and the
                // tags after it are still added.
                for (tag in tags.toSet()) {
                    if (tag.isBlank()) continue
                    binding.tags.addView(
                        TextView(activity).apply {
                            text = tag
                            textSize = 13f
                            setTextColor(
                                ContextCompat.getColor(activity, R.color.textColor2)
                            )
                            background =
                                ContextCompat.getDrawable(activity, R.drawable.shape_r14)
                            setPadding(
                                DimensionUtils.dpToPx(12).toInt(),
                                DimensionUtils.dpToPx(7).toInt(),
                                DimensionUtils.dpToPx(12).toInt(),
                                DimensionUtils.dpToPx(7).toInt()
                            )
                            // Each chip's listener captures its own tag and the book's role as
                            // read at bind time.
                            setOnClickListener(
                                ActionClickListener(tag, activity, bookRole, 0)
                            )
                        }
                    )
                }
                binding.totalEpisodes.text = activity.getString(
                    R.string.total_episodes, people.chapterNum.toString()
                )
                binding.listenCount.text = activity.getString(
                    R.string.people_in_listen, l_2.b(people.bookViews)
                )
                binding.recommendCount.text = activity.getString(
                    R.string.total_recommend_count, l_2.b(people.bookFocus)
                )
                binding.author.text = people.bookAuthor
                binding.lastChapter.text = people.chapterLast
                // The relative time is computed once at bind time and is not refreshed while the
                // page stays open.
                binding.updateTime.text = RelativeTimeUtil.instance.formatRelativeTime(
                    people.updateTime,
                    false
                )
                binding.intro.text = people.bookIntro
                activity.bindCollectionButton()
                binding.collectButton.setOnClickListener(
                    com.lxj.easyadapter.c_2(2, people, activity)
                )
                com.bumptech.glide.c_2.F(binding.playButton, BookDetailPlayClickListener(people, activity))
                // Logged on each success with book data, reloads included; maintenance replies
                // return earlier and log nothing.
                Analytics.logEvent(
                    "book_info_show",
                    mapOf("book_id" to people._id, "book_name" to people.bookName)
                )
            }

            is LoadError -> {
                // A failure after any success is silent here, leaving the loaded content or
                // maintenance page shown.
                if (activity.response == null) {
                    activity.binding.stateView.showFailure()
                }
            }
        }
    }
}
