package com.zallalin.mitao.network.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.fensato.www.bean.IntegralBean;
import com.fensato.www.net.PointsTaskService;
import com.zallalin.mitao.network.net.RetrofitClient;
import com.zallalin.mitao.network.net.RxCallback;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A request through the app's network layer (RetrofitClient, its interceptors, the envelope
 * converter and RxCallback) reaches the backend stand-in, and its answer reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInNetworkTest {
    private static final String POINTS = "psm/api/points/task/type/update";
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    /** Keeps what the callback was handed. */
    private static class Recorder extends RxCallback<IntegralBean> {
        /**
         * Stays null unless onSuccess runs, which the error test checks.
         */
        IntegralBean data;
        boolean serverError;

        @Override
        public void onSuccess(IntegralBean bean) {
            data = bean;
        }

        @Override
        public void onServerError() {
            serverError = true;
        }
    }

    private static Recorder updatePoints(Map<String, Object> params) {
        Recorder callback = new Recorder();
        RetrofitClient.getInstance().createService(PointsTaskService.class).pointsTaskTypeUpdate(params)
                .subscribe(callback);
        return callback;
    }

    @Test
    public void theDataOfTheStandInReachesTheCallbackAndWhatWasPostedIsKept() {
        server.reset();
        // The queued answer carries the result fields that IntegralBean's getResult exposes:
        // currentPoints 120 and updateTotal 20.
        server.ok(POINTS, "{\"result\":{\"currentPoints\":120,\"updateTotal\":20}}");
        Map<String, Object> params = new HashMap<>();
        params.put("taskType", "share");

        Recorder callback = updatePoints(params);

        assertEquals(20, callback.data.getResult().getUpdateTotal());
        assertEquals(120, callback.data.getResult().getCurrentPoints());
        JSONObject sent = server.requests(POINTS).getJSONObject(0);
        assertEquals("POST", sent.getString("method"));
        assertEquals("share", sent.getJSONObject("body").getString("taskType"));
        // CommonParamsInterceptor adds the app's common fields to a JSON body
        assertEquals("android", sent.getJSONObject("body").getString("m_"));
    }

    @Test
    public void anErrorEnvelopeTakesTheServerErrorPathWithItsMessage() {
        server.reset();
        // Queues an error envelope with code 50000 and a message for the same path.
        server.error(POINTS, "50000", "task already done");

        Recorder callback = updatePoints(new HashMap<>());

        assertNull(callback.data);
        assertTrue(callback.serverError);
        // Recorder keeps the inherited shouldShowToast, and the message is shown as a toast.
        assertTrue(ShadowToast.showedToast("task already done"));
    }
}
