/*
 * Tests the network layer against a JDK HttpServer on a loopback port chosen by the system. Before
 * each test, the app context is set, stored user data is cleared, and a server is started whose
 * single handler records the raw query and body and returns the current answer. A new
 * RetrofitClient type is then pointed at that server with CommonParamsInterceptor. The tests check
 * where parameters are placed, how the envelope is unwrapped, the observers' failure paths and the
 * loading dialog.
 */
package com.zallalin.mitao.network.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.brasanix.tools.AppGlobals;
import com.brasanix.tools.params.ParamsBuilder;
import com.brasanix.tools.prefs.AppPrefs;
import com.miteria.common.function.BaseObserver;
import com.miteria.common.net.ApiConfig;
import com.miteria.common.net.RetrofitClient;
import com.sun.net.httpserver.HttpServer;
import com.zallalin.mitao.network.R;
import com.zallalin.mitao.network.net.exception.NoDataExceptionException;
import com.zallalin.mitao.network.net.exception.ServerResponseException;
import com.zallalin.mitao.network.net.interceptor.CommonParamsInterceptor;
import com.zallalin.mitao.network.net.loading.AppContextHolder;
import com.zallalin.mitao.network.net.loading.LoadingTransformers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Interceptor;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * The network layer as the presenters use it: a Retrofit service of the common client, with the
 * app's common parameters, unwrapping the server's {tag, data, errMsg} envelope, and the
 * observers' error handling. A JDK HTTP server on a free local port plays the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLayerTest {

    /**
     * One GET with query parameters and one form POST to the same path, so the interceptor can be
     * checked on both the URL and the body.
     */
    interface ItemApi {
        @GET("item")
        Observable<Item> item(@QueryMap Map<String, Object> params);

        @FormUrlEncoded
        @POST("item")
        Observable<Item> postItem(@FieldMap Map<String, Object> fields);
    }

    static class Item {
        String name;
    }

    /**
     * Static, so the counter keeps rising across test instances, since JUnit makes a new instance
     * for each test method.
     */
    private static int clientType = 1000;

    private HttpServer server;
    /**
     * Shared between the test thread and the server's handler thread, hence volatile. The test
     * sets answer, and the handler sets the other two.
     */
    private volatile String answer;
    private volatile String lastQuery;
    private volatile String lastBody;
    private ItemApi api;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobals.context = app;
        AppContextHolder.context = app;
        com.zallalin.mitao.network.standin.StandInServer.forgetAppState();
        AppPrefs.clearUserData();

        // Port 0 lets the system pick a free port, and backlog 0 uses the system default. The real
        // port is read back for the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            lastQuery = exchange.getRequestURI().getRawQuery();
            lastBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // answer must be set before any request, because the handler encodes it on every call
            // and sends a fixed length of its byte count.
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        final String baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        RetrofitClient.Companion.setConfig(new ApiConfig() {
            @Override
            public String getBaseUrl(int type) {
                return baseUrl;
            }

            @Override
            public List<Interceptor> getInterceptors() {
                return Collections.singletonList(new CommonParamsInterceptor());
            }
        });
        // a new type each test, since the client keeps its first base URL and service
        api = RetrofitClient.Companion.getClient(clientType++).create(ItemApi.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void aSuccessfulReplyGivesItsDataAndTheRequestCarriesTheCommonParameters() {
        answer = "{\"tag\":0,\"data\":{\"name\":\"rose\"}}";

        // blockingFirst waits for the first item, so lastQuery is set once it returns. The tag 0
        // envelope yields its data object as the Item.
        Item item = api.item(ParamsBuilder.build("page", 2)).blockingFirst();

        assertEquals("rose", item.name);
        assertTrue(lastQuery, lastQuery.contains("page=2"));
        // m_=android comes from the interceptor, not from the test's params.
        assertTrue(lastQuery, lastQuery.contains("m_=android"));
        // logged out: no user fields
        assertFalse(lastQuery, lastQuery.contains("userId="));
    }

    @Test
    public void aLoggedInRequestCarriesTheUserAndToken() {
        // After these three writes, the interceptor is expected to add userId=u7 and
        // access_token=t9.
        AppPrefs.putBoolean2("isLogin", true);
        AppPrefs.putString3("userID", "u7");
        AppPrefs.putString3("token", "t9");
        answer = "{\"tag\":0,\"data\":{\"name\":\"rose\"}}";

        api.item(ParamsBuilder.build()).blockingFirst();

        assertTrue(lastQuery, lastQuery.contains("userId=u7"));
        assertTrue(lastQuery, lastQuery.contains("access_token=t9"));
    }

    @Test
    public void aLoggedInFormPostCarriesTheUserAndTokenInItsBodyAndNotInItsUrl() {
        AppPrefs.putBoolean2("isLogin", true);
        AppPrefs.putString3("userID", "u7");
        AppPrefs.putString3("token", "t9");
        answer = "{\"tag\":0,\"data\":{\"name\":\"rose\"}}";

        api.postItem(ParamsBuilder.build("page", 2)).blockingFirst();

        assertTrue(lastBody, lastBody.contains("page=2"));
        assertTrue(lastBody, lastBody.contains("m_=android"));
        assertTrue(lastBody, lastBody.contains("userId=u7"));
        assertTrue(lastBody, lastBody.contains("access_token=t9"));
        // getRawQuery gives null when the URL has no query, so String.valueOf turns that into the
        // text null before the check.
        assertFalse(lastQuery, String.valueOf(lastQuery).contains("t9"));
    }

    @Test
    public void aServerFailureReachesTheObserverAsServerResponseException() {
        // tag 1 marks a failure, and errMsg becomes the exception message.
        answer = "{\"tag\":1,\"code\":\"50001\",\"errMsg\":\"sold out\"}";
        final Throwable[] failure = new Throwable[1];

        api.item(ParamsBuilder.build()).subscribe(new BaseObserver<Item>() {
            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the throwable is kept. The check right after
                // subscribe relies on the call finishing on the subscribing thread.
                super.onError(e);
                failure[0] = e;
            }
        });

        // The expected type is the common layer's ServerResponseException, not the network
        // package's one imported above.
        assertTrue(failure[0] instanceof com.miteria.common.exception.ServerResponseException);
        assertEquals("sold out", failure[0].getMessage());
    }

    /** RxCallback that records what reached the screen. */
    static class RecordingCallback extends RxCallback<Item> {
        boolean succeeded;
        /**
         * Starts non-null so that a later null proves onSuccess was called with null.
         */
        Item result = new Item();
        boolean serverError;
        /**
         * Returned from shouldShowToast; false lets a test check that no toast appears.
         */
        boolean toasts = true;

        @Override
        public void onSuccess(Item item) {
            succeeded = true;
            result = item;
        }

        @Override
        public void onServerError() {
            serverError = true;
        }

        @Override
        public boolean shouldShowToast() {
            return toasts;
        }
    }

    @Test
    public void rxCallbackTellsEachFailureApart() {
        // A server failure calls onServerError and shows its message as a toast, while a
        // ConnectException shows the connect_error string instead.
        RecordingCallback server = new RecordingCallback();
        server.onError(new ServerResponseException(1, "sold out"));
        assertTrue(server.serverError);
        assertTrue(ShadowToast.showedToast("sold out"));

        new RecordingCallback().onError(new ConnectException());
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.connect_error)));

        RecordingCallback empty = new RecordingCallback();
        // NoDataExceptionException is turned into a success with a null item.
        empty.onError(new NoDataExceptionException());
        assertTrue(empty.succeeded);
        assertNull(empty.result);

        RecordingCallback quiet = new RecordingCallback();
        quiet.toasts = false;
        // The count is taken before the quiet error, so any new toast would raise it.
        int shown = ShadowToast.shownToastCount();
        quiet.onError(new ServerResponseException(1, "quiet"));
        assertTrue(quiet.serverError);
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void theLoadingDialogClosesWhenTheRequestIsCancelledOrEndsWithNoItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A request that never emits is disposed at once, and the dialog the transformer showed
        // must then be closed.
        Observable.never().compose(LoadingTransformers.loadingTransformer(activity)).subscribe().dispose();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // An empty source completes with no item, which must close the dialog too.
        Observable.empty().compose(LoadingTransformers.loadingTransformer(activity)).subscribe();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
