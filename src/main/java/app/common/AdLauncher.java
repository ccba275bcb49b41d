/*
 * Builds page addresses and option payloads, then opens them through AdBridge.showPrompt or by
 * starting an Activity. Most openers fill a nested option map with putStringPair, putFlag and
 * putFlags, turn it into JSON with QfqStringUtil.toJson, and pass it to openUrl. openUrl drops a
 * null activity or empty url and prefixes UrlConfig.getBaseUrl() when the url lacks a fixed
 * prefix. buildTimedInfo and buildDeviceInfo append the version name, app key and channel from
 * AppSettings; the timed form also adds the current time. Every traceStep call returns a constant
 * and changes no result.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.ads.sdk.core.activity.WebBrowserActivity;
import app.sdk.core.settings.AppSettings;

import java.util.HashMap;
import java.util.Map;

import manager.AdManager2;

import route.AppConfig;

import vch.qqf.common.utils.QfqStringUtil;

import app.ads.AdBridge;
import codec.StringDecoder;
import member.UrlConfig;

/**
 * 应用工具启动器类，用于处理各种页面/URL的启动逻辑。
 * 提供多种启动方式，包括带参数、带设备信息等。
 */
public class AdLauncher {

    public static void openWithSession(Activity activity) {
        // Uses splash type 1 with no JSON options; the decoded path plus the timed info is only
        // relative until openUrl checks its prefix.
        openUrl(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTimedInfo(activity), null);
        traceStep("", 8920852847082885004L);
    }

    public static void reportEnvironment(Activity activity) {
        // A null activity returns before any string is built, so buildTimedInfo never receives
        // null here.
        if (activity == null) {
            traceStep("", 2441851061677617126L);
            return;
        }
        StringBuilder urlBuilder = new StringBuilder(buildTimedInfo(activity));
        urlBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        urlBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            traceStep("", -2692538483090230117L);
            // This piece is appended before the class check, so it appears whether the check
            // passes or fails.
            urlBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 检测某个类是否可加载
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            urlBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceStep("", 2700377664934829355L);
        } catch (Exception exception) {
            urlBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Appends the SDK version from TTAdSdk's manager and the platform from the AdManager2
        // singleton as further query pieces.
        urlBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(TTAdSdk.getAdManager().getSDKVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdManager2.getInstance().getPlatform());

        // The base url is prepended here explicitly, so openUrl's prefix check decides whether a
        // second base is added; splash type 0 and no JSON.
        openUrl(activity, 0, UrlConfig.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + urlBuilder.toString(), null);
        traceStep("", -1683279339970131337L);
    }

    public static void openWithTimestamp(Activity activity) {
        openUrl(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTimedInfo(activity), null);
        traceStep("", 6780749902851771775L);
    }

    public static void openDefaultUrl(Activity activity) {
        openUrl(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void openBlank(Activity activity) {
        openUrl(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        traceStep("", -1781114539315623974L);
    }

    public static void openFromConfig(Activity activity) {
        AppConfig item = new AppConfig();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        traceStep("", 3388056608268018515L);
        // The setters chain on the same AppConfig; the param is the target url after replaceAll,
        // which treats its first argument as a regular expression, with a fixed suffix added.
        launchRoute(activity, item
                .setUrl(url)
                .setParam(UrlConfig.getTargetUrl()
                        .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static void launchRoute(Context context, AppConfig item) {
        // With a target class, url, the item's toString and a non-empty title go into a Bundle for
        // that Activity; without one, the item is shown through AdBridge instead.
        if (item.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            traceStep("", 3545442665352029846L);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getUrl());
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), item.toString());
            if (!TextUtils.isEmpty(item.getTitle())) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), item.getTitle());
            }
            traceStep("", 4865981997871242813L);
            Intent intent = new Intent(context, item.getTargetClass());
            intent.putExtras(bundle);
            ActivityStarter.startActivity(context, intent);
        } else {
            traceStep("", 8927842191300396081L);
            // The context is cast to Activity here, so a non-Activity Context reaching this branch
            // throws ClassCastException.
            AdBridge.showPrompt(0, item.getUrl(), item.toString(), (Activity) context);
        }
    }

    public static void openWithTrace(Activity activity) {
        openUrl(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTimedInfo(activity), null);
        traceStep("", -7765023541112441153L);
    }

    public static void openWithInfo(Activity activity) {
        openUrl(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTimedInfo(activity), null);
        traceStep("", -5504806383885470504L);
    }

