package authorize;

/**
 * Stand-in for the result callback of a partner-app authorization SDK (sign-in service, not
 * available): success flag, result code, message; with the SDK's result codes.
 */
public interface AuthParamKeys {

    String CODE_SUCCESS = "9000";
    String CODE_CANCEL = "6001";
    String CODE_FAIL = "4000";
    String CODE_NOT_INSTALLED = "4001";
    String CODE_NETWORK_ERROR = "6002";
    String CODE_PARAM_ERROR = "4002";
    String CODE_TIMEOUT = "5000";
    String CODE_SYSTEM_ERROR = "5001";

    void onResult(boolean success, String code, String message);
}
