/*
 * Holds one ResultBean with message counters and the latest message: interactionCount, noticeCount
 * and focusCount as ints, and sendTime and messageContent as strings. getResult returns null until
 * setResult runs. There is no toString override, so logging prints Object's default text.
 */
package com.fensato.www.bean;

public class MessageBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The three counts are ints, so each reads 0 when never set; a caller cannot tell zero
         * from a missing value, and nothing here adds them together.
         */
        private int interactionCount;
        private int noticeCount;
        private String sendTime;
        private String messageContent;
        private int focusCount;

        public int getInteractionCount() {
            return interactionCount;
        }

        public void setInteractionCount(int interactionCount) {
            this.interactionCount = interactionCount;
        }

        public int getNoticeCount() {
            return noticeCount;
        }

        public void setNoticeCount(int noticeCount) {
            this.noticeCount = noticeCount;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        public int getFocusCount() {
            return focusCount;
        }

        public void setFocusCount(int focusCount) {
            this.focusCount = focusCount;
        }
    }
}
