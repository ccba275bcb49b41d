/*
 * Lists drama compilations fetched from a remote catalogue beside locally held records, and shows
 * the local ones that are missing remotely under a delete label. It can also push each fetched
 * compilation, with its episodes, into storage. onListLoaded fetches the compilation list into
 * compilationList and prunes matching records from the inherited items list. The adapter then
 * shows the remaining items first, followed by the fetched compilations. onDeleteFinished needs
 * that list loaded first: it requests each compilation's episodes, builds JSON rows, hands them to
 * saveToStorage and reports each outcome through onUploadResult. The inherited loading flag keeps
 * a fetch and an insert run from overlapping, and the save button writes the fetched list to a
 * JSON file.
 */
package elsavia.wipk0.xaxr3.sivlol8.dramaupload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.lovebrush.R;

import dxh5.vusjwlxjm3.bxlawppuj1.http.ApiClient;

import app.sdk2.HttpService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.AppConfig;
import model.DramaItem;
import model.EpisodeItem;
import model.ItemTypeProvider;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.drama.client.player.model.SourceTypes;
import app.util4.UrlUtil;

public class DramaUploadActivity extends EllatiaManageActivity {

    /**
     * Root that both the compilation request and the episode requests are built against; it is
     * computed once in the constructor.
     */
    private String baseUrl;
    /**
     * Compilations from the last successful fetch. Each fetch replaces the list and clearSelection
     * empties it, so it drives getTotalCount, the adapter's second section and the export.
     */
    private List<DramaItem> compilationList;

    public DramaUploadActivity() {

        baseUrl = UrlUtil.buildUrl(null, "https://cdp.drama-host.example/cdp/serverapi/", true);
        compilationList = new ArrayList<>();
    }

    @Override
    public int getSourceType() {
        // Also written as the source value inside every compilation row that onDeleteFinished
        // saves.
        return SourceTypes.SourceTypeEnum.DRAMA_CDP.getType();
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new DramaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_upload_drama_data_2_layout_drama_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int position) {
                // Rows below getSelectedCount come from the inherited items list; the rest map
                // onto compilationList, shifted by that count. With 2 selected and 3 fetched,
                // position 3 binds compilationList index 1 and is numbered 4.
                int selectedCount = getSelectedCount();
                if (position < selectedCount) {
                    final app.drama.model.DramaItem dramaRecord = items.get(position);
                    holder.dramaIdView.setText(String.format("%d. %s", position + 1, dramaRecord.compilationsId));
                    holder.titleView.setText("[刪除]" + dramaRecord.title);
                    holder.totalView.setText(dramaRecord.classifyId + " 共" + dramaRecord.totalOfEpisodes + "集");
                } else {
                    final int index = position - selectedCount;
                    // A position past the end of the fetched list sets no text, so the holder
                    // keeps whatever it showed before.
                    if (index < getTotalCount()) {
                        DramaItem dramaItem = compilationList.get(index);
                        holder.dramaIdView.setText(String.format("%d. %s", position + 1, dramaItem.compilationsId));
                        holder.titleView.setText(dramaItem.title);
                        holder.totalView.setText("共" + dramaItem.totalOfEpisodes + "集");
                    }
                }

            }

