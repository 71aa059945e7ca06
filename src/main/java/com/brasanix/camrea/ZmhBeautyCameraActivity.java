package com.brasanix.camrea;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.brasanix.album.utils.SelectPicUtils;
import com.brasanix.tools.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 拍照: the camera screen. The device's camera app takes the picture (a camera is not rebuilt
 * here) and hands it back as a bitmap, kept as a JPEG in the cache; the picture goes back with result code 19901026 and its path in the "pathList" string
 * list, or, when a page started the pick through SelectPicUtils, to that page's handler.
 * Extras as for PickerActivity: "select_mode", "max_select_count", "max_select_size".
 */
public class ZmhBeautyCameraActivity extends AppCompatActivity {
    public static final int RESULT_CODE = 19901026;
    static final int TAKE_PICTURE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_camera);
        findViewById(R.id.camera_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.camera_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtil.showOnMainThread("无法打开相机");
            return;
        }
        startActivityForResult(intent, TAKE_PICTURE);
    }

    private File savePicture(Bitmap picture) {
        File file = new File(getCacheDir(), "camera" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != TAKE_PICTURE || resultCode != RESULT_OK || data == null) {
            return;
        }
        // the camera app hands the picture back as the "data" bitmap; it is kept as a JPEG file
        Bitmap picture = data.getParcelableExtra("data");
        File pictureFile = picture == null ? null : savePicture(picture);
        if (pictureFile == null) {
            ToastUtil.showOnMainThread("拍照失败");
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(pictureFile.getAbsolutePath());
        SelectPicUtils selectPicUtils = SelectPicUtils.getSamePageInstance(null);
        if (selectPicUtils == null) {
            Intent result = new Intent();
            result.putStringArrayListExtra("pathList", paths);
            setResult(RESULT_CODE, result);
        } else {
            Handler handler = selectPicUtils.getHandler();
            handler.sendMessage(handler.obtainMessage(SelectPicUtils.SELECT_PIC, paths));
        }
        finish();
    }
}
