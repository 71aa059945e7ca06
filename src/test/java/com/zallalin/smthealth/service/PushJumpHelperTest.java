/*
 * Runs, under Robolectric, the jumps that PushJumpHelper makes from a push's JSON text and that
 * BannerClickHandler makes from a banner bean. Each test then reads the next started intent off
 * the host's shadow and checks its target class and extras. The tests share state through
 * AppPrefs: "isLogin" decides whether a jump goes straight through, and the AppConfig.exitAction
 * key holds a kept jump. setUp resets both before each test, so a stored jump or a signed-out
 * state cannot carry into the next test.
 */
package com.zallalin.smthealth.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.brasanix.circle.activity.CommentsListActivity;
import com.brasanix.login.activity.PhoneLoginActivity;
import com.brasanix.tools.prefs.AppPrefs;
import com.fensato.www.bean.MyBannerClickBean;
import com.fensato.www.utils.config.AppConfig;
import com.zallalin.shop.activity.ProductDetailsActivity;
import com.zallalin.smthealth.base.BannerClickHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Pushes and banners: a push names the page it opens; a push for a signed-in page while signed
 * out goes to login and keeps the jump, which the main screen makes when it opens; a banner opens
 * the page its dictValue names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJumpHelperTest {
    private Activity host;

    @Before
    public void setUp() {
        AppPrefs.putBoolean("isLogin", true);
        AppPrefs.putString(AppConfig.exitAction, "");
        // setup() takes the plain Activity through create, start and resume, so it can start other
        // activities. getNextStartedActivity then removes and returns the intents it started, in
        // the order they were started.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aNotePushOpensTheArticlesCommentList() {
        new PushJumpHelper().dispatchJump(host, "{\"type\":\"NEW_NOTE\",\"id\":\"5\",\"mediaType\":\"article\"}");

        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommentsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5", next.getStringExtra("post_id"));
        // The expected skip_page_type is 22. The default of 0 is returned only when the extra is
        // absent, so a missing extra also fails this check.
        assertEquals(22, next.getIntExtra("skip_page_type", 0));
    }

    @Test
    public void aSignedInPushWhileSignedOutGoesToLoginAndKeepsTheJump() {
        AppPrefs.putBoolean("isLogin", false);
        String push = "{\"type\":\"HD_QD\"}";
        new PushJumpHelper().dispatchJump(host, push);

        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        // The kept jump must be the push text unchanged, so that it can be dispatched again later
        // from the same JSON.
        assertEquals(push, AppPrefs.getString(AppConfig.exitAction));
    }

    @Test
    public void aGoodsBannerOpensTheProduct() {
        MyBannerClickBean banner = new MyBannerClickBean();
        banner.setDictValue("SPXQ");
        com.fensato.www.bean.AppJumpParamsBean params = new com.fensato.www.bean.AppJumpParamsBean();
        // The goods code travels in the params' externalParameter JSON, and the test expects it to
        // reach the product page as the proId extra.
        params.setExternalParameter(com.alibaba.fastjson.JSON.parseObject("{\"virtualGoodsCode\":\"G7\"}"));
        banner.setBannerAppJumpParams(params);
        new BannerClickHandler().onBannerClick(host, banner);

        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G7", next.getStringExtra("proId"));
    }

    @Test
    public void aPushKeptWhileTheAppWasClosedIsMadeWhenTheMainScreenOpens() {
        // The jump is stored before the main activity is built, so its startup finds the jump.
        // Afterwards the key is expected to be empty, so the jump is made only once.
        AppPrefs.putString(AppConfig.exitAction, "{\"type\":\"NEW_NOTE\",\"id\":\"5\",\"mediaType\":\"article\"}");
        org.robolectric.android.controller.ActivityController<com.zallalin.smthealth.activity.ZmhMainActivity> main =
                Robolectric.buildActivity(com.zallalin.smthealth.activity.ZmhMainActivity.class).setup();

        Intent next = Shadows.shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CommentsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", AppPrefs.getString(AppConfig.exitAction));
        // destroy finishes the main activity's lifecycle, so it does not stay alive after the
        // test.
        main.destroy();
    }
}
