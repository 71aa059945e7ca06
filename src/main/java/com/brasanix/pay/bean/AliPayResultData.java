/*
 * Turns the key/value map from an Alipay SDK call into typed fields. The constructor walks the map
 * once and keeps only the "resultStatus", "result" and "memo" entries. When "result" is non-empty,
 * it also cuts the user_id and auth_code values out of that query-style string into aliAccount and
 * auth_code. A null map leaves every field null.
 */
package com.brasanix.pay.bean;

import android.text.TextUtils;

import java.util.Map;

public  class AliPayResultData {
    private String resultStatus;
    private String result;
    private String memo;
    private String aliAccount;
    private String auth_code;

    public AliPayResultData(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Keys are compared exactly. Entries with any other key are ignored, so the order of the
        // map's keys does not change the outcome.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
                // The two derived fields are only filled from a non-empty result; otherwise they
                // stay null.
                if(!TextUtils.isEmpty(result)) {
                    aliAccount = getUserID(result);
                    auth_code = getAuthCode(result);
                }
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    /**
     * Returns the text after "auth_code=" up to the next '&', or to the end of the string. The
     * offset is 9 for "auth_code" plus 1 for "=". For "a=1&auth_code=XYZ&user_id=42", indexOf
     * gives 4, the cut starts at 14 and yields "XYZ&user_id=42", which is trimmed to "XYZ".
     */
    private  String getAuthCode(String result) {
        String auth_code = "auth_code";
        String _auth_code=auth_code+"=";
        result = result.substring(result.indexOf(_auth_code)+9+1);
        result = result.indexOf("&")>-1?result.substring(0, result.indexOf("&")):result;
        return result;
    }

    /**
     * Same cut as getAuthCode, with 7 for "user_id" plus 1 for "=". It returns null when the key
     * is absent, so "a=1&user_id=42" yields "42".
     */
    private String getUserID(String result){
        String user_id = "user_id";
        String _user_id=user_id+"=";
        int index = result.indexOf(_user_id);
        if (index < 0) {
            return null;
        }
        result = result.substring(index+7+1);
        result = result.indexOf("&")>-1?result.substring(0, result.indexOf("&")):result;
        return result;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    @Override
    public String toString() {
        return "AliPayResultData{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                ", aliAccount='" + aliAccount + '\'' +
                '}';
    }
}
