/*
 * Picks which ad unit to show for a position code and an ad type, using the configuration held in
 * the AdConfigStore singleton, and returns the unit id, channel and render type wrapped in an
 * AdInfo. getAd tries sources in a fixed order: app config, other config, a platform override when
 * the master switch is 1, then the position's own settings, and finally the global united or
 * priority settings. Priority choice first walks a persisted round-robin sequence through
 * PriorityIndexStore and then falls back to a weighted random draw over channel weights.
 * selectFromList picks one id from a delimited list using a stored index. All methods are static
 * and reread the shared config on every call, and the file also keeps per-type show counters in
 * MMKV and overlays a DigitImageView on screen.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import com.blankj.utilcode.util.ActivityUtils;

import app.common2.ScreenUtils2;
import app.util4.DeviceUtils2;
import app.sdk.ad.model.bean.AdConfigHolder;
import app.sdk.ad.model.bean.AdInfo;
import app.sdk.ad.model.bean.AppConfig;
import app.core.sdk.ad.model.OtherAdConfig;
import com.example.app.module.widget.DigitImageView;
import codec.StringDecoder;
import config.AdConfigStore;

/**
 * Stateless holder of static helpers; it has no fields, so every result depends only on the
 * arguments, the config currently in AdConfigStore and the values persisted in PriorityIndexStore
 * and MMKV.
 */
public class AdManager2 {

    /**
     * 获取指定渠道平台的 id。
     */
    public static String getPlatformId(String code){
        // Stays null when there is no config model, the platform list is missing or empty, or no
        // bean's channel matches.
        String id = null;

        // The first bean whose channel equals code wins and the loop stops there. Each bean's
        // channel is the receiver of equals, so code may be null (it then simply never matches),
        // but a bean channel may not be null.
        if(AdConfigStore.getInstance().getConfigModel() != null && AdConfigStore.getInstance().getConfigModel().getPlatform() != null && AdConfigStore.getInstance().getConfigModel().getPlatform().size() > 0){
            for(AdConfigHolder.PlatformBean platformBean: AdConfigStore.getInstance().getConfigModel().getPlatform()){
                if(platformBean.getChannel().equals(code)){
                    id = platformBean.getId();
                    break;
                }
            }
        }
        return id;
    }

