package request

import com.drake.net.request.UrlRequest

/**
 * Net's GET request under the name the app's code gives it (a class, for its Java callers).
 */
open class GetRequestBuilder : UrlRequest() {
    /** Sets the request group: the element the scope's context holds under the group key. */
    fun setElement(group: Any?) = setGroup(group)

    /** Sets the request's tag. */
    fun setValue(tag: Any?) = setTag(tag)
}
