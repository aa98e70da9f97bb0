package d8

/** Read and discarded by the copies of Net's inline request body. */
object v_2 {
    @JvmField
    val c = 0
}