    // 获取可用的广告
    public static AdInfo getAd(String code, int type) {
        // 优先使用应用配置中的广告
        AdInfo adInfo = getAppConfigAd(type);
        // A present AppConfig answers every splash request (type 1) here, because getAppConfigAd
        // builds the AdInfo without checking the splash id, so no later source is consulted for
        // splash.
        if (adInfo != null) {
            return adInfo;
        }

        // 其次使用其他配置中的广告
        adInfo = getOtherConfigAd(type);
        // Other config answers only types 4 and 1, again without checking the id value, so for
        // those types the backend logic below runs only when OtherAdConfig is absent.
        if (adInfo != null) {
            return adInfo;
        }

        // 再次使用后台的业务逻辑
        // 获取广告配置
        AdConfigHolder.AdConfigModel adConfigModel = AdConfigStore.getInstance().getConfigModel();
        // Without a config model nothing below can be resolved. This check is also what lets
        // createPriorityAd and getPriorityAd read the model without checking it.
        if (adConfigModel == null) {
            return null;
        }

        // 切换总开关
        if (adConfigModel.getSwitchTo() == 1) {
            // A switch value of 1 routes every type to one fixed platform bean before any position
            // logic runs. The source tag set here replaces the one getPlatformAd already set.
            adInfo = getPlatformAd(type);
            if (adInfo != null) {
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return adInfo;
            }
        }

        // 获取 position ad
        AdConfigHolder.PositionBean positionBean = findPosition(AdConfigStore.getInstance().getConfigModel().getPosition(), code);

        // 如果有该位置的配置
        if(positionBean != null){
            // Position-level flags take precedence: top_unEnable is tested before csj_unEnable,
            // and only when both are 0 or less does the weighted priority choice in
            // createPriorityAd run. getTopUnAd picks the top_un or csj_un field according to which
            // decoded code it receives.
            if(positionBean.getTop_unEnable() > 0){
                // 排序第一位
                adInfo = getTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else if(positionBean.getCsj_unEnable() > 0){
                // 是否穿山甲兜底
                adInfo = getTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }else{
                // 否则使用优先级广告
                adInfo = createPriorityAd(positionBean, type); // 创建 AdInfo
            }
        }else{
            // 先尝试 top_un
            if(AdConfigStore.getInstance().getConfigModel() != null && AdConfigStore.getInstance().getConfigModel().getTop_unEnable() != null){
                // This is an else-if chain on whether the enable objects exist, not on whether
                // they are enabled. If top_unEnable exists but is off for this type, csj_unEnable
                // is never tried, and control falls through to the priority fallback below.
                AdConfigHolder.UnitedEnable top_unEnable = AdConfigStore.getInstance().getConfigModel().getTop_unEnable();
                if(isUnitedEnabled(type, top_unEnable)){
                    adInfo = getUnitedAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }else if(AdConfigStore.getInstance().getConfigModel() != null && AdConfigStore.getInstance().getConfigModel().getCsj_unEnable() != null){
                // 否则穿山甲兜底
                AdConfigHolder.UnitedEnable csj_unEnable = AdConfigStore.getInstance().getConfigModel().getCsj_unEnable();
                if(isUnitedEnabled(type, csj_unEnable)){
                    adInfo = getUnitedAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Reached when the united path was off, had no matching platform bean, or had an empty
            // id for this type.
            if(adInfo == null){
                adInfo = getPriorityAd(type);
            }
        }

        return adInfo;
    }

    // 获取其他配置中的广告
    public static AdInfo getOtherConfigAd(int type) {
        OtherAdConfig otherAdConfig = AdConfigStore.getInstance().getOtherConfig();
        if (otherAdConfig == null) {
            return null;
        }
        AdInfo adInfo = null;
        // Only types 4 and 1 are served. Every other type returns null, and getAd then moves on to
        // the next source.
        switch (type) {
            case 4: // 激励视频广告
                adInfo = new AdInfo(otherAdConfig.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                break;
            case 1: // 开屏广告
                adInfo = new AdInfo(otherAdConfig.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
        }

        return adInfo;
    }

    // 获取应用配置中的广告
    public static AdInfo getAppConfigAd(int type) {
        AppConfig appConfig = AdConfigStore.getInstance().getAppConfig();
        if (appConfig == null) {
            return null;
        }
        AdInfo adInfo = null;
        // Only splash (type 1) is served from AppConfig. Any other type returns null.
        switch (type) {
            case 1: // 开屏广告
                adInfo = new AdInfo(appConfig.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                break;
        }

        return adInfo;
    }

    /**
     * 信息流类型且位置类型为 0 时，获取该位置配置的广告
     */
    public static AdInfo getFeedPositionAd(String code, int type) {
        // Only feed requests (type 0) are handled. Both the requested type and the position's own
        // type must be 0.
        if (type != 0) {
            return null;
        }
        if (AdConfigStore.getInstance().getConfigModel() == null) {
            return null;
        }

        AdConfigHolder.PositionBean positionBean = findPosition(AdConfigStore.getInstance().getConfigModel().getPosition(), code);

        if (positionBean != null) {
            // A position configured with a non-zero type yields null even though its code matched.
            if (positionBean.getType() != 0) {
                return null;
            }
            // Returns the position's top_un unit when one is configured. Unlike getAd, this path
            // ignores the enable flags.
            return getTopUnAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取位置配置中 top_un 或者 csj_un 的广告
     */
    public static AdInfo getTopUnAd(AdConfigHolder.PositionBean positionBean, String adCode){
        // An empty or null code cannot select a field, so it returns null before any lookup.
        if(DeviceUtils2.isNullOrEmpty(adCode)){
            return null;
        }

        AdInfo adInfo = null;

        String sn = null;
        // The code is compared with two decoded constants to choose the top_un or csj_un field. A
        // code matching neither leaves sn null, and the method then returns null.
        if(adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            sn = positionBean.getTop_un();
        }else if(adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            sn = positionBean.getCsj_un();
        }

        if(!DeviceUtils2.isNullOrEmpty(sn)){
            // Units from this path always carry render type 0.
            adInfo = new AdInfo(sn, adCode, 0);

            // Board name, board token and description are copied only when they are non-empty, so
            // AdInfo keeps its own defaults otherwise.
            if(!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())){
                adInfo.setAdModuleName(positionBean.getBoardName());
            }

            if(!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())){
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if(!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())){
                adInfo.setDesc(positionBean.getDesc());
            }
        }

        return adInfo;
    }

    /**
     * 通过位置编码在 position 列表里查找配置
     */
    private static AdConfigHolder.PositionBean findPosition(List<AdConfigHolder.PositionBean> position, String code){
        // Linear search that returns the first position whose code equals the argument. A null or
        // empty list, or no match, gives null. Each position's code must be non-null, because it
        // is the receiver of equals.
        if(position != null && position.size() > 0){
            for(AdConfigHolder.PositionBean positionBean: position){
                if(positionBean.getCode().equals(code)){
                    return positionBean;
                }
            }
        }
        return null;
    }

    /**
     * 按位置和渠道取创意样式，按配置的概率命中
     */
    public static int getOriginalityStyle(String code, String platform) {
        // Returns 0, the "no style" result, when no config is loaded. It also returns 0 when the
        // position is unknown, the platform is null or unrecognised, or the random draw misses.
        if (AdConfigStore.getInstance().getConfigModel() == null) {
            return 0;
        }
        AdConfigHolder.PositionBean positionBean = findPosition(AdConfigStore.getInstance().getConfigModel().getPosition(), code);
        int style = 0;

        if (positionBean != null && platform != null) {
            int platformStyle;
            int percent;
            // Each recognised platform name reads its own style and percent pair from the
            // position's originalities, which must be non-null once a position matches.
            if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                platformStyle = positionBean.getOriginalities().getCsjStyle();
                percent = positionBean.getOriginalities().getCsj();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                platformStyle = positionBean.getOriginalities().getGdtStyle();
                percent = positionBean.getOriginalities().getGdt();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                platformStyle = positionBean.getOriginalities().getDkStyle();
                percent = positionBean.getOriginalities().getDk();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                platformStyle = positionBean.getOriginalities().getOfficialStyle();
                percent = positionBean.getOriginalities().getOfficial();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                platformStyle = positionBean.getOriginalities().getToStyle();
                percent = positionBean.getOriginalities().getTo();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                platformStyle = positionBean.getOriginalities().getKsStyle();
                percent = positionBean.getOriginalities().getKs();
            } else if (platform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                platformStyle = positionBean.getOriginalities().getOwStyle();
                percent = positionBean.getOriginalities().getOw();
            } else {
                // An unrecognised platform gets percent 0, which never passes the draw below, so
                // the style stays 0.
                percent = 0;
                platformStyle = 0;
            }

            // The percent is treated as a chance out of 100. The random value is an int from 0 to
            // 99, so percent 30 hits for values 0 to 29, which is 30 of 100 outcomes. Percent 100
            // or more always hits, and 0 or less never draws at all.
            if (percent > 0) {
                int random = (int) (Math.random() * 100.0);
                if (percent > random) {
                    style = platformStyle;
                }
            }
        }
        return style;
    }

    /**
     * Maps an ad type code to its enable flag, where a flag greater than 0 means enabled. Type 6
     * and any unlisted type are reported as disabled. The same method checks both the top_un and
     * csj_un enable objects, whatever the parameter is named.
     */
    private static boolean isUnitedEnabled(int type, AdConfigHolder.UnitedEnable top_unEnable){
        boolean enabled = false;
        switch (type) {
            case 4: // 激励视频广告
                enabled = top_unEnable.getRewardEnable() > 0;
                break;
            case 0: // 信息流广告
                enabled = top_unEnable.getFeedEnable() > 0;
                break;
            case 2: // banner 广告
                enabled = top_unEnable.getBannerEnable() > 0;
                break;
            case 1: // 开屏广告
                enabled = top_unEnable.getSplashEnable() > 0;
                break;
            case 3: // 插屏广告
                enabled = top_unEnable.getInteractionEnable() > 0;
                break;
            case 5: // 全屏视频广告
                enabled = top_unEnable.getFullscreenEnable() > 0;
                break;
            case 7: // 插屏全屏广告
                enabled = top_unEnable.getInteractionfullEnable() > 0;
                break;
        }

        return enabled;
    }

    /**
     * Finds the platform bean whose channel equals adCode, then takes that bean's id field for the
     * requested type. If the bean is missing or the id is empty, the result is null. Every unit
     * built here has render type 0.
     */
    private static AdInfo getUnitedAd(int type, String adCode){
        AdConfigHolder.PlatformBean platformBean = null;
        if(AdConfigStore.getInstance().getConfigModel() != null && AdConfigStore.getInstance().getConfigModel().getPlatform() != null && AdConfigStore.getInstance().getConfigModel().getPlatform().size() > 0){
            for(AdConfigHolder.PlatformBean bean: AdConfigStore.getInstance().getConfigModel().getPlatform()){
                if(bean.getChannel().equals(adCode)){
                    platformBean = bean;
                    break;
                }
            }
        }

        AdInfo adInfo = null;
        if(platformBean != null){
            switch (type) {
                case 4: // 激励视频广告
                    if(!DeviceUtils2.isNullOrEmpty(platformBean.getReward())){
                        adInfo = new AdInfo(platformBean.getReward(), adCode, 0);
                    }
                    break;
                case 0: // 信息流广告
                    if(!DeviceUtils2.isNullOrEmpty(platformBean.getFeed())){
                        adInfo = new AdInfo(platformBean.getFeed(), adCode, 0);
                    }
                    break;
                case 3: // 插屏广告
                    if(!DeviceUtils2.isNullOrEmpty(platformBean.getInteraction())){
                        adInfo = new AdInfo(platformBean.getInteraction(), adCode, 0);
                    }
                    break;
                case 5: // 全屏视频广告
                    if(!DeviceUtils2.isNullOrEmpty(platformBean.getFullscreen())){
                        adInfo = new AdInfo(platformBean.getFullscreen(), adCode, 0);
                    }
                    break;
                case 1: // 开屏广告
                    if(!DeviceUtils2.isNullOrEmpty(platformBean.getSplash())){
                        adInfo = new AdInfo(platformBean.getSplash(), adCode, 0);
                    }
                    break;
                case 2: // banner 广告
                    if(!DeviceUtils2.isNullOrEmpty(platformBean.getBanner())){
                        adInfo = new AdInfo(platformBean.getBanner(), adCode, 0);
                    }
                    break;
                case 7: // 插屏全屏广告
                    if(!DeviceUtils2.isNullOrEmpty(platformBean.getInteractionfull())){
                        adInfo = new AdInfo(platformBean.getInteractionfull(), adCode, 0);
                    }
                    break;
            }
        }
        return adInfo;
    }

    /**
     * 获取优先级广告
     */
    private static AdInfo getPriorityAd(int type){
        // 读取 priority
        AdConfigHolder.PriorityBean priority = findPriorityByType(AdConfigStore.getInstance().getConfigModel().getPriority(), type);

        // The config model is dereferenced without a check, so callers must have confirmed it is
        // non-null, as getAd does before reaching this. A null priority list, or no entry for this
        // type, returns null.
        if(priority != null){
            // The round-robin sequence is keyed by a decoded prefix plus the numeric type, so each
            // ad type advances independently. A null result means the sequence is absent,
            // exhausted, or held an unmapped number, and the weighted draw takes over.
            String nextA = nextPriorityChannel(priority, StringDecoder.decode(new byte[]{}, new byte[]{}) + type);

            if(nextA == null){
                HashMap<String, String> adKeyMap = buildPriorityWeights(priority);
                nextA = weightedRandomKey(adKeyMap);
            }

            // An empty channel is treated like no channel, so the method returns null instead of
            // searching for a platform bean.
            if(nextA != null && !nextA.equals("")){
                AdInfo adInfo = getPlatformAdByChannel(nextA, type);
                return adInfo;
            }
        }
        return null;
    }

    /**
     * 轮询某种广告
     */
    private static String nextPriorityChannel(AdConfigHolder.PriorityBean priority, String type){
        // Returns the next channel from newPriority and advances the persisted cursor. For
        // example, with newPriority {1, 2} the first call returns channelForType(1), the second
        // returns channelForType(2), and every call after that returns null.
        String adSource = null;

        if(priority.getNewPriority() != null && priority.getNewPriority().length > 0){
            int size = priority.getNewPriority().length;
            // The cursor persists in PriorityIndexStore across calls, and nothing in this method
            // resets it. Once it reaches the array length, this method keeps returning null.
            int index = PriorityIndexStore.getIndex(type);

            if (index < size) {
                int i = priority.getNewPriority()[index];
                // An unmapped number gives a null channel, but the cursor still advances past it,
                // so that single call falls back to the weighted draw.
                adSource = channelForType(i);
                PriorityIndexStore.setIndex(type, index + 1);
            }
        }

        return adSource;
    }

    /**
     * 随机获取一个其他渠道
     */
    public static String pickRandomChannel(String curChannel){
        // Returns a random channel other than the current one, or null when the current channel is
        // empty or no other eligible channel is configured.
        if(DeviceUtils2.isNullOrEmpty(curChannel)){
            return null;
        }

        List<String> channels = getOtherChannels(curChannel);

        // An empty list must be caught here, because randomChoice calls nextInt with the list
        // size.
        if(channels.size() == 0){
            return null;
        }else{
            String adCode = randomChoice(channels);
            return adCode;
        }
    }

    /**
     * 随机选择一个
     */
    private static String randomChoice(List<String> i){
        // A single candidate is returned without drawing. Otherwise nextInt(size) yields an index
        // from 0 to size minus 1, so the list must not be empty.
        if(i.size() == 1){
            return i.get(0);
        }else{
            int j = (new Random()).nextInt(i.size());
            return j < i.size() ? i.get(j) : null;
        }
    }

    /**
     * 获取其他渠道
     */
    private static List<String> getOtherChannels(String curChannel){
        // Collects the channels of configured platform beans, skipping the current channel and
        // keeping only three decoded channel names. The result follows the order of the config
        // list and may be empty, but never null.
        List<String> list;
        list = new ArrayList<>();
        if(AdConfigStore.getInstance().getConfigModel() != null){
            if(AdConfigStore.getInstance().getConfigModel().getPlatform() != null && AdConfigStore.getInstance().getConfigModel().getPlatform().size() > 0){
                for(AdConfigHolder.PlatformBean platformBean: AdConfigStore.getInstance().getConfigModel().getPlatform()){
                    if(platformBean.getChannel().equals(curChannel)){
                        continue;
                    }else{
                        if(platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                            list.add(platformBean.getChannel());
                        }else if(platformBean.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                            list.add(platformBean.getChannel());
                        }
                    }
                }
            }
        }

        return list;
    }

    /**
     * 从渠道配置中选择一个
     */
    private static AdInfo getPlatformAdByChannel(String adCode, int type){
        // The config model must be non-null here. A null or empty platform list, or no matching
        // channel, yields null. A null adCode, which createPriorityAd can pass, never equals a
        // bean channel and so also yields null.
        List<AdConfigHolder.PlatformBean> platform = AdConfigStore.getInstance().getConfigModel().getPlatform();
        AdConfigHolder.PlatformBean platformBean = null;
        if(platform != null && platform.size() > 0){
            for(AdConfigHolder.PlatformBean bean: platform){
                if(bean.getChannel().equals(adCode)){
                    platformBean = bean;
                    break;
                }
            }
        }

        AdInfo adInfo = null;
        if(platformBean != null){
            // The render type comes from the bean's per-type field. The id from selectFromList may
            // be null, and the AdInfo is still built with it. Type 6 and any unlisted type return
            // null.
            switch (type) {
                case 4: // 激励视频广告
                    adInfo = new AdInfo(selectFromList(adCode, platformBean.getReward(), type), adCode, platformBean.getRewardRenderType());
                    break;
                case 0: // 信息流广告
                    adInfo = new AdInfo(selectFromList(adCode, platformBean.getFeed(), type), adCode, platformBean.getFeedRenderType());
                    break;
                case 3: // 插屏广告
                    adInfo = new AdInfo(selectFromList(adCode, platformBean.getInteraction(), type), adCode, platformBean.getInteractionRenderType());
                    break;
                case 5: // 全屏视频广告
                    adInfo = new AdInfo(selectFromList(adCode, platformBean.getFullscreen(), type), adCode, platformBean.getFullscreenRenderType());
                    break;
                case 1: // 开屏广告
                    adInfo = new AdInfo(selectFromList(adCode, platformBean.getSplash(), type), adCode, platformBean.getSplashRenderType());
                    break;
                case 2: // banner 广告
                    adInfo = new AdInfo(selectFromList(adCode, platformBean.getBanner(), type), adCode, platformBean.getBannerRenderType());
                    break;
                case 7: // 插屏全屏广告
                    adInfo = new AdInfo(selectFromList(adCode, platformBean.getInteractionfull(), type), adCode, platformBean.getInteractionfullRenderType());
                    break;
            }
        }
        return adInfo;
    }

    /**
     * 从平台配置中获取广告
     */
    public static AdInfo getPlatformAd(int type){
        // The channel name stored on the AdInfo and the channel used to find the bean come from
        // two separate decoded constants. Ids are still picked through selectFromList, so the
        // stored per-channel index applies here too.
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfigHolder.AdConfigModel adConfigModel = AdConfigStore.getInstance().getConfigModel();

        AdConfigHolder.PlatformBean platformBean = null;
        if(adConfigModel != null && adConfigModel.getPlatform() != null && !adConfigModel.getPlatform().isEmpty()){
            for(AdConfigHolder.PlatformBean bean: adConfigModel.getPlatform()){
                if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.getChannel())){
                    platformBean = bean;
                    break;
                }
            }
        }

        AdInfo adInfo = null;
        if(platformBean != null){
            switch (type) {
                case 4: // 激励视频广告
                    adInfo = new AdInfo(selectFromList(channel, platformBean.getReward(), type), channel, platformBean.getRewardRenderType());
                    break;
                case 0: // 信息流广告
                    adInfo = new AdInfo(selectFromList(channel, platformBean.getFeed(), type), channel, platformBean.getFeedRenderType());
                    break;
                case 3: // 插屏广告
                    adInfo = new AdInfo(selectFromList(channel, platformBean.getInteraction(), type), channel, platformBean.getInteractionRenderType());
                    break;
                case 5: // 全屏视频广告
                    adInfo = new AdInfo(selectFromList(channel, platformBean.getFullscreen(), type), channel, platformBean.getFullscreenRenderType());
                    break;
                case 1: // 开屏广告
                    adInfo = new AdInfo(selectFromList(channel, platformBean.getSplash(), type), channel, platformBean.getSplashRenderType());
                    break;
                case 2: // banner 广告
                    adInfo = new AdInfo(selectFromList(channel, platformBean.getBanner(), type), channel, platformBean.getBannerRenderType());
                    break;
                case 7: // 插屏全屏广告
                    adInfo = new AdInfo(selectFromList(channel, platformBean.getInteractionfull(), type), channel, platformBean.getInteractionfullRenderType());
                    break;
            }
        }

        // A source tag is added only when an AdInfo was built, which requires a matching bean and
        // a listed type.
        if (adInfo != null) {
            adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * priority 的优先配置
     */
    private static AdInfo createPriorityAd(AdConfigHolder.PositionBean positionBean, int type) {
        AdInfo adInfo = null;
        // Each position can carry its own channel weights. Without them, the global per-type
        // priority in getPriorityAd is used.
        AdConfigHolder.PriorityBean priority2020 = positionBean.getPriority2020();

        if(priority2020 != null){
            // 初始化优先级的key value
            HashMap<String, String> adKeyMap = buildPriorityWeights(priority2020);

            // 根据权重随机取出一个广告
            String channel = weightedRandomKey(adKeyMap);

            // sn stays null, and renderType stays 0, when the drawn channel has no branch below.
            // For example, the weight table can contain dk and to, but neither has a branch here.
            String sn = null;
            int renderType = 0;

            if(channel != null){
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getCsjRenderType();
                    sn = selectFromList(channel, positionBean.getCsj(), type);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getGdtRenderType();
                    sn = selectFromList(channel, positionBean.getGdt(), type);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOfficialRenderType();
                    sn = selectFromList(channel, positionBean.getOfficial(), type);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getKsRenderType();
                    sn = selectFromList(channel, positionBean.getKs(), type);
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    renderType = positionBean.getOwRenderType();
                    sn = selectFromList(channel, positionBean.getOw(), type);
                }
            }

            // For these two channels the AdInfo is built even when sn is null. For any other
            // channel, a missing position id falls back to the platform-level config for that
            // channel.
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                adInfo = new AdInfo(sn, channel, renderType);
            } else {
                if (sn == null) {
                    adInfo = getPlatformAdByChannel(channel, type);
                } else {
                    adInfo = new AdInfo(sn, channel, renderType);
                }
            }
        }else{
            // This global fallback reads the config model unchecked. getAd only reaches here after
            // its own null check.
            adInfo = getPriorityAd(type);
        }

        // Board token and description are copied only when the board name is non-empty, unlike
        // getTopUnAd and createPositionAd, which test each field independently.
        if(!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())){
            if(adInfo != null){
                if(!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())){
                    adInfo.setAdModuleName(positionBean.getBoardName());
                }

                if(!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())){
                    adInfo.setAdModule(positionBean.getBoardToken());
                }

                if(!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())){
                    adInfo.setDesc(positionBean.getDesc());
                }
            }
        }

        return adInfo;
    }

