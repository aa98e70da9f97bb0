package com.teltavik.listen.ui.read

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseDialogFragment
import com.teltavik.listen.databinding.DialogBookReportBinding
import com.teltavik.listen.viewmodel.BookContentReportViewModel
import com.teltavik.listen.viewmodel.LoadResult

/**
 * The default value gives a no-argument constructor. A recreated dialog keeps its book id and report
 * type through the saved state.
 */
class FeedbackDialog(val bookId: String = "1") : BaseDialogFragment(R.layout.dialog_book_report) {
    var binding: DialogBookReportBinding? = null
    val viewModel: BookContentReportViewModel by viewModels()
    @JvmField
    var reportType: String = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog is built with the defaults, so it takes both from its saved state.
        viewModel.reportStatus = savedInstanceState?.getString("bookId") ?: bookId

        viewModel.reportSource = savedInstanceState?.getString("reportType") ?: reportType
        // "1" is general feedback with the public types; a book id loads the book error types.
        viewModel.loadFeedbackTypes()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("bookId", viewModel.reportStatus)
        outState.putString("reportType", viewModel.reportSource)
    }

    override fun dismiss() {
        // Clears the typed text on every close.
        binding?.content?.setText("")
        super.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogBookReportBinding.bind(view)

        // reportStatus holds bookId, so the default "1" shows the feedback title and any other id
        // shows the error title.
        if (viewModel.reportStatus == "1") {
            binding!!.title.text = getString(R.string.problem_feedback)
        } else {
            binding!!.title.text = getString(R.string.error_report)
        }

        binding!!.cancel.setOnClickListener { dismiss() }

        // The types arrive here; the submit coroutine closes the dialog itself.
        viewModel.reportResultLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                FeedbackDialogStateObserver(this)(result as LoadResult)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone here, so binding!! is valid only between onViewCreated and this point.
        binding = null
    }
}
