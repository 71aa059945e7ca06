/*
 * Launches a picture or video picker, or a camera screen, from a context and hands the chosen file
 * paths to a callback. Config collects the options and copies them into one shared instance per
 * context. On that instance, start posts a message to its own handler, which opens the picker.
 * Result messages posted through getHandler are routed either to the clipping screen or to the
 * listener. The activity's destroy event clears pending messages and the shared instance.
 */
package com.brasanix.album.utils;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import com.brasanix.album.ClippingActivity;
import com.brasanix.album.PickerActivity;
import com.brasanix.album.entity.Media;
import com.brasanix.camrea.ZmhBeautyCameraActivity;

import java.util.ArrayList;

public class SelectPicUtils {

    /**
     * Message codes read by the handler: START_SELECT opens the picker, SELECT_PIC and
     * SELECT_VIDEO carry picked results, and CLIPPING carries the path of a clipped image.
     */
    public static final int START_SELECT = 0;
    public static final int SELECT_PIC = 66;
    public static final int SELECT_VIDEO = 77;
    public static final int CLIPPING = 88;

    /**
     * Single shared instance, replaced whenever a different context asks for it.
     */
    private static SelectPicUtils sSelectPicUtils;

    protected Context mContext;
    private OnSelectListener mOnSelectListener;
    protected boolean isClipping;
    protected long maxSelectSize;
    protected int selectCount;
    private String ratio;
    private int requestCode;
    private int selectWay;
    protected int selectModle;
    /**
     * Values for selectWay: select opens the picker for GALLERY and the camera screen for CAMERA.
     */
    public static final int GALLERY = 11;
    public static final int CAMERA = 22;


    private SelectPicUtils() {
    }

    /**
     * 通过Context获取实例
     * @return SelectPicUtils实例
     */
    public static SelectPicUtils getSamePageInstance(Context context) {
        // With a null context nothing is created, and the current shared instance, possibly null,
        // is returned.
        if (context != null) {
            if (sSelectPicUtils == null) {
                synchronized (SelectPicUtils.class) {
                    if (sSelectPicUtils == null) {
                        sSelectPicUtils = new SelectPicUtils();
                    }
                }
            }
            // The instance is reused only when the context equals the one stored in it. A freshly
            // built one has no context until creatUploadPicUtils sets it, so any other call
            // replaces it with a new, unconfigured instance.
            if (!context.equals(sSelectPicUtils.mContext)) {
                sSelectPicUtils = new SelectPicUtils();
            }
        }
        return sSelectPicUtils;
    }

