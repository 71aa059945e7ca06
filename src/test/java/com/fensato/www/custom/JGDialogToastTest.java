/*
 * Builds JGDialogToast through its Builder on a Robolectric activity and clicks its buttons by id,
 * recording which DialogInterface button constant reaches the listener. A second test fills a
 * TitleBar with a text action and an image action. It then checks the action count, that clicking
 * the text action's view runs its listener, and that clearAction empties the bar.
 */
package com.fensato.www.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.fensato.www.R;

import com.zallalin.mitao.network.standin.StandInServer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The confirm dialog that settings, address and post screens ask before an action, and the title
 * bar's actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JGDialogToastTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }


    @Test
    public void confirmDialogHandsEachButtonToItsListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final List<Integer> which = new ArrayList<>();
        // One listener serves both buttons: it logs the button constant and dismisses, so
        // isShowing shows whether dismissal went through.
        DialogInterface.OnClickListener record = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int button) {
                which.add(button);
                dialog.dismiss();
            }
        };
        JGDialogToast dialog = new JGDialogToast.Builder(activity)
                .setMessage("确定退出吗?")
                .setPositiveButton("确定", record)
                .setNegativeButton("取消", record)
                .create();
        dialog.show();

        assertEquals("确定退出吗?", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        // btnClear is the negative button.
        dialog.findViewById(R.id.btnClear).performClick();
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) which.get(0));
        assertFalse(dialog.isShowing());

        JGDialogToast single = new JGDialogToast.Builder(activity).setMessage("是否保存图片?")
                .setPositiveButton("确定", record).create();
        single.show();
        // With no negative button set, btnClear is hidden.
        assertEquals(View.GONE, single.findViewById(R.id.btnClear).getVisibility());
        single.findViewById(R.id.btnOk).performClick();
        // which.get(1) is the second logged click; btnOk gives BUTTON_POSITIVE.
        assertEquals(DialogInterface.BUTTON_POSITIVE, (int) which.get(1));
    }

    @Test
    public void titleBarActionsRunTheirListenersAndClear() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TitleBar bar = new TitleBar(activity);
        final List<View> clicks = new ArrayList<>();
        TitleBar.TextAction action = new TitleBar.TextAction("确定");
        action.setOnActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.add(v);
            }
        });
        // addAction returns the view made for the action; for a TextAction that view is a
        // TextView.
        View actionView = bar.addAction(action, "确定");
        bar.addAction(new TitleBar.ButtonItem(R.drawable.back_blak_p), "分享");

        assertEquals(2, bar.getActionCount());
        assertTrue(actionView instanceof TextView);
        // Clicking that view runs the listener set on the action once.
        actionView.performClick();
        assertEquals(1, clicks.size());

        bar.clearAction();
        // clearAction removes every action, text and image alike.
        assertEquals(0, bar.getActionCount());
    }
}
