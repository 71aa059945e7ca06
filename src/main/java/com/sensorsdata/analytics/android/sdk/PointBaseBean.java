/*
 * Plain mutable holder of six strings about the app, client version and device. There are no
 * defaults, so every field stays null until its setter is called.
 */
package com.sensorsdata.analytics.android.sdk;

/**
 * Unlike PointActionBean, it does not implement Serializable, so it cannot be passed through Java
 * serialization as it stands.
 */
public class PointBaseBean {
    private String appId;
    private String appOs;
    private String clientVersion;
    private String deivceType;
    private String deviceToken;
    /**
     * Stored exactly as given; no format or length check is made.
     */
    private String mobile;

    public String getAppId() {
        return appId;
    }

    public String getAppOs() {
        return appOs;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getDeivceType() {
        return deivceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppOs(String appOs) {
        this.appOs = appOs;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setDeivceType(String deivceType) {
        this.deivceType = deivceType;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
