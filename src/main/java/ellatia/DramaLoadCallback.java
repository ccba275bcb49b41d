/*
 * Receives the DPSdk answer to the all-drama request made by DramaUpdateCallback. For a non-empty
 * list it starts a DramaDataBuildTask on a single-thread executor, and that task reads the source
 * tag and owner back through updateCallback.
 */
package ellatia;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

class DramaLoadCallback implements IDPWidgetFactory.DramaCallback {

        final DramaUpdateCallback updateCallback;

        public DramaLoadCallback(DramaUpdateCallback callback) {
            this.updateCallback = callback;
        }

        @Override
        public void onError(int error, String msg) {
            // An error only builds a message string; no retry follows and no completion signal is
            // sent.
            String log = "穿山甲短剧请求失败，错误：" + error + "-" + msg;

        }

        @Override
        public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {

            String log = String.format("剧源：%s, 开始生成更新数据：%d条", updateCallback.sourceType, list != null ? list.size() : 0);

            if (CollectionUtils.isNotEmpty(list)) {
                ThreadUtils.executeBySingle(new DramaDataBuildTask(this, list));
            }
        }
    }
