// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk, served only with native parts that can't run here): a user's profile as the SDK keeps it.
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;
    private String nickName = "";
    private String faceUrl = "";

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
