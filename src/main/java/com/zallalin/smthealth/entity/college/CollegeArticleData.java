/*
 * Groups articles into four named lists inside a single ResultBean, each list holding ArticleBean
 * items. ArticleBean implements Android's Parcelable: writeToParcel writes its eight fields in a
 * fixed order, the protected Parcel constructor reads them back in that same order, and CREATOR
 * uses that constructor to rebuild items and arrays. Apart from getTitle, the accessors store and
 * return fields unchanged.
 */
package com.zallalin.smthealth.entity.college;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Despciption 大学文章对象
 */
public class CollegeArticleData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ArticleBean> DZGS;
        /**
         * DZJJ and XSXT are typed ArrayList, unlike DZGS and ZCJN, so their getters yield a list
         * that Android's putParcelableArrayList-style methods accept directly, since ArticleBean
         * is Parcelable.
         */
        private ArrayList<ArticleBean> DZJJ;
        private ArrayList<ArticleBean> XSXT;
        private List<ArticleBean> ZCJN;

        public List<ArticleBean> getDZGS() {
            return DZGS;
        }

        public ArrayList<ArticleBean> getDZJJ() {
            return DZJJ;
        }

        public ArrayList<ArticleBean> getXSXT() {
            return XSXT;
        }

        public List<ArticleBean> getZCJN() {
            return ZCJN;
        }

        public void setDZGS(List<ArticleBean> DZGS) {
            this.DZGS = DZGS;
        }

        public void setDZJJ(ArrayList<ArticleBean> DZJJ) {
            this.DZJJ = DZJJ;
        }

        public void setXSXT(ArrayList<ArticleBean> XSXT) {
            this.XSXT = XSXT;
        }

        public void setZCJN(List<ArticleBean> ZCJN) {
            this.ZCJN = ZCJN;
        }

        public static class ArticleBean implements Parcelable {
            private int id;
            private long createTime;
            /**
             * title may be null here even though getTitle hides that; writeToParcel writes the raw
             * field, so a null title survives a parcel round trip.
             */
            private String title;
            private String category;
            private int clickCount;
            private String videoUrl;
            private int type;
            private String videoFristImgUrl;

            public String getCategory() {
                return category;
            }

            public int getClickCount() {
                return clickCount;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public String getTitle() {
                // TextUtils.isEmpty is true for both null and a zero-length string, so getTitle
                // never returns null and callers can use the result without a null check.
                if (TextUtils.isEmpty(title)) {
                    return "";
                }
                return title;
            }

            public int getType() {
                return type;
            }

            public String getVideoFristImgUrl() {
                return videoFristImgUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setClickCount(int clickCount) {
                this.clickCount = clickCount;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVideoFristImgUrl(String videoFristImgUrl) {
                this.videoFristImgUrl = videoFristImgUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order must match the reads in the Parcel constructor exactly; swapping
                // only title and category here would silently exchange the two strings, and moving
                // an int past a string would misread every later field.
                dest.writeInt(this.id);
                dest.writeLong(this.createTime);
                dest.writeString(this.title);
                dest.writeString(this.category);
                dest.writeInt(this.clickCount);
                dest.writeString(this.videoUrl);
                dest.writeInt(this.type);
                dest.writeString(this.videoFristImgUrl);
            }

            /**
             * Declaring the Parcel constructor removes Java's implicit no-arg one, so this empty
             * constructor is needed for plain new ArticleBean() calls.
             */
            public ArticleBean() {
            }

            protected ArticleBean(Parcel in) {
                this.id = in.readInt();
                this.createTime = in.readLong();
                this.title = in.readString();
                this.category = in.readString();
                this.clickCount = in.readInt();
                this.videoUrl = in.readString();
                this.type = in.readInt();
                this.videoFristImgUrl = in.readString();
            }

            /**
             * Android finds this public static final field by the name CREATOR when unparceling,
             * so renaming it breaks reading ArticleBean back.
             */
            public static final Creator<ArticleBean> CREATOR = new Creator<ArticleBean>() {
                @Override
                public ArticleBean createFromParcel(Parcel source) {
                    return new ArticleBean(source);
                }

                @Override
                public ArticleBean[] newArray(int size) {
                    return new ArticleBean[size];
                }
            };
        }
    }
}
