/*
 * Drives the portrait audience screen under Robolectric against a StandInServer and the IM SDK.
 * The test logs into IM, opens the screen with a LiveBean in the intent and sends one chat line
 * through onTextSend. It then reads the room's group conversation back and counts the messages
 * whose bodies hold that text. Work scheduled on the io scheduler runs on the test thread, and the
 * main looper is idled after each step so that posted work has finished first.
 */
package com.android.live.play;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.live.bean.LiveBean;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The portrait audience screen of a running show: what the viewer writes goes into the room once.
 */
@RunWith(RobolectricTestRunner.class)
public class TCPAudienceActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIn() {
        server = StandInServer.start();
    }

    @Before
    public void setUp() {
        server.reset();
        // Swapping the io scheduler for trampoline makes work subscribed on Schedulers.io() run at
        // once on the calling thread, so it finishes inside the test; tearDown restores the
        // defaults with RxJavaPlugins.reset().
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aChatMessageGoesIntoTheRoomOnce() {
        // The IM login comes before the screen is built, so an IM session already exists while the
        // screen sets up its room.
        TIMManager.getInstance().login("1001_77", "", null);
        LiveBean live = new LiveBean();
        // Status "2" comes with a play address here; the landscape test pairs status "0" with the
        // not-started view.
        live.setLiveshowStatus("2");
        live.setLiveshowName("Tea talk");
        live.setLiveshowHot("3");
        live.setRoomId("room_p");
        live.setAppUserid("u1");
        live.setLiveshowAddress("http://play.example/p.flv");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TCPAudienceActivity.class)
                .putExtra("live_id", 12).putExtra("live", live);
        TCPAudienceActivity activity = Robolectric.buildActivity(TCPAudienceActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // The second argument is false here, while the landscape test passes true when it sends a
        // danmu.
        activity.onTextSend("hello", false);
        ShadowLooper.idleMainLooper();

        List<String> sent = new ArrayList<>();
        TIMManager.getInstance().getConversation(TIMConversationType.Group, "room_p").getMessage(20, null,
                new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        for (TIMMessage message : messages) {
                            // Only the first element is read and cast to TIMCustomElem, so each
                            // message in the room is expected to start with a custom element
                            // holding UTF-8 text.
                            String body = new String(((TIMCustomElem) message.getElement(0)).getData(), StandardCharsets.UTF_8);
                            if (body.contains("hello")) {
                                sent.add(body);
                            }
                        }
                    }
                });
        ShadowLooper.idleMainLooper();
        // Exactly one match is required: a line sent twice gives a size of 2, and an onError or an
        // empty history leaves 0; the bodies found become the failure message.
        assertEquals(sent.toString(), 1, sent.size());
    }
}
