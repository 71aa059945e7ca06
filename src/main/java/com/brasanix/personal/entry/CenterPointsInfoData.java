/*
 * Points model wrapping one ResultBean of three int point values with plain accessors.
 */
package com.brasanix.personal.entry;

public class CenterPointsInfoData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * All three are ints, so each reads 0 when the source omits it and an unset value looks the
     * same as an explicit 0; the class does not relate them to each other.
     */
    public static class ResultBean {
        private int canGetPoints;
        private int points;
        private int todayPoint;

        public int getCanGetPoints() {
            return canGetPoints;
        }

        public void setCanGetPoints(int canGetPoints) {
            this.canGetPoints = canGetPoints;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public int getTodayPoint() {
            return todayPoint;
        }

        public void setTodayPoint(int todayPoint) {
            this.todayPoint = todayPoint;
        }
    }
}
