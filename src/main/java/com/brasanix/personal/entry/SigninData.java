/*
 * Holds dayNumber, taoNum and other counters, a push flag, a turntable flag, a sign string and two
 * lists, one of result entries and one of signBanner entries. Most of these are public fields that
 * can also be reached through getters and setters. The two nested types are inner classes, not
 * static, so each instance is tied to an enclosing SigninData, and code that builds them
 * reflectively must supply one.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class SigninData {
    /**
     * Public fields let callers bypass the setters. The ints default to 0, turntable defaults to
     * false, and both lists default to null.
     */
    public int dayNumber;
    public int isPushNotify;
    public List<result> result;
    public String sign;
    public List<signBanner> signBanner;
    public int taoNum;
    public boolean turntable;
    /**
     * The only private field, so it can be reached only through getTurntableTimes and
     * setTurntableTimes.
     */
    private int turntableTimes;

    public int getDayNumber() {
        return dayNumber;
    }

    public int getIsPushNotify() {
        return isPushNotify;
    }

    /**
     * SigninData.result names the nested type, which shares its name with this field. The list
     * reference is returned without copying.
     */
    public List<SigninData.result> getResult() {
        return result;
    }

    public String getSign() {
        return sign;
    }

    public List<signBanner> getSignBanner() {
        return signBanner;
    }

    public int getTaoNum() {
        return taoNum;
    }

    public int getTurntableTimes() {
        return turntableTimes;
    }

    public boolean isTurntable() {
        return turntable;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void setIsPushNotify(int isPushNotify) {
        this.isPushNotify = isPushNotify;
    }

    public void setResult(List<SigninData.result> result) {
        this.result = result;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignBanner(List<signBanner> signBanner) {
        this.signBanner = signBanner;
    }

    public void setTaoNum(int taoNum) {
        this.taoNum = taoNum;
    }

    public void setTurntable(boolean turntable) {
        this.turntable = turntable;
    }

    public void setTurntableTimes(int turntableTimes) {
        this.turntableTimes = turntableTimes;
    }

    //结果
    public class result {

        /**
         * Each field starts as an empty string rather than null, so the getters return a string
         * unless a setter later stores null.
         */
        public String code = "";
        public String complete = "";
        public String reward = "";
        public String type = "";

        public String getCode() {
            return code;
        }

        public String getComplete() {
            return complete;
        }

        public String getReward() {
            return reward;
        }

        public String getType() {
            return type;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setComplete(String complete) {
            this.complete = complete;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    //签到条
    public class signBanner {
        public String imageUrl = "";

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

}
