/*
 * Builds the non-cancelable end-of-live dialog entirely from the fragment's argument bundle,
 * filling in the blurred cover, host avatar and name, duration and viewer count. The "isp" flag
 * picks one of two layouts. Only in the "isp" layout with "isRecording" set does it show a replay
 * button. That button requests the live show's details through loadLiveDetail and routes to the
 * replay player once a playback address exists. The liveId and isClick fields are shared between
 * onCreateDialog, the click listeners and the request observer.
 */
package com.android.live.prepare;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.live.R;
import com.android.live.bean.LiveBean;
import com.android.live.bean.LiveDetailBean;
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

public class FinishDetailDialogFragment extends DialogFragment {
    /**
     * Zero is the default when no "liveId" argument was passed, and the replay button ignores taps
     * while it stays zero.
     */
    int liveId = 0;
    /**
     * True while a detail request is running, so repeated taps start only one request; both
     * observer callbacks set it back to false.
     */
    boolean isClick;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is not cancelable, so back presses and outside taps do nothing; it closes
        // only through the cancel buttons, which also finish the host activity.
        Dialog mDetailDialog = new Dialog(getActivity(), R.style.errorDialog);
            // A missing "isp" argument reads as false, which selects the "v" layout.
            boolean isp= getArguments().getBoolean("isp");
            if (isp) {
                mDetailDialog.setContentView(R.layout.dialog_p_publish_detail);
            }else {
                mDetailDialog.setContentView(R.layout.dialog_v_publish_detail);
            }
            mDetailDialog.setCancelable(false);
            TextView cancel = mDetailDialog.findViewById(R.id.btn_cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tracker.INSTANCE.trackDialogView(view);

                    // The dialog is dismissed before the host activity finishes, so the window is
                    // not left attached to a finishing activity.
                    mDetailDialog.dismiss();
                    getActivity().finish();
                }
            });
            if (isp) {
                TextView transcribe = mDetailDialog.findViewById(R.id.btn_transcribe);
                LinearLayout llTranscribe = mDetailDialog.findViewById(R.id.llTranscribe);
                TextView cancel2 = mDetailDialog.findViewById(R.id.btn_cancel2);
                boolean isRecord = getArguments().getBoolean("isRecording");
                // While recording, the replay row with its own cancel button replaces the single
                // cancel button; both cancel buttons behave the same.
                if (isRecord) {
                    llTranscribe.setVisibility(View.VISIBLE);
                    cancel.setVisibility(View.GONE);
                    transcribe.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener reads liveId when tapped, so the assignment from the
                            // arguments further down still applies.
                            if (liveId != 0 && !isClick) {
                                isClick = true;
                                loadLiveDetail();
                            }
                        }
                    });
                    cancel2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Tracker.INSTANCE.trackDialogView(view);

                            mDetailDialog.dismiss();
                            getActivity().finish();
                        }
                    });
                }
            }
            TextView time = mDetailDialog.findViewById(R.id.tv_time);
            TextView tvPublishTips = mDetailDialog.findViewById(R.id.tvPublishTips);
            tvPublishTips.setText("直播结束");
            TextView member = mDetailDialog.findViewById(R.id.tv_members);
            ImageView ivUserAvatar = mDetailDialog.findViewById(R.id.ivUserAvatar);
            TextView tvUserName = mDetailDialog.findViewById(R.id.tvUserName);
            LinearLayout llTime = mDetailDialog.findViewById(R.id.llTime);
            liveId = getArguments().getInt("liveId", 0);
            // Only a null "time" hides the row; an empty string keeps it visible with blank text.
            if (getArguments().getString("time") == null) {
                llTime.setVisibility(View.GONE);
            } else {
                llTime.setVisibility(View.VISIBLE);
                time.setText(getArguments().getString("time"));
            }
            ImageView ivFinshBg = mDetailDialog.findViewById(R.id.ivFinshBg);
            // The blur radius and sampling arguments are applied as a Glide bitmap transform on
            // the cover image.
            Transformation<Bitmap> transformation = new BlurTransformation(14, 3);
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(getActivity()).load(getArguments().getString("coverImgUrl"));
            drawableRequestBuilder.apply(RequestOptions.bitmapTransform(transformation)).into(ivFinshBg);
            String string = getArguments().getString("totalMemberCount");
            // A null or empty count shows as blank text.
            member.setText(TextUtils.isEmpty(string) ? "" : string);
            tvUserName.setText(getArguments().getString("userName"));
            TCUtils.showPicWithUrl(getActivity(), ivUserAvatar, getArguments().getString("userAvatar"), R.drawable.icon_default_head);
        return mDetailDialog;
    }

    /**
     * Fetches the live show by id on an I/O thread and handles the reply on the main thread. An
     * empty playback address produces a toast saying the replay is still being recorded. A
     * non-empty address routes to the replay player. Callers set isClick first, and every outcome
     * clears it.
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
                // Clearing the flag after a failure lets the user tap again to retry.
                isClick = false;
            }

            @Override
            public void onNext(LiveDetailBean t) {
                super.onNext(t);
                LiveBean result = t.getResult();
                // An empty address means the replay is not ready yet; the user is told to wait and
                // can tap again later.
                if (result.getPlaybackAddress().isEmpty()) {
                    ToastUtils.showToast("回放视频还在录制中，请稍等片刻。。。");
                } else {
                    // Most extras come from the response, but "headImg" is the avatar URL taken
                    // from this fragment's own arguments.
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
        // Subscribing on the io scheduler keeps the network call off the UI thread, and observing
        // on the main thread lets the callbacks show toasts and navigate.
        retrofitClient.create(BaseApiService.class)
                .getLiveShowInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
}
