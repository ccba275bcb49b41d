/*
 * Result contract for a drama list request; ErrorReporter.reportError delivers failures to
 * onError.
 */
package drama;

import com.bytedance.sdk.dp.DPDrama;

import java.util.List;
import java.util.Map;

public interface DramaCallback {
    void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> response);

    void onError(int errorCode, String errorMsg);
}
