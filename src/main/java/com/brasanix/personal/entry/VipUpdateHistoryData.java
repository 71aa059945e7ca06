/*
 * Holds a list of VIP upgrade history rows. Unlike the other wrappers in this package, result is a
 * List of ResultBean rather than a single object. Each row carries order ids, upgrade mode, target
 * level and status text, plus a CountDownTimer slot that callers can attach. Apart from that slot,
 * the class only stores values set through its setters.
 */
package com.brasanix.personal.entry;

import android.os.CountDownTimer;

import java.util.List;

public class VipUpdateHistoryData {

    /**
     * Null until setResult is called, so an empty list and an unset one are different states for
     * callers to check.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private int id;
        /**
         * lastTime and time are Strings with no parsing here; any duration computed from them is
         * up to the caller.
         */
        private String lastTime;
        /**
         * orderId and vipOrderId are separate fields, each set on its own, and nothing links them.
         */
        private String orderId;
        /**
         * Kept as a String alongside statusDesc; the class does not map one to the other.
         */
        private String status;
        private String statusDesc;
        private String time;
        private String upgradeMode;
        private String upgradeModeDesc;
        private int upgradeVipLevelId;
        private String upgradeVipLevelName;
        private String vipOrderId;

        /**
         * A per-row timer attached at runtime, not part of the history data (transient: Gson
         * leaves it out). This class only stores the reference and never starts or cancels it.
         */
        private transient CountDownTimer timer;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLastTime() {
            return lastTime;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUpgradeMode() {
            return upgradeMode;
        }

        public void setUpgradeMode(String upgradeMode) {
            this.upgradeMode = upgradeMode;
        }

        public String getUpgradeModeDesc() {
            return upgradeModeDesc;
        }

        public void setUpgradeModeDesc(String upgradeModeDesc) {
            this.upgradeModeDesc = upgradeModeDesc;
        }

        public int getUpgradeVipLevelId() {
            return upgradeVipLevelId;
        }

        public void setUpgradeVipLevelId(int upgradeVipLevelId) {
            this.upgradeVipLevelId = upgradeVipLevelId;
        }

        public String getUpgradeVipLevelName() {
            return upgradeVipLevelName;
        }

        public void setUpgradeVipLevelName(String upgradeVipLevelName) {
            this.upgradeVipLevelName = upgradeVipLevelName;
        }

        public String getVipOrderId() {
            return vipOrderId;
        }

        public void setVipOrderId(String vipOrderId) {
            this.vipOrderId = vipOrderId;
        }

        public CountDownTimer getTimer() {
            return timer;
        }

        /**
         * Replaces the stored reference only. A previous timer that is still running keeps running
         * unless the caller cancels it before setting a new one.
         */
        public void setTimer(CountDownTimer timer) {
            this.timer = timer;
        }
    }
}
