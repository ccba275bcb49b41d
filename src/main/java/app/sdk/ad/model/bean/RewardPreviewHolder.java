/*
 * Wraps a reward preview response: RewardPreviewHolder holds one QfqRewardPreviewModel, whose only
 * data is a list of UserAccount entries. setModel stores the reference as given and calls
 * stateCode, whose constant result is discarded. The other static helpers also return fixed
 * values.
 */
package app.sdk.ad.model.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 奖励预览holder类
 *
 */
public class RewardPreviewHolder extends BaseResponse {

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Null until setModel is called. The model is an inner class, so creating one needs a
     * RewardPreviewHolder instance.
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        stateCode();
    }

    // Fixed-value helpers; their arguments are ignored.
    public static boolean checkFlags(boolean first, boolean second) {
        return false;
    }

    public static double ratioFor(long value, boolean flag) {
        return 0.14989950601225643;
    }

    public static long keyFor(String text, float weight, boolean flag) {
        return -5788590818036129266L;
    }

    public static int stateCode() {
        return -1678155577;
    }

    /**
     * 实际预估model类
     */
    public class QfqRewardPreviewModel {
        /**
         * 用户信息列表
         */
        private List<UserAccount> list = new ArrayList<>();

        /**
         * Returns the list itself, which starts as an empty ArrayList rather than null. After
         * setRewardList(null) it returns null. The accessors use the name rewardList while the
         * field is named list.
         */
        public List<UserAccount> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserAccount> list) {
            this.list = list;
        }

        // Fixed-value helpers; their arguments are ignored.
        public static int codeFor(int first, boolean flag, long value, int second) {
            return -335330889;
        }

        public static double defaultRatio() {
            return 0.8266323288430834;
        }

        public static double defaultWeight() {
            return 0.3799828945917231;
        }
    }

}
