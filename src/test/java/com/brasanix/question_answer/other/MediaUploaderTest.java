/*
 * Feeds MediaUploader.INSTANCE two maps whose path is already an http address and records what the
 * BatchUploadCallback hears; any onError fails the test. The progress counts and the finished
 * beans are collected into lists. The assertions expect both lists to be complete when
 * uploadImages returns, so the batch finishes without waiting on any upload.
 */
package com.brasanix.question_answer.other;

import static org.junit.Assert.assertEquals;

import com.brasanix.question_answer.bean.ReleaseSubmitTopicBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A question's pictures that are already on the server are not uploaded again: they come back in
 * their order, with their own sizes, and the batch completes once all are in.
 */
public class MediaUploaderTest {

    /**
     * Builds the map that uploadImages reads for one picture: its address under path, and its size
     * as strings under width and height.
     */
    private static Map<String, String> remote(String url, String width, String height) {
        Map<String, String> map = new HashMap<>();
        map.put("path", url);
        map.put("width", width);
        map.put("height", height);
        return map;
    }

    @Test
    public void picturesAlreadyOnTheServerCompleteInOrderWithTheirSizes() {
        List<Integer> progress = new ArrayList<>();
        List<ReleaseSubmitTopicBean> done = new ArrayList<>();
        MediaUploader.INSTANCE.uploadImages(Arrays.asList(
                remote("http://img/a.png", "640", "480"), remote("http://img/b.png", "300", "900")),
                new BatchUploadCallback() {
                    @Override
                    public void onProgress(int currentCount) {
                        progress.add(currentCount);
                    }

                    @Override
                    public void onComplete(ArrayList<ReleaseSubmitTopicBean> beans) {
                        done.addAll(beans);
                    }

                    @Override
                    public void onError() {
                        // Any error path counts as a failure, since neither picture should need an
                        // upload.
                        throw new AssertionError("no upload was needed");
                    }
                });

        // One progress call per picture, counting up: 1 after the first picture and 2 after the
        // second.
        assertEquals(Arrays.asList(1, 2), progress);
        assertEquals(2, done.size());
        assertEquals("http://img/a.png", done.get(0).getImageUrl());
        assertEquals("640", done.get(0).getWidth());
        assertEquals("480", done.get(0).getHeight());
        // The second picture's tag is "1", its zero-based position in the input list, so tags
        // follow the order the pictures were given in.
        assertEquals("1", done.get(1).getTag());
        assertEquals("900", done.get(1).getHeight());
    }
}
