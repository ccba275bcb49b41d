/*
 * Fetches show lists, search results and label groups from the server, and merges show lists with
 * a locally cached set of shows whose media files exist on disk. One shared instance, reached
 * through getInstance, holds the shows map. loadLocalShows fills it when the first page of label 1
 * is loaded while the map is empty and DialerCache.useLocalCache is on; later loads reuse it to
 * prefix local entries and swap in local media paths. Each request goes through ApiRequest and an
 * HttpService.HttpCallback whose lifecycle methods are forwarded to ResponseUtil, and results
 * reach the caller through ResultCallback. toggleLike updates the like state stored in MMKV under
 * CACHE_DIALER_LOCAL_LIST, then posts the toggle to the server.
 */
package app.show;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.sdk2.ServiceLocator;

import app.cache2.DialerCache;

import app.call.SearchPage;
import app.call.ShowBean;
import app.call.ShowIndexData;
import app.call.ShowListBean;

import app.common2.ApiRequest;

import app.ringtone3.FileUtils2;

import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * The constructor is private and the only instance lives in InstanceHolder, so every caller of
 * getInstance shares the same shows map.
 */
public class ShowRepository {

    /**
     * Maps a show id to its local bean with absolute media paths; written only by loadLocalShows
     * and read only by loadShowIndex.
     */
    private Map<Integer, ShowBean> shows;

    /**
     * Goes through the holder class, so the instance is built on the first call rather than when
     * ShowRepository itself is loaded.
     */
    public static final ShowRepository getInstance() {
        return InstanceHolder.get2();
    }

    /**
     * Searches shows by key and page pn and passes the parsed SearchPage to callback; callback may
     * be null, in which case results are dropped.
     */
    public void searchShows(String key, int pn, ResultCallback<SearchPage> callback) {
        ApiRequest.get(ServiceLocator.getUrlService().getBaseUrl(), "show/show-list-search")
                .param("key", key)
                .param("pn", pn)
                .enqueue(new HttpService.HttpCallback<SearchPage>() {
                    @Override
                    public Class<SearchPage> getClazz() {
                        return SearchPage.class;
                    }

                    @Override
                    public void onFailure(int statusCode, String responseString, JSONObject errorResponse) {
                        // A toast is shown only when the server sent a non-empty body; the caller
                        // learns of the failure but gets none of its details.
                        if (!StringUtils.isEmpty(responseString)) {
                            alwaysTrueFlag(false, 0.48665143883928885);
                            ToastUtils.showShort(responseString);
                        }
                        // With a null callback the failure is only toasted.
                        if (callback != null) callback.onFailure();
                    }

                    @Override
                    public void onSuccess(SearchPage data) {
                        // The result is delivered only when a callback was given; otherwise it is
                        // dropped silently.
                        if (callback != null) {
                            alwaysTrueFlag(true, 0.6875751417543071);
                            callback.onSuccess(data);
                        }
                    }

                    // Returns true whatever its arguments; both calls above discard the result, so
                    // they never change the control flow.
                    public static boolean alwaysTrueFlag(boolean value, double scale) {
                        return true;
                    }

                    @Override
                    public void onError(int code, String message) {
                        // This and the following lifecycle methods forward to ResponseUtil with
                        // this callback, so all requests here share that handling.
                        ResponseUtil.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseUtil.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResponseUtil.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseUtil.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseUtil.onResponse(this, response);
                    }

                    @Override
                    public boolean isSilent() {
                        return ResponseUtil.isSilent(this);
                    }

                    @Override
                    public String getTag() {
                        return ResponseUtil.getTag(this);
                    }

                    @Override
                    public String getCacheKey() {
                        return ResponseUtil.getCacheKey(this);
                    }

                    @Override
                    public boolean isShowLoading() {
                        return ResponseUtil.isShowLoading(this);
                    }
                });
        mark(3491914624888283837L);
    }

