/*
 * Puts a string map inside a Serializable holder. Serializing it works only if the map stored here
 * is itself serializable.
 */
package com.brasanix.personal.entry;

import java.io.Serializable;
import java.util.Map;

/**
 * 把 Map 包成 Serializable，以便放进 Bundle 传给下一页
 */
public class SerializableMap implements Serializable {

    private Map<String, String> map;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

}
