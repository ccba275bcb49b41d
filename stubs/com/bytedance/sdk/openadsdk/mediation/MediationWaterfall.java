/*
 * Picks a winner among custom ADN adapters for one ad load. In this stub the slot list comes from
 * a built-in JSON or from setLocalConfig, while the real SDK gets each slot's sources from its
 * server.
 */
package com.bytedance.sdk.openadsdk.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the GroMore mediation layer of the CSJ ad SDK (an ad service, not rebuilt). For each
 * load it takes the custom ADN slots of that ad kind from its config (as the GroMore console would
 * give them), creates each adapter by its class name (initialising its ADN first through the init
 * adapter, also created by name), loads them side by side, hands the highest price to the app and
 * tells each bidding adapter whether it won. When no custom ADN answers, the CSJ's own plain ad
 * ("pangle") answers.
 */
public final class MediationWaterfall {

    public static final String SPLASH = "splash", REWARD = "reward", FULL_VIDEO = "fullvideo", NATIVE = "native";
    public static final String PANGLE = "pangle";
    static final String TAG = "Mediation";
    /** How long mediation waits for the slowest source. */
    static final long TIMEOUT_MS = 3000;

    /** The console config: each ADN's init adapter and app id, then each slot (kind, ADN, adapter, slot id). */
    private static final String DEFAULT_CONFIG = "{\"adns\":{"
            + "\"gdt\":{\"init\":\"vip.qufenqian.gdt_adapter.QfqGdtCustomerConfig\",\"appId\":\"1200000001\"},"
            + "\"ks\":{\"init\":\"vip.qufenqian.ks_adapter.QfqKsCustomerConfig\",\"appId\":\"500000001\"},"
            + "\"sigmob\":{\"init\":\"vip.qufenqian.sg_adapter.QfqSgCustomerConfig\",\"appId\":\"30001\",\"appKey\":\"sg-key\",\"params\":{\"ad_turn\":1}},"
            + "\"topon\":{\"init\":\"vip.qufenqian.to_adapter.QfqToCustomerConfig\",\"appId\":\"a6000001\",\"appKey\":\"to-key\"},"
            + "\"baidu\":{\"init\":\"vip.sdk.bd_adapter.QfqBdCustomerConfig\",\"appId\":\"b1000001\"},"
            + "\"noah\":{\"init\":\"com.sdk.noah_adapter.QfqNoahCustomConfig\",\"appId\":\"n1000001\"}},"
            + "\"slots\":["
            + slot(SPLASH, "gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerSplash", "8000001", 1)
            + slot(SPLASH, "ks", "vip.qufenqian.ks_adapter.QfqKsCustomerSplash", "8000002", 1)
            + slot(SPLASH, "topon", "vip.qufenqian.to_adapter.QfqToCustomerSplash", "b8000003", 0)
            + slot(SPLASH, "baidu", "vip.sdk.bd_adapter.QfqBdCustomerSplash", "8000004", 0)
            + slot(REWARD, "gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerRewardVideo", "8100001", 1)
            + slot(REWARD, "ks", "vip.qufenqian.ks_adapter.QfqKsCustomerVideo", "8100002", 1)
            + slot(REWARD, "sigmob", "vip.qufenqian.sg_adapter.QfqSgCustomerRewardVideo", "8100003", 1)
            + slot(REWARD, "topon", "vip.qufenqian.to_adapter.QfqToCustomerVideo", "b8100004", 0)
            + slot(REWARD, "baidu", "vip.sdk.bd_adapter.QfqBdCustomerVideo", "8100005", 0)
            + slot(REWARD, "noah", "com.sdk.noah_adapter.QfqNoahCustomVideo", "8100006", 1)
            + slot(FULL_VIDEO, "gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerFullVideo", "8200001", 1)
            + slot(FULL_VIDEO, "gdt", "vip.qufenqian.gdt_adapter.QfqGdtCustomerInterstitial", "8200002", 1)
            + slot(FULL_VIDEO, "ks", "vip.qufenqian.ks_adapter.QfqKsCustomerFullscreen", "8200003", 1)
            + slot(FULL_VIDEO, "ks", "vip.qufenqian.ks_adapter.QfqKsCustomerInterstitial", "8200004", 1)
            + slot(FULL_VIDEO, "sigmob", "vip.qufenqian.sg_adapter.QfqSgCustomerFullVideo", "8200005", 1)
            + slot(FULL_VIDEO, "sigmob", "vip.qufenqian.sg_adapter.QfqSgCustomerInterstitial", "8200006", 1)
            + slot(FULL_VIDEO, "topon", "vip.qufenqian.to_adapter.QfqToCustomerFullVideo", "b8200007", 0)
            + slot(FULL_VIDEO, "baidu", "vip.sdk.bd_adapter.QfqBdCustomerFullVideo", "8200008", 0)
            + slot(NATIVE, "ks", "vip.qufenqian.ks_adapter.QfqKsCustomerNative", "8300001", 1)
            + slot(NATIVE, "topon", "vip.qufenqian.to_adapter.QfqToCustomerNative", "b8300002", 0)
            + slot(NATIVE, "baidu", "vip.sdk.bd_adapter.QfqBdCustomerNative", "8300003", 0)
            + slot(NATIVE, "noah", "com.sdk.noah_adapter.QfqNoahCustomNative", "8300004", 1)
            + "{}]}";

