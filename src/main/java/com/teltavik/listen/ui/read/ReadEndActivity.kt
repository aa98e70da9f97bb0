/*
 * Shows the end-of-book screen. It first shows an interstitial ad, then copies two intent extras
 * into ReadEndViewModel and starts loading. Next it inflates the layout and wires the back, home
 * and category buttons through ReadEndClickListener with codes 0 to 2. Loaded results reach
 * ReadEndDataObserver through endLiveData, and the hot-list adapter is built lazily by
 * ReadEndHotAdapterFactory.
 */
package com.teltavik.listen.ui.read

import android.os.Bundle
import androidx.activity.viewModels
import analytics.Analytics
import coil.load
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.databinding.ActivityReadEndBinding
import com.teltavik.listen.ui.adapter.HomeHotAdapter
import com.teltavik.listen.util.AdManager
import com.teltavik.listen.util.ViewUtils
import com.teltavik.listen.viewmodel.LoadResult
import com.teltavik.listen.viewmodel.ReadEndViewModel

class ReadEndActivity : BaseActivity() {

    private val viewModel by viewModels<ReadEndViewModel>()
    lateinit var binding: ActivityReadEndBinding
    /**
     * The adapter is created on first access, which is when it is attached to the recycler view
     * during onCreate.
     */
    val adapterLazy: Lazy<HomeHotAdapter> = lazy(ReadEndHotAdapterFactory(this))
    private val adapter by adapterLazy
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdManager.showInterstitial(this, 4)
        // A missing extra becomes an empty string. The value stored in bookTitle is the one later
        // passed to the cover image load.
        viewModel.bookTitle = intent.getStringExtra("arg1") ?: ""
        viewModel.bookAuthor = intent.getStringExtra("ht_book_name") ?: ""
        viewModel.loadEndData()

        binding = ActivityReadEndBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewUtils.applyWindowInsets(binding.root, ReadEndPaddingAdjuster(this))
        binding.back.setOnClickListener(ReadEndClickListener(this, 0))

        binding.cover.load(viewModel.bookTitle)
        binding.name.text = viewModel.bookAuthor
        binding.home.setOnClickListener(ReadEndClickListener(this, 1))
        binding.category.setOnClickListener(ReadEndClickListener(this, 2))
        // Only a rating made by the user counts, and only once per screen.
        binding.ratingBar.setOnRatingChangeListener { _, fromUser ->
            if (fromUser) {
                android.support.v4.media.a_2.A("oper", "score", "reader_last_click")
                binding.rateText.text = getString(com.teltavik.listen.R.string.thanks_rate)
                binding.ratingBar.isClickable = false
            }
        }
        binding.recyclerview.adapter = adapter
        // Loading starts before this observer is registered. LiveData still hands the latest value
        // to a new observer, so an early result is not lost.
        viewModel.endLiveData.observe(this) {
            // Null results are skipped and are not passed to the observer.
            if (it != null) {
                ReadEndDataObserver(this)(it as LoadResult)
            }
        }
        Analytics.logEvent("reader_last_show", null)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val flags = 0
    }
}
