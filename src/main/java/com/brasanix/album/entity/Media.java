/*
 * Carries one media-store row through an Intent extra or a handler message as a Parcelable.
 * writeToParcel writes the eight fields in a fixed order, the Parcel constructor reads them back
 * in the same order, and CREATOR lets Android rebuild single items and arrays.
 */
package com.brasanix.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video of the device's media store, as PickerActivity hands it back under
 * "select_result". mediaType is "image" or "video"; size is in bytes.
 */
public class Media implements Parcelable {
    public String id;
    public String name;
    public String path;
    public String parentDir;
    public String mediaType;
    public String duration;
    public String time;
    public long size;

    public Media(String id, String name, String path, String parentDir, String mediaType, String duration, String time, long size) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.parentDir = parentDir;
        this.mediaType = mediaType;
        this.duration = duration;
        this.time = time;
        this.size = size;
    }

    /**
     * Must mirror writeToParcel exactly, the seven strings first and then size as a long;
     * reordering either side shifts every field.
     */
    protected Media(Parcel in) {
        id = in.readString();
        name = in.readString();
        path = in.readString();
        parentDir = in.readString();
        mediaType = in.readString();
        duration = in.readString();
        time = in.readString();
        size = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(parentDir);
        dest.writeString(mediaType);
        dest.writeString(duration);
        dest.writeString(time);
        dest.writeLong(size);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    /**
     * Parcel uses this to rebuild items, for example from ArrayList extras such as the picker's
     * result.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
