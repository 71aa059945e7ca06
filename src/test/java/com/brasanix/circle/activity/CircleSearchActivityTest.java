package com.brasanix.circle.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brasanix.circle.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The goods search of the tag screen shows its hint and its close, which closes it. */
@RunWith(RobolectricTestRunner.class)
public class CircleSearchActivityTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }

    @Test
    public void theSearchShowsItsHintAndItsCloseClosesIt() {
        CircleSearchActivity search = Robolectric.buildActivity(CircleSearchActivity.class, new Intent().putExtra("status", 2)).setup().visible().get();
        assertTrue(((EditText) search.findViewById(R.id.edit)).getHint().length() > 0);
        TextView close = search.findViewById(R.id.right);
        assertTrue(close.getText().length() > 0 && close.getWidth() > 0 && close.getHeight() > 0);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        close.performClick();
        assertTrue(search.isFinishing());
    }
}
