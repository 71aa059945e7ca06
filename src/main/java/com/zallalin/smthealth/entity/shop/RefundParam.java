package com.zallalin.smthealth.entity.shop;

import java.util.List;

/**
 * A list of choices (refund reasons, refund types, couriers): each a name to show and a value to
 * send.
 */
public class RefundParam {

    private List<result> result;

    public List<result> getResult() {
        return result;
    }

    public void setResult(List<result> result) {
        this.result = result;
    }

    public static class result {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
