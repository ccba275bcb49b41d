/*
 * Wraps a BaseResponse with a QfqRewardInfoModel holding an int coin count, which is 0 until
 * setCoin runs. The model is an inner class and needs a wrapper instance to be created.
 */
package app.sdk.ad.model.bean;

import org.json.JSONObject;

public class RewardInfoWrapper extends BaseResponse{


    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }
}
