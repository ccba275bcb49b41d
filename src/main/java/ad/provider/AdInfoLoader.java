/*
 * Picks an info source by matching an ad type string, and returns the map that source collects, or
 * null. loadAdInfo asks a matching AdInfoSource to load from an Activity. loadViewAdInfo first
 * takes the first child of a ViewGroup and asks a matching ViewInfoSource to collect from it. Both
 * return null when nothing matches or the source throws, so callers cannot tell those cases apart
 * and must handle null.
 */
package ad.provider;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import viewprobe.FallbackInfoCollector;
import viewprobe.ViewDataCollector;
import viewprobe.ViewInfoCollector;
import viewprobe.ViewInfoSource;
import viewprobe.ViewMetaCollector;

import codec.StringDecoder;

import adsource.AdInfoSource;
import adsource.DefaultInfoSource;
import adsource.ExpressInfoSource;
import adsource.RewardInfoSource;
import adsource.SplashInfoSource;

/**
 * 广告信息收集：根据 adType 字符串选择信息来源，并返回其收集结果。
 */
public class AdInfoLoader {

    /**
     * Branches are tested in order and the first equal match wins. An adType equal to none of the
     * decoded values leaves source null and yields null. Because equals is invoked on the decoded
     * value, adType itself is never dereferenced.
     */
    public static Map<String, Object> loadAdInfo(Activity activity, String adType) {
        AdInfoSource source = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            constantString(0.34369367F, 5067310208102225422L, 0.4490203037675481D);
            source = new RewardInfoSource();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            source = new SplashInfoSource();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            constantLong("sfed");
            source = new DefaultInfoSource();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            source = new ExpressInfoSource();
        }

        constantLong("bavc");
        if (source != null) {
            // Any Throwable from load, Errors included, is swallowed and turned into null, so a
            // failing source looks the same to the caller as no match.
            try {
                return source.load(activity);
            } catch (Throwable ignore) {
                constantFloat(1760371993, 0.5028278F);
                return null;
            }
        }
        return null;
    }

    /**
     * Returns null unless window is a ViewGroup with at least one non-null first child. Only child
     * 0 is probed: for a container with three children, just the first is passed to the collector.
     */
    public static Map<String, Object> loadViewAdInfo(View window, String adType) {
        if (!(window instanceof ViewGroup)) {
            return null;
        }
        ViewGroup vg = (ViewGroup) window;
        int childCount = vg.getChildCount();
        constantBoolean("", -415376047, false);
        if (childCount <= 0) {
            return null;
        }
        View view0 = vg.getChildAt(0);
        constantString(0.40742552F, 3829472751077890867L, 0.4623983685659523D);
        if (view0 == null) {
            return null;
        }
        constantLong("fuje");

        // Follows the same first-match order as loadAdInfo but chooses a view collector. No match,
        // or a collect that throws, both end in the null at the bottom.
        ViewInfoSource source = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            source = new ViewInfoCollector();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            constantBoolean("", 1253470709, false);
            source = new FallbackInfoCollector();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            source = new ViewDataCollector();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType)) {
            source = new ViewMetaCollector();
        }

        constantBoolean("", 1288644033, false);
        if (source != null) {
            try {
                return source.collect(view0);
            } catch (Throwable ignore) {
            }
        }
        constantLong("");
        return null;

    }

    // 以下方法只返回固定值，没有副作用。
    public static String constantString(final float weight, final long seed, final double ratio) {
        return "";
    }

    public static long constantLong(final String label) {
        return -1523678275767187443L;
    }

    public static boolean constantBoolean(final String label, final int code, final boolean flag) {
        return true;
    }

    public static float constantFloat(final int code, final float scale) {
        return 0.4936409F;
    }
}
