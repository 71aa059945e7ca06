package com.brasanix.circle.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brasanix.circle.R;
import com.brasanix.circle.configuration.MenuSelectListener;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The circle's share sheet: each platform row hands the row's id and the sheet's share type to
 * the screen's share config and closes the sheet; cancel closes it without sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    private final List<int[]> selected = new ArrayList<>();
    private ShareDialog dialog;

    @Before
    public void showSheet() {
        StandInServer.forgetAppState();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new ShareDialog(activity, 3);
        dialog.setShareConfig(new MenuSelectListener() {
            @Override
            public void onMenuItemSelected(int type, int id) {
                selected.add(new int[]{type, id});
            }
        });
        dialog.show();
    }

    @Test
    public void aPlatformRowReportsItsIdAndTheShareTypeThenCloses() {
        dialog.findViewById(R.id.qq_zone_share).performClick();

        assertEquals(1, selected.size());
        assertEquals(3, selected.get(0)[0]);
        assertEquals(R.id.qq_zone_share, selected.get(0)[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachRowReportsItsOwnId() {
        int[] rows = {R.id.wx_share, R.id.circle_share, R.id.qq_share, R.id.weibo_share,
                R.id.hi_share, R.id.copy_share};
        for (int row : rows) {
            dialog.show();
            dialog.findViewById(row).performClick();
        }

        assertEquals(rows.length, selected.size());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], selected.get(i)[1]);
        }
    }

    @Test
    public void cancelClosesWithoutSharing() {
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_share_cancel).performClick();

        assertTrue(selected.isEmpty());
        assertFalse(dialog.isShowing());
    }
}
