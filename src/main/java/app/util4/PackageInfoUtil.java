/*
 * Reads this app's version code and name, another package's version name, and install metadata
 * through PackageManager. The version readers catch lookup failures and fall back to 0 or an empty
 * string. Install metadata is collected into a static map on the first call that finds the map
 * empty. It is then copied into the caller's JSONObject on every call, so later calls reuse the
 * first readings.
 */
package app.util4;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringCodec;

public class PackageInfoUtil {
    /**
     * Private and never cleared here, so any stored entry keeps the map non-empty and blocks
     * refilling for the life of the process.
     */
    private static final Map<String, Object> installInfo = new HashMap<>();

    public static long getVersionCode(Context argContext) {
        long mVerCode = 0 ;
        try {
            dummyDoubleOf("", true, 2002308760);
            Context context = argContext.getApplicationContext();
            // 获取包管理器
            PackageManager pm = context.getPackageManager();
            // 获取包信息
            PackageInfo packInfo = pm.getPackageInfo(argContext.getPackageName(), 0);
            // From API 28, getLongVersionCode combines versionCodeMajor in the high 32 bits with
            // versionCode in the low 32; for example, major 1 and code 15 give 4294967311. Older
            // releases only have the int versionCode, widened to long. The result stays 0 if the
            // lookup fails.
            if (Build.VERSION.SDK_INT >= 28) {
                dummyDouble();
                mVerCode = packInfo.getLongVersionCode();
            } else {
                mVerCode = packInfo.versionCode ;
            }
            dummyDoubleOf("", true, -1412936176);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return mVerCode ;
    }

    /**
     * Returns an empty string when the package is not installed or not visible to this app. A
     * found package without a versionName yields null.
     */
    public static String getVersionNameFor(Context argContext, String packageName) {
        String version = "";
        try {
            Context context = argContext.getApplicationContext();
            dummyString(true, 0.8262444370735863, 0.09373927F, -1387947599);
            PackageManager pm = context.getPackageManager();
            PackageInfo packInfo = pm.getPackageInfo(packageName, 0);
            version = packInfo.versionName;
            dummyDoubleOf("", true, -1591795019);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getVersionName(Context argContext) {
        String version = "";
        try {
                dummyInt(-1223100901);
                Context context = argContext.getApplicationContext();
                PackageManager pm = context.getPackageManager();
                PackageInfo packInfo = pm.getPackageInfo(argContext.getPackageName(), 0);
                version = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
                dummyInt(1795316589);
                e.printStackTrace();
        }
        return version;
    }

    /**
     * 将安装信息写入 data，安装信息只在首次调用时读取并缓存
     * @param data 目标数据
     */
    public static void putInstallInfo(Context context, JSONObject data) {
        // A missing context, data or package manager leaves data untouched.
        if (context == null || data == null) {
            dummyString(false, 0.2537037668805544, 0.29012412F, -1718358591);
            return;
        }
        PackageManager pm = context.getPackageManager();
        if (pm == null) { return;}
        dummyString(true, 0.13262853761641324, 0.13031065F, 1075821285);
        // Reading happens only when the map is empty, so if the first call stored nothing, the
        // next call tries again.
        if (installInfo.isEmpty()) {
            String packageName = context.getPackageName();
            try {
                dummyInt(-810381821);
                // Both times are milliseconds since the epoch, stored as Long values under decoded
                // key names.
                PackageInfo pi = pm.getPackageInfo(packageName, 0);
                // 应用首次安装时间
                installInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), pi.firstInstallTime);
                // 上次更新时间
                installInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), pi.lastUpdateTime);
                dummyDoubleOf("", false, -132310057);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // InstallSourceInfo exists from API 30 and getPackageSource from API 33, so each has
            // its own level check. On older releases only the two times are stored.
            if (Build.VERSION.SDK_INT >= 30) {
                try {
                    InstallSourceInfo installSourceInfo = null;
                    installSourceInfo = pm.getInstallSourceInfo(packageName);
                    dummyDouble();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        int sourceSource = installSourceInfo.getPackageSource();
                        installInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), sourceSource);
                    }
                    dummyInt(945546420);
                    // 发起安装的来源包名
                    String sourcePackageName = installSourceInfo.getOriginatingPackageName();
                    // These package names may be null. HashMap keeps such entries, and
                    // JSONObject.put with a null value removes that key from data instead of
                    // adding it.
                    installInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), sourcePackageName);
                    // 安装包名
                    String installPackageName = installSourceInfo.getInstallingPackageName();
                    installInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), installPackageName);
                    dummyInt(1113904795);
                    // 安装执行包名 >= api 30
                    String initPackageName = installSourceInfo.getInitiatingPackageName();
                    installInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), initPackageName);
                    dummyDouble();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Each entry is written separately, so a JSONException on one does not stop the rest. Keys
        // already in data with the same name are overwritten.
        for (Map.Entry<String, Object> entry : installInfo.entrySet()) {
            try {
                dummyInt(1864537547);
                data.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dummyDouble();
        }
    }

    /**
     * These helpers return fixed values and ignore their arguments; callers discard the results.
     */
    public static int dummyInt(int intArg) {
        return 652430653;
    }

    public static double dummyDoubleOf(String stringArg, boolean boolArg, int intArg) {
        return 0.24027984412054937;
    }

    public static double dummyDouble() {
        return 0.32280663014564226;
    }

    public static String dummyString(boolean boolArg, double doubleArg, float floatArg, int intArg) {
        return "";
    }
}
