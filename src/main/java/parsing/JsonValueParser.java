package parsing;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Lottie's value parser under a packed name: reads one value scaled by the given factor.
 */
public interface JsonValueParser {
    Object parseFloatValue(JsonReader reader, float scale);
}
