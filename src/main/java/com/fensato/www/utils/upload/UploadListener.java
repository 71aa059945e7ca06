/*
 * Handles the result of one image upload and records it in the owning ImageUploader's shared
 * state. The first non-zero code reports an error and marks the batch failed, after which results
 * are ignored. Successes accumulate until their count reaches the batch total, and are then
 * ordered by index and delivered once.
 */
package com.fensato.www.utils.upload;

import com.fensato.www.callback.UploadCallback;

class UploadListener implements UploadCallback {
    final ImageUploader owner;
    final String path;
    final ImageUploader.ImageUploadCallback callback;
    final int height, width, index;

    UploadListener(ImageUploader owner, String path, ImageUploader.ImageUploadCallback callback, int height, int width, int index) {
        this.owner = owner;
        this.path = path;
        this.callback = callback;
        this.height = height;
        this.width = width;
        this.index = index;
    }

    @Override
    public void onUploadResult(int code, String url) {
        synchronized (path) {
            if (code != 0 && !owner.failed) {
                owner.failed = true;
                callback.onError();
                return;
            }
            if (owner.failed) {
                return;
            }
            UploadItem item = new UploadItem();
            item.setUrl(url);
            item.setHeight(String.valueOf(height));
            item.setWidth(String.valueOf(width));
            item.setIndex(String.valueOf(index));
            owner.uploaded.add(item);
            // Reports the count of finished uploads, not a percentage: a batch of 3 reports 1, 2,
            // then 3.
            callback.onProgress(owner.uploaded.size());
            if (owner.total != owner.uploaded.size()) {
                return;
            }
            // 按图片索引放入结果列表
            for (int i = 0; i < owner.total; i++) {
                // Items are placed by their parsed index, whatever order they finished in; if
                // index 2 finishes first, results still come out 0, 1, 2.
                for (UploadItem uploadItem : owner.uploaded) {
                    // Items are appended in ascending index order, so results follow the order
                    // of the original paths.
                    if (Integer.parseInt(uploadItem.getIndex()) == i) {
                        owner.results.add(uploadItem);
                    }
                }
            }
            // This is the uploader's own results list, which the next uploadImages call clears.
            callback.onSuccess(owner.results);
        }
    }

    /**
     * Byte-level upload progress is not forwarded to the caller.
     */
    @Override
    public void onProgress(long curent, long total) {

    }
}
