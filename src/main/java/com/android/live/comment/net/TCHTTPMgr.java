package com.android.live.comment.net;

import org.json.JSONObject;

/**
 * Requests to the live app server. Callers only use its result callback.
 */
public class TCHTTPMgr {
    /** The answer of one request: the server's data, or its error code and message. */
    public interface Callback {
        void onSuccess(JSONObject data);

        void onFailure(int code, String msg);
    }
}
