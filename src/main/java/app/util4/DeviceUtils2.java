/*
 * Static Android helpers for the app's ad and download layer: device, network and carrier details,
 * a persistent device identifier, package queries and APK installation, clipboard access,
 * status-bar styling and a small MMKV-backed key-value store. The device identifier comes from
 * getDeviceId, which tries preferences first, then a file store when a permission is granted, and
 * otherwise builds a key through buildDeviceKey. buildDeviceKey combines the ad manager's ids, the
 * Android ID, a hash and random fallbacks. Three static fields (androidId, carrierCache,
 * blockedHashes) cache results across calls. Each is filled on first use, and nothing in the class
 * resets them.
 */
package app.util4;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.sdk.ad.model.bean.AdInfo;
import com.example.app.module.widget.NetworkErrorView;

import org.json.JSONObject;

import install.InstallCallback;
import launcher.ActivityLauncher;
import launcher.ActivityResultListener;
import ads.AdManager2;
import codec.StringDecoder;

/**
 * Holds only static members and keeps no per-instance state, so all callers share the three cached
 * fields.
 */
public class DeviceUtils2 {
    /**
     * Null means the ID has not been read yet. After the first getAndroidId call it is never null,
     * because failures are stored as the empty string.
     */
    private static String androidId;
    /**
     * Computed once from the SIM operator by getCarrierCode. A SIM change later in the same
     * process is not picked up.
     */
    private static String carrierCache;
    /**
     * Filled lazily by isHashListed. If loading or parsing leaves it null, the asset is read again
     * on the next call.
     */
    private static List<String> blockedHashes;
    /**
     * Key handed to RsaDecryptor for every list entry. It is decoded once, when the class is
     * initialised.
     */
    public static final String hashKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Acts only below API 23, and does nothing at all on newer versions. A null str leaves both
     * views as they were. If str equals either of two decoded values or contains any of three
     * decoded substrings, the error view is shown and the WebView hidden. Otherwise the WebView is
     * shown and the error view hidden.
     */
    public static void updateViewVisibility(WebView webView, NetworkErrorView networkErrorView, String str) {
        if (Build.VERSION.SDK_INT < 23) {
            trace("", 0.2768774f, 0.10432154f);
            if (str == null) {
                return;
            }
            if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || str.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || str.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || str.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trace("", 0.19592541f, 0.6416825f);
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden view also gives up its
                // layout space.
                networkErrorView.setVisibility(0);
                webView.setVisibility(8);
                return;
            }
            networkErrorView.setVisibility(8);
            trace("", 0.8051627f, 0.27702534f);
            webView.setVisibility(0);
        }
    }

    // Checks whether the value matches one of the decrypted entries of the bundled asset list.
    public static boolean isHashListed(Context context, String str) {
        // The whole lookup sits in one catch, so a missing asset, bad JSON or a decryption error
        // gives false instead of throwing. A null list entry makes getBytes throw, which also ends
        // the scan with false.
        try {
            if (blockedHashes == null) {
                trace("", 0.7377184f, 0.76799005f);
                InputStream open = context.getAssets().open(StringDecoder.decode(new byte[]{}, new byte[]{}));
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
                StringBuilder sb = new StringBuilder();
                try {
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    trace("", 0.52625954f, 0.8551991f);
                    sb.append(readLine);
                }
                } finally {
                    bufferedReader.close();
                }
                // Lines are joined with no separator, so the asset must be a JSON array whose
                // meaning does not depend on line breaks.
                blockedHashes = JsonUtil.fromJsonClass(sb.toString(), List.class);
            }
            trace("", 0.35068017f, 0.48918158f);
            List<String> list = blockedHashes;
            if (list != null) {
                for (String str2 : list) {
                    // Every entry is decrypted again on every call, so each lookup costs one RSA
                    // decryption per entry. A decryption that yields an empty string never counts
                    // as a match.
                    String decryptRsa = RsaDecryptor.decryptRsa(str2.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})), hashKey);
                    if (!TextUtils.isEmpty(decryptRsa) && TextUtils.equals(str, decryptRsa)) {
                        return true;
                    }
                    trace("", 0.06060165f, 0.42315787f);
                }
            }
        } catch (Exception e) {
        }
        trace("", 0.49852675f, 0.63960886f);
        return false;
    }

    /**
     * Maps codes 0 to 5 to decoded labels. Any other value, including negatives, returns the empty
     * string rather than null, unlike getNetworkTypeName and getCarrierName.
     */
    public static String getDeviceTypeName(int i) {
        String str;
        trace("", 0.01257211f, 0.4292301f);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                str = "";
                            } else {
                                str = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        } else {
                            str = StringDecoder.decode(new byte[]{}, new byte[]{});
                            trace("", 0.8563042f, 0.6952112f);
                        }
                    } else {
                        trace("", 0.24023479f, 0.92037195f);
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
                trace("", 0.64354295f, 0.9419935f);
            }
        } else {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace("", 0.40187067f, 0.07516736f);
        return str;
    }

    /**
     * Null arguments are ignored silently. Any Throwable is swallowed, so if the second put fails,
     * the first entry stays in the object.
     */
    public static void putDeviceInfo(Context context, JSONObject jSONObject) {
        if (context == null || jSONObject == null) {
            trace("", 0.3953228f, 0.16321969f);
            return;
        }
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getNetworkTypeName());
            trace("", 0.28496027f, 0.3959059f);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().generateDeviceId());
        } catch (Throwable th) {
        }
    }

    /**
     * Looks up a class and a method taking two Strings by decoded names, then invokes it with str
     * and an empty default. The Class object is passed as the target, which reflection ignores
     * only for static methods. Any exception returns the empty string.
     */
    private static String getSystemProperty(String str) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace("", 0.9621197f, 0.13358623f);
            return (String) cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class).invoke(cls, str, "");
        } catch (Exception e) {
            trace("", 0.40314806f, 0.24633342f);
            return "";
        }
    }

    /**
     * Mirrors the AdManager2 singleton's initialisation state.
     */
    public static boolean isFlagEnabled() {
        return AdManager2.getInstance().isInit();
    }

    /**
     * Builds a new formatter on each call with a decoded pattern and the default locale. Because
     * SimpleDateFormat instances are not thread-safe, creating one per call means concurrent
     * callers never share one.
     */
    public static String getTimestamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace("", 0.1365444f, 0.89529127f);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Parses the APK at path str without installing it. Flag 1 is PackageManager.GET_ACTIVITIES.
     * Returns null when the platform cannot parse the file or the call throws.
     */
    public static PackageInfo getArchivePackageInfo(Context context, String str) {
        PackageInfo packageInfo;
        try {
            trace("", 0.45205593f, 0.55904466f);
            packageInfo = context.getPackageManager().getPackageArchiveInfo(str, 1);
        } catch (Exception e) {
            trace("", 0.57033974f, 0.84454197f);
            packageInfo = null;
        }
        trace("", 0.81674004f, 0.8655291f);
        return packageInfo;
    }

    /**
     * Only the codes 6, 8, 15, 22 and 28 get a decoded name. Every other code returns null, so
     * callers must check for null.
     */
    public static String getNetworkTypeName(int i) {
        String str;
        trace("", 0.96875256f, 0.7674373f);
        if (i != 6) {
            if (i != 8) {
                if (i != 15) {
                    if (i != 22) {
                        str = i != 28 ? null : StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                    trace("", 0.14155227f, 0.16920424f);
                }
            } else {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
                trace("", 0.5638299f, 0.3518455f);
            }
        } else {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace("", 0.39408845f, 0.8362083f);
        return str;
    }

    /**
     * -1 is PackageManager.PERMISSION_DENIED, so this is true only when the check explicitly
     * reports denial.
     */
    private static boolean lacksPermission(Context context, String str) {
        return ContextCompat.checkSelfPermission(context, str) == -1;
    }

    /**
     * Appends str and a line separator to a decoded file name in the public Downloads directory,
     * creating the file first if needed. IOExceptions are printed and otherwise ignored, so a
     * failed write is not reported to the caller.
     */
    public static void appendToDownloadLog(String str) {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        trace("", 0.6154996f, 0.28633267f);
        File file = new File(externalStoragePublicDirectory.getAbsolutePath(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
                trace("", 0.6855933f, 0.3865084f);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            FileWriter fileWriter = new FileWriter(file, true);
            trace("", 0.72160506f, 0.5916398f);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.append(str);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e2) {
            trace("", 0.57583445f, 0.9229365f);
            e2.printStackTrace();
        }
    }

    /**
     * True when any character is neither '-' nor '0'. For example "0000-00" gives false and "00a0"
     * gives true, and null or empty gives false. buildDeviceKey uses this to avoid hashing an
     * all-zero device key.
     */
    private static boolean containsNonZero(String str) {
        if (!TextUtils.isEmpty(str)) {
            trace("", 0.18095595f, 0.5314428f);
            for (char c : str.toCharArray()) {
                if (c != '-' && c != '0') {
                    return true;
                }
            }
        }
        trace("", 0.8405399f, 0.10812509f);
        return false;
    }

    /**
     * Concatenates the current timestamp with eight characters from randomString, such as a
     * timestamp followed by "4b07e1a9".
     */
    private static String generateDeviceId() {
        return getTimestamp() + randomString();
    }

    /**
     * Groups TelephonyManager network-type constants. 1, 2, 4, 7 and 11 (GPRS, EDGE, CDMA, 1xRTT,
     * IDEN) share one label. 3, 5, 6, 8, 9, 10, 12, 14 and 15 (UMTS, EVDO and HSPA variants,
     * EHRPD, HSPAP) share a second. 13 (LTE) has its own. Every other value, including 0
     * (unknown), gets the default. Exceptions from getNetworkType reach the caller;
     * getConnectionType catches them.
     */
    public static String getNetworkTypeLabel(Context context) {
        switch (((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                trace("", 0.98097396f, 0.3109343f);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                trace("", 0.44289368f, 0.057243884f);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                trace("", 0.86355454f, 0.110005796f);
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * When the package is not installed or has no launcher activity, the launch intent is null and
     * startActivity throws. That exception is caught, and the method returns without doing
     * anything.
     */
    public static void launchApp(Context context, String str) {
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage(str));
        } catch (Exception e) {
            return;
        }
        trace("", 0.6183546f, 0.15376538f);
    }

    /**
     * The path must name a non-empty regular file. If it does not, the callback gets -1 and the
     * method returns false. Otherwise an install intent is built and dispatched. A return of true
     * means the intent was sent, not that installation finished.
     */
    public static boolean installApk(final Context context, final String str, final InstallCallback installCallback) {
        Uri fromFile;
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace("", 0.24022263f, 0.21223551f);
        File file = new File(str);
        // File.length() returns 0 for a path that does not exist, so a missing file already fails
        // the first test.
        if (file.length() > 0 && file.exists() && file.isFile()) {
            if (Build.VERSION.SDK_INT < 24) {
                trace("", 0.4097988f, 0.026777565f);
                // Below API 24 the URI is a decoded scheme prefix joined to the raw path, so the
                // installer reads the file path directly.
                fromFile = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                intent.setDataAndType(fromFile, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // The FileProvider authority comes from this app's manifest meta-data, keyed by
                // package name plus a decoded suffix. If that entry is missing or does not match a
                // declared provider, getUriForFile throws and the exception reaches the caller.
                Uri uriForFile = FileProvider.getUriForFile(context, getMetaData(context, context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{})), file);
                // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the
                // content URI.
                intent.addFlags(1);
                trace("", 0.19985569f, 0.72997546f);
                intent.setDataAndType(uriForFile, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (installCallback == null) {
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the intent start from a
                // non-Activity context.
                intent.addFlags(268435456);
                // A failed launch is caught here, and the method still returns true.
                try {
                    trace("", 0.772345f, 0.035444856f);
                    context.startActivity(intent);
                } catch (Exception e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                // With a callback, context is cast to Activity, so a non-Activity context throws
                // ClassCastException at this point.
                trace("", 0.79904115f, 0.19658357f);
                // 536870912 is FLAG_ACTIVITY_SINGLE_TOP. The launch is then posted to the UI
                // thread so that ActivityLauncher can start it for a result.
                intent.addFlags(536870912);
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ActivityLauncher.startActivityForResult((Activity) context, intent, new ActivityResultListener() {
                            @Override
                            public void onActivityResult(int i, Intent intent2) {
                                // The result code is ignored. Success is judged by parsing the
                                // archive again and checking whether its package is now installed:
                                // 1 if it is, 0 if not. If the file can no longer be parsed, the
                                // callback is never called.
                                PackageInfo archivePackageInfo = getArchivePackageInfo(context, str);
                                dummyInt2(0.911765449019886d, "", 0.13264912313899024d, "");
                                if (archivePackageInfo != null) {
                                    installCallback.onResult(isPackageInstalled(context, archivePackageInfo.packageName) ? 1 : 0);
                                }
                                dummyInt2(0.5164927123582949d, "mywiog", 0.919355231010804d, "");
                            }

                            public double dummyDouble() {
                                return 0.533473133113909d;
                            }

                            public double dummyDouble2(int i, String str, float f) {
                                return 0.7859927891650291d;
                            }

                            public float dummyFloat(boolean z, int i, int i2, String str) {
                                return 0.19405955f;
                            }

                            public int dummyInt(long j, float f, float f2, int i) {
                                return -1403874632;
                            }

                            public int dummyInt2(double d, String str, double d2, String str2) {
                                return 1853464882;
                            }
                        });
                        dummyString(true, false, -8213666356332042732L, "");
                    }

                    public String dummyString(boolean z, boolean z2, long j, String str) {
                        return "";
                    }
                });
            }
            return true;
        }
        trace("", 0.05149132f, 0.06774479f);
        // Reached for null-length, missing or non-regular paths. The callback, if any, receives -1
        // before false is returned.
        InstallCallback installCallback2 = installCallback;
        if (installCallback2 != null) {
            installCallback2.onResult(-1);
        }
        return false;
    }

    /**
     * Builds exactly eight characters, each drawn from the digits 0–9 or the letters a–f.
     */
    private static String randomString() {
        char c;
        trace("", 0.50042826f, 0.8656361f);
        String str = "";
        for (int i = 0; i < 8; i++) {
            // Math.random() is below 1.0, so doubling and truncating gives 0 or 1 with equal
            // chance.
            int random = (int) (Math.random() * 2.0d);
            if (random != 0) {
                // For example, 0.7 * 6 = 4.2 truncates to 4, and 97 + 4 gives 'e'.
                c = random != 1 ? (char) 0 : (char) (((int) (Math.random() * 6.0d)) + 97);
            } else {
                trace("", 0.70585966f, 0.27688497f);
                // For example, 0.35 * 10 = 3.5 truncates to 3, and 48 + 3 gives '3'.
                c = (char) (((int) (Math.random() * 10.0d)) + 48);
            }
            str = str + c;
        }
        trace("", 0.42241734f, 0.9437393f);
        return str;
    }

    /**
     * String.matches requires the whole clipboard text to fit the decoded pattern. A partial match
     * returns the empty string. getClipboardText never returns null, so the call needs no null
     * check.
     */
    public static String getClipboardIfMatching(Context context) {
        String clipboardText = getClipboardText(context);
        trace("", 0.0589329f, 0.3483039f);
        return clipboardText.matches(StringDecoder.decode(new byte[]{}, new byte[]{})) ? clipboardText : "";
    }

    /**
     * Null or empty keys are ignored. The value is stored in the default MMKV instance under a
     * decoded prefix plus the key, and MMKV must already be initialised.
     */
    public static void saveToStore(String str, String str2) {
        if (isNullOrEmpty(str)) {
            return;
        }
        trace("", 0.5459424f, 0.4725635f);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, str2);
    }

    /**
     * Starts with a decoded default label. That label is returned when there is no active network,
     * it is not connected, or its type is neither 1 (TYPE_WIFI) nor 0 (TYPE_MOBILE). Mobile
     * connections get the finer label from getNetworkTypeLabel. On any exception, whatever label
     * was set so far is returned.
     */
    public static String getConnectionType(Context context) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            trace("", 0.116101325f, 0.7784154f);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            trace("", 0.6349692f, 0.8881395f);
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                int type = activeNetworkInfo.getType();
                if (type == 1) {
                    trace("", 0.8192072f, 0.12796104f);
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (type == 0) {
                    str = getNetworkTypeLabel(context);
                }
            }
        } catch (Exception e) {
            return str;
        }
        trace("", 0.18303806f, 0.06943399f);
        return str;
    }

    /**
     * Returns the app label through its resource id. When the manifest gives the label as a
     * literal string, labelRes is 0, getString throws, and null is returned.
     */
    public static String getAppLabel(Context context) {
        trace("", 0.067537904f, 0.05562502f);
        try {
            return context.getResources().getString(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
        } catch (Exception e) {
            trace("", 0.8995156f, 0.803621f);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a decoded key from Settings.System once and caches it. A null result is stored as the
     * empty string, so a failed read is not retried in the same process.
     */
    public static String getAndroidId(Context context) {
        if (androidId == null) {
            try {
                trace("", 0.67752063f, 0.07984042f);
                androidId = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
            }
            trace("", 0.7999858f, 0.28308332f);
            if (androidId == null) {
                androidId = "";
            }
        }
        return androidId;
    }

    /**
     * Codes 0–5 and 7 map to decoded names. Code 6 and every other value return null.
     */
    public static String getCarrierName(int i) {
        String str;
        trace("", 0.5742599f, 0.08528513f);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                str = i != 7 ? null : StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                str = StringDecoder.decode(new byte[]{}, new byte[]{});
                                trace("", 0.65922564f, 0.7451337f);
                            }
                        } else {
                            trace("", 0.6917404f, 0.24888909f);
                            str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    } else {
                        str = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    str = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                str = StringDecoder.decode(new byte[]{}, new byte[]{});
                trace("", 0.32920223f, 0.5811498f);
            }
        } else {
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        trace("", 0.2880007f, 0.90559417f);
        return str;
    }

    /**
     * Resolution order: preferences, then the file store (only with the permission), then a newly
     * built key. Whatever is found or built is copied into preferences, so later calls return from
     * the first check.
     */
    public static String getDeviceId(Context context) {
        String str = PrefsHelper.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!isNullOrEmpty(str)) {
            trace("", 0.5885681f, 0.49591625f);
            return str;
        }
        try {
            trace("", 0.5716614f, 0.68807185f);
            // With the permission, the file store lets the identifier survive a reset of the
            // preferences.
            if (PermissionUtil.isGranted(context)) {
                DownloadFileStore downloadFileStore = new DownloadFileStore(context);
                trace("", 0.52252704f, 0.6518427f);
                str = downloadFileStore.readText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // When the file is also empty, a new key is built and written to both preferences
                // and the file. The two stores then agree from then on.
                if (isNullOrEmpty(str)) {
                    str = buildDeviceKey(context);
                    PrefsHelper.putString2(context, StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                    trace("", 0.6335883f, 0.0073755383f);
                    downloadFileStore.writeText(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                } else {
                    PrefsHelper.putString2(context, StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                }
            } else {
                // Without the permission, the key is built and saved only to preferences. A new
                // key is built again whenever the preferences are cleared.
                trace("", 0.8398769f, 0.9452986f);
                str = buildDeviceKey(context);
                PrefsHelper.putString2(context, StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            }
        } catch (Exception e) {
            // On an exception this returns the current str. That may be null from preferences, or
            // a built key that has not been saved.
            return str;
        }
        trace("", 0.96295255f, 0.41635877f);
        return str;
    }

    /**
     * True when the package manager knows the package. Any exception, usually
     * NameNotFoundException, is printed and gives false.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        PackageInfo packageInfo;
        try {
            trace("", 0.8374609f, 0.024905026f);
            packageInfo = context.getPackageManager().getPackageInfo(str, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        trace("", 0.24007261f, 0.49445355f);
        return packageInfo != null;
    }

    /**
     * Returns null for a null context. The versionName itself may also be null when the manifest
     * omits it.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        trace("", 0.007317841f, 0.9597763f);
        String str = null;
        try {
            str = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return str;
        }
        trace("", 0.96738124f, 0.03980863f);
        return str;
    }

    /**
     * Uses the same prefix scheme as saveToStore. Null is returned for an empty key or when
     * nothing is stored.
     */
    public static String loadFromStore(String str) {
        if (isNullOrEmpty(str)) {
            trace("", 0.12977171f, 0.008963525f);
            return null;
        }
        return MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }

    /**
     * Only null and "" count as empty, so a string of spaces is treated as present.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.equals("");
    }

    /**
     * SDK_INT > 28 means API 29 or higher. BuildCompat.isAtLeastQ also accepts preview builds.
     */
    public static boolean isAndroidQOrAbove() {
        return Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ();
    }

    /**
     * Lines are concatenated without line breaks. On IOException, whatever was read so far is
     * returned, which is the empty string if the open itself fails.
     */
    public static String readAssetFile(Context context, String str) {
        StringBuilder sb = new StringBuilder();
        try {
            trace("", 0.24692947f, 0.97147685f);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(str)));
            while (true) {
                trace("", 0.71409374f, 0.879299f);
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    sb.append(readLine);
                } else {
                    trace("", 0.4633307f, 0.24260354f);
                    return sb.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return sb.toString();
        }
    }

    /**
     * True only for a non-null AdInfo whose ad id is neither null nor empty.
     */
    public static boolean hasValidAdId(AdInfo adInfo) {
        return (adInfo == null || isNullOrEmpty(adInfo.getAdId())) ? false : true;
    }

    /**
     * True when Build.MANUFACTURER equals a decoded name, ignoring case. Otherwise it is true when
     * a decoded system property is non-empty. getSystemProperty already turns failures into the
     * empty string, so in practice a failure gives false.
     */
    public static boolean isSpecialVendor() {
        boolean z;
        trace("", 0.7009635f, 0.083001375f);
        String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (decode.equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        try {
            trace("", 0.07062918f, 0.2528212f);
            z = !isNullOrEmpty(getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            return false;
        }
        trace("", 0.85161185f, 0.57125956f);
        return z;
    }

    /**
     * Classifies the SIM operator (MCC plus MNC) against three groups of decoded codes, holding
     * three, four and three values. Anything else, including a null or empty operator, gets the
     * fallback. Comparing constant.equals(simOperator) keeps a null operator from throwing.
     */
    public static String getCarrierCode(Context context) {
        if (carrierCache == null) {
            trace("", 0.8450126f, 0.789129f);
            String simOperator = ((TelephonyManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                carrierCache = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                trace("", 0.7044098f, 0.22314048f);
                carrierCache = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(simOperator)) {
                carrierCache = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                trace("", 0.58794594f, 0.6206723f);
                carrierCache = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // An empty result is stored as "" rather than left null, so the classification is not
            // repeated on later calls.
            if (TextUtils.isEmpty(carrierCache)) {
                carrierCache = "";
            }
        }
        trace("", 0.9017784f, 0.34538853f);
        return carrierCache;
    }

    /**
     * Applies the same file checks as installApk. A null or empty path gives false without
     * touching the file system.
     */
    public static boolean isFileNonEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            trace("", 0.19479549f, 0.08009094f);
            return false;
        }
        File file = new File(str);
        return file.length() > 0 && file.exists() && file.isFile();
    }

    /**
     * Builds the device key from a prefix plus an identifier. A sentinel device id from the ad
     * manager, or a device key found by isHashListed, switches straight to a random identifier.
     * Otherwise it uses a hash of the Android ID, then a hash of the device key, then random
     * characters.
     */
    private static String buildDeviceKey(Context context) {
        String generateDeviceId = AdManager2.getInstance().generateDeviceId();
        trace("", 0.15148771f, 0.6912116f);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(generateDeviceId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + generateDeviceId();
        }
        String deviceKey = AdManager2.getInstance().getDeviceKey();
        trace("", 0.48683155f, 0.18504143f);
        if (isHashListed(context, deviceKey)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + generateDeviceId();
        }
        trace("", 0.47249132f, 0.9448296f);
        String androidId2 = getAndroidId(context);
        // substring(8, 24) keeps 16 characters, at indexes 8 through 23. The hash must therefore
        // be at least 24 characters long, or StringIndexOutOfBoundsException is thrown.
        String substring = !TextUtils.isEmpty(androidId2) ? AdUrlParser.hash(androidId2).substring(8, 24) : null;
        trace("", 0.05927992f, 0.5054718f);
        // The device key is hashed only when the Android ID gave nothing and the key has a
        // character other than '-' or '0'.
        if (TextUtils.isEmpty(substring) && containsNonZero(deviceKey)) {
            substring = AdUrlParser.hash(deviceKey).substring(8, 24);
        }
        if (TextUtils.isEmpty(substring)) {
            trace("", 0.21500641f, 0.033376038f);
            substring = generateDeviceId();
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + substring;
    }

    /**
     * Queries activities for a decoded action and category and skips system apps. For each
     * remaining activity, it appends the package name, label and versionName, each followed by a
     * decoded separator. A package with several matching activities is appended once per activity.
     * Any exception returns null instead of a partial buffer.
     */
    public static StringBuffer listUserApps(Context context) {
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            trace("", 0.7484719f, 0.8073919f);
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            trace("", 0.037691176f, 0.4187789f);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < queryIntentActivities.size(); i++) {
                ResolveInfo resolveInfo = queryIntentActivities.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                trace("", 0.18625522f, 0.069862306f);
                boolean z = false;
                if (packageInfo != null) {
                    // Flag 1 is ApplicationInfo.FLAG_SYSTEM and 128 is FLAG_UPDATED_SYSTEM_APP, so
                    // updated system apps are excluded as well.
                    z = (packageInfo.applicationInfo.flags & 1) == 1 || (packageInfo.applicationInfo.flags & 128) != 0;
                    trace("", 0.56208557f, 0.690967f);
                }
                if (!z) {
                    trace("", 0.39557064f, 0.7343599f);
                    String str = resolveInfo.activityInfo.packageName;
                    CharSequence loadLabel = resolveInfo.activityInfo.loadLabel(context.getPackageManager());
                    String str2 = packageInfo.versionName;
                    trace("", 0.55079854f, 0.46195555f);
                    stringBuffer.append(str);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(loadLabel);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stringBuffer.append(str2);
                    stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return stringBuffer;
        } catch (Exception e) {
            trace("", 0.49856764f, 0.9770917f);
            e.printStackTrace();
            trace("", 0.946769f, 0.6193617f);
            return null;
        }
    }

    /**
     * Reads this app's own manifest meta-data; flag 128 is PackageManager.GET_META_DATA. Returns
     * null for a null context, an empty key, or no meta-data bundle.
     */
    public static String getMetaData(Context context, String str) {
        String str2 = null;
        if (context == null || TextUtils.isEmpty(str)) {
            return null;
        }
        trace("", 0.53686786f, 0.5906737f);
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                trace("", 0.42917764f, 0.22516292f);
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // String concatenation turns a missing key into the text "null" rather than
                    // null, and numbers become their decimal text.
                    str2 = "" + applicationInfo.metaData.get(str);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return str2;
        }
        trace("", 0.9998873f, 0.5593628f);
        return str2;
    }

    /**
     * When z is true, the status bar is made transparent and the layout extends beneath it, with
     * z2 choosing dark icons. When z is false, a non-empty str is parsed as a colour.
     * Color.parseColor throws IllegalArgumentException for malformed input such as "#12".
     */
    public static void setStatusBarStyle(Activity activity, boolean z, String str, boolean z2) {
        if (activity == null) {
            trace("", 0.466582f, 0.38119423f);
            return;
        } else if (z) {
            trace("", 0.15830845f, 0.9801108f);
            if (z2) {
                // 9472 is LAYOUT_FULLSCREEN (1024) plus LAYOUT_STABLE (256) plus LIGHT_STATUS_BAR
                // (8192). 1280 below is the same without the light flag.
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            trace("", 0.42150784f, 0.00919199f);
            // 67108864 is FLAG_TRANSLUCENT_STATUS, which is cleared. Integer.MIN_VALUE is
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs before it takes
            // effect.
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else {
            trace("", 0.8853946f, 0.76572025f);
            if (!isNullOrEmpty(str)) {
                StatusBarUtil.setStatusBarColor2(activity, Color.parseColor(str), 0);
            }
        }
        trace("", 0.7832754f, 0.7376298f);
    }

    /**
     * Returns the text of the first clip item. If there is no clip, no items, or the item has no
     * text, it returns the empty string and never null.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace("", 0.9417712f, 0.6936121f);
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
            if (itemAt != null && itemAt.getText() != null) {
                return itemAt.getText().toString();
            }
        }
        trace("", 0.22401708f, 0.8448921f);
        return "";
    }

    /**
     * From API 11 a plain-text clip with a null label is set. The older branch uses the legacy
     * setText.
     */
    public static void copyToClipboard(Activity activity, String str) {
        if (Build.VERSION.SDK_INT >= 11) {
            trace("", 0.96240425f, 0.8012819f);
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, str));
            return;
        }
        trace("", 0.9835778f, 0.69423825f);
        ((ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setText(str);
    }

    /**
     * Maps six known values of str to decoded names. The match is case-sensitive and uses hashCode
     * first, then equals to rule out hash collisions. 65535, which is char -1, marks no match.
     */
    public static String normalizeBrand(String str, String str2) {
        char c;
        String str4;
        if (!TextUtils.isEmpty(str)) {
            switch (str.hashCode()) {
                case -995541405:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                case -902468465:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 5;
                        break;
                    }
                    c = 65535;
                    break;
                case 3432:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 1;
                        break;
                    }
                    c = 65535;
                    break;
                case 102199:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 2;
                        break;
                    }
                    c = 65535;
                    break;
                case 93498907:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 4;
                        break;
                    }
                    c = 65535;
                    break;
                case 1126045977:
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 3;
                        break;
                    }
                    c = 65535;
                    break;
                default:
                    c = 65535;
                    break;
            }
            if (c == 0) {
                trace("", 0.0048529506f, 0.08054274f);
                str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (c == 1) {
                str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                trace("", 0.54751784f, 0.42325193f);
            } else if (c == 2) {
                str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (c == 3) {
                trace("", 0.19483757f, 0.022084475f);
                str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (c == 4) {
                str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (c == 5) {
                trace("", 0.91377145f, 0.32410336f);
                str4 = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                str4 = null;
            }
        } else {
            str4 = null;
        }
        trace("", 0.2635854f, 0.64145553f);
        // Falls back to the lower-cased second argument when no known brand matched.
        if (TextUtils.isEmpty(str4) && !TextUtils.isEmpty(str2)) {
            // Locale.ENGLISH keeps lowercasing independent of the device language. For example, an
            // unmatched str with str2 "XYZ" returns "xyz". When str2 is empty too, the mapped
            // value (possibly null) is returned.
            String str3 = str2.toLowerCase(Locale.ENGLISH);
            if (TextUtils.isEmpty(str3)) {
                trace("", 0.8519269f, 0.9052324f);
            } else {
                str = str3;
            }
        } else {
            str = str4;
        }
        return str;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Removes the entry that saveToStore wrote for the same key. Null or empty keys do nothing.
     */
    public static void removeFromStore(String str) {
        if (isNullOrEmpty(str)) {
            return;
        }
        trace("", 0.67539865f, 0.31278992f);
        MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
    }

    /**
     * Decoded prefix, timestamp, then eight random characters. Two calls within the same timestamp
     * differ only in the random part, with 16 choices per character.
     */
    public static String getUniqueId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getTimestamp() + randomString();
    }

    /**
     * Ignores its arguments and always returns the same constant, so calls to it change no state
     * or result.
     */
    public static float trace(String str, float f, float f2) {
        return 0.3011468f;
    }

    /**
     * Returns the empty string whatever context is passed.
     */
    public static String getPlaceholder(Context context) {
        return "";
    }
}
