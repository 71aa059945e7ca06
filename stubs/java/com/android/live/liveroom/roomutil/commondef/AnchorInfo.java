// Stand-in for the Tencent live room component (MLVB LiveRoom, not served): who is pushing in a room.
package com.android.live.liveroom.roomutil.commondef;

public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    public String accelerateURL;
}
