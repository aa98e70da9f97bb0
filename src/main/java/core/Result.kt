package core

/**
 * kotlin.Result's inline-class members as the Java code calls them: a result is held as its raw
 * value, or as the failure object made by createFailure.
 */
object Result {

    @JvmStatic
    fun constructor_impl(value: Any?): Any? = value

    @JvmStatic
    fun exceptionOrNull_impl(value: Any?): Throwable? = kotlin.Result.success(value).exceptionOrNull()

    @JvmStatic
    fun box_impl(value: Any?): Any = kotlin.Result.success(value)
}
