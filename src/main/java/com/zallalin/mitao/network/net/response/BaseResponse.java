/*
 * The server's envelope: a tag, which GsonResponseBodyConverter reads as success at 0 and failure
 * at 1, a payload, a message and a code.
 */
package com.zallalin.mitao.network.net.response;

import java.util.NoSuchElementException;

/**
 * 功能描述：基类
 */
public class BaseResponse<T> {

    private int tag;
    private T data;
    private String errMsg;//返回信息
    private String code;//返回码

    public String getCode() {
        return code;
    }


    public T getData() {
        return data;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getTag() {
        return tag;
    }


    public void setCode(String code) {
        this.code = code;
    }


    /**
     * Rejects null with NoSuchElementException, so data set through this setter is never null.
     */
    public void setData(T data) {

        if (data == null){
            throw new NoSuchElementException("No value present");
        }

        this.data = data;
    }


    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "tag=" + tag +
                ", data=" + data +
                ", errMsg='" + errMsg + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
