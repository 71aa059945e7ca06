/*
 * Receives the result of uploading the feedback images. On success it packs each returned url into
 * a JSON array of {"url": ...} objects, stores the array's text on the feedback screen, closes the
 * progress dialog and submits the feedback with the extra string it was created with. On failure
 * it only closes the dialog.
 */
package com.brasanix.personal.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fensato.www.utils.upload.ImageUploader;
import com.fensato.www.utils.upload.UploadItem;

import java.util.List;

class FeedbackUploadListener implements ImageUploader.ImageUploadCallback {
    final FeedbackActivity activity;
    final String extra;

    FeedbackUploadListener(FeedbackActivity activity, String extra) {
        this.activity = activity;
        this.extra = extra;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onSuccess(List<UploadItem> list) {
        // collect the uploaded image urls as a JSON array before submitting
        JSONArray urlArray = new JSONArray();
        for (UploadItem item : list) {
            JSONObject urlObject = new JSONObject();
            urlObject.put("url", item.getUrl());
            urlArray.add(urlObject);
        }
        // The urls are stored before submitAdvice runs; an empty upload list gives the text "[]".
        this.activity.imageUrls = urlArray.toJSONString();
        this.activity.dialog.cancel();
        this.activity.submitAdvice(this.extra);
    }

    @Override
    public void onError() {
        this.activity.dialog.cancel();
    }
}
