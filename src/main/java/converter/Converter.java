package converter;

import com.drake.net.convert.NetConverter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;

/** Net's converter as the app's converters write it: one method, convert. */
public interface Converter extends NetConverter {
    Object convert(Type succeed, Response response) throws IOException;

    @Override
    @SuppressWarnings("unchecked")
    default <R> R onConvert(Type succeed, Response response) throws IOException {
        return (R) convert(succeed, response);
    }
}
