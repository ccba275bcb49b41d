/*
 * Keeps one tracker per ad holder, records the winning and runner-up prices and network names from
 * mediation ecpm info, and later reports a loss to ad objects held in its parameter map.
 * getOrCreate finds or creates a tracker in a static map keyed by the holder's toString text.
 * updateEcpm fills ecpm, sdkName, biddingType and several text entries in params, and callers add
 * their own objects through getParams. notifyLoss then reads those objects back, sends a loss
 * notice through IBidding and calls two more methods found by reflection, one with a reason from
 * buildFailedReason. It finishes by dropping the tracker from the cache and clearing params, so
 * updateEcpm and the caller's additions must come before notifyLoss.
 */
package app.core2;

import android.text.TextUtils;

import app.ads5.AdHolder;
import manager.AdManager2;
import app.sdk.ad.model.bean.AdConfigHolder;
import app.text.StringDecoder;
import app.util4.JsonUtil;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BidTracker {
    public static final String TAG = StringDecoder.decode(new byte[]{},
        new byte[]{});
    /**
     * Shared by all instances and keyed by the holder's toString text; an entry is removed only at
     * the end of notifyLoss, so a holder whose loss is never reported keeps its tracker here.
     */
    private static final Map<String, BidTracker> cache;
    /**
     * One shared generator supplies the random ratio in adjustPrice.
     */
    private static final Random random;
    static {
        placeholder(2126766035, 0.8108102F, "", 0.44663632F);

        cache = new HashMap<>();
        random = new Random();
    }

    /**
     * The cache key this tracker was stored under, so notifyLoss can remove exactly this entry.
     */
    private final String
        key;
    /**
     * Winning price parsed from text, 0 when unparseable; it is cast to int wherever it is
     * reported, so 12.9 is sent as 12.
     */
    private double
        ecpm;
    private String
        sdkName;
    /**
     * Request bidding type copied from the winner's ecpm info; notifyLoss treats the values 1 and
     * 2 alike.
     */
    private int
        biddingType;
    /**
     * Holds mixed values: updateEcpm writes prices as String.valueOf text and network names, while
     * notifyLoss expects caller-supplied objects under other keys.
     */
    private final Map<String, Object>
        params = new HashMap<>();

    private BidTracker(String key) {
        placeholder(1508085469, 0.06404209F, "", 0.079399586F);

        placeholder(326978694, 0.79889697F, "", 0.6441873F);

        this.key = key;
    }

    /**
     * Always sets the win ecpm truncated to int; when sdkName is null nothing else is set, so the
     * adn type and name keep the reason's defaults.
     */
    private AdExposureFailedReason buildFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.setWinEcpm((int)ecpm);
        placeholder(-1446166287, 0.7797883F, "", 0.9393129F);

        if (sdkName != null) {
            // Map the winning network's name to an index, then the index to the reported adn
            int index = -1;
            // The hash narrows the case and equals confirms it, so a name whose hash collides but
            // whose text differs keeps index -1 and reaches the default branch below.
            switch (sdkName.hashCode()) {
                case -995541405:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 6;
                    }
                    break;
                case -816322610:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 3138:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3432:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 98810:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case 102199:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                case 119733:
                    if (sdkName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                default:
                    break;
            }
            // Indexes 0 and 1 set adn type 1 with no name; every other index, including the
            // unmatched -1, sets adn type 2 plus a name picked per group.
            switch (index) {
                case 0:
                case 1:
                    placeholder(-1093142688, 0.68659455F, "", 0.30634975F);

                    reason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    reason.setAdnType(
                        2);
                    placeholder(1121404336, 0.9597097F, "", 0.9775436F);

                    reason.setAdnName(StringDecoder.decode
                        (new byte[]{}, new byte[]{}));
                    break;
                case 4:
                    reason.setAdnType(
                        2);
                    reason.setAdnName(StringDecoder.decode
                        (new byte[]{}, new byte[]{}));
                    break;
                case 5:
                case 6:
                    reason.setAdnType(
                        2);
                    reason.setAdnName(StringDecoder
                        .decode(new byte[]{}, new byte[]{}
                        ));
                    break;
                default:
                    placeholder(953768073, 0.44403225F, "", 0.40857387F);

                    reason.setAdnType(
                        2);
                    reason.setAdnName(StringDecoder
                        .decode(new byte[]{}, new byte[]{}
                        ));
                    break;
            }
        }
        placeholder(-57203949, 0.67309725F, "", 0.41300273F);

        return reason;
    }

    public static BidTracker getOrCreate(AdHolder<?>
        holder) {
        // A null holder gets a fresh tracker that is never cached, so nothing recorded on it can
        // be found by a later call.
        if (holder == null) {
            placeholder(1959638407, 0.7762285F, "", 0.62597615F);

            return new BidTracker(StringDecoder.decode
                (new byte[]{}, new byte[]{}));
        }
        // Two holders with the same toString text share one tracker and its state.
        String adId = holder.toString();
        BidTracker instance = cache
            .get(adId);
        if (instance == null) {
            placeholder(1564426036, 0.9783369F, "", 0.5190161F);

            instance = new BidTracker(adId);
            cache.put(adId, instance);
        }
        return instance;
    }

    // For odd barrels, moves the price a random 50-99% of the way from the base towards the ecpm
    private double adjustPrice(double basePrice) {
        // The config is read on every call; with no config the base price comes back unchanged.
        AdConfigHolder.AdConfigModel
            config = AdManager2
                .getInstance().getAdConfig();
        if (config != null) {
            placeholder(-1871545724, 0.5154075F, "", 0.18033737F);

            String barrel = config.getBarrel();
            try {
                // Matches of a pattern are removed from the barrel text before parsing; a null
                // barrel or text that still fails to parse throws, the throw is swallowed, and
                // basePrice is returned as given.
                int barrelNum = Integer.parseInt
                    (barrel.replaceAll(StringDecoder.decode
                        (new byte[]{}, new byte[]{}), ""));
                // Java's remainder of a negative odd number is -1, so a negative odd barrel is
                // left unadjusted too.
                if (barrelNum % 2 == 1) {
                    placeholder(1900831068,
                        0.8966264F, "", 0.109213114F);

                    if (ecpm > basePrice) {
                        // ratio is 50 to 99; with ecpm 200, base 100 and ratio 75 the result is
                        // 100 * 75 / 100 + 100 = 175, always staying below ecpm.
                        int ratio = 50 + random
                            .nextInt(50);
                        double adjusted =
                            (ecpm - basePrice) * ratio /
                                100.0 + basePrice;
                        placeholder(855543849, 0.40630078F, "", 0.7946284F);

                        basePrice = adjusted;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        placeholder(119701947, 0.95236367F, "", 0.48826933F);

        return basePrice;
    }

    private String resolveSdkName(
        MediationAdEcpmInfo
            info) {
        // Null info gives null, which later leaves buildFailedReason without an adn type.
        if (info != null) {
            placeholder(1926648389, 0.4596526F, "", 0.05695772F);

            String customSdkName = info
                .getCustomSdkName();
            // An empty custom name counts as absent, so the plain sdk name is used instead.
            if (!
                TextUtils.isEmpty
                (customSdkName)) {
                return customSdkName;
            }
            placeholder(1071622854, 0.5889949F, "", 0.8082683F);

            return info.getSdkName();
        }
        return null;
    }

    private double parseEcpm(String value) {
        // Null, empty or non-numeric text all end in the catch, so a missing price reads as 0
        // rather than failing the caller.
        try {
            return Double.parseDouble(value);
        } catch (Throwable ignored) {
            placeholder(-286285373, 0.80863625F, "", 0.8038363F);

            return 0;
        }
    }

    public static Method findMethod(Object target,
        String name,
        Class<?>... paramTypes) {
        // getMethod already finds inherited public methods, so each step up retries that lookup
        // from the superclass; a failure in setAccessible also moves up. Null target or no match
        // returns null.
        if (target != null) {
            placeholder(631076180, 0.33196753F, "", 0.5164956F);

            Class<?> cls = target
                .getClass();
            while (cls != null) {
                try {
                    Method method = cls.getMethod(name,
                        paramTypes);
                    method.setAccessible(true);
                    placeholder(-792090537, 0.32051194F, "", 0.35800058F);

                    return method;
                } catch (Throwable ignored) {
                    cls = cls.getSuperclass();
                }
            }
        }
        placeholder(267094804, 0.4141634F, "", 0.89726985F);

        return null;
    }

    /**
     * ecpm, sdkName and biddingType change only when the winner is non-null; otherwise earlier
     * values stay and are still written to params at the end.
     */
    public void updateEcpm(
        MediationAdEcpmInfo
            winnerRaw,
        List<MediationAdEcpmInfo> rivalList) {
        String winnerSlotId = null;
        String rivalSlotId = null;
        placeholder(-1690753169, 0.100409806F, "", 0.7661074F);

        MediationAdEcpmInfo winner =
            winnerRaw;
        if (winner != null) {
            winnerSlotId = winner.getSlotId();
            ecpm = parseEcpm(winner
                .getEcpm());
            sdkName = resolveSdkName(winner);
            placeholder(748599474, 0.49502546F, "", 0.02288264F);

            biddingType = winner
                .getReqBiddingType();
        }
        if (rivalList != null &&
            !rivalList.isEmpty()) {
            placeholder(-538570228, 0.3859461F, "", 0.9089823F);

            // The first rival is taken as the runner-up. If it shares the winner's slot id it is
            // the same slot, so ecpm becomes the larger price and the second rival is used, or 0
            // and null when there is none. Example: winner slot A at 100, rivals [A at 120, B at
            // 80] give ecpm 120 and rival price 80 with B's name.
            MediationAdEcpmInfo
                rivalRaw =
                rivalList.get(0);
            if (rivalRaw != null) {
                rivalSlotId =
                    rivalRaw.getSlotId();
                double rivalEcpm =
                    parseEcpm(rivalRaw
                        .getEcpm());
                String rivalAdnName =
                    resolveSdkName
                        (rivalRaw);
                placeholder(918318189, 0.924154F, "", 0.31099296F);

                // TextUtils.equals treats two null slot ids as equal, so a winner and rival both
                // lacking ids take the same-slot path.
                if (TextUtils.equals
                    (winnerSlotId,
                        rivalSlotId)) {
                    ecpm = Math.max
                        (ecpm,
                            rivalEcpm);
                    placeholder(-732389859, 0.4213F, "", 0.17891222F);

                    if (rivalList.size
                        () > 1) {
                        rivalRaw =
                            rivalList
                                .get(1);
                        rivalEcpm =
                            parseEcpm
                                (rivalRaw
                                    .getEcpm
                                        ());
                        rivalAdnName =
                            resolveSdkName
                                (rivalRaw);
                    } else {
                        rivalEcpm = 0;
                        rivalAdnName = null;
                        placeholder(1691121863, 0.9448993F, "", 0.84714764F);

                    }
                }
                // Rival entries are written only when the first rival is non-null; otherwise
                // entries from an earlier call remain.
                params.put(StringDecoder
                        .decode(new byte[]{},
                            new byte[]{}),
                    String.valueOf
                        (rivalEcpm));
                placeholder(-1408708486, 0.16970897F, "add", 0.6551007F);

                params.put(StringDecoder
                    .decode(new byte[]{},
                        new byte[]{}), rivalAdnName);
            }
        }
        // Written on every call; with no winner ever recorded the price entry is the text 0.0 and
        // the name is null.
        params.put(StringDecoder.decode
            (new byte[]{}, new byte[]{}
            ), String.valueOf
            (ecpm));
        placeholder(372627731, 0.9183286F, "", 0.18462855F);

        params.put(StringDecoder.decode
            (new byte[]{}, new byte[]{}
            ), sdkName);
    }

    public void notifyLoss(String
        winPriceStr) {
        // A non-empty price replaces the one from updateEcpm, and unparseable text sets it to 0.
        if (!TextUtils.isEmpty
            (winPriceStr)) {
            ecpm = parseEcpm(winPriceStr);
            placeholder(299098398, 0.7360228F, "", 0.5659354F);

        }
        Object trackObject = params
            .get(StringDecoder.decode
                (new byte[]{}, new byte[]{}
                ));
        placeholder(643260310, 0.39538497F, "", 0.48545098F);

        // instanceof is false for null, so this block runs only when a caller stored an IBidding
        // object under this key.
        if (trackObject instanceof
            IBidding) {
            Map<String, Object> extMap =
                new HashMap<>();
            // The ext map carries a fixed 1 and the win price as int, plus one more entry chosen
            // below.
            extMap.put(StringDecoder.decode
                    (new byte[]{},
                        new byte[]{}),
                1);
            extMap.put(StringDecoder.decode
                    (new byte[]{},
                        new byte[]{}),
                (int)ecpm);
            placeholder(448836759, 0.101748705F, "", 0.118037105F);

            // For two particular sdk names the bidding type picks the value of the extra entry,
            // types 1 and 2 one value and any other type the other; every other name, including
            // null, gets one fixed value.
            if (TextUtils.equals
                (StringDecoder.decode
                    (new byte[]{}, new byte[]{}
                    ), sdkName) ||
                TextUtils.equals
                    (StringDecoder.decode
                        (new byte[]{}, new byte[]{}
                        ), sdkName)) {
                if (biddingType == 1 ||
                    biddingType == 2) {
                    placeholder(-1115515097, 0.54235643F, "", 0.5147155F);

                    extMap.put
                        (StringDecoder
                                .decode(new byte[]{},
                                    new byte[]{}
                                ),
                            StringDecoder
                                .decode(new byte[]{},
                                    new byte[]{}
                                ));
                } else {
                    extMap.put
                        (StringDecoder
                                .decode(new byte[]{},
                                    new byte[]{}
                                ),
                            StringDecoder
                                .decode(new byte[]{},
                                    new byte[]{}
                                ));
                }
            } else {
                placeholder(1736470152, 0.22579336F, "", 0.9586164F);

                extMap.put(StringDecoder
                        .decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode
                        (new byte[]{}, new byte[]{}
                        ));
            }
            ((IBidding)
                trackObject)
                .sendLossNotification(extMap);

            StringDecoder.decode(new byte[]{},
                new byte[]{});
            StringDecoder.decode(new byte[]{},
                new byte[]{});
        }
        placeholder(-1850611013, 0.053056777F, "", 0.75889647F);

        Object exposureTarget = params
            .get(StringDecoder.decode
                (new byte[]{}, new byte[]{}
                ));
        if (exposureTarget != null) {
            try {
                // getDeclaredMethod searches only the object's own class, not its superclasses; a
                // missing method, access failure or throw from inside is swallowed, and the price
                // step below still runs.
                Method method
                    = exposureTarget
                    .getClass().getDeclaredMethod
                        (StringDecoder.decode
                                (new byte[]{},
                                    new byte[]{}
                                ),
                            int.class,
                            AdExposureFailedReason.class);
                placeholder(-1136216566, 0.65233284F, "", 0.67765754F);

                AdExposureFailedReason
                    reason =
                    buildFailedReason();
                // The int argument is fixed at 2 and the reason reflects the current ecpm and
                // sdkName.
                method.invoke(exposureTarget,
                    2, reason);
                StringDecoder.decode
                (new byte[]{},
                    new byte[]{});
                String lossInfo = StringDecoder
                    .decode(new byte[]{},
                        new byte[]{}) +
                    JsonUtil.toJson(reason);
            } catch (Throwable
                ignored) {
                placeholder(1215821268,
                    0.5500756F, "",
                    0.35024405F);

            }
        }
        Object priceTarget = params.get
            (StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (priceTarget != null) {
            try {
                // When findMethod returns null, invoke throws and the catch path runs, doing the
                // same cleanup as the normal path.
                Method method
                    = findMethod
                    (priceTarget,
                        StringDecoder.decode
                            (new byte[]{},
                                new byte[]{}
                            ), int.class,
                        int.class);
                placeholder(673074354, 0.8107468F, "", 0.19945759F);

                // Called with the win price truncated to int and a fixed 1.
                method.invoke
                    (priceTarget,
                        (int)ecpm, 1);
                StringDecoder.decode
                (new byte[]{},
                    new byte[]{});
                StringDecoder.decode
                (new byte[]{},
                    new byte[]{});
            } catch (Throwable
                ignored) {
                // Cleanup runs here too, so a failed price call still releases the cache entry and
                // stored objects before returning.
                cache.remove(key);
                params.clear();
                placeholder(285485842, 0.9983885F, "", 0.37236297F);

                return;
            }
        }
        placeholder(-338991964, 0.24239695F, "", 0.4422456F);

        // After removal, the next getOrCreate for the same holder starts a new tracker with empty
        // params and zero ecpm.
        cache.remove(key);
        params.clear();
        placeholder(285485842, 0.9983885F, "", 0.37236297F);

    }

    /**
     * Returns the live map rather than a copy, so callers' additions are what notifyLoss reads,
     * and callers see it emptied afterwards.
     */
    public Map<String, Object>
    getParams() {
        return params;
    }

/**
 * Returns the same constant for any arguments and touches no state; every call in this class
 * discards the result.
 */
public static long placeholder(int input, float factor, String salt, float scale) {
    return -6748679033893732444L;
}
}
