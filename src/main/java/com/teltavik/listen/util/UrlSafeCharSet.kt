/*
 * Builds a new 256-bit set that marks ASCII letters, digits and the listed punctuation, so callers
 * can test a character by its code.
 */
package com.teltavik.listen.util

import java.util.BitSet

object UrlSafeCharSet : () -> BitSet {
    override operator fun invoke(): BitSet {
        val bitSet = BitSet(256)

        for (c in 'a'..'z') {
            bitSet.set(c.code)
        }
        for (c in 'A'..'Z') {
            bitSet.set(c.code)
        }
        for (c in '0'..'9') {
            bitSet.set(c.code)
        }

        val specialChars = "+-_.$:()!*@&#,[]"
        for (c in specialChars) {
            bitSet.set(c.code)
        }

        return bitSet
    }
}
