/*
 * Checks whether another app is installed and starts it, either at its launcher activity or at a
 * named activity with a data URI. Both launch methods call findPackage first, so an absent package
 * or an empty name gives false before any intent is built. Both add FLAG_ACTIVITY_NEW_TASK, which
 * lets a context that is not an activity start the other app.
 */
package bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 合作应用：是否安装、拉起
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    /** 已安装时返回包信息，否则为 null */
    public static PackageInfo findPackage(Context context, String packageName) {
        // A null context or an empty name counts as not installed, so callers need no checks of
        // their own.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            // Flags 0 asks for no extra details, because only whether the package exists matters
            // here.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 拉起应用的启动页，未安装时返回 false */
    public static boolean launchPackage(Context context, String packageName) {
        // The launch intent is only requested for an installed package; an installed app with no
        // launcher activity still gives null and so false.
        Intent intent = findPackage(context, packageName) == null ? null
                : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    /** 带地址拉起应用里的页面；页面名为空时用启动页 */
    public static boolean launchPackageWithUrl(Context context, String packageName, String className, String url) {
        if (findPackage(context, packageName) == null) {
            return false;
        }
        Intent intent;
        // With no class name the launcher intent carries the URL; with one, an ACTION_VIEW intent
        // targets that activity directly.
        if (TextUtils.isEmpty(className)) {
            intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                return false;
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setComponent(new ComponentName(packageName, className));
        }
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
