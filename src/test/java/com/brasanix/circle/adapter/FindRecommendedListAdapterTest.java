/*
 * Binds the second of two recommended circles to a holder from FindRecommendedListAdapter and taps
 * its row. The intent started from the host screen must target CircleDetailsActivity and carry the
 * circle's id.
 */
package com.brasanix.circle.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.brasanix.circle.activity.CircleDetailsActivity;
import com.brasanix.circle.bean.CircleListBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The recommended circles of the found page (发现): a tap on a circle's row opens that circle. */
@RunWith(RobolectricTestRunner.class)
public class FindRecommendedListAdapterTest {
    @Before
    public void setUp() {
        StandInServer.forgetAppState();
    }

    @Test
    public void aTapOnACircleRowOpensThatCircle() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FindRecommendedListAdapter adapter = new FindRecommendedListAdapter();
        adapter.setBeans(new ArrayList<>(JSON.parseArray("[{\"id\":11,\"communityName\":\"跑步圈\"},"
                + "{\"id\":12,\"communityName\":\"健身圈\"}]", CircleListBean.ResultBean.class)));
        // The holder is created over a FrameLayout built on the activity, so the start made by the
        // row is recorded on screen.
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(holder, 1);

        holder.itemView.performClick();

        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(CircleDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The numeric id 12 from the JSON must arrive as the string "12". It is read under the key
        // that CircleDetailsActivity's companion gives, so the test follows that key if it
        // changes.
        assertEquals("12", details.getStringExtra(CircleDetailsActivity.Companion.getCircleIdKey()));
    }
}
