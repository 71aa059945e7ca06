package com.android.live.comment.msg;

/**
 * One line of a live room's chat list: who sent it, what it says, the sender's avatar and the
 * kind of line (the rooms set 0 for chat, 1 for joins, 3 for likes and 4 for follows).
 */
public class TCChatEntity {
    private String senderName;
    private String content;
    private String avatar;
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
