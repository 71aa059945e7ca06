// Stand-in for the Tencent TIM UI kit (TUIKit, not served): the join-request screen's body, the list of the open group's requests.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class GroupApplyManagerLayout extends LinearLayout {
    public final ListView mApplyMemberList;
    private final GroupApplyAdapter mAdapter = new GroupApplyAdapter();
    private boolean refresh;

    public GroupApplyManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mApplyMemberList = new ListView(context);
        mApplyMemberList.setAdapter(mAdapter);
        addView(mApplyMemberList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GroupApplyAdapter getmAdapter() {
        return mAdapter;
    }

    /** Shows the open group's requests. */
    public void setDataSource(GroupInfo info) {
        mAdapter.setData(GroupChatManagerKit.getInstance().getProvider().getApplyList());
    }

    public void updateItemData(GroupApplyInfo info) {
        mAdapter.updateItemData(info);
    }

    /** Whether the group's data must be read again when the screen closes. */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /** Closes the screen; a changed group answers RESULT_OK. */
    public void onBack() {
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (refresh) activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
