/*
 * Two fakes record what passes through the singleton hub. Service answers each upload
 * synchronously, and Outcome records each callback as text. Because the hub is process-wide, setUp
 * and tearDown clear it around each test. The chat test works on EventLinsenterHelper and removes
 * its listeners itself.
 */
package com.android.live.linstener;

import static org.junit.Assert.assertEquals;

import com.android.live.comment.msg.TCChatEntity;
import com.fensato.www.callback.LoginCallback;
import com.fensato.www.callback.UploadCallback;
import com.fensato.www.callback.UploadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide listener hubs: uploads go to the registered upload service and its result comes
 * back to the caller; live chat lines reach only the chat listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ModelLinsenterHelperTest {

    /** An upload service that answers each upload with a fixed code and the path as address. */
    static class Service implements UploadListener {
        final int code;
        final List<String> uploaded = new ArrayList<>();

        Service(int code) {
            this.code = code;
        }

        @Override
        public void upload(String path, UploadCallback callback, int maxUploadCount) {
            // Records the path and the limit as path#limit, for example a.jpg#-1, so the test can
            // check that both reached the service.
            uploaded.add(path + "#" + maxUploadCount);
            // Answers inside the call, so results are in place before uploadAsync returns and no
            // waiting is needed.
            callback.onUploadResult(code, "https://files/" + path);
        }

        @Override
        public void uploadBytes(byte[] data, UploadCallback callback) {
            // Only the byte count is kept, for example bytes3 for three bytes.
            uploaded.add("bytes" + data.length);
            callback.onUploadResult(code, "https://files/bytes");
        }

        @Override
        public void cancel() {
        }

        @Override
        public void release() {
        }

        @Override
        public void setLoginCallback(LoginCallback callback) {
        }
    }

    /**
     * Records success as "ok " plus the text and any error as "error", and ignores progress.
     */
    static class Outcome implements CustomUpLoadStatusLisenter {
        final List<String> events = new ArrayList<>();

        @Override
        public void onSuccess(String uploadResultText) {
            events.add("ok " + uploadResultText);
        }

        @Override
        public void onError(String desc) {
            events.add("error");
        }

        @Override
        public void onProgress(long currentSize, long totalSize) {
        }

        @Override
        public void onUploadResult(int code, String url) {
            // Uses the interface's Kotlin default body. As the tests expect, it turns code 0 into
            // onSuccess with the url and code -1 into onError.
            CustomUpLoadStatusLisenter.DefaultImpls.onUploadResult(this, code, url);
        }
    }

    @Before
    public void setUp() {
        // the app's start registers its own listeners; these tests dispatch to theirs alone
        ModelLinsenterHelper.getInstener().clear();
    }

    @After
    public void tearDown() {
        ModelLinsenterHelper.getInstener().clear();
    }

    @Test
    public void uploadReachesTheServiceAndItsAddressComesBack() {
        Service service = new Service(0);
        ModelLinsenterHelper.getInstener().setListener(service);
        Outcome outcome = new Outcome();

        // maxUploadCount values such as -1 and 0 pass through to the service unchanged, as
        // service.uploaded shows.
        ModelLinsenterHelper.getInstener().uploadAsync("a.jpg", outcome, -1);
        ModelLinsenterHelper.getInstener().uploadAsync(new byte[3], outcome);

        assertEquals(List.of("a.jpg#-1", "bytes3"), service.uploaded);
        assertEquals(List.of("ok https://files/a.jpg", "ok https://files/bytes"), outcome.events);
    }

    @Test
    public void failedOrEmptyUploadsGiveNoAddress() {
        Service service = new Service(-1);
        ModelLinsenterHelper.getInstener().setListener(service);
        Outcome outcome = new Outcome();

        // The empty path never reaches the service and reports nothing to the caller. Only b.jpg
        // is uploaded, and its code -1 produces the single error.
        ModelLinsenterHelper.getInstener().uploadAsync("", outcome, 0);
        ModelLinsenterHelper.getInstener().uploadAsync("b.jpg", outcome, 0);

        assertEquals(List.of("b.jpg#0"), service.uploaded);
        assertEquals(List.of("error"), outcome.events);
    }

    @Test
    public void chatLinesReachOnlyChatListeners() {
        List<TCChatEntity> got = new ArrayList<>();
        // A method reference fits because LiveCharLinstener has a single method taking a
        // TCChatEntity.
        LiveCharLinstener chat = got::add;
        // A listener of the base type only, which must not receive the chat line.
        BaseLinstener other = new BaseLinstener() {
        };
        EventLinsenterHelper.Companion.getInstener().addListener(other);
        EventLinsenterHelper.Companion.getInstener().addListener(chat);
        TCChatEntity entity = new TCChatEntity();
        entity.setContent("hi");

        EventLinsenterHelper.Companion.getInstener().notifyCharFragmentMessage(entity);
        // The test removes its own listeners from this hub so they don't reach later tests.
        EventLinsenterHelper.Companion.getInstener().removeListener(chat);
        EventLinsenterHelper.Companion.getInstener().removeListener(other);

        // The chat listener received the line exactly once.
        assertEquals(1, got.size());
        assertEquals("hi", got.get(0).getContent());
    }
}
