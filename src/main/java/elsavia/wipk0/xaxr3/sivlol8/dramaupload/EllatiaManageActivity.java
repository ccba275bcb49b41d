/*
 * Shared base for drama management screens. After a privacy-level gate it lets the operator fetch
 * the whole server drama list, turn the loaded items into a pipe-joined delete ID string, delete
 * dramas by those IDs, export the subclass's category keys to a JSON file, and tally per-item
 * upload results. Subclasses supply the adapter, login state, source type, category list, expected
 * upload count and the onListLoaded and onDeleteFinished hooks. The items list is shared state:
 * getChoiceness clears and refills it, fillDeleteIds reads it, and getSelectedCount reports its
 * size.
 */
package elsavia.wipk0.xaxr3.sivlol8.dramaupload;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.drama.lovebrush.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import app.common2.ApiRequest;
import common.HashHelper;
import app.common2.Logger;
import app.common2.PrivacyChecker;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import response.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;
import app.drama.core.constant.category.DramaCategories;

/**
 * 短剧管理基类：删除短剧、导出分类、拉取服务器短剧、展示上报结果
 */
public abstract class EllatiaManageActivity extends BaseActivity2 {
    public RecyclerView.Adapter<DramaViewHolder> adapter;
    /**
     * Holds the dramas from the last server fetch; the same list is what fillDeleteIds turns into
     * IDs and what getSelectedCount counts.
     */
    public List<DramaItem> items = new ArrayList<>();
    /**
     * This class sets it true only in getChoiceness; it is cleared when that fetch returns and
     * when onUploadResult sees the last expected result.
     */
    public boolean loading;
    public int page = 0;
    /**
     * Null until fillDeleteIds runs and again after clearSelection; when filled it has the form
     * "|id|id".
     */
    private StringBuilder deleteIds;
    private String appId;
    /**
     * successCount, finishedCount and errorBuilder form one upload tally that resetUploadState
     * zeroes before a batch.
     */
    public int successCount;
    public int finishedCount;
    public StringBuilder errorBuilder = new StringBuilder();

    public abstract RecyclerView.Adapter<DramaViewHolder> createAdapter();

    public abstract boolean isLoggedIn();

    public abstract int getSourceType();

    /**
     * For the CDP source each key must be a numeric ID string, because appendClassifyItem parses
     * it with Integer.valueOf.
     */
    public abstract List<String> getClassifyList();

    /**
     * Runs after a successful fetch even when the server returned no dramas, but never after a
     * failed one.
     */
    public abstract void onListLoaded();

    public abstract void onDeleteFinished();

