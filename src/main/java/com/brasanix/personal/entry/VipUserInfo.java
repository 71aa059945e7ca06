/*
 * Holds the display data for a user's membership card and moves it between Android components as a
 * Parcelable. The getters for the icon and the name fall back to values read from AppPrefs when
 * their field is null or empty; every other accessor reads or writes its field directly. Parceling
 * writes six strings and then two ints, and the Parcel constructor reads them back in that same
 * order.
 */
package com.brasanix.personal.entry;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brasanix.tools.prefs.AppPrefs;

public class VipUserInfo implements Parcelable {

    private String bgIcon;
    private String userIcon;
    private String userName;
    private String vipName;
    private String nextVipName;
    private String nextVipCard;
    private int nowVipLevelSort ;
    private int upgradeLevelSort ;

    public VipUserInfo() {
    }

    public String getBgIcon() {
        return bgIcon;
    }

    public String getNextVipCard() {
        return nextVipCard;
    }

    public String getNextVipName() {
        return nextVipName;
    }

    public int getNowVipLevelSort() {
        return nowVipLevelSort;
    }

    public int getUpgradeLevelSort() {
        return upgradeLevelSort;
    }

    public String getUserIcon() {
        // TextUtils.isEmpty is true for both null and "", so either case sends the call to the
        // stored "user_headimage" preference. The lookup runs on every call and its result is
        // never cached in the field.
        if (TextUtils.isEmpty(userIcon)){
            return AppPrefs.getString("user_headimage");
        }
        return userIcon;
    }

    public String getUserName() {
        // Same fallback as getUserIcon, using the "user_nickname" preference key instead.
        if (TextUtils.isEmpty(userName)){
            return AppPrefs.getString("user_nickname");
        }
        return userName;
    }

    public String getVipName() {
        return vipName;
    }

    public void setBgIcon(String bgIcon) {
        this.bgIcon = bgIcon;
    }

    public void setNextVipCard(String nextVipCard) {
        this.nextVipCard = nextVipCard;
    }

    public void setNextVipName(String nextVipName) {
        this.nextVipName = nextVipName;
    }

    public void setNowVipLevelSort(int nowVipLevelSort) {
        this.nowVipLevelSort = nowVipLevelSort;
    }

    public void setUpgradeLevelSort(int upgradeLevelSort) {
        this.upgradeLevelSort = upgradeLevelSort;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the preference fallbacks, so a receiver given an empty icon
        // or name resolves it again from its own AppPrefs read. The order here must match the
        // Parcel constructor below exactly; a new field has to be inserted at the same position in
        // both.
        dest.writeString(this.bgIcon);
        dest.writeString(this.userIcon);
        dest.writeString(this.userName);
        dest.writeString(this.vipName);
        dest.writeString(this.nextVipName);
        dest.writeString(this.nextVipCard);
        dest.writeInt(this.nowVipLevelSort);
        dest.writeInt(this.upgradeLevelSort);
    }

    protected VipUserInfo(Parcel in) {
        this.bgIcon = in.readString();
        this.userIcon = in.readString();
        this.userName = in.readString();
        this.vipName = in.readString();
        this.nextVipName = in.readString();
        this.nextVipCard = in.readString();
        this.nowVipLevelSort = in.readInt();
        this.upgradeLevelSort = in.readInt();
    }

    public static final Creator<VipUserInfo> CREATOR = new Creator<VipUserInfo>() {
        @Override
        public VipUserInfo createFromParcel(Parcel source) {
            return new VipUserInfo(source);
        }

        @Override
        public VipUserInfo[] newArray(int size) {
            return new VipUserInfo[size];
        }
    };
}
