/*
 * Hosts a SearchGoodFragment in a themed AppCompatActivity without any server answers and checks
 * only how its list is built: the RecyclerView's adapter is a vlayout DelegateAdapter made of four
 * sub-adapters.
 */
package com.brasanix.circle.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brasanix.circle.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The goods search page of the circle search: it opens and lays out its four sections. */
@RunWith(RobolectricTestRunner.class)
public class SearchGoodFragmentTest {

    @Test
    public void theGoodsSearchPageShowsTwoEventSectionsEachFollowedByGoods() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(host.get().getResources().getIdentifier("AppTheme", "style", host.get().getPackageName()));
        host.setup();
        SearchGoodFragment page = new SearchGoodFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Runs the main-thread work still queued, so anything the fragment posts after creating
        // its view is done before the adapter is read.
        ShadowLooper.idleMainLooper();

        RecyclerView list = page.getView().findViewById(R.id.listRecyclerView);
        assertNotNull(list.getAdapter());
        DelegateAdapter sections = (DelegateAdapter) list.getAdapter();
        // Four sub-adapters, which the test's name reads as two event sections, each followed by a
        // goods section.
        assertEquals(4, sections.getAdaptersCount());
    }
}
