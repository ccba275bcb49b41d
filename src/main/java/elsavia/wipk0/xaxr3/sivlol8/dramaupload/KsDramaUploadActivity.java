/*
 * Lists and saves dramas fetched page by page from the KsAdSDK tube page. onListLoaded starts
 * loadTubes, which collects every page into a fresh list. As each page arrives, it removes from
 * the inherited items list any entry whose compilationsId matches a fetched tube. onTubesLoaded
 * then copies the result into channelTubes and refreshes the adapter. onDeleteFinished turns each
 * tube in channelTubes into compilation and episode JSON arrays and sends them through
 * saveToStorage. The inherited loading flag is raised before a load or save, and isLoggedIn uses
 * it to refuse new actions while one is running.
 */
package elsavia.wipk0.xaxr3.sivlol8.dramaupload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.braretro.content.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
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

import app.drama.model.DramaItem;
import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.drama.client.player.model.SourceTypes;

/**
 * @Description 快手内容上传页
 */
public class KsDramaUploadActivity extends EllatiaManageActivity {
    /**
     * Null when KsAdSDK has no load manager; isLoggedIn then refuses every load and save.
     */
    private KsTubePage tubePage;
    private KSTubeParam tubeParam;
    /**
     * Tubes from the last successful full load. It is only cleared and refilled, never reassigned,
     * so getTubeList and the adapter always see its current contents.
     */
    private List<KSTubeChannelData> channelTubes= new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return com.drama.lovebrush.R.layout.activity_upload_drama_data;
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                // Rows are the selected inherited items followed by every loaded tube; 2 selected
                // and 3 tubes give 5 rows.
                return getTotalCount() + getSelectedCount();
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(com.drama.lovebrush.R.layout.activity_upload_drama_data_2_layout_drama_item,
                                parent, false);
                return new DramaViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                // The first section shows leftover inherited items with a delete marker. Numbering
                // uses position + 1 across both sections, so with 2 selected the first tube row
                // reads "3.".
                if (position < getSelectedCount()) {
                    DramaItem drama = items.get(position);
                    holder.dramaIdView.setText(String.format("%d. %s", position + 1, drama.compilationsId));
                    holder.titleView.setText("[刪除]" + drama.title);
                    holder.totalView.setText(drama.classifyId + " " + "共" + drama.totalOfEpisodes + "集");
                } else if (position - getSelectedCount() < getTotalCount()) {
                    KSTubeChannelData drama = getTubeList(KsDramaUploadActivity.this).get(position - getSelectedCount());
                    holder.dramaIdView.setText(String.format("%d. %s", position + 1, drama.getTubeId()));
                    holder.titleView.setText(drama.getTubeName());
                    holder.totalView.setText("共" + drama.getTotalEpisodeCount() + "集");
                }
            }
        };
    }

    /**
     * Returns the live list rather than a copy, so a caller sees later clears and reloads.
     */
    public static List<KSTubeChannelData> getTubeList(KsDramaUploadActivity ksDramaUploadActivity) {
        return ksDramaUploadActivity.channelTubes;
    }

    @Override
    public int getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_KS.getType();
    }

    @Override
    public List<String> getClassifyList() {
        List<String> classifyList = new ArrayList<>();
        // Gives the distinct second-level channel names in first-seen order, e.g. tubes in
        // channels A, B, A give [A, B]. Gives an empty list when nothing is loaded.
        if (!CollectionUtils.isNotEmpty(channelTubes)) {
            return classifyList;
        }
        for (KSTubeChannelData tubeData : channelTubes) {
            if (!classifyList.contains(tubeData.getSecondChannelName())) {
                classifyList.add(tubeData.getSecondChannelName());
            }
        }
        return classifyList;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        super.initWithBundle(bundle);
        // The app id falls back to 0 when it is empty or not all digits: "12345" gives 12345, but
        // "12a" gives 0.
        initTubePage(TextUtils.isEmpty(getAppId()) || !TextUtils.isDigitsOnly(getAppId()) ? 0 : Long.valueOf(getAppId()));
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.lovebrush.R.id.btn_save), () -> exportToJSON());
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
        // Also drops the loaded tubes, so saving and exporting have nothing to work with until the
        // list is loaded again.
        channelTubes.clear();
        adapter.notifyDataSetChanged();
    }

    private void exportToJSON() {
        if (channelTubes.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // Writes to the app's own Downloads directory under a fixed name, so every export targets
        // the same file.
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/快手短剧.json";
        String jsonString = QfqStringUtil.prettyFormatJson(channelTubes);
        boolean success = FileIOUtils.writeFileFromString(filePath, jsonString);
        ToastUtils.showShort(success ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public int getTotalCount() {
        return channelTubes == null ? 0 : channelTubes.size();
    }

    @Override
    public boolean isLoggedIn() {
        // Despite its name, this only checks that the tube page was created and that no load or
        // save is running. It shows a toast for whichever check fails first.
        if (tubePage == null) {
            ToastUtils.showShort("快手内容SDK加载失败");
            return false;
        }
        if (loading) {
            ToastUtils.showShort("数据操作中");
            return false;
        }
        return true;
    }

    @Override
    public void onListLoaded() {
        if (!isLoggedIn()) {
            return;
        }
        // Cleared again only by onTubesLoaded, on both its success and failure branches.
        loading = true;
        resetUploadState();
        // A fresh accumulator means a failed load never touches channelTubes. Page 1 with size 30
        // starts at the cap that loadTubes enforces.
        List<KSTubeChannelData> tubeList = new ArrayList<>();
        loadTubes(1, 30, tubeList, (input, output) -> onTubesLoaded(tubeList, input, output));
    }

    @Override
    public void onDeleteFinished() {
        if (!isLoggedIn()) {
            return;
        }
        if (CollectionUtils.isEmpty(channelTubes)) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        // This method raises the flag but never lowers it.
        loading = true;
        resetUploadState();
        for (KSTubeChannelData tube : channelTubes) {
            // The inherited page counter goes up once per tube and numbers the messages. idx is
            // captured as final for the failure callback.
            final int idx = ++page;
            final String title = tube.getTubeName();
            final long tubeId = tube.getTubeId();
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", idx, title));
            showInsertTip(String.format("短剧【%s】更新数据库中", title));

            // 剧头信息
            JSONArray compilations = new JSONArray();
            // A JSONException is only printed. compilations is then left empty for this tube, but
            // the save still goes ahead.
            try {
                JSONObject dramaItem = new JSONObject();
                dramaItem.put("compilationsId", tubeId);
                dramaItem.put("title", title);
                dramaItem.put("classifyId", tube.getSecondChannelName());
                dramaItem.put("totalOfEpisodes", tube.getTotalEpisodeCount());
                dramaItem.put("coverImgUrl", tube.getCoverUrl());
                // Finished tubes map to status 0 and ongoing ones to 1.
                dramaItem.put("status"/*播出状态*/, tube.isFinished() ? 0 : 1);
                dramaItem.put("playCount"/*播放量*/, tube.getPlayCount());
                dramaItem.put("source"/*来源类型SourceTypeEnum*/, getSourceType());
                compilations.put(dramaItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // 剧集信息
            JSONArray videoList = new JSONArray();
            // Builds one placeholder episode per counted episode, with a zero-based id and
            // sequence and an empty video URL. A count of 3 yields ids "0", "1" and "2".
            for (int ii = 0; ii < tube.getTotalEpisodeCount(); ii++) {
                JSONObject videoItem = new JSONObject();
                try {
                    videoItem.put("compilationsId", tubeId);
                    videoItem.put("id"/*原始剧集唯一标识*/, String.valueOf(ii));
                    videoItem.put("originalVideoUrl", "");
                    videoItem.put("title", title);
                    videoItem.put("sequence"/*播放顺序*/, ii);
                    videoList.put(videoItem);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Makes one saveToStorage call per tube inside the loop. Each one reports its own
            // success or failure through onUploadResult, tagged with that tube's title.
            saveToStorage(compilations, videoList, new HttpService.HttpCallback<JSONObject>() {

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject data) {
                    onUploadResult(true, String.format("短剧【%s】更新数据库成功", title));
                }

                @Override
                public void onFailure(int errorCode, String message, JSONObject data) {
                    onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", idx, title, message));
                }
            });
        }
    }

    /**
     * Receives the closure arguments from loadTubes. input is always 0 there, and output is true
     * only when every page loaded without error.
     */
    private void onTubesLoaded(List<KSTubeChannelData> tubeList, int input, Boolean output) {
        // On failure the current list is left untouched and the loading flag is cleared.
        if (!output) {
            loading = false;
            return;
        }
        // Runs after loadTubes has pruned items and before channelTubes is replaced.
        fillDeleteIds();
        channelTubes.clear();
        if (tubeList.size() > 0) {
            channelTubes.addAll(tubeList);
        }
        adapter.notifyDataSetChanged();
        loading = false;

        ((TextView) findViewById(R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", channelTubes.size() + items.size(), channelTubes.size(), items.size()));
    }

    private void initTubePage(long appId) {
        // 构建入参
        KsScene scene = new KsScene.Builder(appId)
                .build();
        // Allows 5 free episodes and unlocks 2 at a time, with no title bar and no tube panel
        // entry. The user id and name come from the user service at the time the page is built.
        tubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false)
                .setUserId(ServiceLocator.getUserService().getUserInfo().userId)
                .setUserName(ServiceLocator.getUserService().getUserInfo().userName)
                .setDisableShowTubePanelEntry(true);
        KsLoadManager ksLoadManager = KsAdSDK.getLoadManager();
        // The page stays null when the SDK gives no load manager, which blocks later actions
        // through isLoggedIn.
        tubePage = ksLoadManager == null ? null : ksLoadManager.loadTubePage(scene, tubeParam);
    }

    /**
     * 请求详情页数据
     */
    private void loadTubes(int page, int per_page, List<KSTubeChannelData> tubeList, CollectionUtils.Closure<Boolean> callback) {
        // Caps the page size at 30. The final copy, pageSize, lets the listener pass it on to the
        // next page.
        per_page = per_page > 30 ? 30 : per_page;
        final int pageSize = per_page;
        tubePage.requestTube(page, per_page, new KSTubeLoadListener() {

            @Override
            public void onSuccess(KSTubeResult tubeResult) {
                String data = "请求成功：" + QfqStringUtil.prettyFormatJson(tubeResult);
                boolean hasMore = false;
                // A null result or an empty page ends paging as a success with nothing added.
                if (tubeResult != null && CollectionUtils.isNotEmpty(tubeResult.tubeList)) {
                    // Before tubes are appended, each one removes matching entries from items.
                    // After the last page, items holds only the entries the SDK did not return.
                    CollectionUtils.forAllDo(tubeResult.tubeList, (input, output) -> removeTube(input, output));
                    tubeList.addAll(tubeResult.tubeList);
                    hasMore = tubeResult.hasMore;
                }
                // The next page reuses the same accumulator and callback, so the callback fires
                // once: after the last page or at the first error.
                if (hasMore) {
                    loadMoreTubes(KsDramaUploadActivity.this, page + 1, pageSize, tubeList, callback);
                } else {
                    callback.execute(0, true);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                String msg = "请求失败错误：" + errorCode + "-" + errorMsg;
                showInsertTip("请求失败错误：" + errorCode + "-" + errorMsg);
                // Earlier pages stay in the accumulator, but onTubesLoaded discards them when
                // given false.
                callback.execute(0, false);
            }

            private void removeTube(int input, KSTubeChannelData output) {
                // Turns the numeric tube id into a string so it can be compared with the string
                // compilationsId.
                final String tubeId = String.valueOf(output.getTubeId());
                CollectionUtils.filter(items, tube -> !tube.compilationsId.equals(tubeId));
            }
        });
    }

    /**
     * Static bridge that lets the listener restart loadTubes on the given activity for the next
     * page.
     */
    public static void loadMoreTubes(KsDramaUploadActivity ksDramaUploadActivity, int page, int per_page, List<KSTubeChannelData> tubeList, CollectionUtils.Closure callback) {
        ksDramaUploadActivity.loadTubes(page, per_page, tubeList, callback);
    }
}
