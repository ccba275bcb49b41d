/*
 * Lists the full drama catalogue from DPSdk, shows it together with stored items that are missing
 * from that catalogue, and uploads each catalogue entry through the base activity's storage call.
 * initWithBundle starts SolveVikManager initialization, whose callback sets initResult. isLoggedIn
 * checks that flag and the busy flag before onListLoaded or onDeleteFinished may run. onListLoaded
 * replaces dramas and prunes items, and the adapter then shows the pruned items first and the
 * catalogue after them. onDeleteFinished builds one drama record plus generated episode records
 * for each entry and posts them. The save button writes the current catalogue to a JSON file.
 */
package elsavia.wipk0.xaxr3.sivlol8.dramaupload;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.lovebrush.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callback.InitCallback;

import app.sdk2.HttpService;

import solvevik.wrapper.SolveVikManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;

// 用于穿山甲短剧
public class DramaUploadActivity2 extends EllatiaManageActivity {

    /**
     * Catalogue from the latest successful requestAllDrama call; it feeds the adapter,
     * getClassifyList, the JSON file and the upload loop, and clearSelection empties it.
     */
    private List<DPDrama> dramas;
    /**
     * Distinct drama.type values; they are only appended here, so the list keeps growing across
     * repeated loads, unlike getClassifyList, which rebuilds from dramas.
     */
    private List<String> types;
    /**
     * Three states: null while SDK init is pending, then true or false once the init callback
     * fires; isLoggedIn reports each state differently.
     */
    private Boolean initResult;

    public DramaUploadActivity2() {
        super();
        this.dramas = new ArrayList<>();
        this.types = new ArrayList<>();
        this.initResult = null;
    }

    /**
     * Refuses to write when nothing has been loaded; otherwise it serializes the whole dramas list
     * as formatted JSON into the app's external Download folder under a fixed file name and
     * reports the boolean result.
     */
    private void saveDramasToFile() {
        if (dramas.size() <= 0) {
            ToastUtils.showShort("请先搜索短剧");
            return;
        }
        String dramaStr = QfqStringUtil.prettyFormatJson(dramas);
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/穿山甲短剧.json";
        boolean isSuccess = FileIOUtils.writeFileFromString(filePath, dramaStr);
        ToastUtils.showShort(isSuccess ? "文件保存成功" : "文件保存失败");
    }

    @Override
    public int getSourceType() {
        // Also sent as the "source" field of every uploaded drama record.
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType();
    }

    @Override
    public RecyclerView.Adapter<DramaViewHolder> createAdapter() {
        // Rows are split into two sections: positions below getSelectedCount() come from items,
        // and later positions come from dramas shifted by that count.
        return new RecyclerView.Adapter<DramaViewHolder>() {
            @Override
            public int getItemCount() {
                return getTotalCount() + DramaUploadActivity2.this.getSelectedCount();
            }

            @NonNull
            @Override
            public DramaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                int holdLayout = R.layout.activity_upload_drama_data_2_layout_drama_item;
                View itemView = LayoutInflater.from(parent.getContext()).inflate(holdLayout, parent, false);
                return new DramaViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(@NonNull DramaViewHolder holder, int i) {
                int deletedCount = DramaUploadActivity2.this.getSelectedCount();
                // Offset into dramas for the second section; for example, with 2 selected and 3
                // dramas there are 5 rows, and position 3 maps to dramas[1] while its label shows
                // "4.".
                int deleteIndex = i - deletedCount;
                if (i < deletedCount) {
                    DramaItem item = DramaUploadActivity2.this.items.get(i);
                    // 显示被删除短剧数据
                    holder.dramaIdView.setText(String.format("%d. %s", i + 1, item.compilationsId));
                    holder.titleView.setText("[删除]" + item.title);
                    holder.totalView.setText(item.classifyId + " 共" + item.totalOfEpisodes + "集");
                } else if (deleteIndex < getTotalCount()) {
                    DPDrama drama = DramaUploadActivity2.this.dramas.get(deleteIndex);

                    // 显示爬取的新短剧数据
                    holder.dramaIdView.setText(String.format("%d. %s", i + 1, drama.id));
                    holder.titleView.setText(drama.title);
                    holder.totalView.setText(drama.type + " 共" + drama.total + "集");
                }
            }
        };
    }

