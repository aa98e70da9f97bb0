/*
 * Hosts the search screen: typed text feeds the view model's keyword, and the keyboard search
 * action, the retry view and the button clicks start a search. Search state changes arrive through
 * SearchStateObserver. search() lets other code fill the field with display text while sending a
 * different keyword, guarded by suppressTextChange.
 */
package com.teltavik.listen.ui

import analytics.Analytics
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration
import com.teltavik.listen.base.BaseActivity
import com.teltavik.listen.databinding.ActivitySearchBinding
import com.teltavik.listen.util.setOnInsetsListener
import com.teltavik.listen.util.showKeyboard
import com.teltavik.listen.viewmodel.SearchViewModel
import ext.dp

class SearchActivity : BaseActivity() {
    val viewModel by viewModels<SearchViewModel>(factoryProducer = SearchViewModelFactoryProvider(this))

    lateinit var binding: ActivitySearchBinding
    /**
     * True only inside search(), so the text listener ignores the programmatic setText.
     */
    private var suppressTextChange = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(onBackPressed = SearchBackCallback(this))
        // creates the view model before the views are set up
        viewModel

        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.root.setOnInsetsListener(ToolbarPaddingCallback(this))

        binding.back.setOnClickListener(SearchClickListener(this, 0))
        binding.button.setOnClickListener(SearchClickListener(this, 1))

        binding.input.doOnTextChanged { text, _, _, _ ->
            if (suppressTextChange) return@doOnTextChanged
            // Each edit stores the trimmed text, so " cat " becomes "cat"; editing alone does not
            // start a search.
            viewModel.keyword.value = text.toString().trim()
        }
        binding.input.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the search action; other IME actions fall through to
                // default handling.
                viewModel.search()
                true
            } else false
        }

        binding.loadStateView.setRetryListener {
            viewModel.search()
        }

        binding.clearHistory.setOnClickListener(SearchClickListener(this, 2))

        val space = 16.dp.toInt()
        val bottomSpace = 24.dp.toInt()
        binding.recommendList.addItemDecoration(SpacingItemDecoration(Spacing(horizontal = space, vertical = bottomSpace)))

        val horizontal = 27.dp.toInt()
        binding.history.addItemDecoration(SpacingItemDecoration(Spacing(horizontal, 24.dp.toInt())))

        binding.input.showKeyboard()

        viewModel.searchStateLiveData.observe(this, Observer(SearchStateObserver(this)))

        Analytics.logEvent("search_home_show", null)
    }

    /**
     * Shows displayText in the field but sends keyword to the view model: without the flag, the
     * text listener would overwrite keyword with the trimmed displayText. The cursor moves to the
     * end, and the flag is cleared only after viewModel.search() returns.
     */
    fun search(keyword: String, displayText: String) {
        suppressTextChange = true
        binding.input.setText(displayText)
        binding.input.setSelection(displayText.length)
        viewModel.keyword.value = keyword
        viewModel.search()
        suppressTextChange = false
    }

    companion object {
        const val defaultState = 0
    }
}
