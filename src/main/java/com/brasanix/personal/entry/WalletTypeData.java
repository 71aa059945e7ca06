/*
 * Holds the wallet record types offered as filters. Each ResultBean pairs the text shown with the
 * value sent back.
 */
package com.brasanix.personal.entry;

import java.util.List;

/**
 * 钱包流水类型：name 显示，value 作为筛选参数
 */
public class WalletTypeData {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String name;
        /**
         * Kept as a string even when it looks numeric, so requests can pass it through unchanged.
         */
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
