/*
 * Holds four community values (an int id plus an image URL, a name and a description), set
 * together by the constructor and changeable afterwards through setters.
 */
package com.brasanix.circle.bean;

public class LiveEventBus {
    private int id;

    private String mainImgUrl;
    private String communityName;
    private String communityDesc;


    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * be built with all four values supplied at once.
     */
    public LiveEventBus(int id, String mainImgUrl, String communityName, String communityDesc) {
        this.id = id;
        this.mainImgUrl = mainImgUrl;
        this.communityName = communityName;
        this.communityDesc = communityDesc;
    }

    public String getCommunityDesc() {
        return communityDesc;
    }

    public String getCommunityName() {
        return communityName;
    }

    public int getId() {
        return id;
    }

    public String getMainImgUrl() {
        return mainImgUrl;
    }

    public void setCommunityDesc(String communityDesc) {
        this.communityDesc = communityDesc;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMainImgUrl(String mainImgUrl) {
        this.mainImgUrl = mainImgUrl;
    }
}
