/*
 * Opens CommentDialog on a plain Activity, records each listener callback in its own list, sends a
 * typed reply and checks that it is reported only as sent. StandInServer.forgetAppState runs
 * before the test so that state left by other test classes does not carry over.
 */
package com.brasanix.personal.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;

import com.brasanix.personal.R;
import com.zallalin.mitao.network.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The reply box: a sent reply is not kept as an unsent draft for the next reply. */
@RunWith(RobolectricTestRunner.class)
public class CommentDialogTest {
    @Before
    public void forgetEarlierTests() {
        StandInServer.forgetAppState();
    }

    @Test
    public void aSentReplyIsNotReportedAgainAsADraft() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommentDialog dialog = new CommentDialog(activity);
        List<String> sent = new ArrayList<>();
        List<String> drafts = new ArrayList<>();
        // Each callback appends the content it receives, so each list shows how often that
        // callback fired and with what text.
        dialog.setListener(new CommentDialog.CommentListener() {
            @Override
            public void onCommentSent(String content, int targetId, int targetPosition) {
                sent.add(content);
            }

            @Override
            public void onCommentDismissed(String content, int targetId, int targetPosition) {
                drafts.add(content);
            }
        });
        // The box opens in reply mode with an empty first argument, so the text set next is the
        // only content sent.
        dialog.showReply("", 3, "Ann", 1);
        ((EditText) dialog.findViewById(R.id.commentsEdit)).setText("hello");
        dialog.findViewById(R.id.tv_send).performClick();

        // Sending closes the dialog. The empty drafts list then shows that this close did not also
        // fire onCommentDismissed with the text already sent.
        assertFalse(dialog.isShowing());
        assertEquals("[hello]", sent.toString());
        assertEquals("[]", drafts.toString());
    }
}
