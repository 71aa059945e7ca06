/*
 * Holds two strings, err and url, each null until set; nothing here ties one to the other.
 */
package com.zallalin.smthealth.entity.store;

public class ShortUrlData {

    private String err;
    private String url;

    public String getErr() {
        return err;
    }

    public String getUrl() {
        return url;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