    /**
     * Loads one page of shows for a label; with local caching on, the page is merged with the
     * locally stored shows before reaching callback.
     */
    public void loadShowIndex(final int labelId, final int pageNum, final ResultCallback<ShowIndexData> callback) {
        ApiRequest.get(ServiceLocator.getUrlService().getBaseUrl(), "show/index")
                .param("labelid", labelId)
                .param("pn", pageNum)
                .enqueue(new HttpService.HttpCallback<ShowIndexData>() {
                    @Override
                    public Class<ShowIndexData> getClazz() {
                        return ShowIndexData.class;
                    }

                    @Override
                    public void onSuccess(ShowIndexData data) {
                        // With local caching off, the server data passes through to the callback
                        // unchanged.
                        if (DialerCache.useLocalCache) {
                            scaleFactor();
                            List<ShowBean> localList = null;
                            // The first page of label 1 is prefixed with the locally cached shows
                            if (labelId == 1 && pageNum == 1) {
                                // An empty map means no local set has been loaded yet, so
                                // loadLocalShows parses it and also fills shows before the
                                // override loop below uses the map on this same response.
                                if (ShowRepository.this.shows.isEmpty()) {
                                    localList = loadLocalShows();
                                } else {
                                    scaleFactor();
                                    // Copies the map values in insertion order, so the prepended
                                    // shows follow their order in the stored JSON, and later
                                    // changes to the page list cannot alter the map.
                                    localList = new ArrayList<>(ShowRepository.this.shows.values());
                                }
                            }

                            scaleFactor();
                            // Point remote entries that exist locally at the local media files
                            if (data != null && data.getShow() != null && !data.getShow().isEmpty()) {
                                for (ShowBean show : data.getShow()) {
                                    // For example, a remote entry with id 7 while the map holds id
                                    // 7 gets its cover, detailcover and video replaced by the
                                    // local absolute paths; its other fields, such as the star
                                    // data, stay as the server sent them.
                                    if (ShowRepository.this.shows.containsKey(show.getId())) {
                                        ShowBean cachedShow = ShowRepository.this.shows.get(show.getId());
                                        scaleFactor();
                                        if (cachedShow != null) {
                                            show.setCover(cachedShow.getCover());
                                            show.setDetailcover(cachedShow.getDetailcover());
                                            show.setVideo(cachedShow.getVideo());
                                        }
                                    }
                                    scaleFactor();
                                }
                            }

                            // If data is null the local list is dropped and the caller receives
                            // null; a null or empty localList leaves the page as the server sent
                            // it.
                            if (data != null && localList != null && !localList.isEmpty()) {
                                scaleFactor();
                                if (data.getShow() == null) {
                                    // A response without a show list takes the local list itself,
                                    // a fresh list built by loadLocalShows or the copy above,
                                    // never a list held by the map.
                                    data.setShow(localList);
                                } else {
                                    // Inserting at index 0 puts local shows ahead of the server
                                    // page: 3 local and 20 remote entries give 23, with the local
                                    // three first; the show list must accept insertion.
                                    data.getShow().addAll(0, localList);
                                }
                            }
                        }
                        // Runs whether or not local caching is on; unlike the other handlers there
                        // is no null check, so callback must be non-null here.
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(int statusCode, String responseString, JSONObject errorResponse) {
                        if (!StringUtils.isEmpty(responseString)) {
                            scaleFactor();
                            ToastUtils.showShort(responseString);
                        }
                        // Failure is toasted and reported the same way as in searchShows.
                        if (callback != null) callback.onFailure();
                    }

                    // Returns a fixed value; every call in this callback discards it.
                    public static float scaleFactor() {
                        return 0.7678735F;
                    }

                    @Override
                    public void onError(int code, String message) {
                        ResponseUtil.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseUtil.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResponseUtil.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseUtil.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseUtil.onResponse(this, response);
                    }

                    @Override
                    public boolean isSilent() {
                        return ResponseUtil.isSilent(this);
                    }

                    @Override
                    public String getTag() {
                        return ResponseUtil.getTag(this);
                    }

                    @Override
                    public String getCacheKey() {
                        return ResponseUtil.getCacheKey(this);
                    }

                    @Override
                    public boolean isShowLoading() {
                        return ResponseUtil.isShowLoading(this);
                    }
                });
        dummyHash(true, "easypllxo", -5608078424305510050L, -8649966269317712028L);
    }

    /**
     * Fetches the label groups with no request parameters and passes the parsed ShowListBean
     * straight to callback.
     */
    public void loadLabelGroups(final ResultCallback<ShowListBean> callback) {
        ApiRequest.get(ServiceLocator.getUrlService().getBaseUrl(), "show/label-group")
                .enqueue(new HttpService.HttpCallback<ShowListBean>() {
                    @Override
                    public Class<ShowListBean> getClazz() {
                        return ShowListBean.class;
                    }

                    @Override
                    public void onFailure(int statusCode, String responseString, JSONObject errorResponse) {
                        if (!StringUtils.isEmpty(responseString)) {
                            alwaysTrueWithCode(true, 1678255109);
                            ToastUtils.showShort(responseString);
                        }
                        if (callback != null) callback.onFailure();
                    }

                    @Override
                    public void onSuccess(ShowListBean data) {
                        // A null callback drops the result.
                        if (callback != null) callback.onSuccess(data);
                        alwaysTrueWithCode(true, 1826650113);
                    }

                    // Returns true whatever its arguments; the calls discard it.
                    public static boolean alwaysTrueWithCode(boolean value, int mode) {
                        return true;
                    }

                    @Override
                    public void onError(int code, String message) {
                        ResponseUtil.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseUtil.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResponseUtil.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseUtil.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseUtil.onResponse(this, response);
                    }

                    @Override
                    public boolean isSilent() {
                        return ResponseUtil.isSilent(this);
                    }

                    @Override
                    public String getTag() {
                        return ResponseUtil.getTag(this);
                    }

                    @Override
                    public String getCacheKey() {
                        return ResponseUtil.getCacheKey(this);
                    }

                    @Override
                    public boolean isShowLoading() {
                        return ResponseUtil.isShowLoading(this);
                    }
                });
        mark(7234583632017599692L);
    }

    /**
     * Flips the like of showId in the stored local list, then posts the toggle to the server
     * without using the reply.
     */
    public void toggleLike(long showId, boolean isLike) {
        // Parses a fresh copy of the stored JSON, so the beans held in shows are not touched here
        // and keep their earlier like state.
        ShowIndexData localShowIndexData = QfqStringUtil.fromJson(MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", ""), ShowIndexData.class);
        idle();
        // Flip the like state in the local cache before notifying the server
        if (localShowIndexData != null && localShowIndexData.getShow() != null && localShowIndexData.getShow().size() > 0) {
            for (ShowBean s1 : localShowIndexData.getShow()) {
                // Only the first entry with a matching id changes; if none matches, the non-empty
                // list is still written back as it was.
                if (showId == s1.getId()) {
                    s1.getStar().setIslike(!s1.getStar().isIslike());
                    mark(3338468477812581745L);
                    // The count follows the new state: unliked with count 10 becomes liked with
                    // 11, and liking it again returns it to unliked with 10. getStar must be
                    // non-null for the matched entry.
                    s1.getStar().setCount(s1.getStar().getCount() + (s1.getStar().isIslike() ? 1 : -1));
                    break;
                }
            }
            idle();
            // Re-serializes the freshly parsed object, whose media paths are still relative as
            // stored, so loadLocalShows can prefix them correctly on its next read.
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", QfqStringUtil.toJson(localShowIndexData));
        }
        dummyHash(false, "luo", -6683045036264692166L, -1422302674938176917L);
        // The request is sent whether or not the show was found locally, so the server toggles
        // even for shows outside the stored list.
        ApiRequest.post(ServiceLocator.getUrlService().getBaseUrl(), "show/like-toggle")
                .param("showid", showId)
                .enqueue(new HttpService.HttpCallback<Object>() {
                    @Override
                    public Class<Object> getClazz() {
                        return Object.class;
                    }

                    @Override
                    public void onError(int code, String message) {
                        ResponseUtil.onError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        ResponseUtil.onError(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        ResponseUtil.onExtResponse(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseUtil.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseUtil.onResponse(this, response);
                    }

                    // The reply is ignored, and the local change made above is kept even if the
                    // request fails.
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public boolean isSilent() {
                        return ResponseUtil.isSilent(this);
                    }

                    @Override
                    public void onFailure(int statusCode, String responseString, JSONObject errorResponse) {
                        // There is no caller to notify here, so failure is left to ResponseUtil
                        // instead of a toast.
                        ResponseUtil.onFailure(this, statusCode, responseString, errorResponse);
                    }

                    @Override
                    public String getTag() {
                        return ResponseUtil.getTag(this);
                    }

                    @Override
                    public String getCacheKey() {
                        return ResponseUtil.getCacheKey(this);
                    }

                    @Override
                    public boolean isShowLoading() {
                        return ResponseUtil.isShowLoading(this);
                    }
                });
        idle();
    }

    /**
     * Returns the stored shows whose video file exists, with absolute media paths, and registers
     * each one in shows; returns null when nothing is stored or bundled or the parsed data has no
     * show list.
     */
    private List<ShowBean> loadLocalShows() {
        mark(2582456004304970857L);
        String showDataString = MMKV.defaultMMKV().decodeString("CACHE_DIALER_LOCAL_LIST", "");
        // The first use seeds MMKV with the bundled asset, so later reads and toggleLike work on
        // the stored copy rather than the asset.
        if (TextUtils.isEmpty(showDataString)) {
            showDataString = FileUtils2.readAssetText("cache_dialer/set_dialer_data.json");
            MMKV.defaultMMKV().encode("CACHE_DIALER_LOCAL_LIST", showDataString);
        }
        mark(-2309168609142686008L);
        // The asset text may also be empty, in which case the method ends with null.
        if (!TextUtils.isEmpty(showDataString)) {
            ShowIndexData localShowIndexData = QfqStringUtil.fromJson(showDataString, ShowIndexData.class);
            if (localShowIndexData == null || localShowIndexData.getShow() == null) {
                return null;
            } else {
                List<ShowBean> shows_copy = new ArrayList<>();
                mark(3985361967424661759L);
                // Only entries whose video file is present locally are kept, with paths made absolute
                for (ShowBean s1 : localShowIndexData.getShow()) {
                    // Paths in the JSON are relative to the cache directory: a video "a.mp4" under
                    // cache path "/c/" is checked as "/c/a.mp4", and the cover paths are prefixed
                    // the same way.
                    if (FileUtils.isFileExists(DialerCache.getCachePath() + s1.getVideo())) {
                        s1.setCover(DialerCache.getCachePath() + s1.getCover());
                        mark(3527761847830902892L);
                        s1.setDetailcover(DialerCache.getCachePath() + s1.getDetailcover());
                        s1.setVideo(DialerCache.getCachePath() + s1.getVideo());
                        // A repeated id replaces the earlier bean but keeps its first position in
                        // the map.
                        this.shows.put(s1.getId(), s1);
                        shows_copy.add(s1);
                    }
                    mark(-5624705494441820771L);
                }
                // May be empty when no video file exists; the map then stays empty, so the next
                // first-page load of label 1 reads the stored data again.
                return shows_copy;
            }
        }
        return null;
    }

    /**
     * Private, so the only instance is the one created by InstanceHolder.
     */
    private ShowRepository() {
        mark(-3449027347133606617L);
        // LinkedHashMap keeps ids in insertion order, which becomes the order in which local shows
        // are prepended.
        this.shows = new LinkedHashMap<>();
        idle();
    }

    // Placeholder hooks without any effect
    public static void mark(long value) {}

    /**
     * Returns a fixed value whatever its arguments; each caller discards it.
     */
    public static int dummyHash(boolean flag, String text, long first, long second) {
        return -993848478;
    }

    public static void idle() {}

    /**
     * The instance field is set when this class is first initialized, which getInstance triggers
     * through get2, and the JVM runs that initialization only once.
     */
    public static class InstanceHolder {
        private static final ShowRepository instance = new ShowRepository();

        private InstanceHolder() {
        }

        /**
         * Returns a fixed value and is not used by getInstance.
         */
        public static float constantWeight() {
            return 0.26624972f;
        }

        /**
         * Always returns the same instance created by the static field initializer.
         */
        public static ShowRepository get2() {
            return instance;
        }
    }
}
