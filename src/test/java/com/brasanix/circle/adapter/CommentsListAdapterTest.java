/*
 * Feeds two parsed comment beans into CommentsListAdapter, binds the second one to a new holder,
 * and checks its text and its praise tap. Only onItemClick records anything here; onSubItemClick
 * is left empty.
 */
package com.brasanix.circle.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.brasanix.circle.bean.CommentsListBean;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** A post's comment list (帖子评论列表): it shows the comments it is given and reports a tap on a comment's praise. */
@RunWith(RobolectricTestRunner.class)
public class CommentsListAdapterTest {
    @Before
    public void setUp() {
        StandInServer.forgetAppState();
    }

    @Test
    public void theGivenCommentsShowAndAPraiseTapIsReported() {
        CommentsListAdapter adapter = new CommentsListAdapter();
        // Like counts and userLike are strings in the JSON, and each childComment list is empty.
        adapter.setBeans(new ArrayList<>(JSON.parseArray("[{\"nickName\":\"小明\",\"content\":\"好文\",\"likeCount\":\"3\",\"userLike\":\"false\",\"childComment\":{\"list\":[]}},"
                + "{\"nickName\":\"小红\",\"content\":\"同意\",\"likeCount\":\"1\",\"userLike\":\"true\",\"childComment\":{\"list\":[]}}]", CommentsListBean.ResultBean.class)));
        // -1 stays in place unless the praise tap is reported.
        int[] praised = {-1};
        adapter.setListener(new CommentsListAdapter.OnCommentClickListener() {
            @Override public void onItemClick(CommentsListAdapter a, int position) { praised[0] = position; }
            @Override public void onSubItemClick(CommentsListAdapter a, int position, int subPosition) { }
        });
        assertEquals(2, adapter.getItemCount());
        CommentsListAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Position 1 binds "同意", so the praise tap must report 1.
        adapter.onBindViewHolder(holder, 1);

        assertEquals("同意", holder.getCommentsContent().getText().toString());
        holder.getPraiseLayout().performClick();
        assertEquals(1, praised[0]);
    }
}
