/*
 * Holds one page-level event: its name, object, value, source page and an extension string, plus a
 * numeric timestamp.
 */
package com.sensorsdata.analytics.android.sdk;

public class PointPageBean {

    private String event;
    private String ext;// 扩展字段
    private String object;
    private String source;// 当前页面来源

    /**
     * A primitive long, so an unset timestamp reads as 0, while the unset string fields read as
     * null.
     */
    private long timestamp;
    private String value;

    public String getEvent() {
        return event;
    }

    public String getExt() {
        return ext;
    }

    public String getObject() {
        return object;
    }

    public String getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getValue() {
        return value;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
