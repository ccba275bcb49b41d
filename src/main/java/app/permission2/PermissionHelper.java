/*
 * Checks and requests Android runtime permissions and special permissions through one shared
 * instance that is created lazily. These cover phone, storage or media, contacts and call log,
 * overlay, notification listener access and writing system settings. The constructor picks the
 * permission arrays for the running API level once. The check methods read grant state from
 * Context checks, PermissionUtils, NotificationManagerCompat and, for one manufacturer,
 * content-provider queries. The request methods keep first-call flags on the shared instance: the
 * first call shows the system dialog, and later calls show it again only when a rationale is due,
 * otherwise opening a settings screen from buildPermissionIntent. The Activity must forward
 * results to onRequestPermissionsResult, which acts only on request code 0.
 */
package app.permission2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionHelper {
    /**
     * Returns false unconditionally.
     */
    public static boolean isDisabled() {
        return false;
    }

    /**
     * Returns a fixed tag string.
     */
    public static String getDefaultTag() {
        return "uhsedan";
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    public static String getPlaceholder(long a, long b, float c, float d) {
        return "";
    }

    /**
     * Returns a fixed value; both arguments are ignored.
     */
    public static long getMarkerLong(float scale, boolean flag) {
        return -7409639372691165841L;
    }

    /**
     * Request codes passed to requestPermissions and startActivityForResult;
     * onRequestPermissionsResult reacts only to 0, which the media, phone and default requests
     * use.
     */
    public static final int REQUEST_CODE_DEFAULT = 0;
    public static final int REQUEST_CODE_NOTIFICATION = 1;
    public static final int REQUEST_CODE_OVERLAY = 2;
    /**
     * Used by requestContactPermissions, so that request's result is not handled by
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_APP_SETTINGS = 3;
    public static final int REQUEST_CODE_WRITE_SETTINGS = 4;

    /**
     * Set true in the constructor and cleared after the first fragment storage request; since the
     * instance is shared, later callers see it already cleared.
     */
    private boolean firstRequest;
    /**
     * Cleared after the first requestPhonePermissions call, which is the only one made without a
     * rationale check.
     */
    private boolean firstPhoneRequest;
    /**
     * Cleared after the first requestMediaAndContactPermissions call, which is the only one made
     * without a rationale check.
     */
    private boolean firstMediaRequest;
    /**
     * Base set: phone state, call, two storage or media entries, contacts, call log, plus
     * answer-calls on API 26+ (7 entries), or only the first 6 below API 26.
     */
    private String[] permissions;
    /**
     * Checked by hasContactPermissions and requested by requestContactPermissions; unlike the
     * other contact checks it includes WRITE_CONTACTS.
     */
    private String[] contactPermissions;
    /**
     * Two entries: READ_MEDIA_VIDEO and READ_MEDIA_AUDIO on API 33+, WRITE_EXTERNAL_STORAGE and
     * READ_EXTERNAL_STORAGE below.
     */
    private String[] storagePermissions;

    /**
     * Holder idiom: the shared instance is built when this nested class is first used, and class
     * loading guarantees it is constructed once.
     */
    public static class PermissionHelperHolder {
        private static PermissionHelper instance = new PermissionHelper();
        private PermissionHelperHolder() {}
        public static PermissionHelper getInstance() { return instance; }
        /**
         * These remaining static methods return fixed values and ignore their arguments.
         */
        public static String constantString(double key1, int key2) { return ""; }
        public static String constantStringWithArgs(float scale, long a, String b, boolean c) { return ""; }
        public static boolean constantBoolean(double key1, boolean key2) { return false; }
        public static double constantDouble(boolean key1, double key2) { return 0.003171458290327611; }
        public static double constantDoubleWithArgs(float scale, double key2, float key3, boolean key4) {
            return 0.6359253057821477;
        }
    }

    /**
     * Private, so the only instance is the one the holder creates.
     */
    private PermissionHelper() {
        // 初始化各个权限数组
        firstRequest = true;
        firstPhoneRequest = true;
        firstMediaRequest = true;

        // 基础权限数组
        permissions = new String[] {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        Manifest.permission.READ_MEDIA_VIDEO :
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        Manifest.permission.READ_MEDIA_AUDIO :
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG,
                ""
        };

        // 联系人相关权限
        contactPermissions = new String[] {
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
        };

        // 存储相关权限
        storagePermissions = new String[] {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        Manifest.permission.READ_MEDIA_VIDEO :
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                        Manifest.permission.READ_MEDIA_AUDIO :
                        Manifest.permission.READ_EXTERNAL_STORAGE
        };

        // 替换最后的空占位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The seventh slot gets ANSWER_PHONE_CALLS, which exists only from API 26.
            permissions[6] = Manifest.permission.ANSWER_PHONE_CALLS;
        } else {
            // Below API 26 the last slot is dropped, leaving 6 entries and no blank string to pass
            // to requestPermissions.
            permissions = Arrays.copyOf(permissions, 6);
        }
    }


    // ==================== 私有实例方法 ====================

    private boolean hasAllPermissions(Context context, String[] permissions) {
        // A null context or array yields false instead of throwing.
        if (context == null || permissions == null) {
            return false;
        }

        for (String permission : permissions) {
            // Blank entries are skipped and count as granted; an empty array returns true.
            if (permission.equals("")) {
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean hasPermission(
            @NonNull Activity activity, String permission) {
        // Checks against the Activity itself; activity must be non-null.
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }


    private boolean anyShouldShowRationale(Activity activity, String[] permissions) {
        // Returns true as soon as one entry needs a rationale; an empty array gives false.
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }


    private Intent buildPermissionIntent(Context context) {
        Intent permissionIntent = null;
        // The vendor permission-editor intent is tried first only when Build.MANUFACTURER matches
        // a fixed string.
        if ("".equalsIgnoreCase(Build.MANUFACTURER)) {
            // MIUI权限管理Intent
            permissionIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            permissionIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            permissionIntent.putExtra("extra_pkgname", context.getPackageName());
        }

        // 检查Intent是否可用，如果不可用则使用系统设置Intent
        if (permissionIntent == null ||
                permissionIntent.resolveActivity(context.getPackageManager()) == null) {
            // 系统应用设置Intent
            permissionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // Fallback: this app's details page, addressed with a package: URI.
            permissionIntent.setData(Uri.parse("package:" + context.getPackageName()));

            // 最后检查是否可用
            if (permissionIntent.resolveActivity(context.getPackageManager()) == null) {
                // Last resort is the general settings screen, assigned without a resolve check, so
                // the method does not return null.
                permissionIntent = new Intent(Settings.ACTION_SETTINGS);
            }
        }

        return permissionIntent;
    }

    private static boolean canAddSystemOverlay(Context context) {
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) return false;

            // Adding and removing a zero-size window that is neither touchable nor focusable
            // succeeds only if the system lets the app draw overlays; any exception is logged and
            // gives false.
            View testView = new View(context);
            // TYPE_APPLICATION_OVERLAY is required for overlays from API 26; TYPE_PHONE is used
            // below that.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    0, 0,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY :
                            WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSPARENT
            );

            testView.setLayoutParams(params);
            windowManager.addView(testView, params);
            // Removed right away so the probe leaves nothing on screen.
            windowManager.removeView(testView);

            return true;
        } catch (Exception e) {
            Log.e("", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    private static boolean isVivoFloatWindowAllowed(Context context) {
        Cursor cursor = null;
        try {
            // Query failures are swallowed and leave cursor null, which hands the decision to
            // Settings.canDrawOverlays.
            cursor = context.getContentResolver().query(
                    Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"),
                    null, "pkgname = ?",
                    new String[] { context.getPackageName() },
                    null
            );
        } catch (Exception e) {
        }

        if (cursor != null) {
            // This package's row decides: currentmode 0 returns true, any other value false.
            if (cursor.moveToFirst()) {
                int mode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                cursor.close();
                return mode == 0;
            }
            // No row for this package: the cursor is closed and the standard overlay check
            // decides.
            cursor.close();
            return Settings.canDrawOverlays(context);
        }

        return Settings.canDrawOverlays(context);
    }

    // ==================== 公共API方法 ====================

    public static PermissionHelper getInstance() {
        return PermissionHelperHolder.getInstance();
    }

    public void ensureActivity(Activity activity, int requestCode) {
        if (activity == null) {
            getMarkerLong(0.06567305F, true);
        }
    }

    public boolean hasPhonePermissions(Context context) {
        String[] phonePermissions;
        // ANSWER_PHONE_CALLS is checked only from API 26, where it exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            phonePermissions = new String[] {
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.ANSWER_PHONE_CALLS
            };
        } else {
            // The blank third slot is skipped by hasAllPermissions, so only two permissions are
            // checked below API 26.
            phonePermissions = new String[] {
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CALL_PHONE,
                    ""
            };
        }
        return hasAllPermissions(context, phonePermissions);
    }

    public boolean isStorageGranted() {
        // Uses the storage array chosen at construction and needs no Context.
        return PermissionUtils.isGranted(storagePermissions);
    }

    public boolean hasStorageAndContactPermissions(Context context) {
        String[] requiredPermissions;
        // When isManufacturerBlank holds, only the two storage entries are required; otherwise
        // contacts and call log are added.
        if (isManufacturerBlank()) {
            requiredPermissions = storagePermissions;
        } else {
            List<String> permissions = new ArrayList<String>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            permissions.add(Manifest.permission.READ_CONTACTS);
            permissions.add(Manifest.permission.READ_CALL_LOG);
            // Example on API 33: READ_MEDIA_AUDIO, READ_MEDIA_VIDEO, READ_CONTACTS, READ_CALL_LOG;
            // WRITE_CONTACTS is not required here.
            requiredPermissions = permissions.toArray(new String[0]);
        }

        return hasAllPermissions(context, requiredPermissions);
    }

    public boolean hasContactPermissions(Context context) {
        return hasAllPermissions(context, contactPermissions);
    }

    public boolean hasAllRequiredPermissions(Context context) {
        if (context == null) {
            return false;
        }
        // Under isManufacturerBlank only storage is checked, and the notification-listener and
        // overlay checks are skipped.
        if (isManufacturerBlank()) {
            for (String permission : storagePermissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        // 不需要最后一个空权限
        for (String permission : permissions) {
            if (permission.equals("")) {
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        // Every base runtime permission must pass before the two special-access checks; &&
        // short-circuits, so the overlay check runs only when the listener is enabled.
        return isNotificationListenerEnabled(context) && isOverlayPermissionGranted(context);
    }

    public boolean isManufacturerBlank() {
        // True only when Build.MANUFACTURER matches a fixed string and the API level is 28 or
        // higher.
        return "".equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public boolean isOverlayPermissionGranted(Context context) {
        if (context == null) return false;

        // A null manufacturer becomes UNKNOWN, so the comparison below cannot throw.
        String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER.trim() : "UNKNOWN";

        // For one manufacturer the content-provider check is used; up to API 27 it alone decides,
        // and above that the standard check and the window probe must also pass.
        if ("vivo".equalsIgnoreCase(manufacturer)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                return isIqooFloatWindowAllowed(context);
            } else {
                return isIqooFloatWindowAllowed(context)
                        && Settings.canDrawOverlays(context)
                        && canAddSystemOverlay(context);
            }
        } else {
            // Other devices: the standard check suffices, and on exactly API 26 a successful
            // window probe is also accepted.
            return Settings.canDrawOverlays(context)
                    || (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && canAddSystemOverlay(context));
        }
    }

    /**
     * Queries one content provider for this package's row and returns true only when its
     * currentlmode column is 0. If the query fails or finds no row, the second provider query
     * decides, and that query in turn falls back to Settings.canDrawOverlays.
     */
    public static boolean isIqooFloatWindowAllowed(Context context) {
        Cursor cursor = null;
        try {
            final Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
            cursor = context.getContentResolver().query(uri, null, "pkgname = ?", new String[]{ context.getPackageName() }, null);
        } catch (Exception ignored) { }
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                int currentlmode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
                if (currentlmode == 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                cursor.close();
                return isVivoFloatWindowAllowed(context);
            }
        } else {
            return isVivoFloatWindowAllowed(context);
        }
    }

    /**
     * The first call shows the dialog. Later calls ask again only if a rationale is due for the
     * first storage entry; otherwise they open app settings through the fragment with the same
     * request code.
     */
    public void requestPermissionsForFragment(Fragment fragment, int requestCode) {
        String[] storagePermissions = this.storagePermissions;
        if (firstRequest) {
            fragment.requestPermissions(storagePermissions, requestCode);
            firstRequest = false;
        } else if (fragment.shouldShowRequestPermissionRationale(storagePermissions[0])) {
            fragment.requestPermissions(storagePermissions, requestCode);
        } else {
            startAppSettingsForFragment(fragment, requestCode);
        }
    }

    public void requestMediaAndContactPermissions(Activity activity) {
        if (activity == null) return;

        List<String> permissionsToRequest = new ArrayList<>();

        // 媒体权限
        if (!isStorageGranted()) {
            // Missing storage is requested as the media pair on API 33+ or the external-storage
            // pair below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsToRequest.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissionsToRequest.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // 联系人权限
        if (!isManufacturerBlank()) {
            // Contacts and call log are added only when isManufacturerBlank is false and each is
            // not yet granted.
            if (!hasPermission(activity, Manifest.permission.READ_CONTACTS)) {
                permissionsToRequest.add(Manifest.permission.READ_CONTACTS);
            }
            if (!hasPermission(activity, Manifest.permission.READ_CALL_LOG)) {
                permissionsToRequest.add(Manifest.permission.READ_CALL_LOG);
            }
        }

        // Example on API 33 with storage missing, contacts granted and call log missing:
        // [READ_MEDIA_AUDIO, READ_MEDIA_VIDEO, READ_CALL_LOG].
        String[] permissions = permissionsToRequest.toArray(new String[0]);

        // The first call requests the list as built. Later calls ask again only if an entry needs
        // a rationale; an empty list goes to app settings, because anyShouldShowRationale returns
        // false for it.
        if (firstMediaRequest) {
            ActivityCompat.requestPermissions(activity, permissions, 0);
            firstMediaRequest = false;
        } else if (anyShouldShowRationale(activity, permissions)) {
            ActivityCompat.requestPermissions(activity, permissions, 0);
        } else {
            startAppSettingsForResult(activity, 0);
        }
    }

    public void requestPhonePermissions(Activity activity) {
        if (activity == null) return;
        List<String> permissionsToRequest = new ArrayList<>();
        // ANSWER_PHONE_CALLS joins the missing list only from API 26; below that only phone state
        // and call are considered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
                permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (!hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                permissionsToRequest.add(Manifest.permission.CALL_PHONE);
            }
            if (!hasPermission(activity, Manifest.permission.ANSWER_PHONE_CALLS)) {
                permissionsToRequest.add(Manifest.permission.ANSWER_PHONE_CALLS);
            }
        } else {
            if (!hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
                permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (!hasPermission(activity, Manifest.permission.CALL_PHONE)) {
                permissionsToRequest.add(Manifest.permission.CALL_PHONE);
            }
        }
        String[] permissions = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
        // Same flow as the media request: dialog on the first call, then the dialog again only
        // with a rationale, otherwise app settings with code 0.
        if (firstPhoneRequest) {
            ActivityCompat.requestPermissions(activity, permissions, 0);
            firstPhoneRequest = false;
        } else if (anyShouldShowRationale(activity, permissions)) {
            ActivityCompat.requestPermissions( activity, permissions, 0);
        } else {
            startAppSettingsForResult(activity, 0);
        }
    }

    public boolean isVivoSpecialModel() {
        // The model is compared case-insensitively, with spaces removed, against a fixed list;
        // when QfqStringUtil.isStringEmpty reports it empty, the result is false.
        String model = Build.MODEL;
        if (!QfqStringUtil.isStringEmpty(model)) {
            model = model.replaceAll(" ", "");
            return "".equalsIgnoreCase(model) || "vivoX21".equalsIgnoreCase(model)
                    || "".equalsIgnoreCase(model) || "".equalsIgnoreCase(model)
                    || "vivoX20".equalsIgnoreCase(model) || "".equalsIgnoreCase(model);
        }
        return false;
    }

    /**
     * Only request code 0 is handled, and each denied entry is handled separately. If a rationale
     * is due, the whole base permissions array is requested again; otherwise
     * PermissionDeniedHandler.onPermissionDenied is called, so two denials can lead to two calls.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            return;
        }

        if (requestCode == 0 && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        ActivityCompat.requestPermissions(activity, this.permissions, 0);
                    } else {
                        PermissionDeniedHandler.onPermissionDenied(activity);
                    }
                }
            }
        }
    }

    public void startAppSettingsForResult(Activity activity, int requestCode) {
        // The result comes back to the activity's onActivityResult under requestCode.
        Intent intent = buildPermissionIntent(activity);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void startAppSettingsForFragment(Fragment fragment, int requestCode) {
        // The intent is built from fragment.getContext(), so the fragment must be attached.
        Intent intent = buildPermissionIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public void requestDefaultPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Requests the whole base array with code 0, so denials flow through
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }

    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Enabled only if this app's package is among the enabled notification listener packages.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        return packageNames.contains(context.getPackageName());
    }

    public void requestNotificationListener(Activity activity) {
        try {
            if (isNotificationListenerEnabled(activity)) {
                return;
            }

            // Opens the listener-access settings screen with code 1, equal to
            // REQUEST_CODE_NOTIFICATION; exceptions, such as no screen to handle the intent, are
            // printed and swallowed.
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            activity.startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestOverlayPermission(Activity activity) {
        try {
            if (isOverlayPermissionGranted(activity)) {
                return;
            }
            String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER.trim() : "UNKNOWN";
            // For that manufacturer, below API 28 or on the listed models, the app settings screen
            // is opened instead of the standard overlay page.
            if ("vivo".equalsIgnoreCase(manufacturer)
                    && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || isVivoSpecialModel())) {
                startAppSettingsForResult(activity, REQUEST_CODE_OVERLAY);
            } else {
                // Standard overlay page scoped to this package; the result arrives with
                // REQUEST_CODE_OVERLAY.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestWriteSettings(Fragment fragment) {
        try {
            if (isWriteSettingsGranted(fragment.getContext())) {
                return;
            }
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            // Here the package name comes from AppUtils rather than from the fragment.
            intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
            fragment.startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isWriteSettingsGranted(Context context) {
        if (context == null) {
            return false;
        }
        // Settings.System.canWrite reports whether this app may modify system settings.
        return Settings.System.canWrite(context);
    }

    public void requestWriteSettingsForActivity(Activity activity) {
        try {
            if (isWriteSettingsGranted(activity)) {
                return;
            }
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            // The result arrives with REQUEST_CODE_WRITE_SETTINGS; exceptions are printed and
            // swallowed.
            activity.startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestContactPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        String[] contactPermissions = this.contactPermissions;
        int requestCode = REQUEST_CODE_APP_SETTINGS;
        // Request code 3 is ignored by onRequestPermissionsResult, and this method has no
        // first-call or rationale handling.
        ActivityCompat.requestPermissions(activity, contactPermissions, requestCode);
    }
}
