/*
 * Checks that ActivateCallback turns an HTTP 500 answer into exactly one error() call on the
 * StatusCallback it wraps, with no onSuccess(). The response is built by hand and passed straight
 * to onResponse, and the Call from newCall is never executed, so no request reaches the network.
 */
package com.zallalin.smthealth.presenter;

import static org.junit.Assert.assertEquals;

import com.fensato.www.callback.StatusCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/** An order's activation (MainPresenter.activateOrder): the server's answer reaches the caller. */
public class ActivateCallbackTest {

    @Test
    public void aServerErrorReportsTheFailure() {
        List<String> heard = new ArrayList<>();
        Request request = new Request.Builder().url("http://127.0.0.1/active.php").build();
        // OkHttp's Response.Builder needs a request, protocol, code and message, or build()
        // throws. The empty body gives the callback a body to read even though no server sent one.
        Response response = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                .body(ResponseBody.create(null, "")).build();
        new ActivateCallback(new StatusCallback() {
            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void error() {
                heard.add("error");
            }
        }).onResponse(new OkHttpClient().newCall(request), response);
        // heard records each callback in the order it fires, so a success, a second error or no
        // call at all makes this comparison fail.
        assertEquals(java.util.Collections.singletonList("error"), heard);
    }
}