    private void init(){
        // Only an AppCompatActivity context gets this lifecycle cleanup.
        if (mContext instanceof AppCompatActivity){
            final FragmentActivity activity = (FragmentActivity) mContext;
            ((AppCompatActivity) mContext).getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                void onDestroy(){
                    // Dropping queued messages keeps a pending START_SELECT or result from
                    // reaching a destroyed activity.
                    if (mHandler != null){
                        mHandler.removeCallbacksAndMessages(null);
                        mHandler = null;
                    }
                    if (activity != null){
                        activity.getLifecycle().removeObserver(this);
                    }
                    // Clearing the shared instance, when it is still this one, makes the next
                    // getSamePageInstance call build a new one.
                    if (sSelectPicUtils == SelectPicUtils.this) sSelectPicUtils = null;
                }
            });
        }
    }

    //user inner handler send msg to mainthread.
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The no-argument Handler is bound to the looper of the thread that constructs the
            // instance, so these cases run there. A message with an unknown code is ignored.
            switch (msg.what){
                case START_SELECT:
                    select();
                    break;
                case SELECT_PIC:{
                    // SELECT_PIC accepts a list of Media or of String, chosen by the type of the
                    // first element. Any other obj is ignored.
                    if (msg.obj instanceof ArrayList){
                        ArrayList list = (ArrayList) msg.obj;
                        if (list.get(0) instanceof Media) {
                            // When clipping, only the first item goes to the clipping screen, and
                            // the listener is not called here.
                            if (isClipping) clipping(((Media) list.get(0)).path);
                            else if (mOnSelectListener != null){
                                // Media items are reduced to their paths, keeping the pick order.
                                ArrayList<String> paths = new ArrayList<>();
                                for (Media media : (ArrayList<Media>) list) {
                                    paths.add(media.path);
                                }
                                mOnSelectListener.onSelect(paths, requestCode,OnSelectListener.PICTURE);
                            }
                        } else if (list.get(0) instanceof String){
                            if (isClipping) clipping((String) list.get(0));
                            else if (mOnSelectListener != null) mOnSelectListener.onSelect(list, requestCode,OnSelectListener.PICTURE);
                        }
                    }
                    break;
                }
                case SELECT_VIDEO:{
                    // A video result is a single path, wrapped in a one-element list for the
                    // listener.
                    if (msg.obj instanceof String && mOnSelectListener != null){
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add((String) msg.obj);
                        mOnSelectListener.onSelect(paths, requestCode,OnSelectListener.VIDEO);
                    }
                    break;
                }
                case CLIPPING:{
                    // A clipped image arrives as one path and is reported as PICTURE with the
                    // stored request code.
                    if (msg.obj instanceof String && mOnSelectListener != null) {
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add((String) msg.obj);
                        mOnSelectListener.onSelect(paths, requestCode, OnSelectListener.PICTURE);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Exposes the handler so results can be posted back with the message codes above. After the
     * activity is destroyed it returns null.
     */
    public Handler getHandler() {
        return mHandler;
    }

    private void clipping(String path){
        Intent intent = new Intent(mContext, ClippingActivity.class);
        intent.putExtra("ratio", ratio);  //裁切比例
        intent.putExtra("src_path_type", path);  //源文件类型 path
        mContext.startActivity(intent);
    }

    private void select() {
        Intent intent = null;
        // Any selectWay other than GALLERY or CAMERA returns before an intent is started.
        if (selectWay == GALLERY){
            intent = new Intent(mContext, PickerActivity.class);
        } else if (selectWay == CAMERA){
            intent = new Intent(mContext, ZmhBeautyCameraActivity.class);
        } else {
            return;
        }
        intent.putExtra("select_mode", selectModle);
        intent.putExtra("max_select_size", maxSelectSize);
        // When clipping, the count is capped at one: selectCount 5 gives 1, 1 stays 1 and 0 stays
        // 0. Otherwise selectCount passes unchanged.
        intent.putExtra("max_select_count", isClipping ? (selectCount > 1 ? 1 : selectCount) : selectCount);
        // GIFs are offered only when no clipping follows.
        intent.putExtra("is_select_gif",!isClipping);
        mContext.startActivity(intent);
    }

    /**
     * 回调
     */
    public interface OnSelectListener {

        String PICTURE = "picture";
        String VIDEO = "video";

        /**
         * 选择结果的回调接口
         * @param paths 选择结果
         * @param requestCode 开启选择时的标识
         * @param type 回调类型 {@link OnSelectListener#PICTURE} {@link OnSelectListener#VIDEO}
         */
        void onSelect(ArrayList<String> paths, int requestCode, String type);
    }

    /**
     * Holds options with defaults and writes them into the shared instance. init must be called
     * first, since mContext and the listener come only from it.
     */
    public static class Config {
        private Context mContext;
        private OnSelectListener mOnSelectListener;

        private int selectWay = GALLERY;  //默认相册
        private int selectModle = 100;
        /**
         * 180*1024*1024 is 188,743,680 bytes, which fits in an int before widening to long.
         */
        private long maxSelectSize = 180*1024*1024;  //默认最大180 M
        private int selectCount = 1;  //默认单选

        /**
         * The listener receives -1 when no request code was set.
         */
        private int requestCode = -1;
        private boolean isClipping = false;
        private String ratio = "1:1";

        public Config init(Context context, OnSelectListener callback) {
            this.mContext = context;
            this.mOnSelectListener = callback;

            return this;
        }

        public Config setRequestCode(int requestCode) {
            this.requestCode = requestCode;

            return this;
        }
        public Config setClipping(boolean clipping) {
            isClipping = clipping;

            return this;
        }
        public Config setMaxSelectSize(long maxSelectSize) {
            this.maxSelectSize = maxSelectSize;

            return this;
        }
        public Config setSelectCount(int selectCount) {
            this.selectCount = selectCount;

            return this;
        }
        public Config setRatio(String ratio) {
            this.ratio = ratio;

            return this;
        }
        public Config setSelectWay(int selectWay) {
            this.selectWay = selectWay;

            return this;
        }
        public Config setSelectModle(int selectModle) {
            this.selectModle = selectModle;

            return this;
        }
        public SelectPicUtils creatUploadPicUtils() {
            // Fetching by context means a second Config on the same activity overwrites the
            // options of the instance already in use there.
            SelectPicUtils utils = SelectPicUtils.getSamePageInstance(mContext);
            utils.mContext = mContext;
            utils.mOnSelectListener = mOnSelectListener;
            utils.isClipping = isClipping;
            utils.maxSelectSize = maxSelectSize;
            utils.selectCount = selectCount;
            utils.requestCode = requestCode;
            utils.selectWay = selectWay;
            utils.selectModle = selectModle;
            utils.ratio = ratio;
            // init runs after mContext is assigned because it reads that field to attach the
            // destroy cleanup.
            utils.init();

            return utils;
        }
    }

    //开启选择的方法
    public void start() {
        // Selection is posted rather than run directly, so the picker opens on the handler's
        // thread after the current message finishes.
        mHandler.sendEmptyMessage(START_SELECT);
    }

}
