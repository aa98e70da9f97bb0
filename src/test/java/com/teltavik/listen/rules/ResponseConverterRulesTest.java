/*
 * Feeds hand-built OkHttp responses to the two converters and checks the decoded value, or for
 * failures the exact exception class and message. The response helper wraps a status code and JSON
 * body around a fixed local request. expect runs a call that must throw.
 */
package com.teltavik.listen.rules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.drake.net.exception.RequestParamsException;
import com.drake.net.exception.ResponseException;
import com.drake.net.exception.ServerResponseException;

import net.calranix.DataConverter;
import net.calranix.StatusConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Response decoding: the app's converter unwraps {code,msg,data} and turns a nonzero code into the
 * server's message; the chapter converter does the same with {ok,msg,chapter}; HTTP errors keep
 * their status as the message.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseConverterRulesTest {
    @Test
    public void envelopesAreUnwrappedAndErrorsCarryTheServersMessage() throws Exception {
        DataConverter data = new DataConverter();
        assertArrayEquals(new int[] {1, 2}, (int[]) data.convert(int[].class, response(200, "{\"code\":0,\"msg\":\"ok\",\"data\":[1,2]}")));
        // A bare array with no envelope is decoded as it stands.
        assertArrayEquals(new int[] {3}, (int[]) data.convert(int[].class, response(200, "[3]")));
        expect(ResponseException.class, "no such book", () -> data.convert(int[].class, response(200, "{\"code\":2,\"msg\":\"no such book\",\"data\":null}")));
        // Client and server error statuses map to different exception classes; with an empty body,
        // the expected message is the status code as text.
        expect(RequestParamsException.class, "404", () -> data.convert(int[].class, response(404, "")));
        expect(ServerResponseException.class, "503", () -> data.convert(int[].class, response(503, "")));

        StatusConverter status = new StatusConverter();
        // Here the payload sits under chapter instead of data, and ok set to true takes the place
        // of code 0.
        assertArrayEquals(new int[] {4}, (int[]) status.convert(int[].class, response(200, "{\"ok\":true,\"chapter\":[4]}")));
        expect(ResponseException.class, "token is wrong", () -> status.convert(int[].class, response(200, "{\"ok\":false,\"msg\":\"token is wrong\"}")));
    }

    /**
     * Lets the lambdas throw checked exceptions, which the java.util.function types do not allow.
     */
    private interface Call {
        Object run() throws Exception;
    }

    /**
     * fail throws AssertionError, which is an Error and not an Exception, so the catch does not
     * swallow it and a call that returns normally fails the test. The class is compared exactly,
     * so a subclass of the expected type also fails.
     */
    private static void expect(Class<? extends Exception> type, String message, Call call) throws Exception {
        try {
            call.run();
            fail("no " + type.getSimpleName());
        } catch (Exception e) {
            assertEquals(type, e.getClass());
            assertEquals(message, e.getMessage());
        }
    }

    /**
     * Response.Builder requires a request, protocol, code and message; only the code and body
     * differ between calls.
     */
    private static Response response(int code, String body) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/x").build())
                .protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
    }
}
