// Stand-in for the Tencent live room component (MLVB LiveRoom, not served): a room is the IM group ("AVChatRoom") of the same id: the anchor's createRoom creates it, entering joins it (a room whose anchor is on another device is created here first), leaving quits it; what the user sends in it goes into that group's conversation on this device. No stream is pushed or played (no camera or decoder here).
package com.android.live.liveroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.live.palyer.player.IjkVideoView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class MLVBLiveRoomImpl extends MLVBLiveRoom {
    static final int ERR_NOT_IN_ROOM = -1;
    private static final int ERR_ALREADY_MEMBER = 10013;
    private static MLVBLiveRoomImpl instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IMLVBLiveRoomListener listener;
    private String userName;
    private String userAvatar;
    private String roomID;

    public static synchronized MLVBLiveRoomImpl sharedInstance(Context context) {
        if (instance == null) instance = new MLVBLiveRoomImpl();
        return instance;
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelfProfile(String userName, String userAvatar) {
        this.userName = userName;
        this.userAvatar = userAvatar;
    }

    @Override
    public void enterRoom(String roomID, String fileId, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        enter(roomID, callback);
    }

    @Override
    public void enterRoomV(String roomID, String url, IjkVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        enter(roomID, callback);
    }

    @Override
    public void createRoom(final String id, String roomInfo, final IMLVBLiveRoomListener.CreateRoomCallback callback) {
        // the group outlives a show here, so an anchor's next show in the same room enters it again
        enter(id, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(id);
            }
        });
    }

    private void enter(final String id, final IMLVBLiveRoomListener.EnterRoomCallback callback) {
        if (id == null || id.isEmpty()) {
            main.post(() -> {
                if (callback != null) callback.onError(ERR_NOT_IN_ROOM, "no room id");
            });
            return;
        }
        // made when first created or entered here (10025 when it is known); an anchor elsewhere made it there
        TIMGroupManager.getInstance().createGroup(new TIMGroupManager.CreateGroupParam("AVChatRoom", null).setGroupId(id), null);
        TIMGroupManager.getInstance().applyJoinGroup(id, "", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (code == ERR_ALREADY_MEMBER) {
                    onSuccess();
                } else if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                roomID = id;
                if (callback != null) callback.onSuccess();
            }
        });
    }

    @Override
    public void exitRoom(final String id, final IMLVBLiveRoomListener.ExitRoomCallback callback) {
        // a page left after the next one was entered leaves only its own room
        if (id != null && id.equals(roomID)) roomID = null;
        TIMGroupManager.getInstance().quitGroup(id, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }
        });
    }

    @Override
    public void sendRoomTextMsg(String message, final IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        send("text", "", message, new Result() {
            public void ok() { if (callback != null) callback.onSuccess(); }
            public void fail(int code, String desc) { if (callback != null) callback.onError(code, desc); }
        });
    }

    @Override
    public void sendRoomCustomMsg(String cmd, String message, final IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        send("custom", cmd, message, new Result() {
            public void ok() { if (callback != null) callback.onSuccess(); }
            public void fail(int code, String desc) { if (callback != null) callback.onError(code, desc); }
        });
    }

    @Override
    public void switchCamera() {
    }

    private interface Result {
        void ok();

        void fail(int code, String desc);
    }

    /** Puts the message into the room's group conversation, as {cmd, data: {cmd, msg, userName, headPic}}. */
    private void send(String type, String cmd, String message, final Result result) {
        final String id = roomID;
        if (id == null) {
            main.post(() -> result.fail(ERR_NOT_IN_ROOM, "not in a room"));
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("cmd", type);
            JSONObject data = new JSONObject();
            data.put("cmd", cmd);
            data.put("msg", message);
            data.put("userName", userName);
            data.put("headPic", userAvatar);
            body.put("data", data);
        } catch (JSONException ignored) {
        }
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(body.toString().getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, id);
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                result.fail(code, desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                result.ok();
            }
        });
    }
}
