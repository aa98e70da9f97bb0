package types

/** Read and discarded by the copies of Net's inline request body. */
object TypeFlags {
    @JvmField
    val value = 0
}
