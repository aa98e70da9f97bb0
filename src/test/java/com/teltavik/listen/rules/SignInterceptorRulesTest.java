package com.teltavik.listen.rules;

import static org.junit.Assert.assertEquals;

import network.SignInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Request signature: scheme, host and path (no port or query), then the query and body
 * parameters sorted by key, a body value replacing a query value and a query pair without a
 * value dropped, then htTime and the salt; htSign is the native signature of its upper-case MD5.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInterceptorRulesTest {
    private Request seen;

    @Test
    public void formAndJsonBodiesAreSignedWithTheSortedParameters() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SignInterceptor()).addInterceptor(chain -> {
            seen = chain.request();
            return new Response.Builder().request(seen).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("", null)).build();
        }).build();

        client.newCall(new Request.Builder().url("http://h.test:8080/a/b?b=2&a=1&c")
                .post(new FormBody.Builder().add("b", "3").add("d", "4").build()).build()).execute().close();
        assertEquals(md5("http://h.test/a/ba=1&b=3&d=4" + seen.header("htTime") + "+YOUR_SIGN_SALT"), seen.header("htSign"));

        client.newCall(new Request.Builder().url("http://h.test/j")
                .post(RequestBody.create("{\"k\":\"v w\",\"e\":\"1\"}", MediaType.get("application/json"))).build()).execute().close();
        assertEquals(md5("http://h.test/je=1&k=v+w" + seen.header("htTime") + "+YOUR_SIGN_SALT"), seen.header("htSign"));
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest)).toUpperCase(Locale.ROOT);
    }
}
