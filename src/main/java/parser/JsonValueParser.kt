package parser

import com.airbnb.lottie.parser.moshi.JsonReader

/**
 * Reads one value of an animation file, scaled by [scale].
 */
interface JsonValueParser<T> {
    fun parsePoint(reader: JsonReader, scale: Float): T
}
