/*
 * Models a response holding a single activity entry: a wrapper with one ResultBean that describes
 * the activity's image, description, validity window, URL and jump settings. Unlike the banner
 * beans, the app and H5 jump switches here are ints, so an absent key reads 0.
 * ActivityAppJumpParamsBean holds only a name and an int age as its jump parameters. toString on
 * each level emits JSON through fastjson.
 */
package com.brasanix.circle.bean;

import com.alibaba.fastjson.JSON;

public class QueryRightActivityInfoBean {

    /**
     * A single object, not a list, and null when the response has no result key.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class ResultBean {

        /**
         * Int switch, so fastjson converts a numeric JSON string such as "1" to 1, and a missing
         * key leaves 0.
         */
        private int activityAppJump;
        private ActivityAppJumpParamsBean activityAppJumpParams;
        private String activityDesc;
        private int activityH5Jump;
        /**
         * The H5 parameters stay as unparsed text, unlike the typed app parameters above.
         */
        private String activityH5JumpParams;
        private String activityImageUrl;
        private String dictValue;
        /**
         * The validity window is kept as raw text and is not checked by this class.
         */
        private String effectBeginTime;
        private String effectEndTime;
        private String url;

        public int getActivityAppJump() {
            return activityAppJump;
        }

        public ActivityAppJumpParamsBean getActivityAppJumpParams() {
            return activityAppJumpParams;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public int getActivityH5Jump() {
            return activityH5Jump;
        }

        public String getActivityH5JumpParams() {
            return activityH5JumpParams;
        }

        public String getActivityImageUrl() {
            return activityImageUrl;
        }

        public String getDictValue() {
            return dictValue;
        }

        public String getEffectBeginTime() {
            return effectBeginTime;
        }

        public String getEffectEndTime() {
            return effectEndTime;
        }

        public String getUrl() {
            return url;
        }

        public void setActivityAppJump(int activityAppJump) {
            this.activityAppJump = activityAppJump;
        }

        public void setActivityAppJumpParams(ActivityAppJumpParamsBean activityAppJumpParams) {
            this.activityAppJumpParams = activityAppJumpParams;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public void setActivityH5Jump(int activityH5Jump) {
            this.activityH5Jump = activityH5Jump;
        }

        public void setActivityH5JumpParams(String activityH5JumpParams) {
            this.activityH5JumpParams = activityH5JumpParams;
        }

        public void setActivityImageUrl(String activityImageUrl) {
            this.activityImageUrl = activityImageUrl;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setEffectBeginTime(String effectBeginTime) {
            this.effectBeginTime = effectBeginTime;
        }

        public void setEffectEndTime(String effectEndTime) {
            this.effectEndTime = effectEndTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // Nests the app jump parameters as a JSON object inside the activity's output.
            return JSON.toJSONString(this);
        }

        public static class ActivityAppJumpParamsBean {

            private String name;
            /**
             * Reads 0 when its key is absent, so a zero value and a missing one cannot be told
             * apart here.
             */
            private int age;

            public int getAge() {
                return age;
            }

            public String getName() {
                return name;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public String toString() {
                return JSON.toJSONString(this);
            }
        }
    }
}
