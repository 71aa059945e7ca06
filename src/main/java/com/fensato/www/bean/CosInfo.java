/*
 * Groups four string settings (bucket, appID, secretID and region), reachable both as public
 * fields and through getters and setters. Each starts as an empty string, so a bean made with the
 * no-argument constructor returns no null until a setter or the four-argument constructor (order
 * bucket, appID, secretID, region) passes one in.
 */
package com.fensato.www.bean;

import java.io.Serializable;

public class CosInfo implements Serializable {

    public String bucket = "";
    public String appID = "";
    public String secretID = "";
    public String region = "";

    public CosInfo() {
    }


    public String getAppID() {
        return appID;
    }

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public String getSecretID() {
        return secretID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSecretID(String secretID) {
        this.secretID = secretID;
    }


    public CosInfo(String bucket, String appID, String secretID,  String region) {
        this.bucket = bucket;
        this.appID = appID;
        this.secretID = secretID;
        this.region = region;
    }
}
