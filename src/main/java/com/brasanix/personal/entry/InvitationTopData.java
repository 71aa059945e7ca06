/*
 * Holds ranking rows, each with a head image URL, nickname, invite total and point total. Each row
 * implements MultiItemEntity and reports a fixed item type, so a multi-type adapter from the same
 * library can pick a layout per row.
 */
package com.brasanix.personal.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 邀请排行榜
 */
public class InvitationTopData {

    /**
     * Null until set; the setter keeps the given list as is.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * 排行榜中的一行，列表类型 1
     */
    public static class ResultBean implements MultiItemEntity {

        private String headImgUrl;
        private String nickName;
        /**
         * Both counts are ints and read 0 when absent.
         */
        private int inviteTotal;
        private int pointTotal;

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public int getInviteTotal() {
            return inviteTotal;
        }

        public int getPointTotal() {
            return pointTotal;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setInviteTotal(int inviteTotal) {
            this.inviteTotal = inviteTotal;
        }

        public void setPointTotal(int pointTotal) {
            this.pointTotal = pointTotal;
        }

        /**
         * Returns 1 for every row regardless of its data; MyInvitationData rows return 2, so the
         * two kinds can be told apart when placed in one list.
         */
        @Override
        public int getItemType() {
            return 1;
        }
    }
}
