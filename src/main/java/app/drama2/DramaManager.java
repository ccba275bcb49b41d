/*
 * Keeps app-wide short-drama state in one lazily created instance and routes playback,
 * subscription and page lookups for drama items. initDramaPages scans the tab pager's modules to
 * set the verified and drama-home flags, store the KS content id and member-theater config, and
 * register a config listener that can raise the first-drama lock. playEpisode and playRecord check
 * VIP source and login, then openPlayer picks a detail activity by source type. Network calls go
 * through ApiRequest and answer through Callback2. updateBingeWatch writes the local
 * SubscriptionRecord only after the server agrees, and fetchPageUrl memoizes page URLs in
 * pageCache.
 */
package app.drama2;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.tencent.mmkv.MMKV;

import app.banner.ModuleTabPagerView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import app.config.AppConfigManager;

import records.SubscriptionRecord;

import records.UsageRecord;

import ellatia.EllatiaSourceUpdater;

import app.migrate.DramaHistoryMigrator;

import app.common2.ApiRequest;
import app.common2.LazyValue;

import app.dramapage.DramaPageItem;
import app.dramapage.DramaPageResult;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import kssdk.KsSdkHolder;

import response.DramaListResponse;

import vch.qqf.common.module.IQfqModule;

import app.drama.module.ellatia.ui.theater.MembershipPackageListActivity;
import drama.detail2.DramaDetailActivity;
import drama.detail2.DramaDetailActivity2;
import drama.detail2.DramaDetailKsActivity;
import app.video.feature.drama.model.dao.DramaHistoryDao;
import app.video.feature.drama.model.dao.DramaUnlockRecordDao;
import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;
import app.util4.UrlUtil;

/**
 * 短剧管理器
 */
public class DramaManager {
    /**
     * LazyValue builds the instance on the first get(); with the constructor private, getInstance
     * is the only way to reach it.
     */
    private static final LazyValue<DramaManager> SINGLETON_FACTORY = new LazyValue<DramaManager>() {
        @Override
        public DramaManager create() {
            return new DramaManager();
        }
    };
    private boolean isVerified;//是否认证
    private boolean hasDramaHome;//是否有短剧频道
    private boolean channelSwitch;//频道切换
    /**
     * Set to true by checkFirstDramaLock, or to either value by setFirstDramaLock;
     * isFirstDramaLocked reads it.
     */
    private boolean firstDramaLocked;

    private Random random;
    /**
     * Keys are title + "_" + page, e.g. title "abc" and page 0 give "abc_0"; values are page URLs
     * stored only by fetchPageUrl.
     */
    private HashMap<String, String> pageCache;


    private DramaManager() {
        pageCache = new HashMap<>();
        random = new Random();
    }

    public static DramaManager getInstance() {
        return SINGLETON_FACTORY.get();
    }


