package com.zallalin.mitao.network.download;

/** Hears how much of a response body has been read (ProgressInterceptor, ProgressResponseBody). */
public interface ProgressListener {
    /**
     * @param bytesRead     bytes read so far
     * @param contentLength the body's length, or -1 when unknown
     * @param done          whether the body has been read to its end
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
