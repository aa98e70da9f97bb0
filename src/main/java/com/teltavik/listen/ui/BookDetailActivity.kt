/*
 * Shows a book's detail screen. onCreate inflates the binding and wires back navigation, retry and
 * insets. It also observes the view model's result and message streams and a favorites event from
 * LiveEventBus. The collection button is bound again on each resume, so its selected state and
 * label follow whether viewModel.findBook() reports the book as on the shelf. Helper objects such
 * as BookDetailRefreshCallback and BookInfoStateObserver receive the activity itself, so binding
 * must be initialized in onCreate before they run.
 */
package com.teltavik.listen.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.databinding.ActivityBookInfoBinding
import com.teltavik.listen.network.bean.BaseResponse
import com.teltavik.listen.service.FunctionObserver
import com.teltavik.listen.ui.adapter.BookDetailTagAdapter
import com.teltavik.listen.util.ViewUtils
import com.teltavik.listen.viewmodel.BookDetailViewModel

class BookDetailActivity : BaseActivity() {
    val tag: String = "BookDetailActivity"
    val viewModel: BookDetailViewModel by viewModels(factoryProducer = BookDetailViewModelFactoryProvider(this))
    private val adapter = BookDetailTagAdapter()
    var response: BaseResponse<*>? = null
    lateinit var binding: ActivityBookInfoBinding


    /**
     * A null book and a book not on the shelf both give the unselected add-to-collection state.
     * The click listener is attached again on every call, replacing the previous one.
     */
    fun bindCollectionButton() = binding.apply {
        val book = viewModel.findBook()
        when {
            book == null -> {
                addToCollection.isSelected = false
                addToCollection.text = getString(R.string.add_to_collection)
            }
            book.isInBookShelf() -> {
                addToCollection.isSelected = true
                addToCollection.text = getString(R.string.more_favorite)
            }
            else -> {
                addToCollection.isSelected = false
                addToCollection.text = getString(R.string.add_to_collection)
            }
        }
        addToCollection.setOnClickListener {
            viewModel.clickFavorite(this@BookDetailActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the button reflects the shelf state as it is read at that
        // moment.
        bindCollectionButton()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * BookIdProvider is called only on the first access to lazyInit.value; later reads return the
     * cached result.
     */
    val lazyInit = lazy(BookIdProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ViewUtils.applyInsets(binding.root, ToolbarInsetsHandler(this))
        binding.back.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.stateView.setRetryListener(BookInfoRetryAction(this))
        // Both LiveData observers are tied to this activity's lifecycle, so they get updates only
        // while it is active and are removed when it is destroyed.
        viewModel.resultLiveData.observe(this, FunctionObserver(BookInfoStateObserver(this)))
        viewModel.messageEvent.observe(this, FunctionObserver(ToastErrorHandler(this)))
        val arr = arrayOf("PLAYER_FAVORITES")
        val refreshCallback = BookDetailRefreshCallback(this)
        // Adapts the callback to a LiveData Observer. Int::class.javaObjectType below asks the bus
        // for the boxed Integer channel, which is the type the bus carries.
        val observer = Observer<Int> { refreshCallback(it) }
        LiveEventBus.get(arr[0], Int::class.javaObjectType)
            .observe(this, observer)
    }
}