    //初始化短剧数据
    public void initDramaPages(ModuleTabPagerView moduleTabPagerView) {
        // Each call adds another listener, which runs checkFirstDramaLock with the config
        // JSONObject it is given.
        AppConfigManager.getInstance().addListener(this::checkFirstDramaLock);
        // In test mode the scan is skipped, so isVerified keeps whatever value it already had.
        if (!ServiceLocator.sdkInfo().isTestMode()) {
            //需要查看是否认证
            List<String> certificateProductList = Arrays.asList("VERIFY_DRAMA_4_CDP", "VERIFY_DRAMA_4_CSJ", "VERIFY_DRAMA_4_KS");
            // One matching product module is enough; this path only ever sets the flag to true and
            // never clears it.
            for (String productId : certificateProductList) {
                if (moduleTabPagerView.getModuleByName(productId) != null) {
                    DramaManager.getInstance().setVerified(true);
                    break;
                }
            }
        }

        //是否存在短剧频道
        String[] moduleHomepage = new String[]{"CDP_DRAMA_HOME_V3", "CDP_DRAMA_HOME", "TT_DRAMA_HOME_V3", "TT_DRAMA_HOME", "KS_DRAMA_HOME_V3", "KS_DRAMA_HOME", "DRAMA_HOME_V4"};
        // Only these seven exact names count here, while findDramaHomePage accepts any name
        // containing "DRAMA_HOME".
        for (String dramaHomeName : moduleHomepage) {
            if (moduleTabPagerView.getModuleByName(dramaHomeName) != null) {
                DramaManager.getInstance().setDramaHome(true);
                break;
            }
        }
        // Null or empty names are skipped. Names starting with "KS_DRAMA_HOME", both plain and
        // _V3, hand their ext map to reportKsContent, and the "Member_Theater" ext map goes to
        // AppSettings.
        for (int i = 0; i < moduleTabPagerView.getPageSize(); i++) {
            String name = moduleTabPagerView.getModule(i).getConfig().getName();
            if (TextUtils.isEmpty(name)) continue;
            if (name.startsWith("KS_DRAMA_HOME")) {
                Map<String, Object> contentM = moduleTabPagerView.getModule(i).getConfig().getExt();
                reportKsContent(contentM);
            }
            if ("Member_Theater".equals(name)) {
                AppSettings.getInstance().saveMemberConfig(moduleTabPagerView.getModule(i).getConfig().getExt());
            }
        }
        // Runs after the flags above are set.
        EllatiaSourceUpdater.getInstance().refresh();
    }

    /**
     * 设置快手内容id
     */
    public void reportKsContent(Map<String, Object> contentM) {
        // Only the first positive id sticks: once the holder has a non-zero id, later calls return
        // here.
        if (KsSdkHolder.getInstance().getContentId() != 0L) {
            return;
        }
        try {
            long contentId = 0L;
            // The value must be a String. A non-String value fails the cast and an unparsable
            // string fails Long.valueOf; the catch swallows both and leaves the holder unchanged.
            // "123" sets 123, while "0" or "-5" returns without setting.
            if (contentM != null && contentM.containsKey("ksContentId")) {
                String contentIdStr = (String) contentM.get("ksContentId");
                contentId = Long.valueOf(contentIdStr);
            }
            if (contentId <= 0L) {
                return;
            }
            KsSdkHolder.getInstance().setContentId(contentId);
        } catch (Exception e) {
            return;
        }

    }


