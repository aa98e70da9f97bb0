package support

/** Read and discarded by the copies of Net's inline request body. */
object DimensionUtils {
    @JvmField
    val value = 0
}
