/*
 * Wraps one inner result of five int counters. The wrapper field is public yet also has a getter
 * and setter, and unset counters read as 0.
 */
package com.zallalin.smthealth.entity.center;

//{"result":{"getTao":0,"luckDraw":0,"myMsgCount":7,"plant":0,"sign":0}
public class MsgData {
    /**
     * result : {"getTao":0,"luckDraw":0,"myMsgCount":7,"plant":0,"sign":0}
     */

    public result result;

    /**
     * The return type written as MsgData.result names the inner class, which shares its name with
     * the field.
     */
    public MsgData.result getResult() {
        return result;
    }

    public void setResult(MsgData.result result) {
        this.result = result;
    }

    /**
     * Not a static class, so each instance belongs to an enclosing MsgData and is created as
     * outer.new result().
     */
    public class result {
        /**
         * getTao : 0
         * luckDraw : 0
         * myMsgCount : 7
         * plant : 0
         * sign : 0
         */

        private int getTao;
        /**
         * Counters are primitive ints, so none of them can be null, and a missing value reads as
         * 0.
         */
        private int luckDraw;
        private int myMsgCount;
        private int plant;
        private int sign;

        public int getGetTao() {
            return getTao;
        }

        public int getLuckDraw() {
            return luckDraw;
        }

        public int getMyMsgCount() {
            return myMsgCount;
        }

        public int getPlant() {
            return plant;
        }

        public int getSign() {
            return sign;
        }

        public void setGetTao(int getTao) {
            this.getTao = getTao;
        }

        public void setLuckDraw(int luckDraw) {
            this.luckDraw = luckDraw;
        }

        public void setMyMsgCount(int myMsgCount) {
            this.myMsgCount = myMsgCount;
        }

        public void setPlant(int plant) {
            this.plant = plant;
        }

        public void setSign(int sign) {
            this.sign = sign;
        }
    }
}
