package app.sdk2;

import android.app.Activity;
import android.content.Context;

import app.request2.RequestBuilder;

/**
 * Returned by ServiceLocator.getUrlService, which gives null until one is registered. The getters
 * return strings and the open methods need an Activity. The exception is openRequest, which takes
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

    void openRequest(Context context, RequestBuilder request);

    void openUserCenter(Activity activity);

    String resolveUrl(String url);

    String getAppKey();

    void openContact(Activity activity);

    void openVersion(Activity activity);
}
