/*
 * Model for a list of award record entries, each with display strings, an int status and a
 * barcode.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class AwardRecordData {
    public List<result> result;

    public List<result> getResult() {
        return result;
    }

    public void setResult(List<result> result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing AwardRecordData instance to be
     * created; unlike AwardData's entries it is not Serializable.
     */
    public class result {

        /**
         * The string fields start as "" so an unset one reads empty rather than null, though
         * assigning null later still leaves null.
         */
        public String id = "";
        public String createTime = "";
        public String number = "";
        public String type = "";
        public String imgUrl = "";
        public String detail = "";
        public String remarks = "";
        public String cutTime = "";
        /**
         * Int status reads 0 when unset; its values are not checked here.
         */
        public int status;

        /**
         * Unlike the fields above it has no "" default, so getBarcode returns null when unset.
         */
        private String barcode;

        public String getCutTime() {
            return cutTime;
        }

        public void setCutTime(String cutTime) {
            this.cutTime = cutTime;
        }

        public String getBarcode() {
            return barcode;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        /**
         * Reads and writes the remarks field, so the accessor name differs from the field name by
         * one letter.
         */
        public String getRemark() {
            return remarks;
        }

        public void setRemark(String remarks) {
            this.remarks = remarks;
        }
    }
}
