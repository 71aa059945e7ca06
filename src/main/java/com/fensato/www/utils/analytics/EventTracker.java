/*
 * Sends analytics events through MobclickAgent with the application context. The onEvent overload
 * depends on how many strings follow the event id: none, one label, or key/value pairs folded into
 * a map.
 */
package com.fensato.www.utils.analytics;

import com.fensato.www.base.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    /**
     * When false, track returns before touching MobclickAgent, so no event of any shape is sent.
     */
    private static boolean enabled = true;

    public static void track(String eventId, String... params) {
        if (!enabled) return;
        if (params == null || params.length == 0) {
            MobclickAgent.onEvent(BaseApplication.getContext(), eventId);
            return;
        }
        if (params.length == 1) {
            MobclickAgent.onEvent(BaseApplication.getContext(), eventId, params[0]);
            return;
        }
        // For example track("e", "a", "1", "b", "2") sends {a=1, b=2}, while three parameters
        // yield null and the event is dropped silently.
        Map<String, String> paramsMap = toMap(params);
        if (paramsMap == null) return;
        MobclickAgent.onEvent(BaseApplication.getContext(), eventId, paramsMap);
    }

    // Pairs the params up as key, value; an odd count gives null
    private static Map<String, String> toMap(String... params) {
        if (params.length % 2 != 0) return null;
        Map map = new HashMap<String, String>();
        for (int i = 0; i < params.length; i += 2) {
            String key = params[i];
            String value = params[i + 1];
            // A repeated key keeps the value of its last pair, since HashMap.put overwrites.
            map.put(key, value);
        }
        return map;
    }
}
