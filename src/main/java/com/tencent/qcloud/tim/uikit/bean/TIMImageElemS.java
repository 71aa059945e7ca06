/*
 * Image message element that extends the SDK's TIMElem, holding an ordered list of TIMImageS
 * entries plus path, level, format and task id values. The format constants run from 0x01 to 0x04,
 * with 0xFF for unknown, but setImageFormat stores any int unchecked.
 */
package com.tencent.qcloud.tim.uikit.bean;

import com.tencent.imsdk.TIMElem;

import java.io.Serializable;
import java.util.ArrayList;

public class TIMImageElemS extends TIMElem implements Serializable {

    /**
     * JPG类型，需要网络传输，或者在SD卡存储较大图片时，通常选择此格式。
     */
    public static final int TIM_IMAGE_FORMAT_JPG = 0x01;
    /**
     * GIF类型，支持动态表情，在网络传输消息也会选择此格式。
     */
    public static final int TIM_IMAGE_FORMAT_GIF = 0x02;
    /**
     * PNG类型，不同于GIF，可用来保存透明色，一般很少使用。
     */
    public static final int TIM_IMAGE_FORMAT_PNG = 0x03;
    /**
     * BMP类型，BMP是一种与硬件设备无关的图像文件格式，使用非常广，
     * 几乎所有的软件都支持。但是BMP文件通常较大，一般无内部压缩，
     * 多用于保存小图片如图标，最好不要用来保存较高分辨率的图片文件。
     */
    public static final int TIM_IMAGE_FORMAT_BMP = 0x04;
    /**
     * UNKNOWN未知格式。
     */
    public static final int TIM_IMAGE_FORMAT_UNKNOWN = 0xFF;


    /**
     * Created empty with the object and never reassigned, so getImageList never returns null;
     * addImage appends without dropping duplicates or nulls, and getImageList returns this same
     * list, so changes made through it alter the element.
     */
    private ArrayList<TIMImageS> imageList = new ArrayList<TIMImageS>();
    private String path;
    private int level;
    /**
     * Starts at 0, which matches none of the format constants until it is set.
     */
    private int imageFormat;
    private int taskId;

    public TIMImageElemS() {
    }

    public void addImage(TIMImageS key) {
        imageList.add(key);
    }

    public int getImageFormat() {
        return this.imageFormat;
    }

    public ArrayList<TIMImageS> getImageList() {
        return this.imageList;
    }

    public int getLevel() {
        return this.level;
    }

    public String getPath() {
        return this.path;
    }

    public int getTaskId() {
        return this.taskId;
    }

    public void setImageFormat(int format) {
        this.imageFormat = format;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}