            @Override
            public int getItemCount() {
                // Both sections together; this must stay in step with the split in
                // onBindViewHolder.
                return getTotalCount() + getSelectedCount();
            }
        };
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_drama_data;
    }

    @Override
    public List<String> getClassifyList() {
        // Collects distinct classifyId values as strings in first-seen order. For example, ids 3,
        // 5, 3 give ["3", "5"], and an empty fetch gives an empty list.
        final List<String> classifyList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(compilationList)) {
            for (DramaItem item : compilationList) {
                final String classifyId = String.valueOf(item.classifyId);
                if (!classifyList.contains(classifyId)) {
                    classifyList.add(classifyId);
                }
            }
        }
        return classifyList;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        super.initWithBundle(savedInstanceState);
        // Wires the save button to exportCompilations after the inherited setup has run.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save),this::exportCompilations);
    }

    @Override
    public void clearSelection() {
        super.clearSelection();
        // Drops the fetched compilations as well, so the adapter's second section, the export and
        // any insert run start empty.
        compilationList.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getTotalCount() {
        List<DramaItem> list = compilationList;
        // The list is created in the constructor; the null check only matters if it is ever
        // reassigned.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isLoggedIn() {
        // Works as a busy check: while a fetch or insert is running, it shows a toast and refuses.
        // That stops onListLoaded from starting a second request.
        if (loading) {
            ToastUtils.showShort("数据搜索中");
            return false;
        }
        return true;
    }

    private void exportCompilations() {
        // Nothing is written until a fetch has filled the list.
        if (compilationList.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        // The file goes in the app-specific downloads folder. The whole list is pretty-printed as
        // JSON, and the toast reports whether the write returned true.
        final String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/容量短剧.json";
        final boolean success = FileIOUtils.writeFileFromString(filePath, QfqStringUtil.prettyFormatJson(compilationList));
        ToastUtils.showShort(success ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public void onListLoaded() {
        if (!isLoggedIn()) {
            return;
        }
        // Set before the request, so repeat calls are refused until onSuccess or onError clears
        // it.
        loading = true;
        resetUploadState();

        // Fetches compilations for this app id. The payload is read from the data key into
        // AppConfig and the status from the code key.
        ApiClient.newGetWithUrl(baseUrl, "compilations")
                .addParam("appId", getAppId())
                .addParam("pageNum", 1).addParam("pageSize", 0)
                .setKeyNameModel("data").setKeyNameStatus("code")
                .execute(new ApiClient.ResultCallback<AppConfig>(AppConfig.class) {

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        loading = false;
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onSuccess(AppConfig data) {
                        // Each fetched drama removes every item with the same compilationsId from
                        // items and is then copied into remoteList. After this pass, items holds
                        // only the records that are absent remotely.
                        List<DramaItem> remoteList = new ArrayList<>();
                        if (data != null && CollectionUtils.isNotEmpty(data.dramas)) {
                            CollectionUtils.forAllDo(data.dramas, (index, object) -> {
                                removeFromItems(index, object);
                                remoteList.add(object);
                            });
                        }
                        // The list is replaced rather than merged, so a null or empty response
                        // leaves compilationList empty.
                        compilationList.clear();
                        if (remoteList.size() > 0) {
                            compilationList.addAll(remoteList);
                        }
                        adapter.notifyDataSetChanged();
                        // Cleared before the summary text is set. The summary's total is the
                        // fetched count plus the leftover items: 10 fetched and 2 leftover give
                        // 12.
                        loading = false;
                        ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据, 总短剧数：%s, 需被删除短剧数：%s", compilationList.size() + items.size(), compilationList.size(), items.size()));
                    }

                    // Records that still exist remotely are not candidates for deletion.
                    private void removeFromItems(int index, DramaItem item) {
                        CollectionUtils.filter(items, record -> !record.compilationsId.equals(item.compilationsId));
                    }
                });
    }

    @Override
    public void onDeleteFinished() {
        // Refuses while a fetch or an earlier insert run is still in progress.
        if (loading) {
            ToastUtils.showShort("数据搜索或插入中");
            return;
        }
        if (compilationList.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        loading = true;
        // resetUploadState runs before page is incremented. Each compilation takes the next page
        // value as its display number, captured in count, so callbacks that arrive later still
        // report the right number.
        resetUploadState();

        for (DramaItem item : compilationList) {
            final int count = ++page;
            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", count, item.title));

            // One episode request is made per compilation. The loop does not wait for a response
            // before issuing the next, and each callback reports through onUploadResult on its
            // own.
            ApiClient.newGetWithUrl(baseUrl, "dramas")
                    .addParam("appId", getAppId())
                    .addParam("compilationsId", item.compilationsId)
                    .addParam("pageNum", 1).addParam("pageSize", 0)
                    .setKeyNameModel("data").setKeyNameStatus("code")
                    .execute(new ApiClient.ResultCallback<ItemTypeProvider>(ItemTypeProvider.class) {

                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            onUploadResult(false, String.format("短剧【%d. %s】获取剧集信息失败：%s", count, item.title, error));
                        }

                        @Override
                        public void onSuccess(ItemTypeProvider data) {
                            // A missing or empty episode list counts as a failure for that
                            // compilation, and nothing is saved for it.
                            if (data == null || data.episodes == null || data.episodes.isEmpty()) {
                                onUploadResult(false, String.format("短剧【%d. %s】没有剧集信息", count, item.title));
                                return;
                            }
                            final String currTitle = item.title;
                            showInsertTip(String.format("短剧【%s】更新数据库中", currTitle));
                            final List<EpisodeItem> episodeList = data.episodes;
                            final JSONArray array = new JSONArray();
                            // If a JSONException occurs here, the compilation row is left out, but
                            // the episode rows are still built and saved.
                            try {
                                final JSONObject obj = new JSONObject();
                                obj.put("compilationsId", item.compilationsId);
                                obj.put("title", item.title);
                                obj.put("classifyId", String.valueOf(item.classifyId));
                                obj.put("introduce", item.introduce);
                                obj.put("totalOfEpisodes", item.totalOfEpisodes);
                                obj.put("coverImgUrl", item.coverImgUrl);
                                // Status is 0 when at least totalOfEpisodes episodes came back,
                                // otherwise 1. With 20 expected, 18 returned gives 1 and 20 gives
                                // 0.
                                obj.put("status", episodeList.size() >= item.totalOfEpisodes ? 0 : 1);
                                obj.put("source", getSourceType());
                                array.put(obj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // One row per episode, each tagged with its parent compilationsId; a
                            // row that throws while being built is skipped.
                            final JSONArray array2 = new JSONArray();
                            for (EpisodeItem episode : episodeList) {
                                final JSONObject obj2 = new JSONObject();
                                try {
                                    obj2.put("compilationsId", item.compilationsId);
                                    obj2.put("id", episode.id);
                                    obj2.put("sequence", episode.sequence);
                                    obj2.put("originalVideoUrl", episode.originalVideoUrl);
                                    obj2.put("title", episode.title);
                                    array2.put(obj2);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The compilation row and its episode rows go into one saveToStorage
                            // call, whose callback turns the outcome into a single success or
                            // failure report for this compilation.
                            saveToStorage(array, array2, new HttpService.HttpCallback<JSONObject>() {
                                @Override
                                public Class<JSONObject> getClazz() {
                                    return JSONObject.class;
                                }

                                @Override
                                public void onSuccess(JSONObject response) {
                                    onUploadResult(true, String.format("短剧【%s】更新数据库成功", currTitle));
                                }

                                @Override
                                public void onFailure(int code, String message, JSONObject response) {
                                    onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败：%s", count, item.title, message));
                                }
                            });
                        }
                    });
        }
    }

}
