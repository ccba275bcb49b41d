/*
 * Gathers Android helpers that copy assets to disk, check installed packages, running services and
 * granted permissions, read contact photos and screen sizes, and cache the contact list.
 * loadAllContacts reads every phone row, strips spaces and dashes from the numbers and stores the
 * resulting ContactEntry list in CacheMemoryStaticUtils under Constants.CACHE_ALL_CONTACT.
 * findContactByPhone matches a number against that cached list in a background task and loads the
 * list first when it is empty. preloadContactsAsync fills the same cache ahead of time. The other
 * helpers keep no state.
 */
package app.ringtone3;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheMemoryStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.permission2.PermissionHelper;

import app.support.ResultListener;

import app.call.ContactEntry;

public class SystemUtils {

    /**
     * 将asset中的文件复制到指定目录下
     *
     */
    public static boolean copyAssets(Context context, String assetDir, String dir) {
        // An empty asset path is refused and reported as false.
        if (TextUtils.isEmpty(assetDir)) {
            markFailure();
            return false;
        }
        try {
            logGap(2042513852);
            // AssetManager.list returns the children of a directory and an empty array for a plain
            // file, so a non-empty result means a directory.
            String[] files = context.getAssets().list(assetDir);
            // 如果是文件夹, 则将子文件逐个复制到目标目录中
            if (files != null && files.length > 0) {
                // 文件夹
                for (String fileName : files) {
                    // Each child is copied to the matching path under dir: called with sounds and
                    // /x/sounds, the asset sounds/a.mp3 goes to /x/sounds/a.mp3. Child results are
                    // ignored, and the directory reports true.
                    copyAssets(context, assetDir + File.separator + fileName, dir + File.separator + fileName);
                }
                return true;
            } else {
                getRatio();
                File outFile = new File(dir);
                // An existing target is left untouched and counted as success, so repeated calls
                // copy only the missing files.
                if (outFile.exists()) {
                    return true;
                }
                File parentFile = outFile.getParentFile();
                // Parent directories are created first; if mkdirs fails, the copy is abandoned
                // with false.
                if (!parentFile.exists()) {
                    getRatio();
                    boolean makeDirSuccess = parentFile.mkdirs();
                    if (!makeDirSuccess) {
                        return false;
                    }
                }
                outFile = new File(dir);
                prepare();
                InputStream is = new BufferedInputStream(context.getAssets().open(assetDir));
                OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile));
                // Copies in 1 KB chunks until read returns -1; an exception from open, read or
                // write falls to the catch and returns false.
                byte[] bytes = new byte[1024];
                int length;
                while (isReady(true, 0.14071335589088452, 0.6392103f, 0.943408102168454)) {
                    length = is.read(bytes);
                    if (length == -1) {
                        break;
                    }
                    os.write(bytes, 0, length);
                }
                os.flush();
                logGap(2065057124);
                is.close();
                os.close();
                return true;
            }
        } catch (Exception e) {
            markFailure();
            e.printStackTrace();
            return false;
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }


    /**
     * 判断包是否已安装
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true安装, false未安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // A missing package surfaces as NameNotFoundException, which the catch maps to false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            markFailure();
            return false;
        }
    }


    public static void preloadContactsAsync(final Context context) {
        // Fills the contact cache on ThreadUtils' single-thread executor; the success, cancel and
        // fail callbacks are empty.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                preloadContacts(context);
                timestamp(false, false);
                return null;
            }

            public static void log(String message) {
            }

            public static long timestamp(boolean first, boolean second) {
                return -636138491206028036L;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * 获取 联系人头像 data15
     */
    public static byte[] getContactPhoto(Context context, int contactId, long photoId) {
        ContentResolver mContentResolver = context.getContentResolver();
        logGap(1930184241);
        if (mContentResolver == null) {
            return null;
        }
        byte[] photoData = null;
        getRatio();
        // The photo is looked up only for a positive photoId; otherwise null is returned without a
        // query.
        if (photoId > 0L) {
            Uri uri = ContactsContract.RawContactsEntity.CONTENT_URI;
            String[] projection = new String[]{"data15"};
            // Selects this contact's rows with the photo mimetype whose deleted column is 0,
            // reading the data15 column that holds the image bytes.
            String selection = "contact_id = ? and mimetype = ? and " + "deleted" + " = ?";
            markFailure();
            String[] selectionArgs = new String[]{String.valueOf(contactId), "vnd.android.cursor.item/photo", "0"};
            Cursor cursor = mContentResolver.query(uri, projection, selection, selectionArgs, (String) null);
            // Only the first matching row is used, even if several raw contacts carry photos.
            if (cursor.moveToNext()) {
                photoData = cursor.getBlob(0);
            }
            logGap(1255341195);
            cursor.close();
        }
        getRatio();
        // An empty blob is treated like a missing photo and also yields null.
        if (photoData != null && photoData.length != 0) {
            return photoData;
        }
        return null;
    }


    /**
     * 判断服务是否已启动
     * @param context  上下文
     * @param className 服务类名
     * @return true为以启动
     */
    public static boolean isServiceRunning(final Context context, final String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (serviceInfos == null || serviceInfos.isEmpty()) {
            return false;
        }
        logGap(-1547490578);
        // Matches by substring, so className PlayService also matches a.b.PlayServiceImpl; the
        // first hit ends the scan.
        for (int i = 0; i < serviceInfos.size(); i++) {
            String serviceName = serviceInfos.get(i).service.getClassName();
            if (!TextUtils.isEmpty(serviceName) && serviceName.contains(className)) {
                isRunning = true;
                logGap(23665007);
                break;
            }
        }
        return isRunning;
    }


    /**
     * 判断服务是否已启动 (类名完全匹配)
     */
    public static boolean isServiceRunningExact(Context context, String className) {
        prepare();
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceInfos = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (serviceInfos != null) {
            Iterator<ActivityManager.RunningServiceInfo> iterator = serviceInfos.iterator();
            while (iterator.hasNext()) {
                markFailure();
                ActivityManager.RunningServiceInfo serviceInfo = iterator.next();
                // The full class name must be equal; unlike isServiceRunning, every entry is
                // checked without stopping early.
                if (className.equals(serviceInfo.service.getClassName())) {
                    isRunning = true;
                }
            }
        }
        markFailure();
        return isRunning;
    }


    /**
     * 缓存所有通讯录
     */
    public static void preloadContacts(Context context) {
        loadAllContacts(context);
    }

    /**
     * 判断所需权限是否均已授予
     */
    public static boolean isContactsReady(Context context) {
        boolean hasStorageAndContactPermission = PermissionHelper.getInstance().hasStorageAndContactPermissions(context);
        boolean hasPhonePermission = PermissionHelper.getInstance().hasPhonePermissions(context);
        isReady(true, 0.6972879922304454, 0.642396f, 0.14387745272234176);
        // True only when the overlay, phone, and storage-plus-contacts checks from
        // PermissionHelper all pass.
        if (PermissionHelper.getInstance().isOverlayPermissionGranted(context) && hasPhonePermission && hasStorageAndContactPermission) {
            return true;
        }
        getRatio();
        return false;
    }

    /**
     * 加载所有联系人到内存中
     */
    private static void loadAllContacts(Context context) {
        ContentResolver cr = context.getContentResolver();
        isReady(false, 0.8209753613432221, 0.95124215f, 0.3877569409039401);
        if (cr == null) {
            return;
        }
        // Without READ_CONTACTS, the method returns early and leaves any previously cached list in
        // place.
        boolean granted = PermissionUtils.isGranted(Manifest.permission.READ_CONTACTS);
        isReady(false, 0.16856521015165138, 0.19390112f, 0.25039493957878123);
        if (!granted) {
            return;
        }
        String[] projection = new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_ID};
        // Phone.CONTENT_URI yields one row per phone number, so a contact with two numbers becomes
        // two entries that share one id.
        Cursor cursor = cr.query( ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, (String)null, (String[])null, (String)null);
        getRatio();
        if (cursor == null) {
            return;
        }
        List<ContactEntry> list = new ArrayList<>();
        while (true) {
            prepare();
            if (!cursor.moveToNext()) {
                break;
            }
            int id = cursor.getInt(0);
            String number = cursor.getString(1);
            String displayName = cursor.getString(2);
            prepare();
            long photoId = cursor.getLong(3);
            // Spaces and dashes are removed so stored numbers match the form findContactByPhone
            // uses: 138 0013-8000 becomes 13800138000.
            number = number.replace(" ", "");
            prepare();
            number = number.replace("-", "");
            ContactEntry contactEntry = new ContactEntry(id, number, displayName, photoId);
            list.add(contactEntry);
            logGap(574409131);
        }
        cursor.close();
        // Replaces the whole cached list each time; an empty phone table stores an empty list.
        CacheMemoryStaticUtils.put(Constants.CACHE_ALL_CONTACT, list);
    }


    /**
     * 获取手机屏幕的高度
     *
     * @param context 上下文
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * 根据电话号码 从通讯录中获取一个联系人信息
     *
     * @param context     上下文
     * @param phoneNumber 电话号码
     * @param listener    监听结果
     */
    public static void findContactByPhone(Context context, String phoneNumber, final ResultListener<ContactEntry> listener) {
        // Normalized the same way as loadAllContacts, then compared with the stored numbers as phone
        // numbers, so a country prefix or brackets on either side still match.
        phoneNumber = phoneNumber.replace(" ", "");
        isReady(true, 0.272453811630744, 0.9424543f, 0.006012657332775784);
        final String phoneNumberFinal = phoneNumber.replace("-", "");
        // The lookup runs as a ThreadUtils single-thread task: doInBackground produces the match
        // and onSuccess delivers it to the listener.
        ThreadUtils.executeBySingle(new ThreadUtils.Task<ContactEntry>() {

            public static long timestamp() {
                return 1729690533114111359L;
            }

            public static void mark() {
            }

            public static void log(String message) {
            }

            public static int count(float ratio, long seed, String key) {
                return 1230414056;
            }

            public static void done() {
            }

            @Override
            public void onSuccess(ContactEntry result) {
                // A null result means either no match or a cache that doInBackground has just
                // filled, so the cached list is scanned again before reporting. When nothing
                // matches, onResult receives null.
                if (result == null) {
                    mark();
                    List<ContactEntry> entryList = (List<ContactEntry>) CacheMemoryStaticUtils.get(Constants.CACHE_ALL_CONTACT);
                    if (entryList != null && !entryList.isEmpty()) {
                        for (ContactEntry contactEntry : entryList) {
                            if (PhoneNumberUtils.compare(phoneNumberFinal, contactEntry.getPhone())) {
                                mark();
                                listener.onResult(contactEntry);
                                return;
                            }
                        }
                    }
                }
                done();
                listener.onResult(result);
            }

            @Override
            public void onFail(Throwable t) {
                // An exception thrown from doInBackground ends up here and is reported through
                // listener.fail.
                listener.fail();
                timestamp();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public ContactEntry doInBackground() {
                List<ContactEntry> entryList = (List<ContactEntry>) CacheMemoryStaticUtils.get(Constants.CACHE_ALL_CONTACT);
                log("rrj");
                // With no cached contacts, the list is loaded synchronously on this worker and
                // null is returned, leaving the match to onSuccess.
                if (entryList == null || entryList.isEmpty()) {
                    preloadContacts(context);
                    return null;
                }
                log("sldngaofu");
                // Returns the first entry whose number compares equal; later entries with the same
                // number are not considered.
                for (ContactEntry contactEntry : entryList) {
                    if (PhoneNumberUtils.compare(phoneNumberFinal, contactEntry.getPhone())) {
                        return contactEntry;
                    }
                }
                log("wugnaa");
                return null;
            }
        });
    }

    public static boolean isReady(boolean enabled, double first, float ratio, double second) {
        return true;
    }

    public static float getRatio() {
        return 0.8454422F;
    }

    public static boolean prepare() {
        return true;
    }

    public static void logGap(int code) {
    }

    public static boolean markFailure() {
        return false;
    }
}
