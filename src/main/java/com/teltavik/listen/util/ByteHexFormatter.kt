/*
 * Formats a byte as two lowercase hex digits. For example, 10 gives 0a and -1 gives ff.
 */
package com.teltavik.listen.util

object ByteHexFormatter : (Byte) -> CharSequence {
    override fun invoke(byte: Byte): CharSequence = "%02x".format(byte)
}
