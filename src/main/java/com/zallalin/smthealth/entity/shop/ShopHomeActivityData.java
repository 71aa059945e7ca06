/*
 * Holds a list of ResultBean entries, each a flat set of fifteen fields with image, icon,
 * parameter, ordering and status values. The accessors are plain: nothing is computed, validated
 * or sorted, and ints read 0 and Strings null until set. ResultBean is static, so it can be
 * created without an outer instance.
 */
package com.zallalin.smthealth.entity.shop;

import java.util.List;

public class ShopHomeActivityData {

    /**
     * The list is stored and returned as the same reference, and is null until setResult is
     * called. Its order is whatever the setter received, since sort is only a field on each entry
     * and is never applied here.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String appDictIconId;
        private String appDictParms;
        private String backgroundImg;
        private String entranceImg;
        /**
         * The entrance image size is kept as two ints, both 0 until set, and nothing here derives
         * one from the other. For example, a height of 300 with an unset width of 0 would divide
         * by zero if a caller took their ratio.
         */
        private int entranceImgHeight;
        private int entranceImgWidth;
        /**
         * executionTime is a String, unlike the long times in SecondKillData.ResultBean, and is
         * returned unparsed.
         */
        private String executionTime;
        private String h5Parms;
        private String iconName;
        private String iconValue;
        private int id;
        private String name;
        /**
         * roleType, sort and status are raw ints, with no constants or range checks in this class.
         */
        private int roleType;
        private int sort;
        private int status;

        public String getAppDictIconId() {
            return appDictIconId;
        }

        public void setAppDictIconId(String appDictIconId) {
            this.appDictIconId = appDictIconId;
        }

        public String getAppDictParms() {
            return appDictParms;
        }

        public void setAppDictParms(String appDictParms) {
            this.appDictParms = appDictParms;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public String getEntranceImg() {
            return entranceImg;
        }

        public void setEntranceImg(String entranceImg) {
            this.entranceImg = entranceImg;
        }

        public int getEntranceImgHeight() {
            return entranceImgHeight;
        }

        public void setEntranceImgHeight(int entranceImgHeight) {
            this.entranceImgHeight = entranceImgHeight;
        }

        public int getEntranceImgWidth() {
            return entranceImgWidth;
        }

        public void setEntranceImgWidth(int entranceImgWidth) {
            this.entranceImgWidth = entranceImgWidth;
        }

        public String getExecutionTime() {
            return executionTime;
        }

        public void setExecutionTime(String executionTime) {
            this.executionTime = executionTime;
        }

        public String getH5Parms() {
            return h5Parms;
        }

        public void setH5Parms(String h5Parms) {
            this.h5Parms = h5Parms;
        }

        public String getIconName() {
            return iconName;
        }

        public void setIconName(String iconName) {
            this.iconName = iconName;
        }

        public String getIconValue() {
            return iconValue;
        }

        public void setIconValue(String iconValue) {
            this.iconValue = iconValue;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
