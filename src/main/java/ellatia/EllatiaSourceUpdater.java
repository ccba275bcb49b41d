/*
 * Asks the server whether each of two drama sources needs a refresh and, if so, gathers that
 * source's catalogue from its SDK, converts it to JSON rows and uploads them. refresh starts both
 * paths. The CSJ path waits for SolveVikManager to initialise and then runs checkSourceUpdate with
 * a DramaUpdateCallback. The KS path starts at once: KsUpdateCallback loads a KsTubePage on a
 * background thread, requestTubes pages through its tubes, KsDataBuildTask builds the rows, and
 * uploadStoreList posts them. The source tag is sent with both the status check and the upload.
 */
package ellatia;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import annotation.JsonParser;

import app.common2.ApiRequest;
import app.common2.LazyValue;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import solvevik.wrapper.SolveVikManager;

import kssdk.KsSdkHolder;
import callback.InitCallback;

import vch.qqf.common.utils.QfqStringUtil;

import app.drama.client.player.model.SourceTypes;

public class EllatiaSourceUpdater {

    private final String tag = "vemfal0";

    /**
     * Backs getInstance; its create method builds a new updater whenever LazyValue asks for one.
     */
    private static final LazyValue<EllatiaSourceUpdater> factory = new LazyValue<EllatiaSourceUpdater>() {
        @Override
        public EllatiaSourceUpdater create() {
            return new EllatiaSourceUpdater();
        }
    };

    public static EllatiaSourceUpdater getInstance() {
        return factory.get();
    }

    public EllatiaSourceUpdater() {
    }

