/*
 * Holds one points summary of three int point values and two lists of PointData task entries, all
 * behind plain accessors with no computation.
 */
package com.brasanix.personal.entry;

import java.util.List;

public class MyPointsData {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Nothing ties these three values together: todayPoint is not added into totalPoint or
         * points here, and each is stored separately.
         */
        private int points;
        private int todayPoint;
        private int totalPoint;
        /**
         * Both task lists stay null until their setters run, so an empty list and a missing list
         * are different states to callers.
         */
        private List<PointData> dayTask;
        private List<PointData> newbieTask;

        public List<PointData> getDayTask() {
            return dayTask;
        }

        public List<PointData> getNewbieTask() {
            return newbieTask;
        }

        public int getPoints() {
            return points;
        }

        public int getTodayPoint() {
            return todayPoint;
        }

        public int getTotalPoint() {
            return totalPoint;
        }

        public void setDayTask(List<PointData> dayTask) {
            this.dayTask = dayTask;
        }

        public void setNewbieTask(List<PointData> newbieTask) {
            this.newbieTask = newbieTask;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setTodayPoint(int todayPoint) {
            this.todayPoint = todayPoint;
        }

        public void setTotalPoint(int totalPoint) {
            this.totalPoint = totalPoint;
        }
    }
}
