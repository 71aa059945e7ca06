/*
 * Holds a report for one user: changeWeight, headImg and slogan at the top, then a list of
 * ResultBean records. Each record carries its own list of AdviceListBean groups, and each group
 * holds a type and a list of content strings. Data is filled and read purely through getters and
 * setters three levels deep. Reading one advice line means walking report, record, group and
 * content in turn, checking each list for null on the way. Most record fields are strings; only
 * id, calendarCardId, endDay, rate and type are ints.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class UserReportData {

    /**
     * The three top-level strings stay null until set. changeWeight is text, so using it as a
     * number requires parsing.
     */
    private String changeWeight;
    private String headImg;
    private String slogan;
    /**
     * Null until setResult, and getResult hands back the same list reference.
     */
    private List<ResultBean> result;

    public String getChangeWeight() {
        return changeWeight;
    }

    public String getHeadImg() {
        return headImg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setChangeWeight(String changeWeight) {
        this.changeWeight = changeWeight;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    /**
     * Static nested, so records can be built without an outer report. Its 26 fields are 5 ints
     * that default to 0, 20 strings that default to null, and one list, adviceList, which is also
     * null until set.
     */
    public static class ResultBean {

        private String advise;
        private String alertMessage;
        private String birthday;
        /**
         * bmiLevel, bmiScore, bodyFatRate and the other scores and levels here are text. Comparing
         * records by them needs parsing, since string comparison orders "10" before "9".
         */
        private String bmiLevel;
        private String bmiScore;
        private String bodyFatRate;
        private String bodyFatRateLevel;
        private int calendarCardId;
        /**
         * day, month and year are separate strings rather than one date. Building a date or
         * sorting records by time means parsing and combining all three.
         */
        private String day;
        /**
         * distanceWeight, objectWeight and weight are all text, and nothing here derives one from
         * another. Any difference between them has to be computed by the caller after parsing.
         */
        private String distanceWeight;
        private int endDay;
        private String fat;
        private String fatLevel;
        private String heat;
        private String height;
        private int id;
        private String month;
        private String objectWeight;
        /**
         * rate is an int, unlike the text score fields around it, so it needs no parsing. It reads
         * 0 if never set.
         */
        private int rate;
        private String score;
        private int type;
        private String userId;
        private String waistline;
        private String weight;
        private String year;
        /**
         * Null until setAdviceList runs. Each element groups content lines under one type string.
         */
        private List<AdviceListBean> adviceList;

        public String getAdvise() {
            return advise;
        }

        public String getAlertMessage() {
            return alertMessage;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBmiLevel() {
            return bmiLevel;
        }

        public String getBmiScore() {
            return bmiScore;
        }

        public String getBodyFatRate() {
            return bodyFatRate;
        }

        public String getBodyFatRateLevel() {
            return bodyFatRateLevel;
        }

        public int getCalendarCardId() {
            return calendarCardId;
        }

        public String getDay() {
            return day;
        }

        public String getDistanceWeight() {
            return distanceWeight;
        }

        public int getEndDay() {
            return endDay;
        }

        public String getFat() {
            return fat;
        }

        public String getFatLevel() {
            return fatLevel;
        }

        public String getHeat() {
            return heat;
        }

        public String getHeight() {
            return height;
        }

        public int getId() {
            return id;
        }

        public String getMonth() {
            return month;
        }

        public String getObjectWeight() {
            return objectWeight;
        }

        public int getRate() {
            return rate;
        }

        public String getScore() {
            return score;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public String getWaistline() {
            return waistline;
        }

        public String getWeight() {
            return weight;
        }

        public String getYear() {
            return year;
        }

        public List<AdviceListBean> getAdviceList() {
            return adviceList;
        }

        public void setAdvise(String advise) {
            this.advise = advise;
        }

        public void setAlertMessage(String alertMessage) {
            this.alertMessage = alertMessage;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setBmiLevel(String bmiLevel) {
            this.bmiLevel = bmiLevel;
        }

        public void setBmiScore(String bmiScore) {
            this.bmiScore = bmiScore;
        }

        public void setBodyFatRate(String bodyFatRate) {
            this.bodyFatRate = bodyFatRate;
        }

        public void setBodyFatRateLevel(String bodyFatRateLevel) {
            this.bodyFatRateLevel = bodyFatRateLevel;
        }

        public void setCalendarCardId(int calendarCardId) {
            this.calendarCardId = calendarCardId;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public void setDistanceWeight(String distanceWeight) {
            this.distanceWeight = distanceWeight;
        }

        public void setEndDay(int endDay) {
            this.endDay = endDay;
        }

        public void setFat(String fat) {
            this.fat = fat;
        }

        public void setFatLevel(String fatLevel) {
            this.fatLevel = fatLevel;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setObjectWeight(String objectWeight) {
            this.objectWeight = objectWeight;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWaistline(String waistline) {
            this.waistline = waistline;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public void setAdviceList(List<AdviceListBean> adviceList) {
            this.adviceList = adviceList;
        }

        /**
         * Static nested inside ResultBean, so it can be created on its own. type is a single
         * string and content is a list of strings. Both stay null until set, and an empty content
         * list is kept as given.
         */
        public static class AdviceListBean {

            private String type;
            private List<String> content;

            public String getType() {
                return type;
            }

            public List<String> getContent() {
                return content;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setContent(List<String> content) {
                this.content = content;
            }
        }
    }
}
