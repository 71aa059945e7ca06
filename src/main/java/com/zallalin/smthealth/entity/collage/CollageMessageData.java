/*
 * Holds one page of messages: the result wraps a MsgListBean whose total, pageSize and pageNo
 * describe the page and whose data list carries the message entries. Each DataBean pairs a title,
 * content and creation time text with a type and a related item's id and image address. All
 * members are plain fields with getters and setters that store and return values unchanged, with
 * no parsing or checks.
 */
package com.zallalin.smthealth.entity.collage;

import java.util.List;

public class CollageMessageData {


    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this. result = result;
    }

    public static class ResultBean {
        private MsgListBean msgList;

        public MsgListBean getMsgList() {
            return msgList;
        }

        public void setMsgList(MsgListBean msgList) {
            this. msgList = msgList;
        }

        public static class MsgListBean {
            /**
             * The paging counts are Strings, not numbers, so callers must parse them:
             * Integer.parseInt("20") gives 20, while null or text such as "abc" throws
             * NumberFormatException.
             */
            private String total;
            private String pageSize;
            private String pageNo;
            /**
             * null until set, and setData keeps the caller's list itself rather than a copy.
             */
            private List<DataBean> data;

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this. total = total;
            }

            public String getPageSize() {
                return pageSize;
            }

            public void setPageSize(String pageSize) {
                this. pageSize = pageSize;
            }

            public String getPageNo() {
                return pageNo;
            }

            public void setPageNo(String pageNo) {
                this. pageNo = pageNo;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this. data = data;
            }

            public static class DataBean {
                private String msgContent;
                /**
                 * createTimeStr holds the time as text; nothing here parses it into a date or
                 * number.
                 */
                private String createTimeStr;
                private String msgTitle;
                private String id;
                /**
                 * msgDataType is a String, so a type check needs equals() rather than ==, and a
                 * null type must be allowed for.
                 */
                private String msgDataType;
                private String relationDataImgUrl;
                /**
                 * relationDataId and relationDataImgUrl are independent fields; either can be null
                 * while the other is set.
                 */
                private String relationDataId;

                public String getMsgContent() {
                    return msgContent;
                }

                public void setMsgContent(String msgContent) {
                    this. msgContent = msgContent;
                }

                public String getCreateTimeStr() {
                    return createTimeStr;
                }

                public void setCreateTimeStr(String createTimeStr) {
                    this. createTimeStr = createTimeStr;
                }

                public String getMsgTitle() {
                    return msgTitle;
                }

                public void setMsgTitle(String msgTitle) {
                    this. msgTitle = msgTitle;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this. id = id;
                }

                public String getMsgDataType() {
                    return msgDataType;
                }

                public void setMsgDataType(String msgDataType) {
                    this. msgDataType = msgDataType;
                }

                public String getRelationDataImgUrl(){
                    return relationDataImgUrl;
                }

                public void setRelationDataImgUrl(String relationDataImgUrl){
                    this. relationDataImgUrl = relationDataImgUrl;
                }

                public String getRelationDataId(){
                    return relationDataId;
                }

                public void setRelationDataId(String relationDataId){
                    this. relationDataId = relationDataId;
                }
            }
        }
    }
}
