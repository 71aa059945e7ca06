/*
 * Checks GPUImageHandler's two save paths against a temporary folder: the path that saves raw
 * captured bytes, and the apply-effect path given a file that does not exist. A listener records
 * each path reported through imageSaved and ignores the other two callbacks.
 */
package com.brasanix.gpuimage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The camera capture handler: with no filter the captured bytes are kept as they are, in a new
 * IMG_ file under the out path, and the listener hears its path.
 */
@RunWith(RobolectricTestRunner.class)
public class GPUImageHandlerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new test instance for each test, so this list and the handler start fresh
     * every test.
     */
    private final List<String> saved = new ArrayList<>();
    /**
     * The first constructor argument is null, and the tests rely on this handler having no filter
     * to apply.
     */
    private final GPUImageHandler handler = new GPUImageHandler(null, new GPUImageHandler.GPUImageHandlerListener() {
        @Override
        public void imageSaved(String path) {
            saved.add(path);
        }

        @Override
        public void imageFilterApplied() {
        }

        @Override
        public void imageReady() {
        }
    });

    @Test
    public void withoutAFilterTheCapturedBytesAreSavedAsTheyAreAndReported() throws Exception {
        // The shots folder does not exist yet, so the save has to create it for the file to be
        // read back below.
        File out = new File(folder.getRoot(), "shots");
        handler.setOutPath(out.getPath());
        // The bytes start with FF D8 and end with FF D9, the JPEG start and end markers. They look
        // like a JPEG but stay small enough to compare exactly.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};

        handler.savePictureApplyImageFilter(jpeg, 90);

        assertEquals(1, saved.size());
        File file = new File(saved.get(0));
        assertEquals(out, file.getParentFile());
        assertTrue(file.getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        assertArrayEquals(jpeg, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aPictureThatIsNotThereIsSkippedWithNothingReported() {
        handler.setOutPath(folder.getRoot().getPath());
        handler.savePictureWithApplyEffect(new File(folder.getRoot(), "gone.jpg").getPath());
        assertTrue(saved.isEmpty());
        // The root folder stays empty, so no output file is made for a missing picture.
        assertEquals(0, folder.getRoot().list().length);
    }
}
