/*
 * Queues a Dart-type crash report on a shared executor and reports the outcome through an optional
 * callback. On the worker thread, a crash body is built from the call time, the app context and
 * the stack, then completed by RefreshEvent for CrashType.DART. The optional custom, custom_long
 * and filters maps are merged into it before UploadClient sends the JSON. uploadSimple and
 * uploadCustom both end in uploadWithFilters, passing null for the parts they leave out.
 */
package crash.report;

import android.content.Context;

import androidx.annotation.Nullable;

import com.apm.insight.CrashType;
import com.apm.insight.IUploadCallback;

import java.util.Map;

import org.json.JSONObject;

import executor.TaskExecutor;

import json.JsonParser;

import upload.UploadClient;

import event.RefreshEvent;

import crashdata.CrashBody;

public class CrashUploader {
    /**
     * 自定义上报dart错误
     * @param customData     自定义键值对
     * @param customLongData 自定义长数据
     * @param uploadCallback 上报完成后回调
     */
    public static void uploadCustom(final String stack, @Nullable final Map<? extends String, ? extends String> customData, @Nullable final Map<String, String> customLongData, @Nullable final IUploadCallback uploadCallback){
        uploadWithFilters(stack, customData, customLongData, null, uploadCallback);
    }

    /**
     * 自定义上报dart错误
     * @param customData     自定义键值对
     * @param customLongData 自定义长数据
     * @param uploadCallback 上报完成后回调
     * @param filters      过滤配置
     */
    public static void uploadWithFilters(final String stack, @Nullable final Map<? extends String, ? extends String> customData, @Nullable final Map<String, String> customLongData, @Nullable final Map<String, String> filters, @Nullable final IUploadCallback uploadCallback){
        // Taken on the calling thread before queuing, so the body and the upload carry the time of
        // the call, not the time the executor runs the task.
        final long startTime= System.currentTimeMillis();
        // If getting the executor or submitting the task throws, the error is swallowed here and
        // the callback is never invoked.
        try {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    boolean uploadSuccess=false;
                    try {
                        Context context= JsonParser.getContext();
                        CrashBody crashJsonObject= CrashBody.create(startTime, context, stack);
                        crashJsonObject = RefreshEvent.getInstance().assemble(CrashType.DART, crashJsonObject);
                        if(customData!=null){
                            // An existing custom section produced by assemble is reused, so
                            // customData is added to it instead of replacing the whole section.
                            JSONObject custom = crashJsonObject.getJson().optJSONObject("custom");
                            if(custom==null){
                                custom=new JSONObject();
                            }
                            CrashBody.putAll(custom, customData);
                            // Needed because a newly created section is not yet attached to the
                            // body.
                            crashJsonObject.put("custom",custom);
                        }
                        if(customLongData!=null){
                            JSONObject customLong = crashJsonObject.getJson().optJSONObject("custom_long");
                            if(customLong==null){
                                customLong=new JSONObject();
                            }
                            CrashBody.putAll(customLong, customLongData);
                            crashJsonObject.put("custom_long",customLong);
                        }
                        if(filters!=null){
                            JSONObject filtersObject = crashJsonObject.getJson().optJSONObject("filters");
                            if(filtersObject == null){
                                filtersObject=new JSONObject();
                                crashJsonObject.put("filters",filtersObject);
                            }
                            CrashBody.putAll(filtersObject, filters);
                        }
                        // uploadSuccess stays false unless this returns true; an exception at any
                        // earlier step jumps past it with the flag still false.
                        uploadSuccess = UploadClient.getInstance().upload(startTime, crashJsonObject.getJson());
                    }catch (Throwable throwable){

                    }
                    //任务执行完成结束后的回调
                    if(uploadCallback!=null){
                        // Guarded on its own so a throwing callback cannot escape the worker task.
                        try{
                            uploadCallback.afterUpload(uploadSuccess);
                        }catch (Throwable throwable){

                        }
                    }
                }
            });
        } catch (Throwable e) {

        }
    }

    //简化上报
    public static void uploadSimple(final String stack){
        // Sends no custom data, no long data and no callback.
        uploadCustom(stack, null,null,null);
    }
}
