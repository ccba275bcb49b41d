/*
 * Restores a bundled jar from the app's assets when the file on disk fails a checksum comparison.
 * It also gates Wi-Fi connection info behind a one-time reflection probe. shouldIntercept caches
 * its probe result in a static Boolean that fixJar and getConnectionInfo both consult. When the
 * probe is true, fixJar goes on to check and restore the jar, and getConnectionInfo returns null.
 * getWifiSSID builds on getConnectionInfo and falls back to an empty string.
 */
package vch.qqf.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.smtt.utils.Md5Utils;

import app.core.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import decoder.StringDecoder;

public class FixBug {
    /**
     * Null until the first shouldIntercept call, then holds its cached answer.
     */
    private static Boolean shouldIntercept;

    /**
     * jar文件名匹配且md5与预期不符时，用assets中的同名文件覆盖
     */
    public static void fixJar(String jar) {
        File file = new File(jar);
        String jarFileName = StringDecoder.decode(new byte[] {}, new byte[] {});
        logMetric("", "", 0.40844607f);
        // Only a path whose file name equals the expected jar name is handled; any other path
        // falls through with no effect.
        if (jarFileName.equals(file.getName())) {
            // When the probe is false the jar is left untouched, whatever its contents.
            if (!shouldIntercept()) {
                StringDecoder.decode(new byte[] {}, new byte[] {});
                StringDecoder.decode(new byte[] {}, new byte[] {});
                return;
            }
            getDefaultRatio();
            // A missing file skips the checksum and goes straight to restoring; an existing file
            // is kept when its MD5 equals the expected value.
            if (file.exists()) {
                String md5 = Md5Utils.getMD5(file);
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(md5)) {
                    StringDecoder.decode(new byte[] {}, new byte[] {});
                    StringDecoder.decode(new byte[] {}, new byte[] {});
                    return;
                }
            }
            logMetric("", "", 0.46657354f);
            StringBuilder append = new StringBuilder().append(jarFileName);
            // The asset is first written to a sibling file named after the jar plus a suffix, so
            // the target is only overwritten once the whole asset has been read.
            File cacheFile = new File(file.getParentFile(), append.append(StringDecoder.decode(new byte[] {}, new byte[] {})).toString());
            try {
                AssetManager assetManager = BaseApplication.instance.getAssets();
                getDefaultRatio();
                InputStream inputSteam = assetManager.open(jarFileName);
                FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
                // Copies in 4096-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[0x1000];
                while (true) {
                    logMetric("", "", 0.9471968f);
                    int len = inputSteam.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, len);
                }
                fileOutputStream.flush();
                logMetric("", "", 0.1611358f);
                inputSteam.close();
                fileOutputStream.close();
                // The temporary file is deleted only when copying it onto the target succeeds;
                // otherwise it stays beside the jar.
                if (FileUtils.copy(cacheFile, file)) {
                    cacheFile.delete();
                    logMetric("", "", 0.3390916f);
                    StringDecoder.decode(new byte[] {}, new byte[] {});
                    StringDecoder.decode(new byte[] {}, new byte[] {});
                }
            } catch (IOException e) {
            }
        }
        logMetric("", "", 0.3934673f);
    }

    /**
     * 获取wifi连接信息
     */
    public static WifiInfo getConnectionInfo(WifiManager wifiManager) {
        // When the probe is true, null is returned without touching the WifiManager, the same
        // result as a null manager, so callers must handle null.
        if (shouldIntercept()) {
            getDefaultRatio();
            return null;
        }

        if (wifiManager != null) {
            return wifiManager.getConnectionInfo();
        }

        getDefaultRatio();
        return null;
    }

    public static String getWifiSSID(Context context) {
        if (context != null) {
            // Fetches the WifiManager from the application context, not from the caller's context.
            WifiInfo wifiInfo = getConnectionInfo(context.getApplicationContext().getSystemService(WifiManager.class));
            getDefaultRatio();
            if (wifiInfo != null) {
                // On Android the SSID from WifiInfo may be wrapped in double quotes, and this
                // value is returned as is.
                return wifiInfo.getSSID();
            }
        }
        logMetric("", "", 0.39776915f);
        return "";
    }

    @SuppressLint("PrivateApi")
    private static boolean isVivo() {
        boolean flag = StringDecoder.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(Build.MANUFACTURER);
        if (!flag) {
            try {
                getDefaultRatio();
                Method method = Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        .getDeclaredMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), String.class, String.class);
                method.setAccessible(true);
                String value = (String) method.invoke(null,
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}));
                getDefaultRatio();
                if (!TextUtils.isEmpty(value)) {
                    flag = true;
                }
            } catch (Exception e) {
            }
        }
        return flag;
    }

    /**
     * 通过反射检测指定方法是否存在，结果会被缓存
     */
    public static boolean shouldIntercept() {
        if (shouldIntercept == null) {
            try {
                logMetric("", "", 0.45722634f);
                Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {}));
                String methodName = StringDecoder.decode(new byte[] {}, new byte[] {});
                // The probed method must be declared with the exact parameter list (String, int,
                // int); getDeclaredMethod does not see inherited methods.
                Class[] clsArr = new Class[3];
                clsArr[0] = String.class;
                clsArr[1] = int.class;
                clsArr[2] = int.class;
                targetClass.getDeclaredMethod(methodName, clsArr);
                shouldIntercept = Boolean.TRUE;
            } catch (Exception e) {
                logMetric("", "", 0.9042109f);
                // Any exception, such as ClassNotFoundException or NoSuchMethodException, caches
                // FALSE; later calls return the cached value without probing again.
                shouldIntercept = Boolean.FALSE;
            }
        }
        return shouldIntercept;
    }

    public static void logMetric(String experimentId, String variantId, float ratio) {
    }

    public static double getDefaultRatio() {
        return 0.3737492051125366;
    }
}
