/*
 * Serializable award model holding a prize index, a remark and a list of result entries, each
 * carrying image, level, ratio and reward strings plus an in-memory bitmap. Serializing the object
 * keeps every field except each entry's bitmap.
 */
package com.brasanix.personal.entry;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

public class AwardData implements Serializable {

    /**
     * Plain int that reads 0 when absent; the class does not check it against the size of result.
     */
    public int prizeIndex;
    public String remark;

    public List<result> result;

    public int getPrizeIndex() {
        return prizeIndex;
    }

    public void setPrizeIndex(int prizeIndex) {
        this.prizeIndex = prizeIndex;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<result> getResult() {
        return result;
    }

    public void setResult(List<result> result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each entry holds a hidden reference to its enclosing AwardData
     * and Java serialization writes that outer object as well; this works only because AwardData
     * is Serializable too.
     */
    public class result implements Serializable {

        /**
         * transient, so the bitmap is skipped on serialization and is null after deserialization
         * until setBitmap is called again.
         */
        public transient Bitmap bitmap;
        public String id;
        public String imgUrl;
        public String level;
        public String number;
        public String ratio;
        public String reward;
        public String type;

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
