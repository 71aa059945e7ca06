package com.android.live.comment.msg;

/**
 * Who sent a message in a live room: IM id, nickname and head picture.
 */
public class TCSimpleUserInfo {
    public String userid;
    public String nickname;
    public String avatar;

    public TCSimpleUserInfo(String userId, String nickname, String headpic) {
        this.userid = userId;
        this.nickname = nickname;
        this.avatar = headpic;
    }
}
