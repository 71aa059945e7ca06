/*
 * Holds a member listing: LiveMember wraps one ResultBean, which carries an action status, error
 * info and code, paging counts and a list of MemberListBean entries, each describing one member.
 * Every class here is a plain holder with a no-argument constructor and matching getter and setter
 * pairs. Fields stay null or 0 until a setter runs. Nothing checks or links the values, so total
 * is never compared with the size of MemberList.
 */
package com.android.live.bean;

import java.util.List;

public class LiveMember {

    /**
     * Stays null until setResult is called, so callers reaching into getResult() must check for
     * null first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Reply-level data; ErrorCode and ErrorInfo sit beside ActionStatus, and no rule in this class
     * ties one to the other.
     */
    public static class ResultBean {

        private String ActionStatus;
        private String ErrorInfo;
        private int ErrorCode;
        private int total;
        private int MemberNum;
        private int limit;
        private int page;
        /**
         * getMemberList hands back this same list object, not a copy, so changes made through it
         * show up in the bean; it is null until setMemberList runs.
         */
        private List<MemberListBean> MemberList;

        public String getActionStatus() {
            return ActionStatus;
        }

        public void setActionStatus(String ActionStatus) {
            this.ActionStatus = ActionStatus;
        }

        public String getErrorInfo() {
            return ErrorInfo;
        }

        public void setErrorInfo(String ErrorInfo) {
            this.ErrorInfo = ErrorInfo;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public void setErrorCode(int ErrorCode) {
            this.ErrorCode = ErrorCode;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getMemberNum() {
            return MemberNum;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment reaches the
         * field without this; renaming the parameter to match the field exactly would make the
         * line assign the parameter to itself.
         */
        public void setMemberNum(int memberNum) {
            MemberNum = memberNum;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public List<MemberListBean> getMemberList() {
            return MemberList;
        }

        public void setMemberList(List<MemberListBean> MemberList) {
            this.MemberList = MemberList;
        }

        /**
         * One member entry; the int time fields and MsgSeq hold whatever number is set, and this
         * class does no conversion or range check.
         */
        public static class MemberListBean {

            /**
             * Member_Account, userId and globalUid are separate fields; setting one leaves the
             * others untouched.
             */
            private String Member_Account;
            private String Role;
            private String MsgFlag;
            private int JoinTime;
            private int MsgSeq;
            private int LastSendMsgTime;
            private int ShutUpUntil;
            private String headImgUrl;
            private String nickName;
            private String userId;
            private String globalUid;

            public String getMember_Account() {
                return Member_Account;
            }

            public void setMember_Account(String Member_Account) {
                this.Member_Account = Member_Account;
            }

            public String getRole() {
                return Role;
            }

            public void setRole(String Role) {
                this.Role = Role;
            }

            public String getMsgFlag() {
                return MsgFlag;
            }

            public void setMsgFlag(String MsgFlag) {
                this.MsgFlag = MsgFlag;
            }

            public int getJoinTime() {
                return JoinTime;
            }

            public void setJoinTime(int JoinTime) {
                this.JoinTime = JoinTime;
            }

            public int getMsgSeq() {
                return MsgSeq;
            }

            public void setMsgSeq(int MsgSeq) {
                this.MsgSeq = MsgSeq;
            }

            public int getLastSendMsgTime() {
                return LastSendMsgTime;
            }

            public void setLastSendMsgTime(int LastSendMsgTime) {
                this.LastSendMsgTime = LastSendMsgTime;
            }

            public int getShutUpUntil() {
                return ShutUpUntil;
            }

            public void setShutUpUntil(int ShutUpUntil) {
                this.ShutUpUntil = ShutUpUntil;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public void setHeadImgUrl(String headImgUrl) {
                this.headImgUrl = headImgUrl;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getGlobalUid() {
                return globalUid;
            }

            public void setGlobalUid(String globalUid) {
                this.globalUid = globalUid;
            }
        }
    }
}
