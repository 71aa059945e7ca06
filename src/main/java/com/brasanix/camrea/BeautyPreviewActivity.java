/*
 * Shows a preview of either a set of images or one video, lets the user pick a filter from a
 * bottom dialog of rendered thumbnails, and returns the filtered result to the caller. onCreate
 * reads the intent extras and takes one of two paths. Video mode builds the effect list, renders
 * one thumbnail per effect from a video frame, then starts the player. Image mode sets up a
 * swipeable pager with dot indicators. Filter choices share selectId (current page), selectPos
 * (last chosen filter) and the per-page maps. The tick button either composes a filtered MP4
 * through the composer callbacks or writes filtered JPEGs and returns the updated path list.
 */
package com.brasanix.camrea;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fensato.www.utils.bar.ImmersiveBarHelper;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.barlibrary.BarHide;
import com.brasanix.album.view.LoadingDialog;
import com.brasanix.camrea.effect.EffectConfig;
import com.brasanix.camrea.effect.EffectDescription;
import com.brasanix.camrea.effect.EffectDocument;
import com.brasanix.camrea.effect.EffectRender;
import com.brasanix.config.StoragePaths;
import com.brasanix.customviews.DividerItemDecorationSelf;
import com.brasanix.customviews.ViewPagerFixed;
import com.brasanix.gpuimage.GPUImageRenderer;
import com.brasanix.gpuimage.PixelBuffer;
import com.brasanix.gpuimage.composer.GPUMp4Composer;
import com.brasanix.gpuimage.egl.filter.GPUImageFilter;
import com.brasanix.gpuimage.player.GPUPlayerView;
import com.brasanix.gpuimage.player.VideoPlayerController;
import com.brasanix.tools.util.DensityUtils;
import com.brasanix.tools.util.VideoFrameHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BeautyPreviewActivity extends AppCompatActivity implements View.OnClickListener, GPUMp4Composer.Listener {
    /**
     * Result extra key: onCompleted puts a single String output path under it, saveImage puts the
     * ArrayList of image paths.
     */
    public static final String PRE_RESULT = "pre_result";

    private ViewPagerFixed vp_image;
    private RelativeLayout right_layout;
    private RelativeLayout left_layout;
    private String inputFilePath;
    private String outputFilePath;
    private String thumbnail;
    private String comeType;




    private RecyclerView recyclerView;
    private FilterAdapter filterAdapter;
    private Dialog mDialog;
    private View inflate;
    /**
     * Image paths from the "pathsList" extra; saveImage replaces the entry of each filtered page
     * with the path of its saved JPEG.
     */
    private ArrayList<String> pathList;
    private LinearLayout indicatorLayout;
    /**
     * One dot per page; left null when there is at most one page, and setIndicator returns early
     * in that case.
     */
    private ImageView[] mImageView;
    private LoadingDialog loadingDialog;
    /**
     * Shared by thumbnail rendering and per-page filtering; each rendering batch ends with
     * release().
     */
    GPUImageRenderer gpuImageRenderer = null; //特效渲染Renderer

    /**
     * Index 0 is the pass-through render built with a null description; index i lines up with item
     * i of bitmaps and nameList and with the adapter position chosen in the dialog.
     */
    private List<EffectRender> renderList = null;
    /**
     * Page currently shown in the image pager; stays 0 in video mode.
     */
    private int selectId=0;
    /**
     * Maps a page to the filter position last chosen for it, so reopening the dialog highlights
     * that filter again.
     */
    private ArrayMap<Integer, Integer> selectMap;
    /**
     * Filter position last clicked in the dialog; compressPressed reads it, and 0 means no filter.
     */
    private int selectPos;

    /**
     * Folder for saved filtered JPEGs and composed MP4 files; created on demand before writing.
     */
    private String preFile=StoragePaths.rootDir+"pre/";


    /**
     * Re-applied from onResume, so the system bars are hidden again whenever the activity comes
     * back to the front.
     */
    private void fullManage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4才完全支持全屏（隐藏虚拟导航栏）
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //防止系统栏隐藏时内容区大小发生变化
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航栏
                    | View.SYSTEM_UI_FLAG_FULLSCREEN  //全屏
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; //防止点击屏幕时，退出全屏
            decorView.setSystemUiVisibility(option);
        } else {
            //隐藏状态栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

    }

    /**
     * These three stay null in image mode, which is why the lifecycle methods check them before
     * use.
     */
    GPUPlayerView videoView;
    FrameLayout outputSurface = null;
    VideoPlayerController player = null;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_camera);
        comeType = getIntent().getStringExtra("comeType");
        ImmersiveBarHelper helper = ImmersiveBarHelper.with(this);
        helper.hideBar(BarHide.FLAG_HIDE_BAR);
        helper.init();
        // Created before any filter choice, since the item click handler and the dialog's
        // thumbnail callback both read and write it.
        selectMap = new ArrayMap<>();
        pathList = getIntent().getStringArrayListExtra("pathsList");
        inputFilePath = getIntent().getStringExtra("videoPath");
        thumbnail = getIntent().getStringExtra("thumbnail");
        right_layout = (RelativeLayout) findViewById(R.id.right_layout);
        right_layout.setOnClickListener(this);
        left_layout = (RelativeLayout) findViewById(R.id.left_layout);
        left_layout.setOnClickListener(this);
        vp_image = (ViewPagerFixed) findViewById(R.id.vp_image);
        // Created here rather than in setVpImage, because video mode never calls setVpImage but
        // the filter click path still references it.
        bitmapMap = new ArrayMap<>();
        findViewById(R.id.iv_tick).setOnClickListener(this);
        outputSurface = (FrameLayout) findViewById(R.id.video_frame); //监视器
        gpuImageRenderer = new GPUImageRenderer();
        indicatorLayout = (LinearLayout) findViewById(R.id.indicator);
        // Selects the mode from the "comeType" extra; only the exact value "videoType" takes the
        // video path.
        if (comeType.equals("videoType")){
            initEffectDocument();
            outputSurface.setVisibility(View.VISIBLE);
            vp_image.setVisibility(View.GONE);
            // With no thumbnail supplied, the first frame is extracted and saved as
            // clip<millis>.jpg, and the saved path becomes the thumbnail.
            if (TextUtils.isEmpty(thumbnail)){
                String s="clip"+System.currentTimeMillis()+".jpg";
                thumbnail = VideoFrameHelper.saveBitmap(VideoFrameHelper.extractFirstFrame(inputFilePath),s);
            }
            // Once the thumbnail bitmap arrives, one preview per entry of renderList is built:
            // index 0 keeps the original bitmap under the label "正常", and every other index is
            // drawn offscreen into a PixelBuffer of the bitmap's size with that effect's filter
            // group, then read back and the buffer destroyed.
            Glide.with(getBaseContext()).asBitmap().load(thumbnail).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap  bitmap=resource;
                    for (int index = 0; index < renderList.size(); index++) {
                        if (index==0){
                            bitmaps.add(bitmap);
                            nameList.add("正常");
                        }else {
                            gpuImageRenderer.setFilter(renderList.get(index).getFilterGroup());
                            PixelBuffer pixelBuffer  =new PixelBuffer(bitmap.getWidth(),bitmap.getHeight());
                            pixelBuffer.setRenderer(gpuImageRenderer);
                            gpuImageRenderer.setImageBitmap(bitmap, false);
                            bitmaps.add(pixelBuffer.getBitmap());
                            nameList.add(renderList.get(index).getEffectDescription().getName());
                            pixelBuffer.destroy();
                        }
                    }
                    gpuImageRenderer.release();
                    // The player is set up only after the preview lists are filled, inside the
                    // load callback.
                    setVideo();
                }
            });

        }else {
            outputSurface.setVisibility(View.GONE);
            vp_image.setVisibility(View.VISIBLE);
            setVpImage();
            initIndicator(pathList.size());
        }
    }

    /**
     * Rebuilds renderList from EffectConfig.effectDocument. An effect whose render construction
     * throws is logged and skipped, shifting later indexes down. A pass-through render is then
     * inserted at index 0 and the last two entries are dropped. Example: 10 effects that all
     * construct give 11 entries after the insert and 9 at the end, the pass-through plus the first
     * 8 effects. If the insert itself throws, index 0 holds the first real effect instead.
     */
    private void initEffectDocument() {
        {
            EffectDocument effectDocument = EffectConfig.effectDocument;

            renderList = new ArrayList<EffectRender>();

            for (EffectDescription description : effectDocument.getEffectList()) {
                try {
                    renderList.add(new EffectRender(description));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            try {
                renderList.add(0,new EffectRender(null));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            renderList.remove(renderList.size()-1);
            renderList.remove(renderList.size()-1);

        }
    }

    /**
     * Builds one dot per page, the first marked selected and each later one given a 13dp left
     * margin; with zero or one page the layout is emptied and hidden instead.
     */
    private void initIndicator(int size) {
        if (size <= 1) {
            indicatorLayout.removeAllViews();
            indicatorLayout.setVisibility(View.GONE);
            return;
        }
        indicatorLayout.setVisibility(View.VISIBLE);
        mImageView = new ImageView[size];
        indicatorLayout.removeAllViews();
        for (int index = 0; index < size; index++) {
            View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.indicator_image, null);
            View indicatorImage = inflate.findViewById(R.id.indicator_iamge);
            indicatorImage.setBackgroundResource(R.drawable.point_shop_solid);
            mImageView[index] = new ImageView(getBaseContext());
            if (index == 0) {
                mImageView[index].setBackgroundResource(R.drawable.point_select);
            } else {
                mImageView[index].setBackgroundResource(R.drawable.point_shop_solid);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(DensityUtils.dp2px(getBaseContext(), 13), 0, 0, 0);
                mImageView[index].setLayoutParams(layoutParams);
            }
            indicatorLayout.addView(mImageView[index]);
        }
    }


    /**
     * Page-to-view cache; a view is stored only after its bitmap has loaded, so until then
     * instantiateItem creates a fresh PhotoView on each call.
     */
    private ArrayMap<Integer, PhotoView> imageMap;
    /**
     * Page-to-filtered-bitmap map of pages awaiting a save; only pages listed here are written by
     * saveImage.
     */
    private ArrayMap<Integer, Bitmap> bitmapMap;
    private void setVpImage() {
        imageMap = new ArrayMap<>();

        vp_image.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pathList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView iv;
                // A cached view may still be attached from an earlier call, and adding a view that
                // already has a parent throws, hence the parent check below.
                if (imageMap.get(position) == null) {
                    iv = new PhotoView(getBaseContext());
                    iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    Glide.with(getBaseContext()).asBitmap().load(pathList.get(position)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            iv.setImageBitmap(resource);
                            imageMap.put(position, iv);
                        }
                    });
                } else {
                    iv = imageMap.get(position);
                }
                if (iv.getParent() == null) {
                    container.addView(iv);
                }
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view; it stays in imageMap so the same page can be reattached
                // without reloading.
                container.removeView((View) object);
            }
        });
        vp_image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept in a field because filter clicks and the dialog's thumbnail reload both act
                // on this page.
                selectId = position;
                setIndicator(selectId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Marks every dot selected and then reverts all but position modulo the dot count. Example: 3
     * dots and position 1 leave only the second dot selected.
     */
    private void setIndicator(int position) {
        if (mImageView == null) {
            return;
        }
        int i = position % mImageView.length;
        for (int index = 0; index < mImageView.length; index++) {
            mImageView[index].setBackgroundResource(R.drawable.point_select);
            if (i != index) {
                mImageView[index].setBackgroundResource(R.drawable.point_shop_solid);
            }
        }
    }

    /**
     * Adds a full-size player view to the frame, binds a new controller to it and prepares the
     * input file when its format is supported, otherwise shows a toast. The listener only forwards
     * size changes so the view can match the video's dimensions and rotation.
     */
    private void setVideo() {
        videoView = new GPUPlayerView(BeautyPreviewActivity.this);
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        outputSurface.addView(videoView, layoutParams);
        player = new VideoPlayerController();
        videoView.setSimpleExoPlayer(player);
        player.setSourFilePath(inputFilePath);
        try {
            if (player.isSupportedFormat()) {
                player.prepare();
            } else {
                Toast.makeText(BeautyPreviewActivity.this, "Unsupported Video File!", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        player.addVideoListener(new VideoPlayerController.VideoPlayerControllerListener() {
            @Override
            public void videoPlayerPrepared() {

            }

            @Override
            public void videoPlayerStatusStarted() {

            }

            @Override
            public void videoPlayerStatusPaused() {

            }

            @Override
            public void videoPlayerStatusEnd() {

            }

            @Override
            public void videoPlayerFileLoaded() {

            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                videoView.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
            }
        });
    }
    /**
     * Preview bitmaps and their labels, filled in the same order as renderList and handed to the
     * filter adapter.
     */
    private ArrayList<Bitmap> bitmaps=new ArrayList<>();
    private ArrayList<String> nameList=new ArrayList<>();
    /**
     * Rebuilds renderList, then lazily creates the filter dialog once and reuses it on later
     * opens. The dialog sits at the bottom and is widened to the screen width, and dismissing it
     * re-hides the system bars.
     */
    private void showChooseFilter(){
        initEffectDocument();
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.SelectFilterDialogStyle);
            inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_filter, null);
            ImmersiveBarHelper helper = ImmersiveBarHelper.with(this,mDialog,"測試");
            helper.hideBar(BarHide.FLAG_HIDE_BAR);
            helper.init();
            mDialog.setContentView(inflate);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();    //宽度设置为屏幕
            mDialog.getWindow().setAttributes(p);     //设置生效
            recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_filter);
            inflate.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.cancel();
                }
            });
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    ImmersiveBarHelper helper = ImmersiveBarHelper.with(BeautyPreviewActivity.this);
                    helper.hideBar(BarHide.FLAG_HIDE_BAR);
                    helper.init();
                }
            });
            DividerItemDecorationSelf dividerItemDecoration = new DividerItemDecorationSelf(
                    this, LinearLayoutManager.VERTICAL, DensityUtils.dp2px(this, 13), 0);

            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            filterAdapter = new FilterAdapter(bitmaps);
            recyclerView.setAdapter(filterAdapter);
            recyclerView.addItemDecoration(dividerItemDecoration);
            filterAdapter.setNameList(nameList);
            filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Video mode swaps the player's filter by stopping, setting the filter,
                    // preparing and playing again, using a plain GPUImageFilter for position 0.
                    // Image mode changes only the current page.
                    selectPos = position;
                    if ("videoType".equals(comeType)){
                        if (position==0){
                            player.stop();
                            videoView.setFilter(new GPUImageFilter());
                            try {
                                player.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            player.play();
                        }else {
                            player.stop();
                            videoView.setFilter(renderList.get(position).getFilterGroup());
                            try {
                                player.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            player.play();
                        }
                    }else {
                        // The page is captured now, so a swipe before the bitmap finishes loading
                        // does not send the result to another page.
                        final int page = selectId;
                        if (position==0){
                            Glide.with(getBaseContext())
                                    .asBitmap().load(pathList.get(page)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    imageMap.get(page).setImageBitmap(resource);
                                    // Restoring the original also drops any pending filtered
                                    // bitmap, so saving keeps this page's original path.
                                    bitmapMap.remove(page);
                                }
                            });
                        }else {
                            Glide.with(getBaseContext())
                                    .asBitmap().load(pathList.get(page)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Renders the full-size page offscreen with the chosen effect,
                                    // shows it, and records it in bitmapMap for saving.
                                    gpuImageRenderer.setFilter(renderList.get(position).getFilterGroup());
                                    PixelBuffer pixelBuffer  =new PixelBuffer(resource.getWidth(),resource.getHeight());
                                    pixelBuffer.setRenderer(gpuImageRenderer);
                                    gpuImageRenderer.setImageBitmap(resource, false);
                                    Bitmap bitmap=pixelBuffer.getBitmap();
                                    imageMap.get(page).setImageBitmap(bitmap);
                                    bitmapMap.put(page,bitmap);
                                    pixelBuffer.destroy();
                                    gpuImageRenderer.release();
                                }
                            });
                        }
                    }
                    // Remembers this page's choice and moves the adapter's highlight to it.
                    selectMap.put(selectId, selectPos);
                    filterAdapter.setSelectId(selectPos);
                }
            });
        }
        // In image mode the thumbnails are re-rendered from the current page each time the dialog
        // opens, and the highlight is restored from selectMap, defaulting to 0 for a page with no
        // recorded choice.
        if (!"videoType".equals(comeType)){
            Glide.with(getBaseContext()).asBitmap().load(pathList.get(selectId)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    bitmaps.clear();
                    Bitmap  bitmap=resource;
                    for (int index = 0; index < renderList.size(); index++) {
                        if (index==0){
                            bitmaps.add(bitmap);
                            nameList.add("正常");
                        }else {
                            gpuImageRenderer.setFilter(renderList.get(index).getFilterGroup());
                            PixelBuffer pixelBuffer  =new PixelBuffer(bitmap.getWidth(),bitmap.getHeight());
                            pixelBuffer.setRenderer(gpuImageRenderer);
                            gpuImageRenderer.setImageBitmap(bitmap, false);
                            bitmaps.add(pixelBuffer.getBitmap());
                            nameList.add(renderList.get(index).getEffectDescription().getName());
                            pixelBuffer.destroy();
                        }
                    }
                    gpuImageRenderer.release();
                    int selectNum=0;
                    if (selectMap.get(selectId) != null)selectNum=selectMap.get(selectId);
                    filterAdapter.setSelectId(selectNum);
                }
            });
        }
        mDialog.show();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named pre_<millis>.jpg in preFile, creating the
     * folder first; returns the file, or null when opening or writing fails.
     */
    private File saveBitmap(Bitmap b){
        File file=null;
        FileOutputStream outStream = null;
        try {
            file=new File(preFile);
            if (!file.exists()) {
                file.mkdirs();
            }
            file=new File(preFile,"pre_"+System.currentTimeMillis()+".jpg");
            outStream = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    /**
     * Video mode hands off to compressPressed. Image mode writes each page found in bitmapMap and
     * replaces that page's entry in pathList, then returns the whole list. Example: with three
     * pages and only page 1 filtered, entries 0 and 2 keep their original paths. The first failed
     * write shows a toast and returns without setting a result or finishing.
     */
    private void saveImage() {
        if ("videoType".equals(comeType)){
            compressPressed();
        }else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (Integer j:bitmapMap.keySet()) {
                        String s=pathList.get(j);
                        if (s != null){
                            File file = saveBitmap(bitmapMap.get(j));
                            if (file == null) {
                                Toast.makeText(BeautyPreviewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String str=file.getAbsolutePath();
                            pathList.set(j,str);
                        }
                    }
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra(PRE_RESULT, pathList));
                    finish();
                }
            });
        }

    }

    /**
     * Creates and shows a new loading dialog and keeps it in loadingDialog, where the composer
     * callbacks cancel it and update its progress.
     */
    private void showProgress(String phoneNum, String tipStr, int second) {
        loadingDialog = new LoadingDialog(this, R.style.ActionSheetDialogStyle);
        loadingDialog.show();
    }

    /**
     * Calls onPause first so playback stops before composing. The output is VD_yyyyMMdd_HHmmss.mp4
     * in preFile, filtered with the effect at selectPos, or a plain GPUImageFilter when selectPos
     * is 0.
     */
    public void compressPressed() {
        this.onPause();
        String tmpPath = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File file=new File(preFile);
        if (!file.exists())file.mkdirs();
        outputFilePath = preFile + "VD_" + tmpPath + ".mp4";
        // The progress dialog is created before start(), since onProgress and onCompleted use it.
        showProgress("", "", 1);
        GPUMp4Composer gpuMp4Composer =new GPUMp4Composer(inputFilePath, outputFilePath);
        if (selectPos==0){
            gpuMp4Composer
                    .filter(new GPUImageFilter())
                    .listener(this)
                    .start();
        }else {
            gpuMp4Composer
                    .filter(renderList.get(selectPos).getFilterGroup())
                    .listener(this)
                    .start();
        }
    }



    /**
     * Routes the three buttons: right opens the filter dialog, left closes without a result, tick
     * saves.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.right_layout) {
            showChooseFilter();
        } else if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.iv_tick) {
            saveImage();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Composition finished: closes the progress dialog and returns the MP4 path under PRE_RESULT.
     */
    @Override
    public void onCompleted() {
        loadingDialog.cancel();
        setResult(RESULT_OK, new Intent().putExtra(PRE_RESULT, outputFilePath));
        finish();
    }

    @Override
    public void onCanceled() {

    }

    /**
     * Composition failed: closes the progress dialog and returns RESULT_CANCELED with no data.
     */
    @Override
    public void onFailed(Exception exception) {
        loadingDialog.cancel();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onProgress(double progress) {
        // Scales the reported progress by 100 and truncates it, so 0.456 shows as 45.
        loadingDialog.setProgressBar((int) (progress * 100));
    }

    /**
     * Pauses when the player state is 2, plays when it is 3 or 1, and ignores any other state.
     */
    public void playPressed() {
        if (player.getState() == 2) {
            player.pause();
        } else if (player.getState() == 3 || player.getState() == 1) {
            player.play();
        }
    }

    @Override
    protected void onResume() {
        // Runs after the dialog and after coming back from the background, re-hiding the bars and
        // restarting the player and its view when they exist.
        super.onResume();
        fullManage();
        if (player != null) {
            player.onResume();
        }
        if (videoView != null) {
            videoView.start();
        }
    }

    @Override
    protected void onPause() {
        // Also runs from compressPressed, so playback and rendering are stopped before composing
        // starts.
        super.onPause();
        if (player != null) {
            player.stop();
        }
        if (videoView != null) {
            videoView.onPause();
            videoView.stop();
        }
        ImmersiveBarHelper.with(this).destroy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only when video mode created it.
        if (player != null) player.onDestroy();
    }
}
