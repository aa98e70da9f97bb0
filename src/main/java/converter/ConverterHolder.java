package converter;

import com.drake.net.convert.NetConverter;

import java.io.IOException;

/** Net's default converter (String, bytes, Response, File), which the app's converters try first. */
public final class ConverterHolder {
    private static final NetConverter DEFAULT = NetConverter.DEFAULT;

    public static final Converter instance = (succeed, response) -> {
        try {
            return DEFAULT.onConvert(succeed, response);
        } catch (IOException | RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new IOException(e);
        }
    };
}