    public static void openDetailActivity(Activity activity) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTimedInfo(activity);
        traceStep("", 453019610041169980L);
        // The url is built before this check, and the prefix makes it non-empty, so only a null
        // activity stops the launch.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            traceStep("", -1636788040805787975L);
            url = UrlConfig.getBaseUrl() + url;
        }
        // Same option shape as the other openers: one title pair, the single flag false, and flags
        // asset, newPage, autoShow true with autoPop, selectImage false.
        HashMap<String, Object> options = new HashMap<>();
        putStringPair(options, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceStep("", -5646847181626527957L);
        putFlag(options, false);
        putFlags(options, true, true, true, false, false);
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        traceStep("", 7303177469757896491L);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(options));
        // Starts WebBrowserActivity directly with the url and options JSON as extras instead of
        // going through AdBridge.
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    public static void openWithParams(Activity activity) {
        HashMap<String, Object> options = new HashMap<>();
        traceStep("", 3924916412578813182L);
        putStringPair(options, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(options, false);
        putFlags(options, true, true, true, false, false);
        openUrl(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(options));
    }

    public static void openWithDescription(Activity activity, String url, String title) {
        HashMap<String, Object> options = new HashMap<>();
        traceStep("", 1970182691598814223L);
        // A null or empty title is stored as "", so the pair's value is never null; the url comes
        // from the caller and openUrl ignores it if empty.
        putStringPair(options, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.isStringEmpty(title) ? "" : title);
        putFlag(options, false);
        putFlags(options, true, true, true, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(options));
        traceStep("", -8388487448856742269L);
    }

    public static void openWithPageParams(Activity activity) {
        HashMap<String, Object> options = new HashMap<>();
        traceStep("", 4415443813607176656L);
        putStringPair(options, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(options, false);
        putFlags(options, true, true, true, false, false);
        openUrl(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(options));
        traceStep("", -3302143718116504552L);
    }

    public static void openWithDeviceInfo(Activity activity) {
        HashMap<String, Object> options = new HashMap<>();
        traceStep("", -6738687111750094217L);
        putStringPair(options, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(options, false);
        putFlags(options, true, true, true, false, false);
        openUrl(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildDeviceInfo(activity), QfqStringUtil.toJson(options));
        traceStep("", 812114164993739460L);
    }

    public static void openDefaultParams(Activity activity) {
        HashMap<String, Object> options = new HashMap<>();
        traceStep("", 567991243819391048L);
        putStringPair(options, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(options, false);
        putFlags(options, true, true, true, false, false);
        openUrl(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(options));
    }

    public static void openUrlWithFlag(Activity activity, String url) {
        HashMap<String, Object> options = new HashMap<>();
        traceStep("", 273417644849586925L);
        // Unlike the other openers, the single flag is true and only newPage is set among the five
        // flags.
        putFlag(options, true);
        putFlags(options, false, true, false, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(options));
    }

    private static String buildTimedInfo(Context context) {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        long currentTimeMillis = System.currentTimeMillis();
        String versionLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        traceStep("", -6983658190463673163L);
        // Order is prefix, time in milliseconds, version label, version name, app key, then
        // channel; the timestamp makes each call's string differ.
        return prefix + currentTimeMillis
                + versionLabel + AppEnv.getVersionName(context)
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppSettings.getInstance().getConfig().getAppKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppSettings.getInstance().getConfig().getChannel();
    }

    private static String buildDeviceInfo(Context context) {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String versionName = AppEnv.getVersionName(context);
        String appKeyLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        traceStep("", -3459972592057646693L);
        // Same pieces as buildTimedInfo minus the timestamp, so repeated calls give the same
        // string while config is unchanged.
        return prefix + versionName
                + appKeyLabel + AppSettings.getInstance().getConfig().getAppKey()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppSettings.getInstance().getConfig().getChannel();
    }

    public static void putStringPair(Map<String, Object> map, String key, String value) {
        Map<String, String> stringMap = new HashMap<>();
        traceStep("", -522893566051496795L);
        // The key and value go into an inner map under two fixed keys; that map is then stored
        // under one fixed outer key, replacing any pair put there earlier.
        stringMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        stringMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stringMap);
    }

    /**
     * Ignores both arguments and returns a constant, so callers' control flow never depends on it.
     */
    public static double traceStep(String message, long previous) {
        return 0.010777641025502271;
    }

    public static void putFlags(Map<String, Object> map, boolean asset, boolean newPage, boolean autoShow, boolean autoPop, boolean selectImage) {
        Map<String, Boolean> flagMap = new HashMap<>();
        // The five booleans are stored in parameter order under fixed keys, and the inner map is
        // placed under one outer key.
        flagMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), asset);
        traceStep("", -6845158507761450378L);
        flagMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), newPage);
        flagMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), autoShow);
        flagMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), autoPop);
        flagMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectImage);
        traceStep("", 721980171528811299L);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flagMap);
    }

    public static void openUrl(Activity activity, int splashType, String url, String json) {
        // Null activity or null/empty url returns without showing anything.
        if (activity == null || TextUtils.isEmpty(url)) {
            traceStep("", -5860959638132290513L);
            return;
        }
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = UrlConfig.getBaseUrl() + url;
        }
        traceStep("", -2723061158518841017L);
        // splashType and json pass through unchanged; json may be null, as several callers send.
        AdBridge.showPrompt(splashType, url, json, activity);
    }

    public static void putFlag(Map<String, Object> map, boolean selectImage) {
        // Stores the one boolean in its own inner map under a fixed outer key, separate from
        // putFlags' map.
        Map<String, Boolean> flagMap = new HashMap<>();
        traceStep("", 1785488687223940331L);
        flagMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), selectImage);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flagMap);
    }
}
