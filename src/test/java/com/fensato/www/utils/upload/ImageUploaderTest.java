/*
 * Runs ImageUploader over pictures written to the cache directory. An UploadListener registered in
 * ModelLinsenterHelper parks each upload's callback in a list instead of sending anything. Each
 * test then answers those callbacks by hand, in any order, and reads the events the
 * ImageUploadCallback reported. Native graphics mode lets Bitmap.compress write real PNG files.
 */
package com.fensato.www.utils.upload;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.android.live.linstener.ModelLinsenterHelper;
import com.fensato.www.callback.LoginCallback;
import com.fensato.www.callback.UploadCallback;
import com.fensato.www.callback.UploadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uploading a set of pictures (feedback, refund): the addresses come back in the order of the
 * pictures, and a picture that can't be read fails the set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUploaderTest {

    /** An upload service that holds each upload until the test answers it. */
    static class Uploads implements UploadListener {
        /**
         * Callbacks in the order upload was called; the tests take index 0 as the first picture's
         * upload and index 1 as the second's.
         */
        final List<UploadCallback> pending = new ArrayList<>();

        @Override
        public void upload(String path, UploadCallback callback, int maxUploadCount) {
            // Nothing is sent: the upload waits until a test calls onUploadResult on the stored
            // callback.
            pending.add(callback);
        }

        @Override
        public void uploadBytes(byte[] data, UploadCallback callback) {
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

    static class Outcome implements ImageUploader.ImageUploadCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onError() {
            events.add("error");
        }

        @Override
        public void onSuccess(List<UploadItem> list) {
            // Each success becomes one event: "ok" followed by every address in list order,
            // separated by spaces.
            StringBuilder urls = new StringBuilder("ok");
            for (UploadItem item : list) {
                urls.append(' ').append(item.getUrl());
            }
            events.add(urls.toString());
        }

        @Override
        public void onProgress(int progress) {
        }
    }

    private final Uploads uploads = new Uploads();
    private final Outcome outcome = new Outcome();

    @Before
    public void setUp() {
        // the app's start registers its own upload service; these tests answer the uploads
        ModelLinsenterHelper.getInstener().clear();
        // clear runs first, dropping whatever listener was registered before.
        ModelLinsenterHelper.getInstener().setListener(uploads);
    }

    @After
    public void tearDown() {
        // Unregisters the test listener, so later tests don't find it in the shared helper.
        ModelLinsenterHelper.getInstener().clear();
    }

    /**
     * Writes a 4 by 3 PNG under this name in the cache directory and returns its path.
     */
    private static String picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void addressesFollowThePicturesWhenTheSecondFinishesFirst() throws IOException {
        new ImageUploader().uploadImages(Arrays.asList(picture("a.png"), picture("b.png")), outcome);

        // The second upload answers first, with code 0 and its address.
        uploads.pending.get(1).onUploadResult(0, "https://files/b");
        uploads.pending.get(0).onUploadResult(0, "https://files/a");

        // A single success event lists a's address before b's, even though b was answered first.
        assertEquals(Arrays.asList("ok https://files/a https://files/b"), outcome.events);
    }

    @Test
    public void aPictureThatIsGoneFailsTheSet() throws IOException {
        // A path in the cache directory that is never written, so it can't be read.
        String gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png").getPath();

        new ImageUploader().uploadImages(Arrays.asList(picture("a.png"), gone), outcome);
        uploads.pending.get(0).onUploadResult(0, "https://files/a");

        // Only the error event: even after the readable picture is answered, no success is
        // reported.
        assertEquals(Arrays.asList("error"), outcome.events);
    }
}
