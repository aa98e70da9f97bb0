/*
 * Passes the query and type straight through to the held search activity.
 */
package com.teltavik.listen.ui

class SearchActivityRefInvoker(
    private val receiver: SearchActivity
) : (String, String) -> Unit {
    override fun invoke(query: String, type: String) {
        receiver.search(query, type)
    }
}
