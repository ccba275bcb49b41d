/*
 * A plain data holder. The app-level fields are filled only through Builder, while channel, the
 * agreement flag and the account id and token have their own setters. connected starts true.
 * Builder fills and returns one shared instance rather than a copy.
 */
package user;

/**
 * The app config (ids, key, modes) built by the Application, and the signed-in user's state
 * (privacy agreement, account id, token) kept by AppSettings.
 */
public class UserInfo {
    private String appId;
    private String appKey;
    private String channel;
    private String source;
    private String signature;
    private boolean testMode;
    private boolean sandbox;
    private boolean autoInit;
    private boolean allowLocation;
    private boolean allowPhoneState;
    private boolean beta;
    private boolean overseas;
    private boolean connected = true;
    private boolean agreed;
    private String id;
    private String token;

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }

    /** The install channel, as the sign-in answer gives it. */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSource() {
        return source;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isSandbox() {
        return sandbox;
    }

    public boolean isAutoInit() {
        return autoInit;
    }

    public boolean isAllowLocation() {
        return allowLocation;
    }

    public boolean isAllowPhoneState() {
        return allowPhoneState;
    }

    public boolean isBeta() {
        return beta;
    }

    public boolean isOverseas() {
        return overseas;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }

    /** The signed-in account's id ("" before sign-in). */
    public String getId() {
        // A null id reads as "", and isValid uses the same emptiness test, so getId() returns ""
        // exactly when isValid() is false.
        return id == null ? "" : id;
    }

    public String getToken() {
        return token;
    }

    /**
     * The id and token are set together; passing a null or empty id makes isValid false again.
     */
    public void setAccount(String id, String token) {
        this.id = id;
        this.token = token;
    }

    /** True once an account has signed in. */
    public boolean isValid() {
        return id != null && !id.isEmpty();
    }

    public static class Builder {
        /**
         * build returns this instance itself, so calling a Builder setter after build also changes
         * the UserInfo already handed out.
         */
        private final UserInfo info = new UserInfo();

        public Builder appId(String appId) {
            info.appId = appId;
            return this;
        }

        public Builder appKey(String appKey) {
            info.appKey = appKey;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            info.testMode = testMode;
            return this;
        }

        public Builder setSandbox(boolean sandbox) {
            info.sandbox = sandbox;
            return this;
        }

        public Builder setAutoInit(boolean autoInit) {
            info.autoInit = autoInit;
            return this;
        }

        public Builder setSignature(String signature) {
            info.signature = signature;
            return this;
        }

        public Builder setAllowLocation(boolean allowLocation) {
            info.allowLocation = allowLocation;
            return this;
        }

        public Builder setAllowPhoneState(boolean allowPhoneState) {
            info.allowPhoneState = allowPhoneState;
            return this;
        }

        public UserInfo build() {
            return info;
        }
    }
}
