/*
 * Robolectric tests that drive IMLoginHelper.login() against a StandInServer, which serves canned
 * answers and records requests. Each test resets the server and empties the stored service keys.
 * It also swaps RxJava's io scheduler for trampoline, so network work runs on the calling thread.
 * The main looper is then pumped until a condition holds.
 */
package com.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.brasanix.tools.prefs.AppPrefs;
import com.tencent.imsdk.TIMManager;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The IM login that the app queues after sign-in: the id userID_globalUid logs in to IM, is kept
 * as im_userID, and the user's service is fetched and kept the first time.
 */
@RunWith(RobolectricTestRunner.class)
public class IMLoginHelperTest {
    private static final String SERVICE = "im/api/hi/getUserIMInfo/ubfdke";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        // Trampoline runs io work synchronously. tearDown's reset undoes it, so later tests get
        // the normal schedulers.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Emptied so that the wait in the first test can only end through the login's own write.
        AppPrefs.putString("service_userinfo", "");
        AppPrefs.putString("service_id", "");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 200);
    }

    /**
     * Polls up to limit times, idling the main looper and sleeping 25 ms each round, so 200 rounds
     * allow about five seconds. It returns quietly on timeout and leaves the failure to the
     * assertions that follow.
     */
    private static void await(BooleanSupplier done, int limit) throws InterruptedException {
        for (int i = 0; i < limit && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    @Test
    public void loginLogsTheUserInAndKeepsTheService() throws InterruptedException {
        server.ok(SERVICE, "{\"result\": {\"sellerIMId\": \"svc_9\", \"offlineSendMsg\": \"bye\"}}");
        AppPrefs.putString("userID", "1001");
        AppPrefs.putString("globalUid", "77");

        IMLoginHelper.getInstance().login();
        // Waits until the service info has been stored.
        await(() -> !AppPrefs.getString("service_userinfo").isEmpty());

        assertEquals("1001_77", TIMManager.getInstance().getLoginUser());
        assertEquals("1001_77", AppPrefs.getString("im_userID"));
        // The same IM id is sent to the service lookup as the query parameter imUserId.
        assertEquals("1001_77", server.requests(SERVICE).getJSONObject(0).getJSONObject("query").getString("imUserId"));
        assertEquals("svc_9", JSON.parseObject(AppPrefs.getString("service_userinfo"))
                .getJSONObject("result").getString("sellerIMId"));
    }

    @Test
    public void nothingIsQueuedWithoutAGlobalUid() throws InterruptedException {
        AppPrefs.putString("userID", "1002");
        AppPrefs.putString("globalUid", "");

        IMLoginHelper.getInstance().login();
        // A condition that never holds turns this into a fixed wait of 20 rounds, about half a
        // second, which gives any queued work time to run.
        await(() -> false, 20);

        assertTrue(server.requests(SERVICE).isEmpty());
        assertTrue(AppPrefs.getString("service_userinfo").isEmpty());
    }
}
