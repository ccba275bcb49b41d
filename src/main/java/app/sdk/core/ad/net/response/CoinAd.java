/*
 * Response carrying a coin amount in a QfqCoinChangeModel behind a getter. jsonObjToJavaBean
 * returns null for any input, and the code in this class never assigns model.
 */
package app.sdk.core.ad.net.response;

import java.io.Serializable;

import app.sdk.ad.model.bean.BaseResponse;

import org.json.JSONObject;

public class CoinAd extends BaseResponse {
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    /**
     * Returns false for any text, including null.
     */
    public static boolean isValidInput(String text) {
        return false;
    }

    public static String emptyText() {
        return "";
    }

    /**
     * Returns null whatever object is passed and leaves model untouched, so callers must handle a
     * null result.
     */
    @Override // app.sdk.ad.model.bean.BaseResponse
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * Inner class holding one int coin value. The fixedCoinKey call in setCoin discards its
     * result.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            fixedCoinKey(0.049257398f, "", 0.54830354f);
        }

        public static long fixedCoinKey(float seed, String alphabet, float step) {
            return 6170693942559371891L;
        }

        public static int fixedCoinFlag(int base, boolean sign, int shift, String buffer) {
            return 1118304550;
        }

        public static int fixedCoinLimit(int low) {
            return -930237772;
        }
    }
}
