// Stand-in for the Tencent TIM UI kit (TUIKit, not served): a chat screen's body, title, notice, messages and input. It shows the conversation's messages kept on this device (a group's join requests are read for GroupChatManagerKit); what is typed or handed to sendMessage goes into the conversation and shows at once.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.notice.NoticeLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.List;

public class ChatLayout extends LinearLayout {
    /** Whether the other side may be offline, so that its offline text goes with the first message. */
    public boolean isOffLine;

    private TitleBarLayout titleBar;
    private NoticeLayout noticeLayout;
    private MessageLayout messageLayout;
    private InputLayout inputLayout;
    private ChatInfo chatInfo;
    private TIMConversation conversation;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the title, notice, message list and input row. */
    public void initDefault() {
        removeAllViews();
        titleBar = new TitleBarLayout(getContext());
        noticeLayout = new NoticeLayout(getContext());
        messageLayout = new MessageLayout(getContext());
        inputLayout = new InputLayout(getContext());
        addView(titleBar);
        addView(noticeLayout);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout);
        inputLayout.getSendButton().setOnClickListener(v -> {
            String text = inputLayout.mTextInput.getText().toString();
            if (TextUtils.isEmpty(text.trim())) return;
            MessageInfo info = MessageInfoUtil.buildCustomMessage(text, text);
            sendMessage(info, false);
            inputLayout.mTextInput.setText("");
        });
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public void setmTitleBar(TitleBarLayout titleBar) {
        this.titleBar = titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public NoticeLayout getNoticeLayout() {
        return noticeLayout;
    }

    /** Opens the conversation: shows its name and the messages kept for it; a card to send (sendContent) goes first. */
    public void setChatInfo(ChatInfo chatInfo, Object sendContent) {
        this.chatInfo = chatInfo;
        titleBar.setTitle2(chatInfo.getChatName());
        conversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
        if (chatInfo.getType() == TIMConversationType.Group) {
            GroupChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
        }
        conversation.getLocalMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> list) {
                // the conversation answers newest first
                for (int i = list.size() - 1; i >= 0; i--) {
                    MessageInfo info = new MessageInfo();
                    info.setTIMMessage(list.get(i));
                    messageLayout.getMessages().add(info);
                }
                messageLayout.refresh();
            }
        });
        if (sendContent != null) {
            sendMessage(MessageInfoUtil.buildCustomMessage("shop_detail", JSON.toJSONString(sendContent)), false);
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** Sends the message in the conversation; it shows in the list once sent. */
    public void sendMessage(final MessageInfo info, boolean retry) {
        if (conversation == null) return;
        conversation.sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                messageLayout.getMessages().add(info);
                messageLayout.refresh();
            }
        });
    }

    public void deleteMessage(int position, MessageInfo info) {
        if (position >= 0 && position < messageLayout.getMessages().size()) {
            messageLayout.getMessages().remove(position);
            messageLayout.refresh();
        }
    }

    public void exitChat() {
        conversation = null;
    }
}
