package com.zallalin.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallalin.shop.fragment.BaseSecondKillFragment;

import java.util.List;

/**
 * The seckill scenes (time slots). A scene travels to its page in the page's arguments, so it is
 * Parcelable; its result "0" marks a scene whose goods can no longer be bought. Its tab shows
 * showStartTime; its type (SECONDS_IN, SECONDS_START or SECONDS_OVER; SECONDS_IN when the scene
 * names none) picks its goods' rows.
 */
public class SecondsKillTimeListBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Parcelable {
        private String sceneCodes;
        private String result;
        private String showStartTime;
        private BaseSecondKillFragment.ViewType type = BaseSecondKillFragment.ViewType.SECONDS_IN;

        public ResultBean() {
        }

        protected ResultBean(Parcel in) {
            sceneCodes = in.readString();
            result = in.readString();
            showStartTime = in.readString();
            type = (BaseSecondKillFragment.ViewType) in.readSerializable();
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        public String getSceneCodes() {
            return sceneCodes;
        }

        public void setSceneCodes(String sceneCodes) {
            this.sceneCodes = sceneCodes;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getShowStartTime() {
            return showStartTime;
        }

        public BaseSecondKillFragment.ViewType getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sceneCodes);
            dest.writeString(result);
            dest.writeString(showStartTime);
            dest.writeSerializable(type);
        }
    }
}
