package com.teltavik.listen.ui.read

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.teltavik.listen.R
import com.teltavik.listen.base.BaseDialogFragment
import com.teltavik.listen.databinding.DialogBookReportBinding
import com.teltavik.listen.viewmodel.BookContentReportViewModel

/**
 * The default value gives a no-argument constructor. A recreated dialog therefore gets bookId "1".
 */
class FeedbackDialog(val bookId: String = "1") : BaseDialogFragment(R.layout.dialog_book_report) {
    var binding: DialogBookReportBinding? = null
    val viewModel: BookContentReportViewModel by viewModels()
    var reportType: String = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setting the type also starts loading its data
        viewModel.reportStatus = bookId

        viewModel.reportSource = reportType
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

        // Any non-null result closes the dialog.
        viewModel.reportResultLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone here, so binding!! is valid only between onViewCreated and this point.
        binding = null
    }
}
