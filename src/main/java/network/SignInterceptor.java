/*
 * Gathers request parameters into one map before proceeding, then attaches a signature as headers.
 * Values come from three places: the URL query, form or multipart parts, and JSON bodies. Body
 * values override query values with the same key. The map is ordered by key and appended to the
 * query-less URL along with a seconds timestamp. The result is hashed into uppercase hex and
 * passed to NativeLib.sign. When the digest or the native result is null or rejected by e0, the
 * original request proceeds with no added headers.
 */
package network;

import com.teltavik.nativelib.NativeLib;
import com.teltavik.listen.view.reader.KotlinIntrinsics;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import kotlin.collections.t_2;
import kotlin.collections.v_2;
import kotlin.text.w_2;

import kotlin.Pair;
import core.Result;
import core.Unit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

/**
 * Signs each request: the URL and its sorted query and body parameters are hashed with MD5,
 * signed natively and sent in the htSign and htTime headers.
 */
public final class SignInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            KotlinIntrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            // Whole seconds, for example 12345678 ms becomes 12345. The same value feeds both the
            // hashed text and the htTime header, so both must come from this single read.
            long timestamp = System.currentTimeMillis() / 1000;
            KotlinIntrinsics.checkNotNullParameter(request, "request");
            // Insertion-ordered; a repeated query key keeps its first position but takes the last
            // value. Ordering is irrelevant to the signature because everything is sorted later.
            Map queryParams = new LinkedHashMap<>();
            List urlParts = w_2.s0(request.url().toString(), new String[]{"?"}, 0, 6);
            // The query is read only when s0 returns a second piece for the '?' separator;
            // otherwise the URL contributes no parameters.
            if (urlParts.size() > 1) {
                Iterable pairs = (Iterable) w_2.s0((String) urlParts.get(1), new String[]{"&"}, 0, 6);
                ArrayList nonEmptyPairs = new ArrayList<>();
                // Zero-length pieces are dropped before key/value parsing.
                for (Object pair : pairs) {
                    if (((String) pair).length() > 0) {
                        nonEmptyPairs.add(pair);
                    }
                }
                for (String pair : (ArrayList<String>) nonEmptyPairs) {
                    List keyValue = w_2.s0(pair, new String[]{"="}, 0, 6);
                    // A piece that yields fewer than two parts for '=' is left out of the
                    // signature. Only the first two parts are used, taken as they appear in the
                    // URL string.
                    if (keyValue.size() > 1) {
                        queryParams.put(keyValue.get(0), keyValue.get(1));
                    }
                }
            }

            Map bodyParams = new LinkedHashMap<>();
            RequestBody body = request.body();
            // Form fields are signed with their encoded names and values, matching the URL-encoded
            // values taken from JSON bodies below.
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    bodyParams.put(formBody.encodedName(i), formBody.encodedValue(i));
                }
            }

            if (body instanceof MultipartBody) {
                for (MultipartBody.Part part : ((MultipartBody) body).parts()) {
                    RequestBody partBody = part.body();
                    Headers headers = part.headers();
                    if (headers != null) {
                        // The part's first header value is read as its disposition. It is passed
                        // through o0 twice, with a space and a quote, before the ';' pieces are
                        // counted; any count other than 2 or 3 adds nothing.
                        String disposition = headers.value(0);
                        String fileName = "";
                        List segments = w_2.s0(w_2.o0(w_2.o0(disposition, " ", ""), "\"", ""), new String[]{";"}, 0, 6);
                        switch (segments.size()) {
                            case 2: {
                                // a small field part: its content is signed
                                List nameParts = w_2.s0((CharSequence) segments.get(1), new String[]{"="}, 0, 6);
                                // contentLength() returns -1 when the length is unknown, which
                                // also passes this check. Such parts are therefore read into
                                // memory as well.
                                if (nameParts.size() > 1 && partBody.contentLength() < 1024L) {
                                    String name = (String) nameParts.get(1);
                                    Buffer buffer = new Buffer();
                                    partBody.writeTo(buffer);
                                    String value = buffer.readUtf8();
                                    bodyParams.put(name, value);
                                }
                                break;
                            }
                            case 3: {
                                // a file part: its file name is signed
                                List nameParts = w_2.s0((CharSequence) segments.get(1), new String[]{"="}, 0, 6);
                                String name = nameParts.size() > 1 ? (String) nameParts.get(1) : "";
                                List fileNameParts = w_2.s0((CharSequence) segments.get(2), new String[]{"="}, 0, 6);
                                if (fileNameParts.size() > 1) {
                                    fileName = (String) fileNameParts.get(1);
                                }
                                // A part with no name piece is stored under the empty key, with an
                                // empty value when there is no file-name piece. A later part with
                                // the same name replaces the earlier one.
                                bodyParams.put(name, fileName);
                                break;
                            }
                        }
                    }
                }
            }

            if (body != null) {
                Object outcome;
                try {
                    // Any other body is read as a JSON object. Each value is URL-encoded as UTF-8,
                    // so a space becomes '+', while keys are used unchanged.
                    if (!(body instanceof FormBody) && !(body instanceof MultipartBody)) {
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        String content = buffer.readUtf8();
                        JSONObject json = new JSONObject(content);
                        Iterator<String> keys = json.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String value = URLEncoder.encode(json.getString(key), "UTF-8");
                            KotlinIntrinsics.checkNotNull(key);
                            KotlinIntrinsics.checkNotNull(value);
                            bodyParams.put(key, value);
                        }
                    }
                    outcome = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable e) {
                    outcome = Result.constructor_impl(KotlinIntrinsics.createFailure(e));
                }
                Throwable error = Result.exceptionOrNull_impl(outcome);
                if (error != null) {
                    error.printStackTrace();
                }
                Result.box_impl(outcome);
            }

            // Body values are put last. For example, query a=1 with body a=3, b=2 merges to a=3,
            // b=2.
            AbstractMap allParams = new LinkedHashMap<>(queryParams);
            allParams.putAll(bodyParams);
            // TreeMap uses natural key order, which for strings is case-sensitive, so "B" sorts
            // before "a".
            TreeMap sortedParams = new TreeMap<>(allParams);
            sortedParams.toString();
            StringBuilder builder = android.support.v4.media.a_2.s(request.url().scheme() + "://" + request.url().host()
                    + request.url().encodedPath());
            List entries;
            // The sorted entries become Pairs in key order: v_2.INSTANCE when there are none,
            // listOf for exactly one, and a presized ArrayList for two or more.
            if (sortedParams.size() == 0) {
                entries = v_2.INSTANCE;
            } else {
                Iterator iterator = sortedParams.entrySet().iterator();
                if (!iterator.hasNext()) {
                    entries = v_2.INSTANCE;
                } else {
                    Map.Entry first = (Map.Entry) iterator.next();
                    if (!iterator.hasNext()) {
                        entries = KotlinIntrinsics.listOf(new Pair(first.getKey(), first.getValue()));
                    } else {
                        ArrayList pairList = new ArrayList<>(sortedParams.size());
                        pairList.add(new Pair(first.getKey(), first.getValue()));
                        do {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            pairList.add(new Pair(entry.getKey(), entry.getValue()));
                        } while (iterator.hasNext());
                        entries = pairList;
                    }
                }
            }
            // c0 receives the pairs, "&", the timestamp with its fixed suffix, PairFormatter and
            // 26. Its result follows scheme, "://", host and encoded path, so the raw query text
            // never enters the hashed string; only the parsed pairs do.
            String signSource = builder.append(t_2.c0((Iterable) entries, "&", null, timestamp + "+YOUR_SIGN_SALT",
                    PairFormatter.INSTANCE, 26)).toString();
            boolean sourceEmpty = signSource == null || signSource.length() == 0;
            String upperDigest = null;
            String digest;
            if (sourceEmpty) {
                digest = null;
            } else {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                byte[] bytes = signSource.getBytes(kotlin.text.a_2.a);
                byte[] hash = md5.digest(bytes);
                StringBuilder hex = new StringBuilder();
                for (byte b : hash) {
                    // OR-ing with 0x100 forces three hex digits, and substring(1, 3) keeps the
                    // last two, including any leading zero. For example, byte 0x0A gives "10a"
                    // then "0a", and byte -1 gives "1ff" then "ff". The 16-byte hash therefore
                    // yields 32 characters.
                    String byteHex = Integer.toHexString(b & 0xff | 0x100);
                    hex.append(byteHex.substring(1, 3));
                }
                digest = hex.toString();
            }
            if (digest != null) {
                // Locale.ROOT makes the hex letters A-F whatever the device locale.
                upperDigest = digest.toUpperCase(Locale.ROOT);
            }

            // With no digest, or one that e0 reports true for, the request proceeds unchanged and
            // unsigned.
            if (upperDigest == null || w_2.e0(upperDigest)) {
                sortedParams.toString();
                return chain.proceed(request);
            }
            String sign = NativeLib.sign(upperDigest);
            // A null native result, or one that e0 reports true for, also sends the request
            // without headers instead of failing.
            if (sign == null || w_2.e0(sign)) {
                sortedParams.toString();
                return chain.proceed(request);
            }
            // addHeader appends, so any htSign or htTime headers already on the request remain
            // alongside these.
            return chain.proceed(request.newBuilder().addHeader("htSign", sign).addHeader("htTime", String.valueOf(timestamp))
                    .build());
        } catch (Throwable undeclared) {
            // Every throwable, including an IOException from chain.proceed, reaches the caller as
            // the original object, not wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // whatever its type.
        throw (T) thrown;
    }
}
