/*
 * Holds one page of trace-source entries: the paging numbers limit, page and total, plus a list of
 * ResultBean items. Each ResultBean serves two roles. As a MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, it reports isBigShow as its view type. As a Parcelable,
 * it can be flattened into an Android Parcel and rebuilt through CREATOR. That round trip depends
 * on writeToParcel and the Parcel constructor handling the fields in exactly the same sequence.
 * The outer class itself is not Parcelable, so only single entries can be parcelled.
 */
package com.zallalin.smthealth.entity.reverse;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TraceSourceData {

    private int limit;
    private int page;
    private int total;
    /**
     * Stays null unless assigned, so anyone iterating getResult() must handle null as well as an
     * empty list.
     */
    private List<ResultBean> result;

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry of the page, usable both as a list row in a multi-item adapter and as a parcelled
     * object.
     */
    public static class ResultBean implements MultiItemEntity,Parcelable {

        private String sourceType;
        private String videoDescUrl;
        private String sourceTitle;
        private String sourceCode;
        private String voteItemName;
        private int viewNum;
        private int commentNum;
        private int id;
        /**
         * Also returned by getItemType, so the values stored here decide which layout an entry is
         * drawn with.
         */
        private int isBigShow;
        private String coverImgUrl;
        private String timeDistance;
        private String sourceTextDesc;
        private String sourceAuthor;

        //voteActivityCode 投票活动编号
        //voteItemCode 	投票项编码
        private String voteActivityCode;
        private String voteItemCode;

        /**
         * Declaring the protected Parcel constructor removes Java's implicit no-argument
         * constructor, so this empty one keeps new ResultBean() available.
         */
        public ResultBean(){

        }
        public int getCommentNum() {
            return commentNum;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public int getId() {
            return id;
        }

        public int getIsBigShow() {
            return isBigShow;
        }

        /**
         * Returns isBigShow unchanged as the view type. For example, an entry with isBigShow 1
         * reports type 1 and one with 0 reports type 0, and the multi-item adapter picks the
         * layout added for that number.
         */
        @Override
        public int getItemType() {
            return isBigShow;
        }

        public String getSourceAuthor() {
            return sourceAuthor;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getSourceTextDesc() {
            return sourceTextDesc;
        }

        public String getSourceTitle() {
            return sourceTitle;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getTimeDistance() {
            return timeDistance;
        }

        public String getVideoDescUrl() {
            return videoDescUrl;
        }

        public int getViewNum() {
            return viewNum;
        }



        public String getVoteActivityCode() {
            return voteActivityCode;
        }

        public String getVoteItemCode() {
            return voteItemCode;
        }

        public String getVoteItemName() {
            return voteItemName;
        }


        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsBigShow(int isBigShow) {
            this.isBigShow = isBigShow;
        }

        public void setSourceAuthor(String sourceAuthor) {
            this.sourceAuthor = sourceAuthor;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public void setSourceTextDesc(String sourceTextDesc) {
            this.sourceTextDesc = sourceTextDesc;
        }

        public void setSourceTitle(String sourceTitle) {
            this.sourceTitle = sourceTitle;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setTimeDistance(String timeDistance) {
            this.timeDistance = timeDistance;
        }

        public void setVideoDescUrl(String videoDescUrl) {
            this.videoDescUrl = videoDescUrl;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public void setVoteActivityCode(String voteActivityCode) {
            this.voteActivityCode = voteActivityCode;
        }

        public void setVoteItemCode(String voteItemCode) {
            this.voteItemCode = voteItemCode;
        }

        public void setVoteItemName(String voteItemName) {
            this.voteItemName = voteItemName;
        }

        /**
         * Returns 0 because no field is a file descriptor, the only content the
         * CONTENTS_FILE_DESCRIPTOR flag marks.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Writes eleven strings and four ints in a fixed order that differs from the field
         * declaration order, since sourceAuthor comes last. Parcel.writeString accepts null, and
         * readString gives null back, so null strings survive the trip.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.sourceType);
            parcel.writeString(this.videoDescUrl);
            parcel.writeString(this.sourceTitle);
            parcel.writeString(this.sourceCode);
            parcel.writeString(this.voteItemName);
            parcel.writeInt(this.viewNum);
            parcel.writeInt(this.commentNum);
            parcel.writeInt(this.id);
            parcel.writeInt(this.isBigShow);
            parcel.writeString(this.coverImgUrl);
            parcel.writeString(this.timeDistance);
            parcel.writeString(this.sourceTextDesc);
            parcel.writeString(this.voteActivityCode);
            parcel.writeString(this.voteItemCode);
            parcel.writeString(this.sourceAuthor);
        }
        /**
         * Reads fields in the same order writeToParcel wrote them. A parcel carries no field
         * names, so adding, moving or removing one write without the matching read here shifts
         * every later value into the wrong field.
         */
        protected ResultBean(Parcel parcel) {
            this.sourceType = parcel.readString();
            this.videoDescUrl = parcel.readString();
            this.sourceTitle = parcel.readString();
            this.sourceCode = parcel.readString();
            this.voteItemName = parcel.readString();
            this.viewNum = parcel.readInt();
            this.commentNum = parcel.readInt();
            this.id = parcel.readInt();
            this.isBigShow = parcel.readInt();
            this.coverImgUrl = parcel.readString();
            this.timeDistance = parcel.readString();
            this.sourceTextDesc = parcel.readString();
            this.voteActivityCode = parcel.readString();
            this.voteItemCode = parcel.readString();
            this.sourceAuthor = parcel.readString();
        }

        /**
         * Android looks up this public static final field by the name CREATOR when unparcelling,
         * so renaming it breaks reading entries back. newArray returns an array of nulls of the
         * requested size.
         */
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
    }
}
