/*
 * Checks the "My Q&A" screen under Robolectric against a local server that replies per API path
 * and records requests. The skip_page extra picks the opening tab: 0 loads the user's own
 * questions and 1 the invitations. Each list test waits with await until the matching fragment's
 * list holds two rows, lays it out at 1080 by 1920 and checks row text or row width. The tab test
 * sends nothing to the server and reads the tab titles and colors right after setup.
 */
package com.brasanix.question_answer.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brasanix.question_answer.R;
import com.brasanix.question_answer.fragment.InvitationFragment;
import com.brasanix.question_answer.fragment.MyAskAnswerFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * "My Q&A": the first tab lists the user's own questions from the backend stand-in, a question
 * without answers reads as such, and one with answers shows its count.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAskAnswerTermsTest {
    /**
     * Started once for the class; tests that read requests reset it first.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    /**
     * Idles the main looper and sleeps 10 ms per round until done holds, failing after 20000 ms.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen was not answered");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Returns the list of the first fragment of the given type that has a view, or null until one
     * exists; taking the type lets the questions and invitation tests share it.
     */
    private static RecyclerView listOf(MyAskAnswerTermsActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    @Test
    public void theUsersOwnQuestionsAreListedWithTheirAnswerCounts() {
        server.reset();
        // The first question has an empty answerCount and the second has 3, so the two rows cover
        // the no-answer case and the counted case.
        server.ok("cmt/api/question/self", "{\"result\":["
                + "{\"id\":7,\"articleTitle\":\"Why walk daily?\",\"answerCount\":\"\",\"createTime\":\"today\",\"media\":[]},"
                + "{\"id\":8,\"articleTitle\":\"How far?\",\"answerCount\":\"3\",\"createTime\":\"today\",\"media\":[]}]}");
        MyAskAnswerTermsActivity activity = Robolectric.buildActivity(MyAskAnswerTermsActivity.class,
                new Intent().putExtra("skip_page", 0)).setup().get();

        await(() -> {
            RecyclerView list = listOf(activity, MyAskAnswerFragment.class);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = listOf(activity, MyAskAnswerFragment.class);
        // Layout binds the view holders for positions 0 and 1 read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Why walk daily?", ((TextView) first.findViewById(R.id.ask_content)).getText().toString());
        // An empty answerCount shows the fixed no-answer text, while 3 shows the number followed
        // by the answer suffix.
        assertEquals("暂无回答", ((TextView) first.findViewById(R.id.number)).getText().toString());
        assertEquals("3个回答", ((TextView) second.findViewById(R.id.number)).getText().toString());
        // The first load of the question list asks for page 1.
        assertEquals("1", server.requests("cmt/api/question/self").getJSONObject(0).getJSONObject("query").getString("page"));
    }

    @Test
    public void theTabsShowTheirTitlesInDarkOnTheWhiteBar() {
        // Built with no intent, so no skip_page extra is given and no list reply is set up.
        MyAskAnswerTermsActivity activity = Robolectric.buildActivity(MyAskAnswerTermsActivity.class).setup().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("邀请", tabs.getTitleView(1).getText().toString());
        // The selected tab 0 is drawn in 0xFF333333 and the unselected tab 1 in 0xFF999999, both
        // opaque ARGB values.
        assertEquals(0xFF333333, tabs.getTitleView(0).getCurrentTextColor());
        assertEquals(0xFF999999, tabs.getTitleView(1).getCurrentTextColor());
    }

    @Test
    public void invitationRowsTakeTheListsWidth() {
        server.reset();
        // Two invitation items, ids 31 and 32, each with an empty media list.
        server.ok("cmt/api/invite/answer/list", "{\"result\":[{\"id\":31,\"articleTitle\":\"饭后散步好吗？\",\"media\":[]},"
                + "{\"id\":32,\"articleTitle\":\"怎样睡得更好？\",\"media\":[]}]}");
        MyAskAnswerTermsActivity activity = Robolectric.buildActivity(MyAskAnswerTermsActivity.class,
                new Intent().putExtra("skip_page", 1)).setup().get();
        await(() -> {
            RecyclerView list = listOf(activity, InvitationFragment.class);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = listOf(activity, InvitationFragment.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row must fill the full 1080-pixel width the list was laid out at.
        assertEquals(1080, row.getWidth());
        assertEquals("饭后散步好吗？", ((TextView) row.findViewById(R.id.ask_content)).getText().toString());
    }
}
