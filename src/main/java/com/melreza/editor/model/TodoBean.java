/*
 * Holds a to-do item's text and integer status, and makes them Parcelable so the item can travel
 * in intents and bundles.
 */
package com.melreza.editor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TodoBean implements Parcelable {

    private String items;
    private int status;

    public TodoBean() {
    }

    public String getItems() {
        // A null text reads back as an empty string, but writeToParcel still writes the raw field,
        // so null survives a round trip.
        return items == null ? "" : items;
    }

    public int getStatus() {
        return status;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order (string, then int) must match the read order in the Parcel constructor,
        // or the fields get swapped.
        parcel.writeString(this.items);
        parcel.writeInt(this.status);
    }

    protected TodoBean(Parcel parcel) {
        this.items = parcel.readString();
        this.status = parcel.readInt();
    }

    public static final Creator<TodoBean> CREATOR = new Creator<TodoBean>() {
        @Override
        public TodoBean createFromParcel(Parcel parcel) {
            return new TodoBean(parcel);
        }

        @Override
        public TodoBean[] newArray(int i) {
            return new TodoBean[i];
        }
    };
}
