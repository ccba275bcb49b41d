/*
 * Supplies the app's server, H5, legal-page and host URLs, and opens app screens for the
 * UrlService interface. Most URL getters pass one of two constant strings, chosen by isTestEnv, to
 * buildUrl along with a host-mapping flag, then append a fixed suffix. The open methods forward
 * the activity to an AdLauncher helper. navigate, openHelp and getActivityClass all depend on
 * targetClass, which stays null until setTargetClass is called. resolveUrl appends a query string
 * that buildQuery builds from the params JSON supplied by AdUrlParser.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.core.BaseApplication;

import app.sdk.core.settings.AppSettings;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import member.UrlHelper;

import app.ads.AdBridge;
import app.common.ActivityStarter;
import app.common.AdLauncher;
import app.util4.AdUrlParser;
import app.util4.UrlUtil;

import app.codec.ByteStringDecoder;

import request.RequestBuilder;

import route.AppConfig;

import app.sdk2.UrlService;
import app.sdk2.VersionUtil;

/**
 * 页面跳转实现类。
 */
public class ActivityRouter implements UrlService {

    /**
     * Default activity for navigate when the builder names none; openHelp also uses it, and
     * getActivityClass returns it. Only setTargetClass assigns it, so it is null until that runs.
     */
    private Class targetClass;

