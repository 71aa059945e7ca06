package com.tencent.qcloud.tim.uikit.bean;

import java.io.Serializable;

/**
 * The circle that owns an IM group, as looked up by the group's IM id.
 */
public class GroupByIDBean implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        /** The circle's id. */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