    @Override
    public List<String> getClassifyList() {
        // Rebuilds distinct types from the current dramas in first-seen order; it returns an empty
        // list when nothing is loaded.
        List<String> classifyS = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dramas)) {
            for (DPDrama drama : dramas) {
                if (!classifyS.contains(drama.type)) {
                    classifyS.add(drama.type);
                }
            }
        }
        return classifyS;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        super.initWithBundle(bundle);
        // Initialization is asynchronous, so initResult stays null and isLoggedIn blocks loading
        // and uploading until one of these callbacks runs.
        SolveVikManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onError(int i, String msg) {
                initResult = false;
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess() {
                initResult = true;
            }
        });

        // 设置保存按钮的点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_save), () -> saveDramasToFile());
    }

    @Override
    public void clearSelection() {
        // Also drops the loaded catalogue and redraws, so both adapter sections reflect the
        // cleared state.
        super.clearSelection();
        this.dramas.clear();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public int getTotalCount() {
        // Null-safe count used by the adapter and the row split.
        return this.dramas == null ? 0 : this.dramas.size();
    }

    @Override
    public boolean isLoggedIn() {
        // The busy check comes first, so a running load or upload is reported before the SDK init
        // state; every refusal shows a toast and returns false.
        if (this.loading) {
            ToastUtils.showShort("数据搜索或插入中");
            return false;
        }

        if (this.initResult == null) {
            ToastUtils.showShort("穿山甲初始化中");
            return false;
        } else if (!this.initResult) {
            ToastUtils.showShort("穿山甲初始化失败");
            return false;
        }

        return true;
    }

    @Override
    public void onListLoaded() {
        if (!isLoggedIn()) {
            return;
        }

        // Set before the request and cleared in both callbacks, which keeps a second load from
        // starting while one is in flight.
        this.loading = true;
        super.resetUploadState();

        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {

            @Override
            public void onError(int i, String s) {
                loading = false;
                ToastUtils.showShort(String.format("加载所有剧集列表异常：%d %s", i, s));
            }

            private void processDrama(int i, DPDrama drama) {
                // 收集类型
                if (!DramaUploadActivity2.this.types.contains(drama.type)) {
                    // Accumulated per catalogue entry; this list is not cleared before the loop.
                    DramaUploadActivity2.this.types.add(drama.type);
                }

                // 短剧已存在，则删除下面的短剧数据
                CollectionUtils.filter(DramaUploadActivity2.this.items, item -> !item.compilationsId.equals(String.valueOf(drama.id)));
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // Copies into a local list so a null or empty response is handled as zero dramas.
                List<DPDrama> filterList = new ArrayList<>();
                if (list != null && !list.isEmpty()) {
                    filterList.addAll(list);
                }
                // Pruning must finish before fillDeleteIds and before dramas is replaced, because
                // the adapter's first section reads the pruned items.
                CollectionUtils.forAllDo(filterList, (index, value) -> processDrama(index, value));

                // 需要删除的短剧保留
                DramaUploadActivity2.this.fillDeleteIds();

                DramaUploadActivity2.this.dramas.clear();
                if (filterList.size() > 0) {
                    DramaUploadActivity2.this.dramas.addAll(filterList);
                }

                DramaUploadActivity2.this.adapter.notifyDataSetChanged();
                loading = false;
                // The total shown is catalogue size plus remaining items, matching the two adapter
                // sections.
                TextView descView = findViewById(cn.braretro.content.R.id.tv_desc);
                descView.setText(String.format(
                        "共%d条数据, 总短剧数：%s, 需被删除短剧数：%s",
                        DramaUploadActivity2.this.dramas.size() + DramaUploadActivity2.this.items.size(),
                        DramaUploadActivity2.this.dramas.size(),
                        DramaUploadActivity2.this.items.size()));

                String typess = "";
                for (String t : DramaUploadActivity2.this.types) {
                    typess += "," + t;
                }
            }
        });
    }

    @Override
    public void onDeleteFinished() {
        // Uses the same gate as loading, then refuses when the catalogue is empty.
        if (!isLoggedIn()) {
            return;
        }

        if (this.dramas.isEmpty()) {
            ToastUtils.showShort("暂无可插入数据");
            return;
        }
        this.loading = true;

        super.resetUploadState();
        // Each drama sends its own saveToStorage request inside this loop, without waiting for
        // earlier responses; page advances once per drama for the progress labels.
        for (DPDrama dpDrama : this.dramas) {
            page++;

            showInsertTip(String.format("短剧【%d. %s】加载剧集信息中", page, dpDrama.title));
            // 上报短剧数据
            showInsertTip(String.format("短剧【%s】更新数据库中", dpDrama.title));
            // Holds a single drama record; if a put throws, the exception is only printed and the
            // array may still be sent empty.
            JSONArray dramaTotalList = new JSONArray();
            try {
                JSONObject dramaObj = new JSONObject();
                dramaObj.put("compilationsId", dpDrama.id);
                dramaObj.put("title", dpDrama.title);
                dramaObj.put("classifyId", dpDrama.type);
                dramaObj.put("totalOfEpisodes", dpDrama.total);
                dramaObj.put("coverImgUrl", dpDrama.coverImage);
                dramaObj.put("status", dpDrama.status);
                dramaObj.put("source", this.getSourceType());
                dramaObj.put("onLineTime", dpDrama.createTime);
                dramaObj.put("introduce", dpDrama.desc);
                dramaTotalList.put(dramaObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 上报短剧集数据
            JSONArray episodeList = new JSONArray();
            // Episodes are generated from the total rather than fetched: ids "0" to total-1 with
            // matching sequence and an empty video URL, so a total of 3 yields 0, 1 and 2, and a
            // total of 0 or less yields none.
            for (int j = 0; j < dpDrama.total; j++) {
                JSONObject episode = new JSONObject();
                try {
                    episode.put("compilationsId", dpDrama.id);
                    episode.put("id", String.valueOf(j));
                    episode.put("originalVideoUrl", "");
                    episode.put("sequence", j);
                    episode.put("title", dpDrama.title);
                    episodeList.put(episode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // page keeps changing as the loop continues, so the failure message captures this
            // drama's number now, before the callback runs later.
            final int currentPage = page;
            super.saveToStorage(dramaTotalList, episodeList, new HttpService.HttpCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    // Both outcomes go through onUploadResult with a success flag and a message
                    // naming the drama.
                    DramaUploadActivity2.this.onUploadResult(true, String.format("短剧【%s】更新数据库成功", dpDrama.title));
                }

                @Override
                public void onFailure(int code, String s, JSONObject jsonObject) {
                    DramaUploadActivity2.this.onUploadResult(false, String.format("短剧【%d. %s】更新数据库失败:%s", currentPage, dpDrama.title, s));
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        // Layout inflated for this screen.
        return R.layout.activity_upload_drama_data;
    }
}
