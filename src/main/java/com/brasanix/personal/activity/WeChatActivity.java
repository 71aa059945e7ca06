/*
 * Shows the user's WeChat QR card image, passed in as the card extra, and lets the user replace it
 * with a camera shot or an album pick. The submit text opens a bottom choice dialog whose buttons
 * go through WeChatPermissionHelper. onActivityResult then hands the new file path to updateImg,
 * which previews it with Glide and uploads it through WeChatUploadListener while a progress dialog
 * shows. saveCard sends a url with the stored user ID through getIntegral to WeChatUpdateCallback.
 * On destroy, a changed card is posted as a refresh_item FansCardMessage before refreshPoints
 * runs.
 */
package com.brasanix.personal.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.live.linstener.ModelLinsenterHelper;
import com.fensato.www.base.JGActivityBase;
import com.fensato.www.base.PointsTaskHelper;
import com.fensato.www.base.PointsTaskHost;
import com.fensato.www.eventbus.FansCardMessage;
import com.brasanix.album.PickerActivity;
import com.brasanix.album.entity.Media;
import com.brasanix.config.StoragePaths;
import com.brasanix.personal.R;
import com.brasanix.personal.api.PersonalApiClient;
import com.brasanix.tools.prefs.SpUtils;
import com.zallalin.mitao.network.net.dialog.CustomProgressDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WeChatActivity extends JGActivityBase implements View.OnClickListener, PointsTaskHost {
    private View cardLayout;
    private ImageView cardImage;
    private TextView noCardText;
    private TextView submitText;
    private View dialogView;
    private Dialog chooseDialog;
    /**
     * Camera output file; it is kept across recreation through onSaveInstanceState so that the
     * request code 1 result can still find the photo.
     */
    private File imageFile;

    /**
     * cardUrl and cardChanged are package-visible; onDestroy posts the refresh event only when
     * cardChanged is true and cardUrl is not empty.
     */
    String cardUrl;
    boolean cardChanged = false;
    boolean isNewCard = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String savedPath = savedInstanceState.getString("imageFile");
            if (savedPath != null) {
                imageFile = new File(savedPath);
            }
        }
        cardUrl = getIntent().getStringExtra("card");
        // A missing or empty extra counts as a new card, which picks the title here and the
        // no-card layout in initView.
        isNewCard = TextUtils.isEmpty(cardUrl);

        addExtraLayout(R.layout.activity_wechat_card);
        addDefaultTitle(isNewCard ? "上传微信二维码" : "微信二维码");
        addBackButton();

        initErrorViews();
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            outState.putString("imageFile", imageFile.getPath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cardChanged && !TextUtils.isEmpty(cardUrl)) {
            FansCardMessage event = new FansCardMessage();
            event.setType("refresh_item");
            event.setCardUrl(cardUrl);
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }

        // Runs on every destroy, whether or not the card changed; through PointsTaskHelper it
        // cancels any pending points update.
        refreshPoints();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WeChatPermissionHelper.onPermissionsResult(this, requestCode, grantResults);
    }

    void openCamera() {
        // 拍照图片的存放目录
        File outputImage = new File(StoragePaths.rootDir);

        // Creates StoragePaths.rootDir on first use so the photo file can be created inside it.
        if (!outputImage.exists()) {
            outputImage.mkdirs();
        }
        // A millisecond timestamp prefix gives each capture a new name; the delete below matters
        // only if a name repeats.
        String fileName = System.currentTimeMillis() + "_output_image.jpg";

        imageFile = new File(StoragePaths.rootDir, fileName);
        // An IOException is only printed; the camera is still launched with the same Uri.
        try {
            if (imageFile.exists()) {
                imageFile.delete();
            }
            imageFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //将File对象转换为Uri并启动照相程序
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= 24) {
            //通过FileProvider创建一个content类型的Uri
            imageUri = FileProvider.getUriForFile(WeChatActivity.this, "com.zallalin.smthealth.fileProvider", imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }

        //启动相机程序
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Request code 1 is matched in onActivityResult, which reads the photo back from
        // imageFile.
        startActivityForResult(intent, 1);
    }

    void openAlbum() {
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        long maxSize = 188743680L; // 180 MB
        intent.putExtra("max_select_size", maxSize);
        // With a count of 1, both result handlers read only index 0 of select_result.
        intent.putExtra("max_select_count", 1);
        startActivityForResult(intent, 200);
    }

    void showPermissionDenied() {
        Toast.makeText(getBaseContext(), "无法获取存储权限，请去设置中打开权限", Toast.LENGTH_SHORT).show();
    }

    protected void initErrorViews() {
        submitText = (TextView) findViewById(R.id.tv_submit);
        cardImage = (ImageView) findViewById(R.id.iv_card);
        noCardText = (TextView) findViewById(R.id.tv_no_card);
        cardLayout = findViewById(R.id.card_ll);
        submitText.setOnClickListener(this);
    }

    protected void initView() {
        boolean emptyCard = TextUtils.isEmpty(cardUrl);
        cardLayout.setVisibility(emptyCard ? View.GONE : View.VISIBLE);
        noCardText.setVisibility(emptyCard ? View.VISIBLE : View.GONE);
        submitText.setText(emptyCard ? "上传微信二维码" : "更新微信二维码");

        if (!emptyCard) {
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> builder = com.bumptech.glide.Glide.with(getBaseContext()).load(cardUrl);
            builder = builder.apply(com.bumptech.glide.request.RequestOptions.placeholderOf(R.color.color_linedeep_color));
            builder = builder.apply(com.bumptech.glide.request.RequestOptions.errorOf(R.color.color_linedeep_color));
            builder.into(cardImage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch needs RESULT_OK and code 1; the album branch instead matches
        // PickerActivity.RESULT_CODE under code 200.
        if (resultCode == RESULT_OK && requestCode == 1) {
            updateImg(imageFile.getPath());
        }
        if (requestCode == 200 && resultCode == PickerActivity.RESULT_CODE) {
            if (Build.VERSION.SDK_INT >= 19) {
                handleImageOnKitKat(data);
            } else {
                handleImageBeforeKitKat(data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // One listener serves the submit text and the three buttons inflated by showChoosePic; the
        // dialog ids can only arrive once that dialog exists.
        if (id == R.id.tv_submit) {
            showChoosePic();
        }
        else if (id == R.id.cancel) {
            chooseDialog.cancel();
        }
        else if (id == R.id.choosePhoto) {//选择相册
            // The dialog is cancelled right after the permission request; the outcome comes back
            // through onRequestPermissionsResult to WeChatPermissionHelper.
            WeChatPermissionHelper.requestStorage(this);
            chooseDialog.cancel();
        }
        else if (id == R.id.takePhoto) {//拍照
            WeChatPermissionHelper.requestCameraAndStorage(this);
            chooseDialog.cancel();
        }
    }

    private void handleImageBeforeKitKat(Intent intent) {
        ArrayList<Media> result = intent.getParcelableArrayListExtra("select_result");
        Media uri = result.get(0);
        updateImg(uri.path);
    }

    @TargetApi(19)
    private void handleImageOnKitKat(Intent intent) {
        ArrayList<Media> uris = intent.getParcelableArrayListExtra("select_result");
        Media uri = uris.get(0);
        updateImg(uri.path);
    }

    /**
     * The stored userID is sent as relationBizId beside the url and a fixed channel type; the
     * response goes to WeChatUpdateCallback with this page.
     */
    final void saveCard(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationBizDesc", url);
        map.put("channelType","ANDROID");
        map.put("relationBizId", SpUtils.getString("userID"));
        PersonalApiClient.getInstance().getIntegral(map, this, new WeChatUpdateCallback(this));
    }

    private void showChoosePic() {
        // Each call builds a new dialog and inflates a new view, replacing chooseDialog, which
        // onClick later cancels.
        chooseDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialogView = LayoutInflater.from(this).inflate(R.layout.personal_dialog_choose, null);
        dialogView.findViewById(R.id.choosePhoto).setOnClickListener(this);
        dialogView.findViewById(R.id.takePhoto).setOnClickListener(this);
        dialogView.findViewById(R.id.cancel).setOnClickListener(this);
        chooseDialog.setContentView(dialogView);
        chooseDialog.getWindow().setGravity(Gravity.BOTTOM);//可以设置显示的位置
        chooseDialog.show();//显示对话框
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = chooseDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();    //宽度设置为屏幕宽度
        chooseDialog.getWindow().setAttributes(p);     //设置生效
    }

    private void updateImg(String filePath) {
        // The preview appears before the upload: the card area is shown, the local file loads
        // without animation and the no-card text is hidden.
        cardLayout.setVisibility(View.VISIBLE);
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> builder = com.bumptech.glide.Glide.with(this).load(filePath);
        builder = builder.apply(com.bumptech.glide.request.RequestOptions.noAnimation());
        builder.into(cardImage);
        noCardText.setVisibility(View.GONE);

        CustomProgressDialog progressDialog = new CustomProgressDialog.Builder(this)
                .setTheme(com.zallalin.mitao.network.R.style.ProgressDialogStyle)
                .build();
        // The progress dialog is handed to WeChatUploadListener together with this page, and the
        // upload of filePath runs asynchronously.
        progressDialog.show();
        // 上传图片
        ModelLinsenterHelper.Companion.getInstener().uploadAsync(filePath, new WeChatUploadListener(this, progressDialog), 21);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * For PointsTaskHost, refreshing here only cancels a pending points update, while updatePoints
     * requests one with the given parameters.
     */
    @Override
    public void refreshPoints() {
        PointsTaskHelper.cancelPointsUpdate(this);
    }

    @Override
    public void updatePoints(Map<String, Object> parameter) {
        PointsTaskHelper.requestPointsUpdate(this, parameter);
    }
}
