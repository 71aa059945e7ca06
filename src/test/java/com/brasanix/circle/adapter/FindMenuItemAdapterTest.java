/*
 * Binds one menu icon that has a name but no forward link and taps it. The check is that no
 * activity was started through the application.
 */
package com.brasanix.circle.adapter;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;

import com.brasanix.circle.bean.PostMenuItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The menu icons of the found page (发现): a tap follows the icon's forward link. */
@RunWith(RobolectricTestRunner.class)
public class FindMenuItemAdapterTest {
    @Test
    public void anIconWithoutAForwardLinkTakesTheTapAndGoesNowhere() {
        PostMenuItemBean.ResultBean.IconListBean icon = new PostMenuItemBean.ResultBean.IconListBean();
        icon.setName("签到");
        FindMenuItemAdapter adapter = new FindMenuItemAdapter(Collections.singletonList(icon));
        FindMenuItemAdapter.ViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);

        holder.itemView.performClick();

        // getNextStartedActivity gives null when nothing was started since the last read.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
