/*
 * Binds CircleMembersNewAdapter directly, with no RecyclerView, to a holder created over a
 * FrameLayout inside a set-up AppCompatActivity. It then taps the second member's row and avatar.
 * StandInServer.forgetAppState runs before the test.
 */
package com.brasanix.circle.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.brasanix.circle.activity.PersonalDetailsActivity;
import com.brasanix.circle.bean.CircleMembersBean;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The circle's member list (圈子成员): a row tap reports its position, an avatar tap opens that member's page. */
@RunWith(RobolectricTestRunner.class)
public class CircleMembersNewAdapterTest {
    @Before
    public void setUp() {
        StandInServer.forgetAppState();
    }

    @Test
    public void aTapOnAMemberRowOrAvatarReachesTheListenerAndTheDetails() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CircleMembersNewAdapter adapter = new CircleMembersNewAdapter();
        adapter.setMembers(new ArrayList<>(JSON.parseArray("[{\"userId\":\"u-1\",\"nickName\":\"小明\",\"memberRole\":\"owner\"},"
                + "{\"userId\":\"u-2\",\"nickName\":\"小红\",\"memberRole\":\"member\"}]", CircleMembersBean.ResultBean.class)));
        // A one-element array lets the lambda write the reported position; -1 means nothing was
        // reported.
        int[] tapped = {-1};
        adapter.setPositionListener(position -> tapped[0] = position);
        // The parent is built on the activity, so the avatar's start request is recorded on the
        // screen that shadowOf(screen) reads.
        CircleMembersNewAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(screen), 0);
        adapter.onBindViewHolder(holder, 1);

        holder.getItemLayout().performClick();
        assertEquals(1, tapped[0]);
        StandInServer.forgetAppState();
        holder.getAvatarView().performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), details.getComponent().getClassName());
        // user_id carries the bound member's userId, which is "u-2" at position 1.
        assertEquals("u-2", details.getStringExtra("user_id"));
    }
}
