/*
 * Wraps a single TraceSourceData.ResultBean behind a getter and a setter, and adds no fields of
 * its own.
 */
package com.zallalin.smthealth.entity.reverse;

public class SourceInfoData {

    TraceSourceData.ResultBean result;

    public TraceSourceData.ResultBean getResult() {
        return result;
    }

    public void setResult(TraceSourceData.ResultBean result) {
        this.result = result;
    }
}
