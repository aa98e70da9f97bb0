/*
 * Wraps SearchActivity.search as a two-argument String function bound to a receiver, recording its
 * name and JVM signature; invoking it casts the receiver to SearchActivity and forwards both
 * strings.
 */
package com.teltavik.listen.ui

import kotlin.jvm.internal.FunctionReferenceImpl

private typealias typeFunction = (String, String) -> Any?

class SearchFunctionReference(
    receiver: Any?
) : FunctionReferenceImpl(
    2,
    receiver,
    SearchActivity::class.java,
    "search",
    "search(Ljava/lang/String;Ljava/lang/String;)V",
    0
), typeFunction {
    override fun invoke(
        keyword: String,
        displayText: String
    ) {
        val activity = receiver as SearchActivity
        activity.search(keyword, displayText)
    }
}
