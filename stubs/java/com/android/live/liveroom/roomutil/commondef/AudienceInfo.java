// Stand-in for the Tencent live room component (MLVB LiveRoom, not served): one viewer of a room.
package com.android.live.liveroom.roomutil.commondef;

public class AudienceInfo {
    public String userID;
    public String userInfo;
}