    /**
     * The stored index is keyed by a decoded prefix plus channel plus type, so each channel and ad
     * type pair keeps its own position. An empty channel uses index 0.
     */
    private static int getPriorityIndex(String adCode, int type) {
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            return 0;
        }
        return PriorityIndexStore.getIndex(StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode + type);
    }

    private static String selectFromList(String adCode, String snString, int type) {
        // An empty or null id string gives null, which callers such as createPriorityAd read as
        // "no position id".
        if (DeviceUtils2.isNullOrEmpty(snString)) {
            return null;
        }

        // A string without the separator is a single id and is returned as it is.
        if (!snString.contains(StringDecoder.decode(new byte[]{-18}, new byte[]{}))) {
            return snString;
        }

        // Arrays.asList returns a fixed-size view over the split result, and the list is only read
        // here.
        List<String> list = Arrays.asList(snString.split(StringDecoder.decode(new byte[]{}, new byte[]{})));

        int count = list.size();

        if (count > 0) {
            int index = getPriorityIndex(adCode, type);
            // The stored index is clamped at both ends. A negative index picks the first id, and
            // an index past the end repeats the last one: with three ids and a stored index of 5,
            // the third id is returned.
            if (index < 0) {
                index = 0;
            }

            if (index >= list.size()) {
                return list.get(list.size() - 1);
            }
            return list.get(index);
        }

        // Reached only when the split yields no parts.
        return null;
    }

    /**
     * 通过 type 查找优先级配置
     */
    private static AdConfigHolder.PriorityBean findPriorityByType(List<AdConfigHolder.PriorityBean> priority, int type) {
        // Returns the first priority entry whose type matches. A null or empty list, or no match,
        // gives null.
        if (priority != null && priority.size() > 0) {
            for (AdConfigHolder.PriorityBean priorityBean : priority) {
                if (priorityBean.getType() == type) {
                    return priorityBean;
                }
            }
        }
        return null;
    }

    /**
     * 构造渠道权重表
     */
    private static HashMap<String, String> buildPriorityWeights(AdConfigHolder.PriorityBean priority2020) {
        // Produces channel name to weight-string pairs for weightedRandomKey. Every value must
        // parse as an int there.
        HashMap<String, String> map = new HashMap<>();

        // When any weight is positive, only channels with positive weights enter the map, each
        // with its own weight. For example, csj 3, gdt 0, ks 1 gives two entries, "3" and "1".
        if (priority2020.getCsj() > 0 || priority2020.getGdt() > 0 || priority2020.getDk() > 0
                || priority2020.getOfficial() > 0 || priority2020.getTo() > 0 || priority2020.getKs() > 0 || priority2020.getOw() > 0) {
            if (priority2020.getCsj() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getCsj());
            }
            if (priority2020.getGdt() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getGdt());
            }
            if (priority2020.getDk() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getDk());
            }
            if (priority2020.getOfficial() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getOfficial());
            }
            if (priority2020.getTo() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getTo());
            }
            if (priority2020.getKs() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getKs());
            }
            if (priority2020.getOw() > 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getOw());
            }

        } else {
            // When no weight is positive, every channel with a weight of 0 or more gets a decoded
            // default weight string. If all weights are negative, the map is empty, and
            // weightedRandomKey then returns null.
            if (priority2020.getCsj() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getGdt() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getDk() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getOfficial() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getTo() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getKs() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getOw() >= 0) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return map;
    }

    /**
     * 按权重随机取一个 key
     * @param rule 权重规则
     */
    public static String weightedRandomKey(Map<String,String> rule) {
        // Returns null for an empty map. A null value makes requireNonNull throw, and a
        // non-numeric value makes parseInt throw NumberFormatException.
        String randomKey = null;

        if(rule.size() > 0){
            Set<String> keys = rule.keySet();

            List<String> pool = new ArrayList<>();

            // Each key is added to the pool as many times as its weight. For example, {A:"3",
            // B:"1"} builds a pool of four entries with three A's, so A is drawn with a chance of
            // 3 in 4. Large weights make the pool correspondingly large.
            for(String key: keys){
                String value = rule.get(key);
                Objects.requireNonNull(value);
                int count = Integer.parseInt(value);
                for (int i = 0; i < count; i++) {
                    pool.add(key);
                }
            }

            // If every parsed weight is 0 or negative, the pool is empty and nextInt(0) throws
            // IllegalArgumentException.
            randomKey = pool.get((new Random()).nextInt(pool.size()));
        }

        return randomKey;
    }

    /**
     * 广告平台编号 => 渠道
     */
    private static String channelForType(int type) {

        // Only the numbers 1 to 5, 8 and 10 map to a channel. Any other number gives null.
        String channel = null;

        switch (type) {
            case 1:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                channel = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return channel;
    }

    // 根据 type 获取 AdInfo
    public static AdInfo getAdForPosition(String code, String platform, int type) {
        // Returns null when the platform is empty or no config is loaded.
        if (TextUtils.isEmpty(platform) || AdConfigStore.getInstance().getConfigModel() == null) {
            return null;
        }

        AdConfigHolder.PositionBean positionBean = findPosition(AdConfigStore.getInstance().getConfigModel().getPosition(), code);

        AdInfo ad = null;
        // A configured position takes its ids from its own per-channel lists. Without a position,
        // the platform-level id for that channel and type is used.
        if(positionBean != null){
            ad = createPositionAd(positionBean, platform, type);
        }else{
            ad = getPlatformAdByChannel(platform, type);
        }

        return ad;
    }

    /**
     * 增加某类型广告的计数
     */
    public static void saveShowCount(int adType) {
        // Only types 5 and 4 are counted. Calls for other types change nothing.
        if (adType == 5 || adType == 4) {
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            // MMKV's decodeInt returns 0 for a missing key, so the first save stores 1.
            // loadShowCount returns -1 only for types this branch already excludes.
            int count = loadShowCount(adType);
            if (count >= 0) {
                count += 1;
            }
            MMKV kv = MMKV.defaultMMKV();
            // The count goes to the default MMKV instance under a key made from a decoded prefix
            // plus the type, and loadShowCount reads the same key.
            kv.encode(key, count);
        }
    }

    /**
     * 获取某类型广告的计数
     */
    public static int loadShowCount(int adType) {
        // Returns -1 for any type other than 5 and 4, which sets those apart from a real count of
        // 0.
        int result = -1;
        if (adType != 5 && adType != 4) {
            return result;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
        MMKV kv = MMKV.defaultMMKV();
        // A key that was never written reads as 0.
        result = kv.decodeInt(key);
        return result;
    }

    private static AdInfo createPositionAd(AdConfigHolder.PositionBean positionBean, String platform, int type) {
        // The platform name selects which of the position's id lists is read. An unrecognised
        // platform leaves sn null, and the method returns null.
        String sn = null;
        int renderType = 0;

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            sn = selectFromList(platform, positionBean.getCsj(), type);
            renderType = positionBean.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            sn = selectFromList(platform, positionBean.getGdt(), type);
            renderType = positionBean.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            // This branch never sets renderType, so its units carry render type 0.
            sn = selectFromList(platform, positionBean.getDk(), type);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            sn = selectFromList(platform, positionBean.getOfficial(), type);
            renderType = positionBean.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            sn = selectFromList(platform, positionBean.getKs(), type);
            renderType = positionBean.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
            sn = selectFromList(platform, positionBean.getOw(), type);
            renderType = positionBean.getOwRenderType();
        }

        AdInfo adInfo = null;
        // With no id there is no fallback here, so getAdForPosition returns null for a known
        // position whose list for this platform is empty.
        if (sn != null) {
            adInfo = new AdInfo(sn, platform, renderType);

            if(!DeviceUtils2.isNullOrEmpty(positionBean.getBoardName())){
                adInfo.setAdModuleName(positionBean.getBoardName());
            }

            if(!DeviceUtils2.isNullOrEmpty(positionBean.getBoardToken())){
                adInfo.setAdModule(positionBean.getBoardToken());
            }
            if(!DeviceUtils2.isNullOrEmpty(positionBean.getDesc())){
                adInfo.setDesc(positionBean.getDesc());
            }
        }

        return adInfo;
    }

    // 在顶层 Activity 的屏幕中间显示数字控件
    public static void showFloatingView() {
        // Any Throwable is swallowed, so failures such as no top activity, or errors while
        // creating or adding the view, never reach the caller.
        try {
            // ActivityUtils returns the current top activity, or null when none is available.
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    DigitImageView imageView = new DigitImageView(activity);
                    // The layout params are set before the view is attached, so the margins are in
                    // place when the decor view lays it out.
                    centerOnScreen(imageView);
                    // A translationZ of 50 lifts the view above siblings that have lower
                    // elevation.
                    imageView.setTranslationZ(50f);
                    View decorView = window.getDecorView();

                    // Each call adds a new view, and nothing in this file removes it, so repeated
                    // calls stack views.
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).addView(imageView);
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * 将控件放在屏幕中间（向下偏移 100）
     */
    private static void centerOnScreen(DigitImageView targetView) {

        // Sets margins so the view sits horizontally centred and 100 px below vertical centre,
        // measured from the top-left of the container.
        if (targetView == null) {
            return;
        }

        Context context = targetView.getContext();

        FrameLayout.LayoutParams options = new FrameLayout
                .LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // Integer arithmetic is used. For example, on a 1080 by 2340 screen with a 200 by 200
        // view, leftMargin is (1080 - 200) / 2 = 440 and topMargin is (2340 - 200) / 2 + 100 =
        // 1170. With no context, both margins stay 0.
        if (context != null) {
            int screenWidth = ScreenUtils2.getScreenWidth(context);
            int screenHeight = ScreenUtils2.getScreenHeight(context);
            options.topMargin = (screenHeight - targetView.getCalHeight()) / 2+100;
            options.leftMargin = (screenWidth - targetView.getCalWidth()) / 2;
        }

        targetView.setLayoutParams(options);
    }

    // 在容器中水平居中显示数字控件
    public static void addFloatingView(ViewGroup viewGroup) {
        // Exceptions are swallowed as in showFloatingView. A null container adds nothing.
        try {
            if (viewGroup != null) {
                Context context = viewGroup.getContext();
                DigitImageView imageView = new DigitImageView(context);
                centerHorizontally(imageView);
                imageView.setTranslationZ(50f);
                // A new view is added on every call. It is centred against the screen width, not
                // the container width.
                viewGroup.addView(imageView);
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * 设置水平居中
     */
    private static void centerHorizontally(DigitImageView targetView) {

        // Only the left margin is set, so the view keeps a top margin of 0 in its container.
        if (targetView == null) {
            return;
        }

        Context context = targetView.getContext();

        FrameLayout.LayoutParams options = new FrameLayout
                .LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // Screen width is used even when the container is narrower. For example, a width of 1080
        // with a 300 px view gives leftMargin (1080 - 300) / 2 = 390.
        if (context != null) {
            int screenWidth = ScreenUtils2.getScreenWidth(context);
            options.leftMargin = (screenWidth - targetView.getCalWidth()) / 2;
        }

        targetView.setLayoutParams(options);
    }
}
