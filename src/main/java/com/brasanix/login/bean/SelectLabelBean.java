package com.brasanix.login.bean;

import java.util.List;

/**
 * Answer of cmt/api/interestInfo/queryAllInterestList: the interest labels offered after sign-up.
 */
public class SelectLabelBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One label: the name shown, its image and the tag name saved with it. flag is the selection,
     * kept on the screen only.
     */
    public static class ResultBean {
        private int id;
        private String interestName;
        private String interestImgurl;
        private String tagName;
        private boolean flag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInterestName() {
            return interestName;
        }

        public void setInterestName(String interestName) {
            this.interestName = interestName;
        }

        public String getInterestImgurl() {
            return interestImgurl;
        }

        public void setInterestImgurl(String interestImgurl) {
            this.interestImgurl = interestImgurl;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
