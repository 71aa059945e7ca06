package com.android.live.play;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The replay of an ended show (route /live/v/lvideo2): without a cover picture there is nothing to
 * show, so the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoActivity2Test {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }

    @Test
    public void aReplayWhoseShowHasNoCoverCloses() {
        // as the end-of-show dialog opens it for a show whose details carry no coverImgUrl
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity2.class)
                .putExtra("path", "http://vod.example/r.mp4").putExtra("img", (String) null).putExtra("liveId", 6);

        VideoActivity2 replay = Robolectric.buildActivity(VideoActivity2.class, intent).setup().get();

        assertTrue(replay.isFinishing());
    }
}
