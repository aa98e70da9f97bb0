/*
 * Builds the downloaded list's adapter from the fragment's context and routes long presses to a
 * DownloadedLongClickHandler for the same fragment.
 */
package com.teltavik.listen.ui.shelf

class DownloadedAdapterFactory(private val fragment: DownloadedFragment) : () -> DownloadedBooksAdapter {
    override fun invoke(): DownloadedBooksAdapter {
        return DownloadedBooksAdapter(fragment.requireContext(), DownloadedLongClickHandler(fragment))
    }
}
