// Stand-in for the Tencent live room component (MLVB LiveRoom, shipped with the live SDK, not served): the live room that the audience screens enter and talk in.
package com.android.live.liveroom;

import android.content.Context;

import com.android.live.palyer.player.IjkVideoView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class MLVBLiveRoom {
    public static MLVBLiveRoom sharedInstance(Context context) {
        return MLVBLiveRoomImpl.sharedInstance(context);
    }

    public abstract void setListener(IMLVBLiveRoomListener listener);

    public abstract void setSelfProfile(String userName, String userAvatar);

    /** Creates the room (its IM group) with the user as its anchor, who pushes into it. */
    public abstract void createRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback);

    /** Enters the room and plays its live stream (fileId) in view. */
    public abstract void enterRoom(String roomID, String fileId, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback);

    /** Enters the room and plays the stream at url in the app's own player. */
    public abstract void enterRoomV(String roomID, String url, IjkVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback);

    public abstract void exitRoom(String roomID, IMLVBLiveRoomListener.ExitRoomCallback callback);

    public abstract void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    public abstract void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

    public abstract void switchCamera();
}
