/*
 * Handles the end of the voucher-picture upload for a return. On success it turns the uploaded
 * items into a JSON array of objects with a "url" key, stores that array on RefundExpressActivity,
 * closes its dialog and then calls submitRefund. On error it only closes the dialog, so nothing is
 * submitted.
 */
package com.zallalin.smthealth.activity.shop;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fensato.www.utils.upload.ImageUploader;
import com.fensato.www.utils.upload.UploadItem;

import java.util.List;

// 凭证图片上传完成后提交退货信息
class UploadImagesCallback implements ImageUploader.ImageUploadCallback {
    final RefundExpressActivity activity;

    UploadImagesCallback(RefundExpressActivity refundExpressActivity) {
        this.activity = refundExpressActivity;
    }

    @Override
    public void onError() {
        activity.dialog.cancel();
    }

    @Override
    public void onSuccess(List<UploadItem> list) {
        // For uploaded items a and b, the array is [{"url":a},{"url":b}], in the list's order.
        JSONArray urls = new JSONArray();
        // A null list still submits, with an empty array.
        if (list != null) {
            for (UploadItem item : list) {
                JSONObject url = new JSONObject();
                url.put("url", item.getUrl());
                urls.add(url);
            }
        }
        // Assigned before submitRefund runs, so the activity already holds this upload's result
        // when the submission starts.
        activity.shippingImgs = urls;
        activity.dialog.cancel();
        activity.submitRefund();
    }

    @Override
    public void onProgress(int progress) {
    }
}
