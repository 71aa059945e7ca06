// Stand-in for the Umeng Push SDK (com.umeng.umsdk:push, served only with native parts that can't run here): one push message read from its JSON.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    /** The custom key-value pairs of the message, or null when it has none. */
    public Map<String, String> extra;

    /**
     * Reads a message of the form {"body": {"title": ..., "text": ...}, "extra": {...}}; a
     * message without a body is refused.
     */
    public UMessage(JSONObject json) throws JSONException {
        JSONObject body = json.getJSONObject("body");
        title = body.optString("title");
        text = body.optString("text");
        JSONObject extraJson = json.optJSONObject("extra");
        if (extraJson != null) {
            extra = new HashMap<>();
            Iterator<String> keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, extraJson.optString(key));
            }
        }
    }
}
