/*
 * Checks whether the app holds usage-stats access, and reports the answer to a UsageRequest.
 */
package app.util4;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import com.sdk.core.module.model.ad.UsageRequest;

/**
 * 应用使用情况访问权限：查询后把结果交给请求方（{@link UsageRequest}）
 */
public final class UsageAccessHelper {

    private UsageAccessHelper() {
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (ops == null) {
            return false;
        }
        int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts; the default mode, which defers to the permission grant, is
        // read as no access.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static void checkUsageAndReport(Object request, Activity activity) {
        // Other request types, or a null activity, get no report.
        if (request instanceof UsageRequest && activity != null) {
            ((UsageRequest) request).onResult(hasUsageAccess(activity));
        }
    }
}
