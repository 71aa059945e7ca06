/*
 * Maps each response body to the task's DownloadInfo. It writes the body to the file at the info's
 * local path through DownloadFileWriter, then emits that same info object.
 */
package com.zallalin.mitao.network.download;

import java.io.File;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

class ResponseToFileMapper implements Function<ResponseBody, DownloadInfo> {
    final DownloadTask owner;

    ResponseToFileMapper(DownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public DownloadInfo apply(ResponseBody responseBody) throws Exception {
        DownloadFileWriter.writeToFile(responseBody, new File(owner.info.getLocalPath()), owner.info);
        return owner.info;
    }
}
