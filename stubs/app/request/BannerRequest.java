package app.request;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the vivo ad SDK's splash request (ad service, package renamed in the app): slot id,
 * timeout, back link and splash type.
 */
public class BannerRequest {

    private final String posId;
    private final int timeout;
    private final BackUrlInfo backUrlInfo;
    private final int type;

    private BannerRequest(BannerRequestBuilder builder) {
        this.posId = builder.posId;
        this.timeout = builder.timeout;
        this.backUrlInfo = builder.backUrlInfo;
        this.type = builder.type;
    }

    public String getPosId() {
        return posId;
    }

    public int getTimeout() {
        return timeout;
    }

    public BackUrlInfo getBackUrlInfo() {
        return backUrlInfo;
    }

    public int getType() {
        return type;
    }

    public static class BannerRequestBuilder {
        private final String posId;
        private int timeout = 3000;
        private BackUrlInfo backUrlInfo;
        private int type;

        public BannerRequestBuilder(String posId) {
            this.posId = posId;
        }

        public BannerRequestBuilder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public BannerRequestBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public BannerRequestBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public BannerRequest build() {
            return new BannerRequest(this);
        }
    }
}
