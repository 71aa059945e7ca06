/*
 * Hosts one IM conversation screen: it reads a ChatInfo, an optional custom payload and a status
 * string, then wires a ChatLayout's title bar, message clicks and input. It then branches on
 * conversation type. Group chats report a join task when the status is "join", fetch the linked
 * circle to make the title clickable, and load the group's name and member count from the IM SDK.
 * Other chats report an advisor-view task and check whether the user has bound a WeChat advisor,
 * showing a notice and an optional dialog. Requests run on an IO thread with results on the main
 * thread; the observers of isBindWx, queryCircleTitle and task go into an RxManager that onDestroy
 * clears.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.android.live.linstener.ModelLinsenterHelper;
import com.fensato.www.bean.AppJumpParamsBean;
import com.fensato.www.bean.IMCustomBean;
import com.fensato.www.bean.IntegralBean;
import com.fensato.www.bean.MyBannerClickBean;
import com.fensato.www.utils.ViewExtKt;
import com.google.gson.JsonObject;
import com.miteria.common.net.RetrofitClient;
import com.miteria.common.function.BaseObserver;
import com.miteria.common.function.RxManager;
import com.miteria.common.utils.FileLogger;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.brasanix.customviews.dialog.PointDialog;
import com.brasanix.customviews.dialog.TDialog;
import com.brasanix.customviews.dialog.listener.DialogViewClickListener;
import com.brasanix.customviews.dialog.base.BindViewHolder;
import com.brasanix.tools.params.ParamsBuilder;
import com.brasanix.tools.prefs.AppPrefs;
import com.brasanix.tools.util.DensityUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.bean.BindWxBean;
import com.tencent.qcloud.tim.uikit.bean.GroupByIDBean;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.http.BaseApiService;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.zmt.NoConsultantActiviry;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatFragment extends BaseFragment {
    private View mBaseView;
    private ChatLayout mChatLayout;
    private TitleBarLayout mTitleBar;
    private ChatInfo mChatInfo;
    /**
     * Collects the observers of isBindWx, queryCircleTitle and task so that onDestroy can release
     * them with one clear call.
     */
    private RxManager mRxManager;
    /**
     * Optional custom payload from the "send" argument or extra, handed to ChatLayout.setChatInfo
     * together with the conversation.
     */
    private IMCustomBean sendContent;
    /**
     * The "type" argument; only the value "join" matters, triggering the JOIN_GROUP_CHAT points
     * task for group chats. onNewIntent does not refresh it.
     */
    private String status;
    /**
     * Last bind-WeChat dialog built by initDialog.
     */
    private TDialog tDialog;


    /**
     * Needs mBaseView inflated and mChatInfo set. onNewIntent runs it again on the same view,
     * which re-registers every listener and re-issues the requests for the current conversation.
     */
    private void initView() {
        mChatLayout = mBaseView.findViewById(R.id.chat_layout);
        mChatLayout.initDefault();
        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden from the text input before finish, so the back arrow both
                // closes input and leaves the screen.
                SoftKeyBoardUtil.hideKeyBoard(mChatLayout.getInputLayout().mTextInput);
                getActivity().finish();
            }
        });
        mChatLayout.setmTitleBar(mTitleBar);
        mChatLayout.getInputLayout().setType(mChatInfo.getType());

        mChatLayout.isOffLine = true;
        // Passes the optional payload read in onCreateView or onNewIntent along with the
        // conversation.
        mChatLayout.setChatInfo(mChatInfo, sendContent);
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                if (messageInfo != null && messageInfo.getTIMMessage() == null) {
                }

            }

            @Override
            public void onSendShopClick(View view, int position, MessageInfo messageInfo) {
                FileLogger.d("ChatIM", "发送商品点击");
                // The clicked message is deleted before its payload is parsed, so if parsing fails
                // below, the card is gone and nothing is sent.
                mChatLayout.deleteMessage(position, messageInfo);
                // Expects the message's first element to be a custom element whose data bytes hold
                // IMCustomBean JSON.
                TIMCustomElem elem = (TIMCustomElem) messageInfo.getTIMMessage().getElement(0);
                String json = new String(elem.getData());
                try {
                    IMCustomBean imCustomBean = JSON.parseObject(json, IMCustomBean.class);
                    // Forcing type 1 makes the resent card open the product detail page when
                    // tapped, per case 1 of the switch in onItemClick.
                    imCustomBean.setType(1);
                    MessageInfo info = MessageInfoUtil.buildCustomMessage("shop_detail", JSON.toJSONString(imCustomBean));
                    mChatLayout.sendMessage(info, false);
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onItemClick(View view, int position, MessageInfo messageInfo) {
                FileLogger.d("ChatIM", "onItemClick");
                // The bytes are decoded with the platform default charset, UTF-8 on Android, into
                // the JSON that picks the destination.
                TIMCustomElem elem = (TIMCustomElem) messageInfo.getTIMMessage().getElement(0);
                String json = new String(elem.getData());
                try {
                    IMCustomBean imCustomBean = JSON.parseObject(json, IMCustomBean.class);
                    // type selects the route: 1 product, 3 circle, 4 topic, 2 and 6 the comment
                    // list with skip_page_type 11 or 22, and 5 an external URL; any other value
                    // does nothing. For example, a bean with type 6 and id "p9" opens
                    // /circle/comment/list with post_id p9 and skip_page_type 22.
                    switch (imCustomBean.getType()) {
                        case 1:
                            ARouter.getInstance().build("/mall/shop/product/details").withSerializable("proId", imCustomBean.getId()).navigation(getActivity());
                            break;
                        case 3:
                            //圈子详情
                            ARouter.getInstance().build("/circle/detail")
                                    .withString("circle_id", imCustomBean.getId()).navigation(getActivity());
                            break;
                        case 4:
                            // 跳到话题
                            ARouter.getInstance().build("/circle/topic/home").withString("topic_id", imCustomBean.getId()).navigation();
                            break;
                        case 2:
                            ARouter.getInstance().build("/circle/comment/list").withString("post_id", imCustomBean.getId()).withInt("skip_page_type", 11).navigation();
                            break;
                        case 6:
                            ARouter.getInstance().build("/circle/comment/list").withString("post_id", imCustomBean.getId()).withInt("skip_page_type", 22).navigation();
                            break;
                        case 5:
                            // 跳到外部链接
                            MyBannerClickBean bean = new MyBannerClickBean();
                            AppJumpParamsBean appJumpParamsBean = new AppJumpParamsBean();
                            appJumpParamsBean.setUrl(imCustomBean.getUrl());
                            // The link is wrapped as a banner jump with type "2" and handed to the
                            // shared banner click handler.
                            appJumpParamsBean.setType("2");
                            bean.setBannerAppJumpParams(appJumpParamsBean);
                            ModelLinsenterHelper.Companion.getInstener().onBannerClick(getActivity(), bean);
                            break;
                    }
                } catch (Throwable e1) {
                    e1.printStackTrace();
                }
            }
        });
        if (mChatInfo.getType() == TIMConversationType.Group) {
            // TextUtils.equals accepts a null status, which then simply skips the task.
            if (TextUtils.equals(status, "join")) {
                task("JOIN_GROUP_CHAT");
            }
            queryCircleTitle();
            // A one-element list, so the success callback reads only index 0.
            final List<String> groups = new ArrayList<>();
            groups.add(mChatInfo.getId());
            TIMGroupManager.getInstance().getGroupInfo(groups, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                    if (timGroupDetailInfoResults.get(0) != null) {
                        FileLogger.d("ChatIM", "群名称" + timGroupDetailInfoResults.get(0).getGroupName());
                        // A name already supplied in ChatInfo wins; the SDK group name fills it
                        // only when it is empty.
                        if (TextUtils.isEmpty(mChatInfo.getChatName())) {
                            mChatInfo.setChatName(timGroupDetailInfoResults.get(0).getGroupName());
                        }
                        // Shows the name and member count; for example, a group named Runners with
                        // 12 members is titled "Runners(12)".
                        mTitleBar.setTitle2(mChatInfo.getChatName() + "(" + timGroupDetailInfoResults.get(0).getMemberNum() + ")");
                    }
                }
            });
        } else {
            // Non-group chats hide the centre title image, report the advisor-view points task and
            // check WeChat binding.
            mTitleBar.mCenterImage.setVisibility(View.GONE);
            task("VIEW_ADVISOR_MESSAGE");
            isBindWx();
        }
    }

    public ChatLayout getmChatLayout() {
        return mChatLayout;
    }

    /**
     * Builds and shows a centred, full-width dialog 285 dp high over a half-dimmed backdrop;
     * clicks on btnGo and btnNoHint are the only ones handled.
     */
    public void initDialog() {
        TDialog.Builder builder = new TDialog.Builder(getChildFragmentManager());
        builder.setLayoutRes(R.layout.dialog_bindwx);
        builder.setOnClickViewIds(new int[]{R.id.btnGo, R.id.btnNoHint});
        builder.setOnViewClickListener(new DialogViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                int id = view.getId();
                if (id == R.id.btnGo) {
                    Tracker.trackClick(view.getContext().getString(R.string.AdvisoryPage_link));
                    ViewExtKt.newIntentBuilder(getContext(), NoConsultantActiviry.class).startForResult(100);
                    tDialog.dismiss();
                } else if (id == R.id.btnNoHint) {
                    Tracker.trackClick(view.getContext().getString(R.string.AdvisoryPage_no_remind));
                    // Storing "true" under wxbind_nohint is what isBindWx checks, so the dialog
                    // stays hidden from then on while the notice bar is still shown.
                    AppPrefs.putString("wxbind_nohint", "true");
                    tDialog.dismiss();
                }
            }
        });
        builder.setTag("loadingDialog");//设置tag
        builder.setWidthPercent(getActivity(), 1.0f);//设置相对于activity的显示百分比
        builder.setGravity(Gravity.CENTER);//对齐布局
        builder.setCancelable(true);
        builder.setDimAmount(0.5f);//设置遮罩的透明度
        builder.setHeight(DensityUtils.dp2px(getActivity(), 285.0f));//设置高度
        tDialog = builder.build();
        tDialog.show();
    }

    /**
     * Asks the server whether the stored userID has bound a WeChat advisor. An isBind of "1" hides
     * the notice bar. Any other value shows the bar with bind_wx_tips and, unless the user chose
     * no-remind, pops the dialog. A null bean or result leaves the UI unchanged.
     */
    public void isBindWx() {
        BaseObserver<BindWxBean> observer = new BaseObserver<BindWxBean>() {
            @Override
            public void onNext(BindWxBean bindWxBean) {
                super.onNext(bindWxBean);
                //获取是否绑定顾问
                if (bindWxBean != null && bindWxBean.getResult() != null) {
                    if (bindWxBean.getResult().getIsBind().equals("1")) {
                        mChatLayout.getNoticeLayout().setVisibility(View.GONE);
                    } else {
                        // The response can arrive after the fragment detaches; without a context
                        // no string or dialog can be created, so nothing is shown.
                        if (getContext() != null) {
                            mChatLayout.getNoticeLayout().getContent().setText(getContext().getString(R.string.bind_wx_tips));
                            mChatLayout.getNoticeLayout().setVisibility(View.VISIBLE);
                            if (!AppPrefs.getString("wxbind_nohint").equals("true")) {
                                initDialog();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                FileLogger.d("ChatIM", "查询是否绑定顾问失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        };
        RetrofitClient.Companion.getInstance(5).create(BaseApiService.class).getUserSellerWechatInfo(AppPrefs.getString("userID")).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
        mRxManager.add(observer);
        // Set right away, independent of the response, so for non-group chats the title bar's
        // right button opens the advisor page whether or not the lookup succeeds.
        mChatLayout.getTitleBar().setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.trackClick(v.getContext().getString(R.string.AdvisoryPage_we_chat));
                ViewExtKt.newIntentBuilder(getContext(), NoConsultantActiviry.class).startForResult(100);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // getArguments must be non-null and carry "chatInfo"; "type" and "send" may be absent, in
        // which case they stay null.
        Bundle bundle = getArguments();
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        status = bundle.getString("type");
        sendContent = (IMCustomBean) bundle.getSerializable("send");
        // Without a conversation, no view is inflated and initView never runs, so the fragment
        // shows nothing.
        if (mChatInfo == null) {
            return null;
        }
        mBaseView = inflater.inflate(R.layout.fragment_uim_chat, container, false);
        // Created before initView, because initView may already register observers with it.
        mRxManager = new RxManager();
        initView();
        return mBaseView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRxManager != null) {
            // Releases the observers registered by isBindWx, queryCircleTitle and task.
            mRxManager.clear();
        }
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
    }

    /**
     * Switches to a new conversation delivered in intent extras. status keeps its earlier value,
     * and a null mChatInfo returns early without touching the existing view. Relies on
     * onCreateView having run, since initView uses mBaseView and mRxManager.
     */
    public void onNewIntent(Intent intent) {
        mChatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        sendContent = (IMCustomBean) intent.getSerializableExtra("send");
        if (mChatInfo == null) {
            return;
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The title becomes clickable only once the circle lookup succeeds; a click then opens the
     * circle detail page with the returned community id. A failure only logs, leaving the title
     * without this listener.
     */
    public void queryCircleTitle() {
        BaseObserver<GroupByIDBean> observer = new BaseObserver<GroupByIDBean>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                FileLogger.d("ChatIM", "error" + e.getMessage());
            }

            @Override
            public void onNext(GroupByIDBean groupBean) {
                super.onNext(groupBean);
                mTitleBar.setTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Here this refers to the anonymous click listener, so the log shows its
                        // generated class name.
                        FileLogger.d("ChatIM", "获取圈子title成功" + this.getClass().getName() + "    " + this.getClass().getSimpleName());
                        ARouter.getInstance().build("/circle/detail").withString("circle_id", groupBean.getResult().getId()).navigation(getActivity());
                    }
                });
            }
        };
        RetrofitClient.Companion.getInstance(5).create(BaseApiService.class).getCommunityInfoByIMGroupId(mChatInfo.getId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
        mRxManager.add(observer);
    }


    /**
     * Reports a points task for the stored userID, with an action code such as JOIN_GROUP_CHAT or
     * VIEW_ADVISOR_MESSAGE. When the response's updateTotal is positive and the fragment still has
     * an activity, a PointDialog is created with that total as text; for example, 5 becomes "5".
     */
    public void task(String action) {
        Map<String, Object> params = ParamsBuilder.build("channelType", "ANDROID", "actionCode", action, "relationBizId", AppPrefs.getString("userID"));
        BaseObserver<IntegralBean> observer = new BaseObserver<IntegralBean>() {
            @Override
            public void onNext(IntegralBean integralBean) {
                super.onNext(integralBean);
                if (integralBean != null && integralBean.getResult() != null) {
                    if (integralBean.getResult().getUpdateTotal() > 0) {
                        if (getActivity() != null) {
                            PointDialog pointDialog = new PointDialog(getActivity());
                            pointDialog.setPoints(String.valueOf(integralBean.getResult().getUpdateTotal()));
                            FileLogger.d("ChatIM", "积分获取成功");
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                FileLogger.d("ChatIM", "联系顾问积分失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        };
        RetrofitClient.Companion.getInstance(5).create(BaseApiService.class).pointsTaskTypeUpdate(params).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
        mRxManager.add(observer);
    }

    /**
     * Posts an UpdateRead form request for the stored IM user id with type 0. A time of "0" leaves
     * the time field out entirely, while any other string, such as "12345", is sent as time.
     */
    public void updateReadServiceList(String time) {
        BaseObserver<JsonObject> observer = new BaseObserver<JsonObject>() {
            @Override
            public void onNext(JsonObject result) {
                super.onNext(result);
                FileLogger.d("ChatIM", "修改成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                FileLogger.d("ChatIM", "修改失败");
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        };
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("CallbackCommand", "UpdateRead");//command
        parameters.put("SdkAppid", 1400022322);
        parameters.put("id", AppPrefs.getString("im_userID"));
        if (!"0".equals(time)) {
            parameters.put("time", time);
        }
        parameters.put("type", 0);
        RetrofitClient.Companion.getInstance(5).create(BaseApiService.class).updateTencentIMRead(parameters).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
