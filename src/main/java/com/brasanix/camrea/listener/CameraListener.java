/*
 * Callbacks for camera actions: capture, recording, camera switching, flash resource, closing,
 * beauty and night modes, album.
 */
package com.brasanix.camrea.listener;

public interface CameraListener {
    void takePictures();

    void recordShort();

    void recordStart();

    void recordEnd();

    void switchCamera();

    void setFlashRes(int resId);

    void closeCamera();

    void openBeautyCamera(boolean isChecked);

    void openNight(boolean isEnableNightMode);

    void openAlbum();
}