    /**
     * Walks every key of the AdUrlParser params JSON and appends a prefix, the key, a joiner and
     * the value for each one. If the JSON cannot be parsed, the stack trace is logged and an empty
     * object is used, so the result is an empty string.
     */
    private String buildQuery() {
        JSONObject config;
        try {
            config = new JSONObject(AdUrlParser.getParamsJson(null));
            noop("", false);
        } catch (JSONException e) {
            e.printStackTrace();
            config = new JSONObject();
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = config.opt(key);
            // Only the value under this one key is URL-encoded; every other value is appended
            // as-is through append(Object).
            if (ByteStringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                noop("", true);
                String encoded = String.valueOf(value);
                try {
                    // URLEncoder.encode takes a charset name here, and an unsupported name throws;
                    // the catch then keeps the unencoded text, so the pair is still written.
                    encoded = URLEncoder.encode(encoded, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                    noop("", true);
                } catch (Exception ignored) {
                    // 编码失败时保留原值
                }
                sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(encoded);
            } else {
                sb.append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(key).append(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).append(value);
            }
            noop("", true);
        }
        String query = sb.toString();
        // The first character of the built text is removed; it belongs to the prefix written
        // before the first key. With no keys the empty string is returned unchanged, because
        // substring(1) on an empty string would throw.
        if (query.length() > 0) {
            return query.substring(1);
        }
        return query;
    }

    /**
     * Resolves the URL through UrlUtil using the application-wide context, so
     * BaseApplication.instance must be set before any URL getter below is called.
     */
    private static String buildUrl(String configUrl, boolean useHostMapping) {
        String url = UrlUtil.buildUrl(BaseApplication.instance, configUrl, useHostMapping);
        noop("", false);
        return url;
    }

    @Override
    public String getHostUrl(String domain, boolean isHttps) {
        return UrlHelper.buildHostUrl(domain, isHttps);
    }

    /** Setting that points the app server at another address (e.g. http://127.0.0.1:8080/). */
    public static final String BASE_URL_SETTING = "api.base.url";

    /**
     * The app server: the {@link #BASE_URL_SETTING} setting when it is given, else the API host.
     */
    @Override
    public String getBaseUrl() {
        String url = System.getProperty(BASE_URL_SETTING);
        if (url == null || url.isEmpty()) {
            url = getApiHost();
        }
        return url.endsWith("/") ? url : url + "/";
    }

    @Override
    public String getApiHost() {
        // In test mode the first constant is used and host mapping is turned off, because the flag
        // is !isTestEnv(). Otherwise the second constant is used with mapping on. The suffix is
        // appended after mapping, so mapping never sees it.
        return buildUrl(isTestEnv() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{}), !isTestEnv()) + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void openWebView(Activity token) {
        // 打开web网页
        AdLauncher.openBlank(token);
    }

    // 隐私政策地址
    @Override
    public String getPrivacyUrl() {
        return buildUrl(isTestEnv() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{}), !isTestEnv()) + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // 服务协议地址
    @Override
    public String getUserAgreementUrl() {
        // Unlike the other URL getters, this one always passes true, so host mapping is applied in
        // test mode as well.
        return buildUrl(isTestEnv() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true) + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void openPrivacy(Activity token) {
        // 打开隐私政策
        AdLauncher.openWithInfo(token);
        noop("", false);
    }

    @Override
    public String getServerUrl() {
        // Only overseas builds choose a constant by test mode; every other build returns UrlUtil's
        // default and never reads the test flag.
        if (AppSettings.getInstance().getSettings().isOverseas()) {
            noop("", false);
            return isTestEnv() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return UrlUtil.getServerUrlDefault();
    }

    @Override
    public String getH5Url() {
        // Follows the same overseas and test-mode rule as getServerUrl, but for the H5 base that
        // openHelp builds on.
        if (AppSettings.getInstance().getSettings().isOverseas()) {
            return isTestEnv() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        noop("", false);
        return UrlUtil.getH5UrlDefault();
    }

    @Override
    public void openAgreement(Activity token) {
        // 打开用户协议
        AdLauncher.openWithSession(token);
        noop("", false);
    }

    @Override
    public void openHelp(Activity token) {
        // The help page is getH5Url() plus a fixed path. It opens without animation and without
        // clearing the stack, in targetClass, which is null if setTargetClass was never called.
        AppConfig req = new AppConfig()
                .setUrl(getH5Url() + ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        noop("", false);

        AdLauncher.launchRoute(token, req.setAnimated(false).setClearTop(false).setActivityClass(targetClass));
    }

    @Override
    public void openFeedback(Activity token) {
        // 用户反馈
        AdLauncher.openDefaultParams(token);
        noop("", false);
    }

    // 版权地址
    @Override
    public String getCopyright() {
        return buildUrl(isTestEnv() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{}), !isTestEnv()) + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean isTestEnv() {
        // Read from AppSettings on every call and not cached here, so every URL getter reflects
        // the current setting.
        return AppSettings.getInstance().getSettings().isTestMode();
    }

    // icp地址
    @Override
    public String getIcpNumber() {
        return buildUrl(isTestEnv() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{}), !isTestEnv()) + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void openAbout(Activity token) {
        // 关于我们
        AdLauncher.openWithTimestamp(token);
        noop("", false);
    }

    @Override
    public Class getActivityClass() {
        return targetClass;
    }

    @Override
    public void openSettings(Activity token) {
        AdLauncher.openDetailActivity(token);
        noop("", false);
    }

    @Override
    public void openLogin(Activity token) {
        AdLauncher.openWithPageParams(token);
        noop("", true);
    }

    @Override
    public String getCallbackUrl() {
        return UrlUtil.getCallbackUrl();
    }

    @Override
    public void navigate(Context token, RequestBuilder builder) {

        // A target class set on the builder takes priority; targetClass only fills the gap. The
        // prompt branch is reached only when both are null, and there the token is cast to
        // Activity, so callers passing another Context must make sure a class is available.
        if (null == builder.getTargetClass()) {
            builder.setTargetClass(targetClass);
        }
        noop("", false);
        if (null != builder.getTargetClass()) {
            Bundle mBundle = new Bundle();
            // The URL and the builder's string form travel as two string extras under fixed keys,
            // which the started activity must read with the same keys.
            mBundle.putString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), builder.getUrl());
            mBundle.putString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), builder.toString());
            noop("", false);

            Intent intent = new Intent(token, builder.getTargetClass());
            intent.putExtras(mBundle);
            ActivityStarter.startActivity(token, intent);
        } else {
            AdBridge.showPrompt(0, builder.getUrl(), builder.toString(), (Activity) token);
        }
        noop("", false);
    }

    @Override
    public void openUserCenter(Activity token) {
        // 用户中心
        AdLauncher.openWithTrace(token);
        noop("", true);
    }


    /**
     * Must be called before navigate or openHelp if they are to open an activity rather than fall
     * back.
     */
    public void setTargetClass(Class cls) {
        this.targetClass = cls;
    }

    @Override
    public String resolveUrl(String baseUrl) {
        // Chooses one of two joiners, depending on whether baseUrl already contains a given
        // string, then appends buildQuery's result. An empty query still leaves the joiner on the
        // end, and a null baseUrl throws in the StringBuilder constructor.
        StringBuilder sb = new StringBuilder(baseUrl);
        sb.append(baseUrl.indexOf(ByteStringDecoder.decode(new byte[]{}, new byte[]{})) >= 0 ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(buildQuery());
        noop("", true);
        return sb.toString();
    }

    @Override
    public String getAppKey() {
        // Built the same way as the other URL getters; UserInfoManager posts its report to this
        // address.
        return buildUrl(isTestEnv() ? ByteStringDecoder.decode(new byte[]{}, new byte[]{}) : ByteStringDecoder.decode(new byte[]{}, new byte[]{}), !isTestEnv()) + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void openContact(Activity token) {
        AdLauncher.openFromConfig(token);
        noop("", true);
    }

    @Override
    public void openVersion(Activity token) {
        AdLauncher.openWithParams(token);
        noop("", true);
    }

    /**
     * Has an empty body, so every call to it in this class has no effect.
     */
    public static void noop(final String tag, final boolean flag) {
    }

    @Override
    public String getName() {
        return VersionUtil.typeName(this);
    }

    @Override
    public String getVersion() {
        // Always null, so callers must handle a missing version.
        return null;
    }
}
