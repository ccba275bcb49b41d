/*
 * Sets an audio file as the device's default ringtone through MediaStore and system settings.
 * setRingtone picks a MediaStore collection URI, finds the file's existing row with queryAudioId
 * or inserts one, then passes the row URI to RingtoneSlotWriter and finally to RingtoneManager.
 * getMimeType and getMediaUriForPath supply the MIME type and the collection choice. Failures are
 * logged, shown as a toast with an error code and reported through the return value.
 */
package app.ringtone2;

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

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneHelper {


    public static String getMimeType(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (path != null) {
                retriever.setDataSource(path);
                String mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                return mime;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("errorCode:1002," + e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "audio/*";
    }


    /**
     * 小米机型使用传入的主uri，其他机型根据path推测URI
     */
    private static Uri chooseAudioUri(Uri mainUri, String path) {
        if (Build.BRAND.equalsIgnoreCase("xiaomi"))
            return mainUri;
        else
            return getMediaUriForPath(path);
    }

    /**
     * 查找音频文件id
     */
    public static long queryAudioId(Context context, Uri audioUri, final String filePath) {
        String[] cursorCols = { MediaStore.Audio.Media.DATA, MediaStore.MediaColumns._ID };
        // -1 stays the result when no query finds a row; only an id above zero counts as a match,
        // and only the first row of each cursor is read.
        long id = -1;
        // An empty path returns -1 before any query runs.
        if (TextUtils.isEmpty(filePath)) return -1;

        final String where = MediaStore.MediaColumns.DATA + "=?";
        Cursor cursor = context.getContentResolver().query(audioUri,
                cursorCols, where, new String[] { filePath }, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            }
            cursor.close();
        }

        if (id > 0) {
            return id;
        }

        // 转小写后再查找一次
        Cursor cursor2 = context.getContentResolver().query(audioUri,
                cursorCols, where, new String[] { filePath.toLowerCase() }, null);
        if (cursor2 != null) {
            if (cursor2.moveToFirst()) {
                id = cursor2.getLong(cursor2.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
            }
            cursor2.close();
        }

        if (id > 0) {
            return id;
        }

        // 如果还找不到，用根据路径推测的URI再查一次小写路径
        if (id <= 0) {
            // The third pass swaps the collection, e.g. an audio file under the external storage
            // root is looked up, by its lowercased path, in the external audio table.
            Uri tryThisUri = getMediaUriForPath(filePath);
            Cursor cursor3 = context.getContentResolver().query(tryThisUri,
                    cursorCols, where, new String[] { filePath.toLowerCase() }, null);
            if (cursor3 != null) {
                if (cursor3.moveToFirst()) {
                    id = cursor3.getLong(cursor3.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                }
                cursor3.close();
            }
        }

        return id;
    }

    /**
     * 将指定路径的音频设置为铃声，成功返回0，失败返回2
     */
    public static int setRingtone(Context context, String path) {
        File file = new File(path);
        Uri ringUri = null;

        // These values are used only when no existing row is found and a new one is inserted.
        ContentValues values = new ContentValues();

        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(file.getAbsolutePath()));

        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        // Xiaomi devices keep this URI, while others replace it in chooseAudioUri; the chosen URI
        // serves both the lookup and the insert.
        Uri dbUri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        Uri mainUri = chooseAudioUri(dbUri, path);
        long audioId = queryAudioId(context, mainUri, file.getAbsolutePath());

        try {
            if (audioId > 0) { //如果传入path在媒体数据库中已经存在记录，则直接使用该记录的URI
                // Appending the id gives the row's own content URI, e.g. ".../audio/media/42" for
                // id 42.
                ringUri = mainUri.buildUpon().appendPath(String.valueOf(audioId)).build();
            } else {
                ringUri = context.getContentResolver().insert(mainUri, values);
            }

            // insert can return null without throwing; that counts as failure and returns
            // RingtoneManager.TYPE_NOTIFICATION, as the other failure paths do.
            if (ringUri == null) {
                return RingtoneManager.TYPE_NOTIFICATION;
            }
            //写入各品牌的铃声设置项
            RingtoneSlotWriter.writeRingtoneSettings(context, ringUri, file.getAbsolutePath());
        } catch (Exception ex) {
            Log.e("ndreu9", "设置铃声失败:" + ex.getMessage());
            ToastUtils.showShort("errorCode:1000，" + ex.getMessage());
            return RingtoneManager.TYPE_NOTIFICATION;
        }


        // The default ringtone is set only after the brand slots are written. The writer's boolean
        // result is not checked, so only an exception there ends the call before this step.
        try {
            //设置为系统默认铃声
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, ringUri);
        } catch (Exception ex) {
            Log.e("ndreu9", "设置铃声失败:" + ex.getMessage());
            ToastUtils.showShort("errorCode:1001，" + ex.getMessage());
            return RingtoneManager.TYPE_NOTIFICATION;
        }

        return 0;
    }

    /**
     * An empty path or empty MIME type falls back to the external audio collection. getMimeType
     * runs twice here, opening the file each time. If the external root is "/storage/emulated/0",
     * then "/storage/emulated/0/Ringtones/a.mp4" with "video/mp4" maps to external video, since
     * the prefix test ignores case; paths outside that root map to the internal collections.
     */
    private static Uri getMediaUriForPath(String path) {
        if (TextUtils.isEmpty(path))
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        if (QfqStringUtil.isStringEmpty(getMimeType(path)))
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

        boolean isVideo = getMimeType(path).startsWith("video");
        if (Environment.getExternalStorageDirectory() != null && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }
}
