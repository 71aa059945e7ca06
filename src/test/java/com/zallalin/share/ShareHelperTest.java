package com.zallalin.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.brasanix.circle.bean.ShareBean;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.url.UrlConstants;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Sharing through the share stand-in, copying a share link, and the menu table the share and
 * manage dialogs are built from.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }

    @Test
    public void aWechatShareThatTheShareStandInCannotDeliverIsReportedAsFailed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareBean bean = new ShareBean();
        bean.setTitle("#Sleep#");
        bean.setContent("5个回答");
        bean.setShareUrl("https://example.invalid/q?id=1");
        bean.setShare_media(SHARE_MEDIA.WEIXIN);
        // Holds the callbacks in arrival order, so the final assertion checks both which callbacks
        // ran and their sequence.
        final List<String> heard = new ArrayList<>();

        ShareHelper.INSTANCE.share(activity, bean, new UploadStatusListener() {
            @Override
            public void onStart() {
                heard.add("start");
            }

            @Override
            public void onSuccess() {
                heard.add("success");
            }

            @Override
            public void onFailure(int code) {
                // the toast's text as the failure is heard: a later toast (another test's worker
                // thread posting to the main looper) reuses the one Toast and would replace it
                heard.add("failure " + code + " " + ShadowToast.getTextOfLatestToast());
            }
        });
        // Runs what the share posted to the main looper; before this only "start" may have been
        // heard.
        ShadowLooper.idleMainLooper();

        // Expected trace: onStart, then onFailure with code 1 and the latest toast's text;
        // onSuccess must never run.
        assertEquals("[start, failure 1 分享失败]", heard.toString());
    }

    @Test
    public void copyingAQuestionLinkPutsItWithTheReferrerOnTheClipboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The stored userID becomes the link's referrer: topic "42" and user "u-1" give
        // questionUrl + "id=42&userReferrer=u-1".
        AppPrefs.putString3("userID", "u-1");

        ShareHelper.INSTANCE.copyTopicShareLink(activity, "42");

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(UrlConstants.questionUrl + "id=42&userReferrer=u-1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.showedToast("复制成功"));
        // Copying an empty string must report false rather than put an empty clip.
        assertTrue(!ShareHelper.INSTANCE.copyToClipboard(activity, ""));
    }

    @Test
    public void menuCodesGiveTheirLabelAndIconAndUnknownCodesNothing() {
        // Each lookup returns an array whose index 0 is the label and index 1 the drawable id; a
        // code missing from that table, such as SHARE_WX in the manage table or MENU_DELETE in the
        // share table, gives length 0.
        assertEquals("话题内置顶", MenuConfig.Companion.getManageMenuItem(19)[0]);
        assertEquals(R.drawable.menu_join_blacklist, MenuConfig.Companion.getManageMenuItem(20)[1]);
        assertEquals("解除黑名单", MenuConfig.Companion.getManageMenuItem(21)[0]);
        assertEquals("微信", MenuConfig.Companion.getShareMenuItem(MenuConfig.SHARE_WX)[0]);
        assertEquals(0, MenuConfig.Companion.getManageMenuItem(MenuConfig.SHARE_WX).length);
        assertEquals(0, MenuConfig.Companion.getShareMenuItem(MenuConfig.MENU_DELETE).length);
    }
}