    /**
     * onUploadResult shows the summary only when finishedCount equals this value exactly.
     */
    public abstract int getTotalCount();

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // The screen closes at once unless the host's privacy level equals this exact string, so
        // none of the views below are set up in that case.
        if (!"10000".equals(PrivacyChecker.getPrivacyLevel(hostRef.get()))) {
            trace();
            finish();
            return;
        }
        RecyclerView mRecyclerView = findViewById(R.id.recycleView);
        trace();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);
        // 传递密码信息
        EditText passwordInput = findViewById(R.id.et_pwd);
        // With no intent the field is set to an empty string.
        passwordInput.setText(getIntent() != null ? getIntent().getStringExtra("code") : "");
        trace();
        // 设置点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_insert), () -> {
            // 校验密码
            String pwdMd5 = HashHelper.hash(passwordInput.getText().toString());
            // The insert button acts only when the hash of the typed text equals this fixed
            // constant; otherwise it logs and returns without deleting.
            if (!"PASSWORD_MD5_PLACEHOLDER".equals(pwdMd5)) {
                Logger.log("校验码错误");
                trace();
                return;
            }
            // deleteIds stays null until fillDeleteIds runs, so without a prior fill the button
            // only calls onDeleteFinished.
            String ids = deleteIds == null ? null : deleteIds.toString();
            if (!TextUtils.isEmpty(ids)) {
                delete(ids, (ret, succ) -> {
                    showInsertTip("删除短剧" + (succ ? "成功" : "失败"));
                    trace();
                    onDeleteFinished();
                });
            } else {
                trace();
                onDeleteFinished();
            }
        });
        trace();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_classify), () -> exportClassify());
        trace();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_delete), () -> {
            // Uses the editable field rather than deleteIds, so the operator can change the string
            // fillDeleteIds wrote; an empty field does nothing and skips onDeleteFinished.
            String ids = ((EditText) findViewById(R.id.et_delete_ids)).getText().toString();
            if (!TextUtils.isEmpty(ids)) {
                trace();
                delete(ids, (ret, succ) -> {
                    showInsertTip("删除短剧" + (succ ? "成功" : "失败"));
                    onDeleteFinished();
                });
            }
            trace();
        });
        trace();

        // 拉取服务器上的全部短剧
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_compare_all), () -> compareAll());
    }

    private void compareAll() {
       getChoiceness();
    }

    /**
     * 清空选择
     */
    public void clearSelection() {
        // 已选择的删除数据
        items.clear();
        // Reset to null, not to an empty builder, so the insert button sees no IDs until
        // fillDeleteIds runs again.
        deleteIds = null;
        trace();
        ((EditText) findViewById(R.id.et_delete_ids)).setText("");
    }

    /**
     * Sends both arrays as JSON strings, together with the source type, to the in-storage
     * endpoint; the caller's callback gets the response.
     */
    public <T> void saveToStorage(JSONArray root, JSONArray root2, HttpService.HttpCallback<T> callback) {
        trace();
        ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/in-storage")
                .param("ellatiaStoreJson", root.toString())
                .param("ellatiaJson", root2.toString())
                .param("source", getSourceType()).execute(callback);
    }


    public String getAppId() {
        // The intent is only re-read while the cached value is empty, so a missing extra is looked
        // up again on every call.
        if (TextUtils.isEmpty(appId)) {
            trace();
            appId = getIntent() == null ? null : getIntent().getStringExtra("appId");
        }
        return appId;
    }

    /**
     * 更新导入状态文字
     *
     * @param text 文字
     */
    public void showInsertTip(String text) {
        ((TextView) findViewById(R.id.tv_insert_tip)).setText(text);
        trace();
    }

    /**
     * 选中短剧数量
     *
     * @return 选中短剧数量
     */
    public int getSelectedCount() {
        // There is no per-item selection state, so after a fetch every loaded drama counts as
        // selected.
        return items.size();
    }

    /**
     * 填充删除ID
     */
    public void fillDeleteIds() {
        // Rebuilt from scratch, so repeated calls never pile up IDs.
        deleteIds = new StringBuilder();
        trace();
        if (items.size() > 0) {
            // 遍历找到所有待删除的ID
            CollectionUtils.forAllDo(items, (index, obj) -> appendCompilationId(index, obj));
        }
        trace();
        ((EditText) findViewById(R.id.et_delete_ids)).setText(deleteIds.toString());
    }

    private void appendCompilationId(int ignored, DramaItem banner) {
        // Each ID gets a leading pipe, so compilationsId 5 and 7 give "|5|7"; the index argument
        // is ignored.
        deleteIds.append("|").append(banner.compilationsId);
    }

    /**
     * 导出分类
     */
    private void exportClassify() {
        List<String> codes = getClassifyList();
        trace();
        // 保存分类信息到本地磁盘
        JSONArray root = new JSONArray();
        CollectionUtils.forAllDo(codes, (index, value) -> appendClassifyItem(root, index, value));
        // The text view shows compact JSON, while the file below gets the pretty-printed form.
        setTextView(R.id.tv_classify, root.toString());
        trace();
        root.toString();
        // Writes to the app-specific Downloads directory, under a name made of the source type's
        // code followed by "分类.json".
        FileIOUtils.writeFileFromString(
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + SourceTypes.fromType(getSourceType()).getCode() + "分类.json",
                QfqStringUtil.prettyFormatJson(root));
    }

    private void appendClassifyItem(JSONArray root, int index, String value) {
        JSONObject item = new JSONObject();
        try {
            trace();
            item.put("key", value);
            // CDP来源的分类ID换成中文名称
            if (getSourceType() == SourceTypes.SourceTypeEnum.DRAMA_CDP.getType()) {
                // For example "102" becomes "逆袭", while "-2" is not in the map and keeps "-2" as
                // its name. A non-numeric value makes Integer.valueOf throw, and the JSONException
                // catch does not handle that.
                item.put("name", DramaCategories.categoryNames.containsKey(Integer.valueOf(value))
                        ? DramaCategories.categoryNames.get(Integer.valueOf(value)) : value);
                trace();
            } else {
                item.put("name", value);
            }
            root.put(item);
        } catch (JSONException e) {
            trace();
            e.printStackTrace();
        }
    }

    /**
     * 删除短剧
     *
     * @param compilationsIds 删除短剧id列表( 以 | 分割)
     * @param callback        回调
     */
    private void delete(String compilationsIds, CollectionUtils.Closure<Boolean> callback) {
        // Without login no request is sent and the callback never runs, so onDeleteFinished is not
        // reached.
        if (!isLoggedIn()) {
            return;
        }
        trace();
        ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/ellatia-delete")
                .param("compilationsIds", compilationsIds)
                .param("source", String.valueOf(getSourceType()))
                .execute(new HttpService.HttpCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        Logger.log("短句刪除成功");
                        String msg = "短句刪除成功：" + deleteIds;
                        if (callback != null) {
                            // The first argument is always 0; callers only read the boolean.
                            callback.execute(0, true);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        Logger.log("短句刪除失敗：" + msg);
                        msg = "短句刪除失敗：" + msg;
                        if (callback != null) {
                            callback.execute(0, false);
                        }
                    }
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });

        trace();
    }


    /**
     * 拉取服务器上的短剧列表
     */
    private void getChoiceness() {
        // Returns silently without login, leaving loading and items unchanged.
        if (!isLoggedIn()) {
            return;
        }
        trace();
        loading = true;
        // Clearing before the request empties both the list and the delete IDs while it is in
        // flight, so the result replaces the old items instead of adding to them.
        clearSelection();
        // One request with ps 99999 and pn 1; no further pages are requested.
        ApiRequest.createRequest(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/choiceness")
                .param("classifyId", String.valueOf(DramaCategories.CategoryIds.CHOICENESS_ID))
                .param("source", String.valueOf(getSourceType()))
                .param("ps", 99999)
                .param("pn", 1)
                .execute(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // A result that arrives while the activity is finishing is dropped,
                        // leaving loading true.
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        loading = false;
                        // A null response or an empty list is only logged, and onListLoaded still
                        // runs with items empty.
                        if (data != null && CollectionUtils.isNotEmpty(data.list)) {
                            items.addAll(data.list);
                        } else {
                            Logger.log("服务器没找到短剧");
                        }
                        onListLoaded();
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject data) {
                        // On failure items stay empty from clearSelection and onListLoaded is not
                        // called.
                        if (isFinishingOrDestroyed())
                            return;
                        loading = false;
                        Logger.log("拉取服务器短剧异常");
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });
        trace();
    }

    /**
     * 记录一条上报结果，全部完成后展示汇总
     */
    public void onUploadResult(boolean ret, String msg) {
        finishedCount += 1;
        trace();
        if (ret) {
            successCount += 1;
        } else {
            errorBuilder.append(msg).append("\n");
        }
        trace();
        showInsertTip(msg);
        // With a total of 3 and one failure, the third call shows "共3条数据,上报成功2条" and the failure
        // message. A fourth call would not match, so the summary would not refresh.
        if (finishedCount == getTotalCount()) {
            loading = false;
            ((TextView) findViewById(R.id.tv_error_tip)).setText(errorBuilder.toString());
            ((TextView) findViewById(cn.braretro.content.R.id.tv_desc)).setText(String.format("共%d条数据,上报成功%d条", getTotalCount(), successCount));
        }
        trace();
    }

    /**
     * Clears only the upload tally and page; loading and items are left as they are.
     */
    public void resetUploadState() {
        page = 0;
        trace();
        successCount = 0;
        finishedCount = 0;
        errorBuilder.delete(0, errorBuilder.length());
    }


    public static float trace() {
        return 0.7549025F;
    }
}
