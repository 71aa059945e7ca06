/*
 * Wraps one page of invited friends, each with a head image URL, nickname, point, creation time
 * and phone, all strings. Each row implements MultiItemEntity with the fixed type 2, distinct from
 * the type 1 of InvitationTopData rows.
 */
package com.brasanix.personal.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 我邀请的好友（分页）
 */
public class MyInvitationData {

    /**
     * Null until set; the setter stores the given list without copying it.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * 我邀请的一位好友，列表类型 2
     */
    public static class ResultBean implements MultiItemEntity {

        private String headImgUrl;
        private String nickName;
        /**
         * point is a String here, unlike the int points in other beans, so any sum must parse it
         * first and handle null or non-numeric text.
         */
        private String point;
        private String createTime;
        /**
         * phone is stored exactly as given; nothing here masks or checks it.
         */
        private String phone;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPoint() {
            return point;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Fixed at 2 for every row, whatever its data.
         */
        @Override
        public int getItemType() {
            return 2;
        }
    }
}
