/*
 * A response type whose only state is one NormalModel of five int settings. getModel returns null
 * until setModel stores one. The static getters return fixed numbers unrelated to that state.
 */
package app.sdk.ad.model.bean;

import org.json.JSONObject;

public class ReviewSettings extends BaseResponse {
    private NormalModel model;

    /**
     * An inner, non-static class, so each instance is tied to an enclosing ReviewSettings and is
     * created with an expression like settings.new NormalModel(). Its five fields default to 0,
     * and the setters store any int without a range check.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setDue(int due) {
            this.due = due;
            checkRange(0.07644478991749593, 0.6423505309036767, -1914107982);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            checkRange(0.5684811001544469, 0.2546724052437559, -241365926);
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
            checkRange(0.7107389827652704, 0.17676117392604385, 1222363776);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        /**
         * Returns false whatever it is given, so the setters that call it store their value
         * unconditionally.
         */
        public static boolean checkRange(double min, double max, int value) {
            return false;
        }
    }

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    public static double getRatio() {
        return 0.4736599644727745;
    }

    public static long computeWeight(long stamp, float weight) {
        return -8275711739230110060L;
    }

    public static double getFactor() {
        return 0.25121463975816827;
    }

    public static double getBaseScore() {
        return 0.8757089828038306;
    }

    public static int getMaxLevel() {
        return 1925053218;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
