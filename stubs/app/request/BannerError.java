package app.request;

/**
 * Stand-in for the vivo ad SDK's error (ad service, package renamed in the app): code and message.
 */
public class BannerError {

    private final int code;
    private final String message;

    public BannerError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
