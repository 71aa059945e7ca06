/*
 * Shows a three-page onboarding guide with the status bar hidden. onCreate builds a GuideView from
 * three drawable pages, turns off its skip button and page dots, wires its join and skip
 * listeners, and adds its view to the root layout before build. skipToMain opens the main route
 * with a fade and finishes this screen.
 */
package com.brasanix.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fensato.www.utils.bar.ImmersiveBarHelper;
import com.gyf.barlibrary.BarHide;
import com.brasanix.customviews.GuideView;
import com.brasanix.login.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {
    /**
     * List order is page order: bg_guide_1, then bg_guide_2, then bg_guide_3.
     */
    private List<GuideView.GuideItem> createPages() {
        GuideView.GuideItem first = new GuideView.GuideItem();
        GuideView.GuideItem second = new GuideView.GuideItem();
        GuideView.GuideItem third = new GuideView.GuideItem();
        first.setDrawableRes(R.drawable.bg_guide_1);
        second.setDrawableRes(R.drawable.bg_guide_2);
        third.setDrawableRes(R.drawable.bg_guide_3);
        List<GuideView.GuideItem> pages = new ArrayList<>();
        pages.add(first);
        pages.add(second);
        pages.add(third);
        return pages;
    }

    protected void skipToMain() {
        ARouter.getInstance().build("/app/main").navigation();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing after navigation removes the guide from the back stack, so pressing back on
        // the main screen does not return here.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        LinearLayout rootLayout = findViewById(R.id.root);
        List<GuideView.GuideItem> pages = createPages();
        GuideView guideView = new GuideView(this, pages);
        guideView.setPointClickable(true);
        guideView.setShowSkip(false);
        // Both listeners are built with this activity.
        guideView.setJoinListener(new GuideFirstClickListener(this));
        guideView.setSkipListener(new GuideSecondClickListener(this));
        rootLayout.addView(guideView.getRootView());
        guideView.setShowPoints(false);
        // build is called last, after every option has been set.
        guideView.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bar helper tied to this activity.
        ImmersiveBarHelper.with(this).destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied on every resume rather than once in onCreate, so the status bar is hidden again
        // each time the screen returns to the foreground.
        ImmersiveBarHelper barHelper = ImmersiveBarHelper.with(this);
        barHelper.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        barHelper.init();
    }
}
