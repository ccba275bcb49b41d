/*
 * Wraps a BaseResponse with a MatchModel holding one boolean that stays false until setMatch runs.
 * MatchModel is an inner class, so it is built through a MatchInfo instance.
 */
package app.sdk.ad.model.bean;

import org.json.JSONObject;

public class MatchInfo extends BaseResponse{

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
    }

    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
