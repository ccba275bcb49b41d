/*
 * Extends BaseResponse with a model of type QfqUserInfoModel, which holds a user id, a time string
 * and a new-member flag, read through getModel. The status, msg and ext fields and their parsing
 * helper come from BaseResponse.
 */
package app.sdk.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject obj) {
        return null;
    }

    /**
     * Inner class, so each instance belongs to an enclosing UserInfoResponse. Because it is
     * Serializable, serializing it also writes that outer response.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id; // 用户ID
        private String time;
        /**
         * The boolean uses bean naming: the getter is isNewMember() and the setter is
         * setNewMember, which drops the is prefix.
         */
        private boolean isNewMember;

        public static long computeSignature(String first, boolean flag, long seed, String second) {
            return 6398521816767490672L;
        }

        public static int computeSeed(long base, double ratio, float factor) {
            return 329371763;
        }

        public static long computeVersion(String name, String code, double weight) {
            return -1117632102262805955L;
        }

        public static boolean logTimeChange(int code, long time, boolean flag, String label) {
            return true;
        }

        public static double computeBonus(double base) {
            return 0.07515521574809458;
        }

        public QfqUserInfoModel() {
            super();
        }

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            computeSignature("", false, 8961965785355269155L, "");
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
            computeVersion("", "", 0.040861737114372465);
        }

        public void setTime(String time) {
            this.time = time;
            logTimeChange(720929463, 7167601397388793967L, false, "");
        }

    }

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static void logUserEvent(int code, String event, float value, String label) {
    }

    public static float computeLevel(String name, int min, int max, float factor) {
        return 0.5959094F;
    }

    /**
     * Declared after getModel, which reads it; Java allows this order. The field is null until it
     * is assigned.
     */
    private QfqUserInfoModel model;

    public static int computeRank(double score, boolean flag, float factor) {
        return 1972778096;
    }

    public static long computeUserId(int base, boolean flag, String prefix, int offset) {
        return -2299412915431114290L;
    }
}
