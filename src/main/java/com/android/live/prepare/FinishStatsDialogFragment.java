/*
 * Builds the non-cancelable end-of-live statistics dialog. The cover, avatar and name come from
 * the fragment arguments. Counts, amounts and duration come from a serialized StopLiveBean under
 * "stopBean". A back icon finishes the host activity, a detail row opens LiveStopDetailActivity,
 * and cancel buttons dismiss the dialog and finish the activity. When "isRecording" is set, a
 * replay button calls loadLiveDetail. That method fetches the show by liveId and routes to the
 * replay player once a playback address exists. The liveId and isClick fields are shared between
 * the listeners and the request observer.
 */
package com.android.live.prepare;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.R;
import com.android.live.bean.LiveBean;
import com.android.live.bean.LiveDetailBean;
import com.android.live.bean.StopLiveBean;
import com.android.live.comment.utils.TCUtils;
import com.android.live.http.BaseApiService;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.miteria.common.net.RetrofitClient;
import com.miteria.common.function.BaseObserver;
import com.miteria.common.utils.FileLogger;
import com.sensorsdata.analytics.android.sdk.lifecycle.Tracker;
import com.zallalin.mitao.network.net.loading.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.wasabeef.glide.transformations.BlurTransformation;

public class FinishStatsDialogFragment extends DialogFragment {
    /**
     * Zero is the default when no "liveId" argument was passed; the replay button does nothing
     * while it stays zero.
     */
    int liveId = 0;
    /**
     * Guards against duplicate detail requests from repeated taps; set before the request and
     * cleared in both observer callbacks.
     */
    boolean isClick;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDetailDialog = new Dialog(getActivity(), R.style.errorDialog);
        mDetailDialog.setContentView(R.layout.dialog_p_publish_detail2);
        // With cancel disabled, back presses and outside taps leave the dialog open; the back icon
        // and cancel buttons are the ways out.
        mDetailDialog.setCancelable(false);
        TextView tvPublishTips = mDetailDialog.findViewById(R.id.tvPublishTips);
        ImageView ivUserAvatar = mDetailDialog.findViewById(R.id.ivUserAvatar);
        TextView tvUserName = mDetailDialog.findViewById(R.id.tvUserName);
        TextView tvTime = mDetailDialog.findViewById(R.id.tv_time);
        TextView tvHot = mDetailDialog.findViewById(R.id.tv_hot);
        TextView tvMoods = mDetailDialog.findViewById(R.id.tvMoods);
        TextView tvVolamount = mDetailDialog.findViewById(R.id.tvVolamount);
        TextView tvPrice = mDetailDialog.findViewById(R.id.tvPrice);
        TextView tvMember = mDetailDialog.findViewById(R.id.tvMember);
        LinearLayout llGoDetail = mDetailDialog.findViewById(R.id.llGoDetail);
        TextView btnCancel = mDetailDialog.findViewById(R.id.btn_cancel);
        LinearLayout llTranscribe = mDetailDialog.findViewById(R.id.llTranscribe);
        TextView btnCancel2 = mDetailDialog.findViewById(R.id.btn_cancel2);
        TextView btnTranscribe = mDetailDialog.findViewById(R.id.btn_transcribe);
        LinearLayout llTime = mDetailDialog.findViewById(R.id.llTime);
        ImageView ivFinshBg = mDetailDialog.findViewById(R.id.ivFinshBg);
        ImageView ivBack = mDetailDialog.findViewById(R.id.ivBack);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the cancel buttons, this finishes the activity without dismissing the
                // dialog first.
                getActivity().finish();
            }
        });
        tvPublishTips.setText("直播结束");
        Transformation<Bitmap> transformation = new BlurTransformation(14, 3);
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(getActivity()).load(getArguments().getString("coverImgUrl"));
        drawableRequestBuilder.apply(RequestOptions.bitmapTransform(transformation)).into(ivFinshBg);

        TCUtils.showPicWithUrl(getActivity(), ivUserAvatar, getArguments().getString("userAvatar"), R.drawable.icon_default_head);
        tvUserName.setText(getArguments().getString("userName"));
        StopLiveBean stopLiveBean = (StopLiveBean) getArguments().getSerializable("stopBean");
        // If no stats bean was passed, the statistic fields keep whatever text the layout defines.
        if (stopLiveBean != null) {
            tvHot.setText(stopLiveBean.getResult().getWatchTimes());
            tvMoods.setText(stopLiveBean.getResult().getLiveshowThumbsUp());
            tvVolamount.setText(stopLiveBean.getResult().getOrderNum());
            tvPrice.setText(stopLiveBean.getResult().getOrderTotalAmount());
            tvMember.setText(stopLiveBean.getResult().getLiveshowRealNum());
            // The duration is divided by 1000 with integer division before formatting, so 90500
            // becomes 90 and the remainder is dropped.
            tvTime.setText(TCUtils.formattedTime(stopLiveBean.getResult().getLiveDuration() / 1000L));
        }

        // Listeners below read liveId only when tapped, so they see this value even though they
        // are created afterwards.
        liveId = getArguments().getInt("liveId", 0);
        llGoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LiveStopDetailActivity.class);
                // The id is sent as a String extra, so the receiving activity must read it as a
                // string; an absent argument sends "0".
                intent.putExtra("liveId", liveId + "");
                // The unblurred cover URL is passed on as the detail screen's background.
                intent.putExtra("bg", getArguments().getString("coverImgUrl"));
                startActivity(intent);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.INSTANCE.trackDialogView(view);

                mDetailDialog.dismiss();
                getActivity().finish();
            }
        });

        boolean isRecord = getArguments().getBoolean("isRecording");
        // While recording, the row with the replay button and a second cancel button replaces the
        // single cancel button.
        if (isRecord) {
            llTranscribe.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            btnTranscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until a non-zero id is known and while a previous request
                    // has not yet answered.
                    if (liveId != 0 && !isClick) {
                        isClick = true;
                        loadLiveDetail();
                    }
                }
            });
            btnCancel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.INSTANCE.trackDialogView(view);

                    mDetailDialog.dismiss();
                    getActivity().finish();
                }
            });
        }
        return mDetailDialog;
    }

    /**
     * Posts the live id to the live-show info endpoint on an I/O thread and handles the answer on
     * the main thread. If the playback address is empty, it toasts that the replay is still being
     * recorded. Otherwise it navigates to the replay player with the show's address, cover, id,
     * owner, hot value and start and end times. Every outcome clears isClick so the button works
     * again.
     */
    private void loadLiveDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", liveId);
        BaseObserver<LiveDetailBean> baseObserver = new BaseObserver<LiveDetailBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast("网络异常");
                FileLogger.verbose("StreamDebug", "直播开启失败");
                // Resetting the flag on failure allows an immediate retry.
                isClick = false;
            }

            @Override
            public void onNext(LiveDetailBean t) {
                super.onNext(t);
                LiveBean result = t.getResult();
                // An empty playback address means the replay is not available yet; isClick is
                // still cleared below so the user can try again later.
                if (result.getPlaybackAddress().isEmpty()) {
                    ToastUtils.showToast("回放视频还在录制中，请稍等片刻。。。");
                } else {
                    ARouter.getInstance().build("/live/v/lvideo2")
                            .withString("path", result.getPlaybackAddress())
                            .withString("img", result.getCoverImgUrl())
                            .withInt("liveId", result.getId())
                            .withString("appUserid", result.getAppUserid())
                            .withString("headImg", getArguments().getString("userAvatar"))
                            .withString("hot", result.getLiveshowHot())
                            .withString("startTime", result.getBeginTime())
                            .withString("endTime", result.getEndTime())
                            .navigation(getActivity());
                }
                isClick = false;
            }
        };
        RetrofitClient retrofitClient = RetrofitClient.Companion.getClient(4);
        // Subscribing on io keeps the request off the UI thread; observing on the main thread lets
        // the callbacks show toasts and start navigation.
        retrofitClient.create(BaseApiService.class)
                .getLiveShowInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
}