    /**
     * The CSJ update runs only after SolveVikManager reports success and is dropped on onFail. The
     * KS update starts right after init is requested, without waiting for either outcome, so the
     * two sources can be checked in either order.
     */
    public void refresh() {

        SolveVikManager.getInstance().init(Utils.getApp(), new InitCallback() {

            @Override
            public void onSuccess() {
                triggerCsjUpdate(EllatiaSourceUpdater.this);


            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

        updateKsDrama();


    }


    /**
     * Skips the KS source when KsSdkHolder reports no positive last-update time; otherwise that
     * time travels with the callback and is later given to the KsScene builder.
     */
    private void updateKsDrama() {
        long lastUpdateTime = KsSdkHolder.getInstance().getLastUpdateTime();
        if (lastUpdateTime <= 0) return;
        String sourceType = SourceTypes.SourceTypeEnum.DRAMA_KS.getTypeStr();
        checkSourceUpdate(sourceType, new KsUpdateCallback(this, lastUpdateTime, sourceType));
    }

    private void updateCsjDrama() {
        String sourceType = SourceTypes.SourceTypeEnum.DRAMA_CSJ.getTypeStr();
        checkSourceUpdate(sourceType, new DramaUpdateCallback(this, sourceType));
    }


    /**
     * Posts the source tag to the status endpoint and decides from the response whether to run
     * callback.update. A failed request leads to no action, and onComplete is not called here.
     */
    private void checkSourceUpdate(String source, @JsonParser UpdateCallback callback) {
        ApiRequest.post(ServiceLocator.getUrlService().getBaseUrl(), "ellatia2/to-get-source-update-status")
                .addParam("source", source)
                .execute(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject responseData) {
                        // The update runs only when the response exists and its isUpdate flag is
                        // false or absent, because optBoolean returns false for a missing key; a
                        // null response means no update.
                        boolean needUpdate = responseData != null && !responseData.optBoolean("isUpdate");
                        String log = String.format("剧源：%s 是否需要更新：%b", responseData != null ? responseData.optString("source") : "", needUpdate);


                        if (needUpdate) {
                            callback.update();
                            return;
                        }

                    }
                });
    }

    /**
     * Sends all built rows as one JSON string parameter together with the source tag. Success and
     * failure only build log text, so a failed upload is not retried.
     */
    public void uploadStoreList(JSONArray ellatiaStoreList, String sourceType) {
        ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia2/to-update-ellatia-store-list")
                .addParam("ellatiaStoreJson", ellatiaStoreList.toString())//上传数据
                .addParam("source", sourceType)//剧源
                .execute(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject responseData) {
                        String log = "更新服务数据成功, 剧源：" + sourceType;
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, JSONObject errorData) {
                        String log = "更新服务数据异常, 剧源：" + sourceType;
                    }
                });
    }

    /**
     * Each source has one implementation, and update starts that source's fetch-and-upload chain
     * once the status check allows it.
     */
    public interface UpdateCallback {
        void update();
        void onComplete();
    }


    public static void triggerCsjUpdate(EllatiaSourceUpdater owner) {
        owner.updateCsjDrama();
    }

    /**
     * Static bridge that lets the nested tasks and the recursive page chain call the private
     * requestTubes on a given owner.
     */
    public static void fetchTubes(EllatiaSourceUpdater owner, KsTubePage page, int tubeChannelId, int pageSize, List<KSTubeChannelData> tubeChannels, CollectionUtils.Closure<Boolean> callback) {
        owner.requestTubes(page, tubeChannelId, pageSize, tubeChannels, callback);
    }

    /**
     * Adds one page of tubes to the shared tubeChannels list and calls itself again until the SDK
     * reports no more, then calls callback once with true. An error calls callback with false and
     * keeps the pages already added. For example, starting at id n with pageSize 50, the calls use
     * ids n, n+1 and so on, each with size 30.
     */
    private void requestTubes(KsTubePage page, int tubeChannelId, int pageSize, List<KSTubeChannelData> tubeChannels, CollectionUtils.Closure<Boolean> callback) {
        // A null page, which KsPageLoadTask returns when KsAdSDK has no load manager, ends the
        // chain at once with false.
        if (page == null) {
            if (callback != null) {
                callback.execute(0, false);
            }
            return;
        }
        // The page size is capped at 30, and the capped value is copied into a final local so the
        // listener can pass it on to later pages.
        if (pageSize > 30) {
            pageSize = 30;
        }
        int limitedPageSize = pageSize;

        page.requestTube(tubeChannelId, pageSize, new KSTubeLoadListener() {

            @Override
            public void onError(int code, String msg) {
                String log = "快手短剧请求失败，错误：" + code + "-" + msg;


                callback.execute(0, false);
            }

            @Override
            public void onSuccess(KSTubeResult tubeResult) {
                String log = "请求成功：" + QfqStringUtil.prettyFormatJson(tubeResult);


                // A null or empty result counts as the end of the data and reports true, so a
                // source with no tubes still finishes successfully.
                if (tubeResult != null && CollectionUtils.isNotEmpty(tubeResult.tubeList)) {
                    tubeChannels.addAll(tubeResult.tubeList);
                    if(tubeResult.hasMore) {
                        // The next request passes tubeChannelId plus one and the same capped size,
                        // and it appends to the same list.
                        fetchTubes(EllatiaSourceUpdater.this, page, tubeChannelId + 1, limitedPageSize, tubeChannels, callback);

                    }else {
                        callback.execute(0, true);
                    }
                }else {
                    callback.execute(0, true);
                }
            }
        });

    }

    /**
     * Acts as the update step for the KS source. It carries the owner, the last-update time and
     * the source tag so that the page-load and build tasks can reach them through outer.
     */
    private static class KsUpdateCallback implements UpdateCallback {

        private final EllatiaSourceUpdater owner;

        private final long lastTime;
        private final String sourceType;

        public KsUpdateCallback(EllatiaSourceUpdater owner, long lastTime, String sourceType) {
            this.owner = owner;
            this.lastTime = lastTime;
            this.sourceType = sourceType;
        }

        @Override
        public void update() {
            // Hands off to KsPageLoadTask on the single-thread executor, so the scene is built and
            // the page loaded in its doInBackground.
            ThreadUtils.executeBySingle(new KsPageLoadTask(this));
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Loads the KS tube page in the background, then pages through the tubes starting at id 1 with
     * 30 per page. When paging ends with true, it starts KsDataBuildTask.
     */
    private static class KsPageLoadTask extends ThreadUtils.SimpleTask<KsTubePage> {

        private final KsUpdateCallback outer;

        public KsPageLoadTask(KsUpdateCallback ksUpdateCallback) {
            this.outer = ksUpdateCallback;
        }

        @Override
        public KsTubePage doInBackground() {

            KsScene scene = new KsScene.Builder(outer.lastTime).build();
            //入参列表
            KSTubeParam tubeParam = KSTubeParam.obtain()
                    .setFreeEpisodeCount(5)//设置免费剧集
                    .setUnlockEpisodeCount(2)//设置每次解锁的剧集数量
                    .setShowTitleBar(false)//设置是否显示标题栏
                    .setUserId(ServiceLocator.getUserService().getUserInfo().userId)
                    .setUserName(ServiceLocator.getUserService().getUserInfo().userName)
                    .setDisableShowTubePanelEntry(true)
                    ;

            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // Returns null when KsAdSDK has no load manager, and requestTubes then reports false.
            return  loadManager != null ? loadManager.loadTubePage(scene, tubeParam) : null;

        }

        @Override
        public void onSuccess(KsTubePage tubePage) {
            List<KSTubeChannelData> tubeChannels = new ArrayList<>();
            // tubeChannels is filled page by page through the recursion and is handed to the build
            // task as a whole once paging reports true.
            EllatiaSourceUpdater.fetchTubes(outer.owner, tubePage, 1, 30, tubeChannels, (taskType, result) -> {
                boolean success = result;
                if (success) {
                    ThreadUtils.executeBySingle(new KsDataBuildTask(this, outer.sourceType, tubeChannels));
                }

                // The page is destroyed only after paging has finished, whether it succeeded or
                // not, because every request in the chain uses it.
                if (tubePage != null) {
                    tubePage.destroy();
                }
                String log = "updateKsDrama loadDrama result:" + success;

            });
        }
    }

    /**
     * Maps the collected tubes to rows with the same fields as DramaDataBuildTask except
     * onLineTime and introduce, adds playCount, and uploads them through pageTask.outer.owner.
     */
    private static class KsDataBuildTask extends ThreadUtils.SimpleTask<JSONArray> {

        private final List<KSTubeChannelData> tubeChannels;
        private final String sourceType;
        private final KsPageLoadTask pageTask;

        public KsDataBuildTask(KsPageLoadTask pageTask, String sourceType, List<KSTubeChannelData> tubeChannels) {
            this.pageTask = pageTask;

            this.sourceType = sourceType;
            this.tubeChannels = tubeChannels;
        }

        @Override
        public JSONArray doInBackground() throws Throwable {

            String log = String.format("剧源：%s, 开始生成更新数据：%d条", sourceType, tubeChannels != null ? tubeChannels.size() : 0);

            JSONArray ellatiaStore = new JSONArray();
            CollectionUtils.forAllDo(tubeChannels, (taskType, tubeChannelData) -> {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("compilationsId", tubeChannelData.getTubeId());//合集id
                    jsonObject.put("title", tubeChannelData.getTubeName());//合集名
                    // Here classifyId holds the second channel name string, whereas the CSJ rows
                    // use the drama's type.
                    jsonObject.put("classifyId", tubeChannelData.getSecondChannelName());//合集分类
                    jsonObject.put("totalOfEpisodes", tubeChannelData.getTotalEpisodeCount());//总集数
                    jsonObject.put("coverImgUrl", tubeChannelData.getCoverUrl());//封面
                    jsonObject.put("status", tubeChannelData.isFinished() ? 0 : 1);//状态：0已完结 1更新中
                    jsonObject.put("playCount", tubeChannelData.getPlayCount());//播放量
                    jsonObject.put("source", sourceType);//来源

                    ellatiaStore.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            return ellatiaStore;
        }

        @Override
        public void onSuccess(JSONArray ellatiaStore) {

            String log = String.format("剧源：%s, 共生成更新数据：%d条", sourceType, ellatiaStore.length());

            if (ellatiaStore != null && ellatiaStore.length() > 0) {
                pageTask.outer.owner.uploadStoreList(ellatiaStore, sourceType);
            }


        }
    }

}
