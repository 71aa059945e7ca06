/*
 * Describes where an app jump leads: a type, a url, a dictValue, a functionName and two JSONObject
 * maps of inside and external parameters. ActivityClickBean, BannerClickBean,
 * HomePopWindowClickBean and MyBannerClickBean all use it as their app-jump payload, and toString
 * renders it as JSON with fastjson.
 */
package com.fensato.www.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

public class AppJumpParamsBean implements Serializable {
    private String dictValue;
    private JSONObject externalParameter;
    private String functionName;
    private JSONObject insideParameter;
    private String type;
    private String url;

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public JSONObject getExternalParameter() {
        return externalParameter;
    }

    public void setExternalParameter(JSONObject externalParameter) {
        this.externalParameter = externalParameter;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public JSONObject getInsideParameter() {
        return insideParameter;
    }

    public void setInsideParameter(JSONObject insideParameter) {
        this.insideParameter = insideParameter;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * Takes insideParameter before externalParameter, the reverse of the field order. dictValue
     * and functionName stay null and must be set afterwards if needed.
     */
    public AppJumpParamsBean(JSONObject insideParameter, JSONObject externalParameter, String type, String url) {
        this.insideParameter = insideParameter;
        this.externalParameter = externalParameter;
        this.type = type;
        this.url = url;
    }

    /**
     * Leaves every field null; a no-argument constructor lets a deserializer create the bean and
     * then fill it through the setters.
     */
    public AppJumpParamsBean() {
    }
}
