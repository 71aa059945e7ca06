/*
 * Builds RecommendFollowAnswersList over two empty answer beans and binds its first row. The first
 * test checks the page dots: five dot views exist, only the first two are visible, and
 * updateIndicator gives dot 1 the bg_20cba1_r3 drawable. The second test checks that the row's
 * inner list gets an adapter holding both answers when the row is bound.
 */
package com.brasanix.circle.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brasanix.circle.bean.HomeFollowAnswerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The followed answers' row on the circle tab: one page dot an answer, five at most. */
@RunWith(RobolectricTestRunner.class)
public class RecommendFollowAnswersListTest {
    @Test
    public void eachAnswerGetsAPageDot() {
        RecommendFollowAnswersList list = new RecommendFollowAnswersList(Arrays.asList(
                new HomeFollowAnswerBean.ResultBean(), new HomeFollowAnswerBean.ResultBean()));
        RecommendFollowAnswersList.ViewHolder holder =
                list.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        list.onBindViewHolder(holder, 0);

        // Five dots exist whatever the number of answers, and visibility decides how many show.
        // Two answers show dots 0 and 1 and hide dots 2 to 4.
        assertEquals(5, holder.getCatAllMyCircle().getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, holder.getCatAllMyCircle().getChildAt(i).getVisibility());
        }
        list.updateIndicator(1, holder);
        // getCreatedFromResId gives the resource that the dot's drawable was created from.
        assertEquals(com.brasanix.circle.R.drawable.bg_20cba1_r3,
                org.robolectric.Shadows.shadowOf(((ImageView) holder.getCatAllMyCircle().getChildAt(1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aNewRowsPagerShowsTheAnswersAtOnce() {
        RecommendFollowAnswersList list = new RecommendFollowAnswersList(Arrays.asList(
                new HomeFollowAnswerBean.ResultBean(), new HomeFollowAnswerBean.ResultBean()));
        RecommendFollowAnswersList.ViewHolder holder =
                list.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        list.onBindViewHolder(holder, 0);

        // The count must already be 2 right after the bind, with no looper idle in between.
        assertEquals(2, holder.getRecyclerView().getAdapter().getItemCount());
    }
}
