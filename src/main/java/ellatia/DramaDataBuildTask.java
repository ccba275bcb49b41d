/*
 * Turns the drama records from a DPSdk callback into a JSON array off the main thread and hands it
 * to the updater for upload. DramaLoadCallback creates it with itself and the list. doInBackground
 * maps each drama to one object, and onSuccess reaches the source tag and the owning updater
 * through loadCallback.updateCallback to post the array.
 */
package ellatia;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.dp.DPDrama;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DramaDataBuildTask extends ThreadUtils.SimpleTask<JSONArray> {

        private final List<DPDrama> dramas;
        private final DramaLoadCallback loadCallback;

        protected DramaDataBuildTask(DramaLoadCallback callback, List<? extends DPDrama> dramas) {
            this.loadCallback = callback;

            // The wildcard list is cast so that the lambda below can read each element as a
            // DPDrama; the task only reads from it and never adds to it.
            this.dramas = (List<DPDrama>) dramas;
        }

        @Override
        public JSONArray doInBackground() throws Throwable {

            JSONArray ellatiaStore = new JSONArray();
            CollectionUtils.forAllDo(dramas, (taskType, dpDrama) -> {
                // A JSONException on one drama is caught inside the loop, so that drama is left
                // out while the rest are still added to the array.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("compilationsId", dpDrama.id);//合集id
                    jsonObject.put("title", dpDrama.title);//合集名
                    jsonObject.put("classifyId", dpDrama.type);//合集分类
                    jsonObject.put("totalOfEpisodes", dpDrama.total);//总集数
                    jsonObject.put("coverImgUrl", dpDrama.coverImage);//封面
                    jsonObject.put("status", dpDrama.status);//状态
                    jsonObject.put("source", loadCallback.updateCallback.sourceType);//来源
                    jsonObject.put("onLineTime", dpDrama.createTime);//上新时间
                    jsonObject.put("introduce", dpDrama.desc);//简介

                    ellatiaStore.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

            return ellatiaStore;
        }

        @Override
        public void onSuccess(JSONArray ellatiaStore) {

            String log = String.format("剧源：%s, 共生成更新数据：%d条", loadCallback.updateCallback.sourceType, ellatiaStore.length());


            // The upload is skipped for an empty array, so a source with no buildable records
            // sends no request.
            if (ellatiaStore != null && ellatiaStore.length() > 0) {
                loadCallback.updateCallback.owner.uploadStoreList(ellatiaStore, loadCallback.updateCallback.sourceType);
            }
        }
    }
