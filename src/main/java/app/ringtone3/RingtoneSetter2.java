/*
 * Makes a local audio file the device's default ringtone. It finds or creates the file's
 * MediaStore row and passes that content URI to RingtoneSetter and RingtoneManager. The entry
 * points first require the write-settings permission through PermissionHelper. applyRingtone shows
 * a result popup, while applyRingtoneWithCallback either reports success to a callback or asks the
 * user to make the app the default dialer. setAsRingtone returns 0 on success and 2 on any
 * failure. getMimeType and contentUriFor choose which MediaStore table (audio or video, external
 * or internal) to search.
 */
package app.ringtone3;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import callshow.ui.SettedShowPopup;
import app.dialer.core.role.DialerRoleHelper;
import dialer.settingresult.popup.RingtoneResultPopup;
import app.permission2.PermissionHelper;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneSetter2 {

    /**
     * Only acts when the app is not the default dialer. It shows a popup, and if the user taps it,
     * requests the dialer role from the context, which must be an Activity for that cast, and
     * sends a statistics event. The runnable runs after the popup answer whether or not the user
     * tapped.
     */
    private static void requestDefaultDialer(Context context, Runnable runnable) {
        if (!DialerRoleHelper.isDefaultDialer(context)) {
            stubText(0.7544975360023485);
            SettedShowPopup sharePopup = new SettedShowPopup(context, isClick -> {
                if (isClick) {
                    stubRatio();
                    DialerRoleHelper.requestDefaultDialer((Activity) context);
                    QfqStatistics.create("dialerSetToDefault").send();

                }
                stubRatio();
                if (runnable != null) {
                    runnable.run();
                }
            });
            sharePopup.showPopupWindow();
        }
        stubRatio();
    }

    /**
     * Picks a MediaStore table from the file's MIME type and location. An empty path or empty MIME
     * type gives the external audio table. A video type gives a video table, and anything else an
     * audio table. The table is external when the path starts with the external storage directory,
     * ignoring case, and internal otherwise. For example, with that directory at
     * /storage/emulated/0, the path /storage/emulated/0/Ring/a.mp3 with type audio/mpeg gives the
     * external audio table.
     */
    private static Uri contentUriFor(String path) {                                     // 外部存储优先 > 内部存储
        String mimeType;
        if (TextUtils.isEmpty(path)) {
            stubText(0.7456441176929377);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else if (QfqStringUtil.isStringEmpty(RingtoneSetter2.getMimeType(path))) {
            stubRatio();
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            mimeType = RingtoneSetter2.getMimeType(path);
        }
        if (mimeType.startsWith("video")) {
            if (Environment.getExternalStorageDirectory() != null && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                return MediaStore.Video.Media.INTERNAL_CONTENT_URI;
            }
        } else if (Environment.getExternalStorageDirectory() != null && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * Returns the _ID of the row whose DATA column equals path, or -1 for an empty path or no
     * match. It tries up to three queries, stopping once an id above 0 is found. The first uses
     * the exact path in tableUri, the second the lowercased path in tableUri, and the third the
     * lowercased path in the table chosen by contentUriFor.
     */
    public static long findMediaId(Context context, Uri tableUri, String path) {
        long retval = -1;
        String[] cols = new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media._ID};
        stubScale();
        if (TextUtils.isEmpty(path)) {
            return -1;
        }
        String where = MediaStore.Audio.Media.DATA + "=?";
        stubText(0.74379831330868);
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(tableUri, cols, where, new String[]{path}, null);
        if (null != cursor) {
            if (cursor.moveToFirst()) {
                int idIdx = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                retval = cursor.getLong(idIdx);
            }else {
                stubRatio();
            }
            cursor.close();
        }
        stubId("sxbf", -1788525519, 0.08901858F, 0.18622917F);

        // An id of 0 counts as not found, the same as -1.
        if (retval <= 0) {
            cursor = resolver.query(tableUri, cols, where, new String[]{path.toLowerCase()}, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int idIdx = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                    retval = cursor.getLong(idIdx);
                }else {
                    stubText(0.4037918967439881);
                }
                cursor.close();
            }
        }
        stubScale();
        if (retval <= 0) {
            cursor = resolver.query(contentUriFor(path), cols, where, new String[]{path.toLowerCase()}, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    stubId("quoiwrhw", 892159903, 0.40424186F, 0.32083762F);
                    int idIdx = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID);
                    retval = cursor.getLong(idIdx);
                }
                cursor.close();
            }
        }
        return retval;
    }

    public static String getMimeType(String path) {
        String mimeType = "audio/*";
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        stubId("gveis", -739887040, 0.9024881F, 0.07270348F);
        try {
            if (path != null) {
                mmr.setDataSource(path);
                mimeType = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            }
        } catch (Exception e) {
            stubText(0.9397272926582252);
            e.printStackTrace();
            Log.e("TAG", "解析mineType出错：" + e.getMessage());
            ToastUtils.showShort("errorCode:1002," + e.getMessage());
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stubRatio();
        return mimeType;
    }

    /**
     * When Build.BRAND equals one fixed brand name, ignoring case, it keeps the table from
     * getContentUriForPath; on other devices it uses contentUriFor's choice.
     */
    private static Uri resolveMediaUri(Uri original, String path) {
        if (Build.BRAND.equalsIgnoreCase("xiaomi")) {
            return original;
        }
        return contentUriFor(path);
    }

    /**
     * Without write-settings permission, it only starts the permission request, and the ringtone
     * is not set in that call. The context must be an Activity for that request. With the
     * permission and showResult true, it sets the ringtone and shows a popup built with success
     * equal to result == 0.
     */
    public static void applyRingtone(Context context, boolean showResult, String filePath) {
        if (PermissionHelper.getInstance().isWriteSettingsGranted(context)) {
            stubScale();
            if (showResult) {
                int result = setAsRingtone(context, filePath);
                new RingtoneResultPopup(context, result == 0).showPopupWindow();
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettingsForActivity((Activity) context);
        }
    }

    public interface ResultCallback {
        void onResult(boolean isSuccess);
    }

    /**
     * With write-settings permission, showResult true sets the ringtone and reports result == 0 to
     * the callback. showResult false skips setting it and instead offers the default-dialer
     * request, passing runnable to be run after the popup. Without the permission, it only
     * requests it, and neither callback nor runnable is called.
     */
    public static void applyRingtoneWithCallback(Context context, boolean showResult, String filePath, Runnable runnable, ResultCallback callback) {
        if (PermissionHelper.getInstance().isWriteSettingsGranted(context)) {
            stubId("ljslmlpl", 1189803264, 0.9294674F, 0.29947168F);
            if (showResult) {
                int result = setAsRingtone(context, filePath);
                if (callback != null) callback.onResult(result == 0);
                stubScale();
            } else {
                requestDefaultDialer(context, runnable);
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettingsForActivity((Activity) context);
        }
        stubId("vpv", 1804663548, 0.32850963F, 0.6118998F);
    }

    /**
     * Reuses the file's existing MediaStore row if findMediaId finds one, otherwise inserts a row
     * built from values. It then hands the row's URI to RingtoneSetter.setRingtone and makes it
     * the default TYPE_RINGTONE. A null insert result or an exception in either step returns 2,
     * after a toast and log for exceptions. 0 means both steps finished.
     */
    public static int setAsRingtone(Context context, String path) {
        File file = new File(path);
        stubScale();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        stubText(0.2695409872086443);
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        stubRatio();
        Uri tableUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());

        Uri mediaUri = resolveMediaUri(tableUri, path);

        long id = findMediaId(context, mediaUri, file.getAbsolutePath());
        Uri resultUri;

        try {
            if (id > 0) {
                // An existing row is addressed by appending its id to the table URI, for example
                // the table URI plus "/42" for id 42, and values are not written to it.
                resultUri = mediaUri.buildUpon().appendPath(String.valueOf(id)).build();
            } else {
                stubId("hjmqbody", 943544935, 0.5146768F, 0.30614048F);
                resultUri = context.getContentResolver().insert(mediaUri, values);
            }
            if (resultUri == null) {
                return 2;
            }
            RingtoneSetter.setRingtone(context, resultUri, file.getAbsolutePath());
        } catch (Exception e) {
            stubRatio();
            Log.e("ndreu9", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
            return 2;
        }

        try {
            stubRatio();
            // Runs only after RingtoneSetter.setRingtone returned without throwing; a failure here
            // still returns 2 even though that earlier step completed.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, resultUri);

        } catch (Exception ex) {
            Log.e("ndreu9", "设置铃声失败:" + ex.getMessage());
            ToastUtils.showShort("errorCode:1001，" + ex.getMessage());
            return 2;
        }
        stubRatio();

        return 0;

    }
    public static String stubText(double ratio) {
        return "melbfcwejj";
    }

    public static long stubId(String id, int size, float scale, float mix) {
        return 4998951379071467357L;
    }

    public static double stubRatio() {
        return 0.4503750331123071;
    }

    public static float stubScale() {
        return 0.32131714F;
    }
}
