/*
 * Callback that hands back the chat entity once a live-room message is sent.
 */
package com.android.live.linstener;

import com.android.live.comment.msg.TCChatEntity;

public interface LiveCharLinstener extends BaseLinstener {
    /* 发送成功 */
    void success(TCChatEntity data);
}
