package app.auth;

/**
 * Told the outcome of a payment; {@link Channel} names the payment platforms.
 */
public interface PayListener {
    void onResult(boolean success, String code, String msg);

    final class Channel {
        public static final String ALIPAY = "alipay";
        public static final String WECHAT = "wechat";

        private Channel() {
        }
    }
}
