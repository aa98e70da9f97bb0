package parser

import com.airbnb.lottie.parser.moshi.JsonReader

/**
 * Reads one value of an animation file, scaled by [scale].
 */
interface ValueParser {
    fun parse(reader: JsonReader, scale: Float): Any
}
