package app.sdk2;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import request.RequestBuilder;

/**
 * Returned by ServiceLocator.getUrlService, which gives null until one is registered. The getters
 * return strings and the open methods need an Activity. The exception is navigate (with its other names), which takes
 * any Context plus a RequestBuilder.
 */
public interface UrlService extends BaseService {
    String getHostUrl(String extra, boolean flag);

    @Override
    String getName();

    String getApiHost();

    void openWebView(Activity activity);

    String getPrivacyUrl();

    String getUserAgreementUrl();

    void openPrivacy(Activity activity);

    String getServerUrl();

    String getH5Url();

    void openAgreement(Activity activity);

    void openHelp(Activity activity);

    void openFeedback(Activity activity);

    String getCopyright();

    String getIcpNumber();

    void openAbout(Activity activity);

    Class getActivityClass();

    void openSettings(Activity activity);

    void openLogin(Activity activity);

    String getCallbackUrl();

    void openUserCenter(Activity activity);

    String resolveUrl(String url);

    String getAppKey();

    void openContact(Activity activity);

    void openVersion(Activity activity);

    /** The app server's base URL (ends with '/'). */
    String getBaseUrl();

    /** Opens a page: the request's target activity, or the app's web activity. */
    void navigate(Context context, RequestBuilder request);

    default void openRequest(Context context, RequestBuilder request) {
        navigate(context, request);
    }

    default void loadUrl(Context context, RequestBuilder request) {
        navigate(context, request);
    }

    default void openUrl(Context context, RequestBuilder request) {
        navigate(context, request);
    }

    default void openWebPage(Context context, RequestBuilder request) {
        navigate(context, request);
    }

    default void openProtocol(Context context) {
        navigate(context, new RequestBuilder().setUrl(getUserAgreementUrl()));
    }

    default void openCustomerService(Activity activity) {
        openContact(activity);
    }

    default void openPage(FragmentActivity activity) {
        openWebView(activity);
    }

    /** The app server under the names its callers use. */
    default String getSdkInfo() {
        return getBaseUrl();
    }

    default String getConfig() {
        return getBaseUrl();
    }

    default String getUrl() {
        return getBaseUrl();
    }

    default String getQueryUrl() {
        return getBaseUrl();
    }

    default String getRedpacketUrl() {
        return getBaseUrl();
    }

    default String getRedPacketUrl() {
        return getBaseUrl();
    }

    default String getClaimUrl() {
        return getBaseUrl();
    }

    default String getWithdrawUrl() {
        return getBaseUrl();
    }
}