    private static String slot(String kind, String adn, String className, String slotId, int bidding) {
        return "{\"kind\":\"" + kind + "\",\"adn\":\"" + adn + "\",\"class\":\"" + className + "\",\"slot\":\""
                + slotId + "\",\"bidding\":" + bidding + ",\"price\":100},";
    }

    private static JSONObject config;
    private static final Map<String, MediationCustomInitLoader> INIT_LOADERS = new HashMap<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MediationWaterfall() {
    }

    /** Replaces the console config (the same shape as the default one). */
    public static synchronized void setLocalConfig(JSONObject localConfig) {
        config = localConfig;
    }

    private static synchronized JSONObject config() {
        if (config == null) {
            try {
                config = new JSONObject(DEFAULT_CONFIG);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    /** What one source answered. */
    public static final class Bid {
        public final String adn;
        public final String slotId;
        public final int biddingType;
        public final String requestId = UUID.randomUUID().toString();
        final double configPrice;
        public MediationCustomBridge loader;
        public List<? extends MediationCustomNativeAd> ads;
        public double price = -1;
        boolean answered;
        boolean success;
        /** Where the adapter's show/click/close events go once the app holds the ad. */
        public Events events;

        Bid(String adn, String slotId, int biddingType, double configPrice) {
            this.adn = adn;
            this.slotId = slotId;
            this.biddingType = biddingType;
            this.configPrice = configPrice;
        }

        public boolean isCustom() {
            return loader != null;
        }

        public MediationAdEcpmInfo ecpmInfo() {
            return new MediationAdEcpmInfo(isCustom() ? "custom" : PANGLE, adn, slotId,
                    String.valueOf(Math.max(price, 0)), biddingType, requestId, new HashMap<>());
        }
    }

    /** An adapter's show/click/close events, as the app's ad receives them. */
    public interface Events {
        void onEvent(int event, Object arg);
    }

    /** The outcome of one load: the winner, and every source that answered. */
    public interface Result {
        void onWin(Bid winner, List<Bid> bids);
    }

    /**
     * Loads one ad of the given kind. For native loads, express tells the adapters to render templates.
     * The result comes on the main thread.
     */
    public static void load(String kind, Context context, AdSlot adSlot, boolean express, Result result) {
        List<Bid> bids = new ArrayList<>();
        Runnable[] decide = new Runnable[1];
        decide[0] = () -> {
            if (decide[0] == null) {
                return;
            }
            decide[0] = null;
            finish(bids, result);
        };
        // Slots are chosen by kind alone, so every load of one kind gets the same sources whatever
        // code id adSlot carries, while in the real SDK each code id has a waterfall of its own.
        JSONArray slots = config().optJSONArray("slots");
        for (int i = 0; slots != null && i < slots.length(); i++) {
            JSONObject entry = slots.optJSONObject(i);
            if (entry == null || !kind.equals(entry.optString("kind"))) {
                continue;
            }
            Bid bid = new Bid(entry.optString("adn"), entry.optString("slot"), entry.optInt("bidding"),
                    entry.optDouble("price", 0));
            MediationCustomBridge loader = create(entry.optString("class"), kind);
            MediationCustomInitLoader init = loader == null ? null : initLoader(context, bid.adn);
            if (init == null) {
                continue;
            }
            bid.loader = loader;
            bids.add(bid);
            if (loader instanceof MediationCustomNativeLoader) {
                ((MediationCustomNativeLoader) loader).setRenderType(!express);
            }
            loader.attach(new MediationCustomBridge.Listener() {
                @Override
                public void onLoadSuccess(MediationCustomBridge l, double price,
                                          List<? extends MediationCustomNativeAd> ads) {
                    boolean hasAds = !(l instanceof MediationCustomNativeLoader) || (ads != null && !ads.isEmpty());
                    answer(bid, hasAds, hasAds && price >= 0 ? price : bid.configPrice, ads, bids, decide[0]);
                }

                @Override
                public void onLoadFail(MediationCustomBridge l, int code, String message) {
                    Log.i(TAG, bid.adn + " failed " + code + " " + message);
                    answer(bid, false, -1, null, bids, decide[0]);
                }

                @Override
                public void onEvent(int event, Object arg) {
                    if (bid.events != null) {
                        bid.events.onEvent(event, arg);
                    }
                }
            }, bid.biddingType);
            MediationCustomServiceConfig serviceConfig = new MediationCustomServiceConfig(bid.slotId, bid.adn, bid.biddingType);
            init.whenInitialized(() -> {
                try {
                    loadAdapter(loader, context, adSlot, serviceConfig);
                } catch (RuntimeException e) {
                    Log.w(TAG, bid.adn + " adapter threw on load", e);
                    answer(bid, false, -1, null, bids, decide[0]);
                }
            });
        }
        if (bids.isEmpty()) {
            MAIN.post(decide[0]);
        } else {
            MAIN.postDelayed(decide[0], TIMEOUT_MS);
        }
    }

    private static void loadAdapter(MediationCustomBridge loader, Context context, AdSlot adSlot,
                                    MediationCustomServiceConfig serviceConfig) {
        if (loader instanceof MediationCustomSplashLoader) {
            ((MediationCustomSplashLoader) loader).load(context, adSlot, serviceConfig);
        } else if (loader instanceof MediationCustomRewardVideoLoader) {
            ((MediationCustomRewardVideoLoader) loader).load(context, adSlot, serviceConfig);
        } else if (loader instanceof MediationCustomFullVideoLoader) {
            ((MediationCustomFullVideoLoader) loader).load(context, adSlot, serviceConfig);
        } else if (loader instanceof MediationCustomInterstitialLoader) {
            ((MediationCustomInterstitialLoader) loader).load(context, adSlot, serviceConfig);
        } else {
            ((MediationCustomNativeLoader) loader).load(context, adSlot, serviceConfig);
        }
    }

    private static void answer(Bid bid, boolean success, double price, List<? extends MediationCustomNativeAd> ads,
                               List<Bid> bids, Runnable decide) {
        if (bid.answered) {
            return;
        }
        bid.answered = true;
        bid.success = success;
        bid.price = price;
        bid.ads = ads;
        for (Bid b : bids) {
            if (!b.answered) {
                return;
            }
        }
        if (decide != null) {
            MAIN.removeCallbacks(decide);
            decide.run();
        }
    }

    private static void finish(List<Bid> bids, Result result) {
        Bid winner = null;
        for (Bid b : bids) {
            if (b.success && (winner == null || b.price > winner.price)) {
                winner = b;
            }
        }
        for (Bid b : bids) {
            if (b.success && b.biddingType == 1) {
                double price = winner.price;
                b.loader.receiveBidResult(b == winner, price, b == winner ? 0 : 1, new HashMap<>());
            }
        }
        // When no custom source succeeds, this stub still reports a win: a pangle bid at price 0
        // with no ad and no loader. The real SDK instead calls the load listener's error callback
        // when nothing fills.
        if (winner == null) {
            winner = new Bid(PANGLE, "", 0, 0);
            winner.price = 0;
            winner.success = true;
        }
        Log.i(TAG, "winner " + winner.adn + " at " + winner.price);
        result.onWin(winner, bids);
    }

    private static MediationCustomBridge create(String className, String kind) {
        try {
            Object adapter = Class.forName(className).getDeclaredConstructor().newInstance();
            boolean fits = SPLASH.equals(kind) ? adapter instanceof MediationCustomSplashLoader
                    : REWARD.equals(kind) ? adapter instanceof MediationCustomRewardVideoLoader
                    : FULL_VIDEO.equals(kind) ? adapter instanceof MediationCustomFullVideoLoader
                    || adapter instanceof MediationCustomInterstitialLoader
                    : adapter instanceof MediationCustomNativeLoader;
            if (fits) {
                return (MediationCustomBridge) adapter;
            }
            Log.w(TAG, className + " does not extend the custom loader of " + kind);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "cannot create adapter " + className, e);
        }
        return null;
    }

    private static synchronized MediationCustomInitLoader initLoader(Context context, String adn) {
        MediationCustomInitLoader loader = INIT_LOADERS.get(adn);
        if (loader != null) {
            return loader;
        }
        JSONObject entry = config().optJSONObject("adns") == null ? null : config().optJSONObject("adns").optJSONObject(adn);
        if (entry == null) {
            return null;
        }
        try {
            loader = (MediationCustomInitLoader) Class.forName(entry.optString("init")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "cannot create init adapter of " + adn, e);
            return null;
        }
        INIT_LOADERS.put(adn, loader);
        Map<String, Object> params = new HashMap<>();
        JSONObject json = entry.optJSONObject("params");
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                params.put(key, json.opt(key));
            }
        }
        loader.initializeADN(context.getApplicationContext() == null ? context : context.getApplicationContext(),
                new MediationCustomInitConfig(entry.optString("appId"), entry.optString("appKey"), adn), params);
        return loader;
    }
}
