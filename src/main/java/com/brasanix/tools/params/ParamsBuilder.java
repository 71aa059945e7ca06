package com.brasanix.tools.params;

import java.util.HashMap;

/**
 * Builds a request's parameter map from alternating keys and values:
 * build("page", 1, "limit", 10) gives {page=1, limit=10}. A key given twice keeps its last value.
 * The other methods are the same builder under the names its callers use.
 */
public class ParamsBuilder {

    public static HashMap<String, Object> build(Object... keysAndValues) {
        if (keysAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("keys and values must come in pairs, got " + keysAndValues.length + " items");
        }
        HashMap<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return params;
    }

    public static HashMap<String, Object> buildParams(Object... keysAndValues) {
        return build(keysAndValues);
    }

    public static HashMap<String, Object> getRequestParams(Object... keysAndValues) {
        return build(keysAndValues);
    }

    public static HashMap<String, Object> paramsOf(Object... keysAndValues) {
        return build(keysAndValues);
    }

    public static HashMap<String, Object> params(Object... keysAndValues) {
        return build(keysAndValues);
    }

    public static HashMap<String, Object> of(Object... keysAndValues) {
        return build(keysAndValues);
    }

    public static HashMap<String, Object> create(String key, Object value) {
        return build(key, value);
    }

    public static HashMap<String, Object> singleParam(String key, Object value) {
        return build(key, value);
    }
}
