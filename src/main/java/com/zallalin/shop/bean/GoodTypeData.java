/*
 * Holds the category list parsed from the server and makes each category and sub-category
 * Parcelable. Each writeToParcel writes its fields in one order, and the matching Parcel
 * constructor reads them back in that same order. CREATOR is the static factory Android looks up
 * to rebuild an object. A category writes its sub-categories as a typed list, so they are rebuilt
 * through GoodsCategoryBean.CREATOR.
 */
package com.zallalin.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The shop's top-level goods categories, one page of the shop home each. A category travels to
 * its page in the page's arguments, so it is Parcelable.
 */
public class GoodTypeData {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Parcelable {
        private String categoryId;
        private String categoryName;
        /** The sub-categories shown on the category's page. */
        private List<GoodsCategoryBean> goodsCategory;

        /**
         * The no-argument constructor lets code build the bean field by field through its setters,
         * with no parcel.
         */
        public ResultBean() {
        }

        /**
         * Reads in the order writeToParcel wrote: id, name, then sub-categories; swapping two
         * string reads would put each value in the other's field.
         */
        protected ResultBean(Parcel in) {
            categoryId = in.readString();
            categoryName = in.readString();
            // Rebuilds each sub-category with its own CREATOR, and a null list written by
            // writeTypedList comes back as null.
            goodsCategory = in.createTypedArrayList(GoodsCategoryBean.CREATOR);
        }

        /**
         * Android needs this public static field, named exactly CREATOR, to rebuild a ResultBean
         * from a Parcel, such as when a page reads its arguments.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                // Returns an array of nulls of the given size for the parcel code to fill.
                return new ResultBean[size];
            }
        };

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<GoodsCategoryBean> getGoodsCategory() {
            return goodsCategory;
        }

        public void setGoodsCategory(List<GoodsCategoryBean> goodsCategory) {
            this.goodsCategory = goodsCategory;
        }

        @Override
        public int describeContents() {
            // Nothing inside is a file descriptor, so no content flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(categoryId);
            dest.writeString(categoryName);
            // Written last, to match the constructor's last read.
            dest.writeTypedList(goodsCategory);
        }
    }

    /**
     * A sub-category; appDictParms is JSON whose categoryId opens that sub-category's goods.
     */
    public static class GoodsCategoryBean implements Parcelable {
        private String name;
        private String appDictParms;

        public GoodsCategoryBean() {
        }

        /**
         * Two strings, read in the same order that writeToParcel writes them: name, then
         * appDictParms.
         */
        protected GoodsCategoryBean(Parcel in) {
            name = in.readString();
            appDictParms = in.readString();
        }

        /**
         * The factory used when a category rebuilds its sub-category list.
         */
        public static final Creator<GoodsCategoryBean> CREATOR = new Creator<GoodsCategoryBean>() {
            @Override
            public GoodsCategoryBean createFromParcel(Parcel in) {
                return new GoodsCategoryBean(in);
            }

            @Override
            public GoodsCategoryBean[] newArray(int size) {
                return new GoodsCategoryBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAppDictParms() {
            return appDictParms;
        }

        public void setAppDictParms(String appDictParms) {
            this.appDictParms = appDictParms;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            // Written after name, to match the constructor's second read.
            dest.writeString(appDictParms);
        }
    }
}