    /**
     * Can only turn the lock on. A config with firstDramaLock true sets it unless MMKV already
     * stores true under the same key (a missing key decodes as false); a false or missing config
     * flag leaves the field as it is.
     */
    private void checkFirstDramaLock(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean("firstDramaLock")) {
            boolean decodeBool = MMKV.defaultMMKV().decodeBool("firstDramaLock");
            if (!decodeBool) {
                firstDramaLocked = true;
            }
        }
    }


    /**
     * 播放类型枚举
     */
    public QueryBuilder<SubscriptionRecord> queryBySourceType(SourceTypes.SourceTypeEnum sourceTypeEnum) {
        // Starts from every SubscriptionRecord; if the enum's type array is null, no source filter
        // is added.
        QueryBuilder<SubscriptionRecord> builder = null;
        builder = DramaHistoryMigrator.getInstance().getDaoSession().getSubscriptionRecordDao().queryBuilder();
        List<Integer> sourceTypeArray = sourceTypeEnum.getTypeArray();
        if (sourceTypeArray != null) {
            Property property = DramaHistoryDao.Properties.sourceTypeProperty;
            builder.where(property.in(sourceTypeArray));
        }
        return builder;
    }

    /**
     * Each of these three checks compares the int with one enum's type code, so a value matching
     * none returns false from all of them.
     */
    public boolean isCdpSource(int source) {
        return SourceTypes.SourceTypeEnum.DRAMA_CDP.getType() == source;
    }


    public boolean isCsjSource(int source) {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType() == source;
    }


    public boolean isKsSource(int source) {
        return SourceTypes.SourceTypeEnum.DRAMA_KS.getType() == source;
    }

    /**
     * Reads the cache only, so it returns null until fetchPageUrl has stored a non-empty URL for
     * that title and page.
     */
    public String getCachedPage(String title, int page) {
        String key = title + "_" + page;
        return pageCache.get(key);
    }

    /**
     * 跳转播放
     *
     * @param from 来源
     */
    public void playEpisode(DramaItem item, String from) {
        // A VIP source needs login: logged-in users reach the player, others are sent to the
        // membership package list and nothing plays.
        if (item.isVipSource()) {
            //付费
            if (AppSettings.getInstance().isLoggedIn()) {
                openPlayer(item.source, item.compilationsId, from);
            } else {
                ActivityUtils.startActivity(MembershipPackageListActivity.class);
            }
        } else {
            openPlayer(item.source, item.compilationsId, from);
        }
    }

    /**
     * 打开播放
     */
    private void openPlayer(int source, String compilationsId, String from) {
        // CSJ and KS have their own activities; every other source value, CDP included, opens
        // DramaDetailActivity.
        if (isCsjSource(source)) {
            DramaDetailActivity2.startWithId(compilationsId, from);
        } else if (isKsSource(source)) {
            DramaDetailKsActivity.launch(compilationsId, from);
        } else {
            DramaDetailActivity.start(compilationsId, from);
        }
    }


    //连续追剧
    public void updateBingeWatch(DramaItem item, boolean newBingeWatch, Callback2<Boolean> callback) {
        // The item and the local record change only after the server confirms. If the reply's
        // message is not "success", requestBingeWatch reports false.
        requestBingeWatch(item.compilationsId, newBingeWatch, success -> {
            if (success) {//更新追剧
                item.isBingeWatch = newBingeWatch;
                /**--------------------更新内存与数据库----------start------------------*/
                //更新播放历史
                DramaManager dramaManager = DramaManager.getInstance();
                //查询数据库(整剧)
                SubscriptionRecord record = dramaManager.findPlayRecord(item.compilationsId, item.source);
                // A missing record is built from the item by mapping it onto generic columns: name
                // holds compilationsId, status the episode total, remark the cover URL, address
                // the classify id and flag the source. findPlayRecord and playRecord later read
                // name and flag.
                if (record == null) {
                    //设置item信息
                    record = new SubscriptionRecord();
                    record.setName(item.compilationsId);
                    record.setStatus(item.totalOfEpisodes);
                    record.setQuantity(0);
                    record.setTitle(item.title);
                    record.setCode("");
                    record.setRemark(item.coverImgUrl);
                    record.setAddress(item.classifyId);
                    record.setFlag(item.source);
                }
                boolean bingeWatch = item.isBingeWatch;
                // Binge-watch is stored as level 1 or 0. The row is written only when the level
                // changes, e.g. a stored level of 1 with newBingeWatch true causes no write.
                int level = bingeWatch ? 1 : 0;
                if (level != record.getLevel()) {
                    record.setLevel(level);
                    // The end time records when the binge-watch state last changed.
                    record.setEndTime(System.currentTimeMillis());
                    //插入数据库
                    DramaHistoryMigrator.getInstance().getDaoSession().getSubscriptionRecordDao().insertOrReplace(record);
                }
                /**--------------------更新内存与数据库---------end--------------------*/
            }
            // The callback receives the server's answer whether or not a local write happened.
            if (callback != null) {
                callback.onResult(success);
            }
        });
    }


    /**
     * 上报播放次数
     */
    public void reportPlayCount(String compilationsId) {
        // Fire-and-forget: onSuccess ignores the body and no failure handler is given, so the
        // caller learns nothing of the outcome.
        ApiRequest request = ApiRequest.createRequest(
                ServiceLocator.getUrlService().getBaseUrl(), "ellatia/number-of-plays-acc");

        request.addParam("compilationsId", compilationsId)
                .execute(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject t) {

                    }
                });
    }

    public SubscriptionRecord findPlayRecord(String compilationsId, int sourceType) {
        // The int is mapped to its enum to reuse the source filter, then narrowed to one
        // compilations id. greenDAO's unique() returns null when no row matches and throws when
        // more than one does.
        SourceTypes.SourceTypeEnum find = SourceTypes.fromType(sourceType);
        QueryBuilder<SubscriptionRecord> builder = queryBySourceType(find);
        Property property = DramaHistoryDao.Properties.dramaIdProperty;
        builder.where(property.eq(compilationsId));
        return builder.unique();
    }


    /**
     * The title argument is used as the compilations id.
     */
    public SubscriptionRecord getPlayRecordByType(String title, SourceTypes.SourceTypeEnum typeEnum) {
        return findPlayRecord(title, typeEnum.getType());
    }


    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public String findDramaHomePage(ModuleTabPagerView moduleTabPagerView) {
        // The current tab wins if its name contains "DRAMA_HOME"; otherwise the first page with
        // such a name is used, and null is returned when none has one. With current "MINE" and
        // pages ["MINE", "KS_DRAMA_HOME_V3"], the result is "KS_DRAMA_HOME_V3".
        IQfqModule curModule = moduleTabPagerView.getModule(moduleTabPagerView.getCurPageIndex());
        String homeModuleName = curModule != null ? curModule.getConfig().getName() : "";
        if (!homeModuleName.contains("DRAMA_HOME")) {
            for (int i = 0; i < moduleTabPagerView.getPageSize(); i++) {
                String name = moduleTabPagerView.getModule(i).getConfig().getName();
                if (name.contains("DRAMA_HOME")) {
                    homeModuleName = name;
                    break;
                }
            }

        }
        if (!homeModuleName.contains("DRAMA_HOME")) {
            homeModuleName = null;
        }
        return homeModuleName;
    }

    public void setFirstDramaLock(boolean status) {
        this.firstDramaLocked = status;
        // Uses the same MMKV key that checkFirstDramaLock reads. Once true is stored, later
        // configs no longer set the field; storing false lets the next config with firstDramaLock
        // true lock it again.
        MMKV.defaultMMKV().encode("firstDramaLock", status);
    }

    public void queryPlaylets(String compilationsIds, Callback2<List<DramaItem>> callback) {
        // Null or empty ids answer null at once, without a request.
        if (TextUtils.isEmpty(compilationsIds)) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        ApiRequest request = ApiRequest.createWithUrl(
                ServiceLocator.getUrlService().getBaseUrl(), "ellatia/ellatia-query");
        request.addParam("compilationsIds", compilationsIds)
                .execute(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        if (callback != null) {
                            // The callback gets null when the response or its dramas list is null,
                            // and also on failure, so callers cannot tell the two apart.
                            List<DramaItem> dramaItems = data == null ? null : data.dramas;
                            callback.onResult(dramaItems);
                        }
                    }

                    @Override
                    public void onFailure(int code, String error, JSONObject response) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }
                });
    }

    /**
     * 连续追剧
     */
    public void requestBingeWatch(String compilationsId, boolean isfocus, Callback2<Boolean> callback) {
        ApiRequest request = ApiRequest.createRequest(
                ServiceLocator.getUrlService().getBaseUrl(), "ellatia/binge-watch");

        request.addParam("compilationsId", compilationsId)
                .addParam("isfocus", isfocus ? 1 : 0)
                .execute(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject t) {
                        if (callback != null) {
                            // Counts as success only when the reply's message field equals
                            // "success".
                            callback.onResult("success".equals(t.optString("message")));
                        }
                    }

                    @Override
                    public void onFailure(int error, String msg, JSONObject response) {
                        if (callback != null) {
                            // A failed request maps to false, the same answer as a server refusal.
                            callback.onResult(Boolean.FALSE);
                        }
                    }
                });
    }


    public void fetchPageUrl(String title, int page, Callback2<String> callback) {
        String key = title + "_" + page;
        // A cache hit answers synchronously, before any request is made.
        if (pageCache.containsKey(key)) {
            if (callback != null) {
                callback.onResult(pageCache.get(key));
            }
            return;
        }
        ApiRequest
                .createWithUrl(UrlUtil.buildUrl(null, "https://cdp.content.example/cdp/serverapi/", true), "dramas")
                .addParam("appId", "YOUR_APP_ID")
                .addParam("compilationsId", title)
                .addParam("pageNum", page + 1)
                .addParam("pageSize", 1).execute(new HttpService.HttpCallback<DramaPageResult>() {
                    @Override
                    public Class<DramaPageResult> getClazz() {
                        return DramaPageResult.class;
                    }

                    @Override
                    public void onSuccess(DramaPageResult data) {
                        String pageUrl = null;
                        if (data != null && CollectionUtils.isNotEmpty(data.items)) {
                            DramaPageItem dramaPageItem = data.items.get(0);
                            // Only a non-empty cbFlashRingStatus is cached and returned. Empty or
                            // failed results are not cached, so the next call requests them again.
                            if (!TextUtils.isEmpty(dramaPageItem.cbFlashRingStatus)) {
                                pageUrl = dramaPageItem.cbFlashRingStatus;
                                pageCache.put(key, pageUrl);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(pageUrl);
                        }
                    }

                    @Override
                    public void onFailure(int error, String msg, JSONObject response) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    // These override the JSON field names the callback reports for the payload and
                    // the status code.
                    @Override
                    public String getDataKey() {
                        return "data";
                    }

                    @Override
                    public String getCodeKey() {
                        return "code";
                    }
                });

    }

    public boolean hasDramaHome() {
        return hasDramaHome;
    }

    public void setDramaHome(boolean dramaHome) {
        hasDramaHome = dramaHome;
    }

    /**
     * 是否开启频道切换
     */
    public void setChannelSwitch(boolean channelSwitch) {
        this.channelSwitch = channelSwitch;
    }

    public boolean isFirstDramaLocked() {
        return firstDramaLocked;
    }

    /**
     * One Random created in the constructor and shared by every caller.
     */
    public Random getRandom() {
        return random;
    }

    public boolean isChannelSwitch() {
        return channelSwitch;
    }

    /**
     * 按来源类型查询记录
     */
    public QueryBuilder<UsageRecord> queryCompilationsBySourceType(SourceTypes.SourceTypeEnum
                                                                           typeEnum) {
        QueryBuilder<UsageRecord> builder = null;
        // Same pattern as queryBySourceType, but over UsageRecord rows; a null type array leaves
        // the query unfiltered.
        builder = DramaHistoryMigrator.getInstance().getDaoSession().getUsageRecordDao().queryBuilder();
        List<Integer> sourceTypeArray = typeEnum.getTypeArray();
        if (sourceTypeArray != null) {
            Property property = DramaUnlockRecordDao.Properties.sourceTypeProperty;
            builder.where(property.in(sourceTypeArray));
        }
        return builder;
    }

    public void playRecord(SubscriptionRecord subscriptionRecord, String from) {
        // Same login gate as playEpisode, but the VIP check comes from AppSettings by the record's
        // flag, and the record's name serves as the compilations id.
        if (AppSettings.getInstance().isVipSourceType(SourceTypes.fromType(subscriptionRecord.getFlag()))) {
            //付费
            if (AppSettings.getInstance().isLoggedIn()) {
                openPlayer(subscriptionRecord.getFlag(), subscriptionRecord.getName(), from);
            } else {
                ActivityUtils.startActivity(MembershipPackageListActivity.class);
            }
        } else {
            openPlayer(subscriptionRecord.getFlag(), subscriptionRecord.getName(), from);
        }
    }

    /**
     * Single-method callback, so lambdas fit; every async method here reports through it, with
     * null or false standing for failure.
     */
    public interface Callback2<E> {
        void onResult(E result);
    }
}
