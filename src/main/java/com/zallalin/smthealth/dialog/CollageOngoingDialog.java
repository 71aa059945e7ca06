/*
 * Shows a centered, screen-wide dialog that lists groups. Each row has the starter's avatar and
 * nickname, how many more people the group needs, its time text and a join button. The constructor
 * inflates the layout and hands the list to GroupListAdapter2, whose constructor stores it in the
 * shared groupList field. It then starts a countdown timer whose ticks go to timerListener.
 * refreshData later swaps the list contents in place, resets the full tip and restarts the timer,
 * while dismiss cancels the timer and join clicks go to joinClickListener.
 */
package com.zallalin.smthealth.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fensato.www.callback.CountDownCallback;
import com.brasanix.camrea.R;
import com.brasanix.customviews.BaseDialog;
import com.brasanix.customviews.CircleImageView;
import com.zallalin.smthealth.entity.collage.CollageOngoingDialogData;
import com.zallalin.smthealth.common.CountDownTimerHelper;

import java.util.List;

public class CollageOngoingDialog extends BaseDialog implements View.OnClickListener {

    OnPositionSelectListener listener;
    /**
     * Shared with the adapter: GroupListAdapter2's constructor assigns this field, and refreshData
     * clears and refills this same instance, so the list passed to the constructor is the one that
     * gets changed.
     */
    List<CollageOngoingDialogData.ResultBean.GroupListBean> groupList;
    GroupListAdapter2 adapter;
    private TextView fullTipView;
    /**
     * Null after dismiss; refreshData replaces it with a fresh timer.
     */
    private   CountDownTimerHelper countDownTimer;

    public CollageOngoingDialog(@NonNull Context context, int themeResId,List<CollageOngoingDialogData.ResultBean.GroupListBean> groupList) {
        super(context,themeResId);
        // Field initializers run before any constructor body line, so timerListener and
        // joinClickListener are already set when initView starts the timer and binds rows; turning
        // them into constructor assignments placed after this call would leave them null here.
        initView(context,groupList);
        // initWindow casts context to Activity, so the dialog must be built with an Activity
        // context or construction throws ClassCastException.
        initWindow(context);
    }
    @Override
    public void dismiss() {
        // Cancelling before super.dismiss stops the timer once the dialog closes; the field is
        // then cleared so a second dismiss skips the cancel.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        countDownTimer=null;
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only the close button is wired to this listener, so any click that reaches here closes
        // the dialog.
        dismiss();
    }

    public void setListener(OnPositionSelectListener listener) {
        this.listener = listener;
    }

    public interface OnPositionSelectListener {
        void onPositionSelect(int position);
    }

    private void initView(Context context,List<CollageOngoingDialogData.ResultBean.GroupListBean> groupList) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_collage_dialog, null);
        view.findViewById(R.id.close).setOnClickListener(this);

        ListView listView = (ListView) view.findViewById(R.id.list);
        fullTipView = (TextView) view.findViewById(R.id.stateView);
        adapter = new GroupListAdapter2(groupList, context);
        listView.setAdapter(adapter);
        setContentView(view);

        // 24 * 60 * 60 * 1000 = 86,400,000 ms, a 24-hour span that still fits in an int; the
        // second argument is the 1000 ms tick.
        countDownTimer = new CountDownTimerHelper(24 * 60 * 60 * 1000, 1000);//每隔一秒刷新一次Ui
        countDownTimer.setCallback(timerListener);
        countDownTimer.start();

        // The tip shows only when the list holds exactly 5 groups; sizes 4 and 6 both hide it.
        // refreshData repeats the same check.
        if (groupList.size() == 5) {//满了
            fullTipView.setVisibility(View.VISIBLE);
        } else {
            fullTipView.setVisibility(View.GONE);
        }
    }

    /**
     * Assigned as a field initializer, before the constructor body, which is why initView can
     * register it with the timer.
     */
    CountDownCallback timerListener = new CountdownListener(this);

    public void refreshData(List<CollageOngoingDialogData.ResultBean.GroupListBean> groupList) {
        this.groupList.clear();
        this.groupList.addAll(groupList);
        if (groupList.size() == 5) {//满了
            fullTipView.setVisibility(View.VISIBLE);
        } else {
            fullTipView.setVisibility(View.GONE);
        }
        // The adapter reads the same groupList, so notifying after the in-place refill is enough
        // for it to redraw the new rows.
        adapter.notifyDataSetChanged();
        // The old timer is cancelled before a new 24-hour one starts, so only one timer drives
        // timerListener at a time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimerHelper(24 * 60 * 60 * 1000, 1000);//每隔一秒刷新一次Ui
        countDownTimer.setCallback(timerListener);
        countDownTimer.start();
    }

    private void initWindow(Context context) {
        getWindow().setGravity(Gravity.CENTER);
        Display d = ((Activity)context).getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        getWindow().setAttributes(p);
    }

    class GroupListAdapter2 extends BaseAdapter {
        private Context context;

        public GroupListAdapter2(List<CollageOngoingDialogData.ResultBean.GroupListBean> groupList, Context context) {
            CollageOngoingDialog.this.groupList = groupList;
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list yields zero rows instead of a NullPointerException.
            return groupList == null ? 0 : groupList.size();
        }

        @Override
        public Object getItem(int position) {
            return groupList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GroupMemberViewHolder holder = null;
            // Rows are recycled: a new view gets its holder and the shared join listener once, and
            // a recycled view reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.group_member_item, null);
                holder = new GroupMemberViewHolder(convertView);
                holder.joinButton.setOnClickListener(joinClickListener);
                convertView.setTag(holder);
            } else {
                holder = (GroupMemberViewHolder) convertView.getTag();
            }

            CollageOngoingDialogData.ResultBean.GroupListBean model = groupList.get(position);
            // Set on every bind because a recycled button still carries the previous row's
            // position; this keeps the tag matching the row now shown.
            holder.joinButton.setTag(position);
            holder.nameView.setText(model.getStarterNickName());
            // Needed count is limit minus current members: limit 5 and real 3 gives 还差2人.
            holder.remainView.setText("还差" + (model.getLimitActorNum() - model.getRealActorNum()) + "人");
            holder.timeView.setText(model.getLastTime());

            // Each bind starts a new Glide load, so a recycled row gets the avatar for its new
            // URL.
            com.bumptech.glide.Glide.with(context)
                    .load(model.getStarterHeadImageUrl())
                    .into(holder.headView);

            return convertView;
        }
    }

    /**
     * Caches a row's views so recycled rows skip findViewById; the IDs come from both the app's R
     * and com.android.live.R.
     */
    class GroupMemberViewHolder {
        CircleImageView headView;
        TextView nameView, remainView,timeView;

        View joinButton;

        public GroupMemberViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            nameView = (TextView) view.findViewById(com.android.live.R.id.name);
            headView = (CircleImageView) view.findViewById(com.android.live.R.id.head);
            remainView = (TextView) view.findViewById(R.id.remain);
            timeView = (TextView) view.findViewById(com.android.live.R.id.time);
            joinButton = view.findViewById(R.id.join);
        }
    }


    /**
     * Also a field initializer, so it exists before the first getView attaches it to join buttons.
     */
    private View.OnClickListener joinClickListener = new ItemClickListener(this);
}
