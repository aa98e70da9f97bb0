package parsing;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Lottie's float reading under a packed name: a number, or the first number of an array, times the
 * scale.
 */
public final class ScaledValueReader {
    private ScaledValueReader() {
    }

    public static Float read(JsonReader reader, float scale) {
        try {
            if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
                return (float) reader.nextDouble() * scale;
            }
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value * scale;
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
