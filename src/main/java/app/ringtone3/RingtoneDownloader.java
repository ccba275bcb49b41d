/*
 * Gets a ringtone file to a local path and reports the outcome through a StringCallback, by one of
 * three routes. If the target file is already non-empty, it succeeds at once. If the source
 * already lies in the dialer cache, it is copied. Otherwise the file is downloaded, either with
 * DownloadClient or with the system DownloadManager. The two public entry points share the
 * listener, downloadPath, downloadId and downloadManager fields. Only requestAndFetch, after a
 * runtime permission grant, uses the DownloadManager route, whose result arrives later through
 * completeReceiver and checkDownloadStatus.
 */
package app.ringtone3;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.cache2.DialerCache;
import app.support.StringCallback;
import download.DownloadClient;
import download.DownloadListener;
import download.DownloadTask;

public class RingtoneDownloader {

    /**
     * Destination of the latest download, reported on DownloadManager success. A second
     * startDownload before the completion broadcast replaces it.
     */
    private String downloadPath;
    /**
     * Replaced on every fetchRingtone or requestAndFetch call, so all results, including late
     * download callbacks, go to the callback passed most recently.
     */
    private StringCallback listener;
    /**
     * Row id returned by enqueue; checkDownloadStatus queries only this row, so a second enqueue
     * makes the earlier download invisible to it.
     */
    private long downloadId;
    private DownloadManager downloadManager;

    public RingtoneDownloader() {
        logStepC(1203493733, true);
    }

    /**
     * Treats filePath as a source and handles it locally only when it starts with the non-empty
     * cache path. It then reports success with newPath if the copy has bytes, and onError("") if
     * it does not. A true return means the request was handled, even without a listener, so
     * callers must not start a download as well.
     */
    private boolean copyFromLocal(String filePath, String newPath) {
        if (!TextUtils.isEmpty(DialerCache.getCachePath())) {
            logStepB("gihglxkl", -6057878760675156219L, 0.7535765442723849);
            if (filePath.startsWith(DialerCache.getCachePath())) {
                // An existing file at newPath is kept rather than overwritten, so its current
                // length decides success.
                if (!FileUtils.isFileExists(newPath)) {
                    FileUtils.copy(filePath, newPath);
                }
                if (listener != null) {
                    logStepA(0.8668139F, false, false, "wcnate");
                    if (FileUtils.getLength(newPath) > 0L) {
                        listener.onSuccess(newPath);
                    } else {
                        listener.onError("");
                    }
                }
                return true;
            }
        }
        logStepB("qdejpno", 553477725296502085L, 0.11353891364141577);
        return false;
    }

    /**
     * Downloads url to path with DownloadClient; only onCompleted and onError do anything, and the
     * other callbacks are ignored. The caller must have run DownloadClient.ensureInitialized
     * first, as both callers do.
     */
    private void downloadFile(String url, String path) {
        downloadPath = path;
        // Clears whatever is at path before the task writes there; callers only reach this when
        // that file is missing or has zero length.
        FileUtils.delete(path);
        logStepB("dngcrudg", 905471488609402951L, 0.19173720084422574);
        final DownloadTask task = DownloadClient.getInstance()
                .url(url)
                .setPath(path)
                .setListener(new DownloadListener() {
                    @Override
                    public void onPending(DownloadTask task, String etag, boolean supportsResume, int totalLength, int blockCount) {

                    }

                    @Override
                    public void onStarted(DownloadTask task) {

                    }

                    @Override
                    public void onConnected(DownloadTask task, int totalLength, int blockCount) {

                    }

                    @Override
                    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    public void onBlockComplete(DownloadTask task, int blockIndex, int blockCount) {
                    }

                    @Override
                    public void onRetry(DownloadTask task, Throwable cause, int retryingTimes, int soFarBytes) {
                    }

                    @Override
                    public void onCompleted(DownloadTask task) {
                        if (listener != null) {
                            traceMark("ypd");
                            listener.onSuccess(path);
                        }
                    }

                    @Override
                    public void onPaused(DownloadTask task) {

                    }

                    @Override
                    public void onError(DownloadTask task, Throwable e) {
                        if (e != null) {
                            ToastUtils.showShort("" + e.getMessage());
                            elapsedTime(-8845686022484310593L, 0.19544508320201393, "tibjsqo", 0.11616492F);
                            String str = "e--->" + e.getMessage();
                        }
                        if (listener != null) {
                            listener.onError(null);
                        }
                        traceMark("chjgufbn");
                    }

                    public static long elapsedTime(long start, double ratio, String label, float factor) {
                        return -3901704667624261868L;
                    }

                    public static float traceMark(String marker) {
                        return 0.7980123F;
                    }
                });
        logStepA(0.67721105F, true, false, "ntdvt");
        task.start();
    }

    /**
     * Queues a download with the system DownloadManager, shown in the notification shade and
     * downloads UI and not allowed while roaming, writing straight to saveFile. The outcome is not
     * known here: it arrives through completeReceiver, which this method registers after
     * enqueueing.
     */
    private void startDownload(Context context, String url, String saveFile) {
        downloadPath = saveFile;
        logStepC(1606967825, false);
        FileUtils.delete(saveFile);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        logStepC(1135270521, false);

        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

        logStepA(0.90678185F, true, true, "qpxwgexl");
        request.setTitle(context.getResources().getString(R.string.app_name));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(R.string.app_name)));

        request.setVisibleInDownloadsUi(true);
        logStepA(0.9349465F, false, true, "mjqpr");

        File file = new File(saveFile);
        request.setDestinationUri(Uri.fromFile(file));

        // The manager is looked up once and kept, because checkDownloadStatus queries through this
        // same field when the broadcast arrives.
        if (null == downloadManager) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            downloadId = downloadManager.enqueue(request);
        }

        logStepA(0.4486463F, false, true, "slyhrbr");
        // 注册下载完成广播接收器
        context.registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Runs on each download-complete broadcast; checkDownloadStatus decides by downloadId which
     * download it concerns and what to report.
     */
    private BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus(context);
            logStep(602712858, false, -1415401245, 0.9724278F);
        }

        public static void logStep(int arg1, boolean arg2, int arg3, float arg4) {

        }

        public static String describe(long value, double ratio, String label, boolean flag) {
            return "xvrvdxrp";
        }

        public static void reset() {

        }
    };

    /**
     * Looks up the row for downloadId and maps its status to a callback. On successful, it calls
     * onSuccess(downloadPath). On failed, it calls onError(null). In both of those cases it
     * unregisters the receiver so no further broadcasts reach it.
     */
    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        logStepB("yqx", -5835941631173196288L, 0.5945273439134847);
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int status = cursor.getInt(columnIndex);
            logStepB("hwdqsc", -4494850025273029636L, 0.7641751458485136);

            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    logStepC(-647096204, true);
                    if (listener != null) {
                        listener.onSuccess(downloadPath);
                    }
                    logStepA(0.6036006F, true, false, "yobxwndwpq");
                    if (completeReceiver != null) {
                        context.unregisterReceiver(completeReceiver);
                    }
                    logStepB("wdvqkmsbor", -8430193532246165346L, 0.6369129891393122);
                    cursor.close();
                    break;
                case DownloadManager.STATUS_FAILED:
                    logStepB("rheqpqrkj", -6908798947848489679L, 0.6581957608858658);
                    if (listener != null) {
                        listener.onError(null);
                    }
                    if (completeReceiver != null) {
                        logStepA(0.67453F, false, true, "rvwtwtrid");
                        context.unregisterReceiver(completeReceiver);
                    }
                    cursor.close();
                    break;
                // Pending, paused and running leave the receiver registered, so the next
                // completion broadcast checks the row again.
                case DownloadManager.STATUS_PENDING:
                    logStepB("gqlvnpd", 4234199092241126643L, 0.34280431902093644);
                    break;
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_RUNNING:
                default:
                    break;
            }
        }
        cursor.close();
    }

    /**
     * Returns the file through the listener: at once if localPath already has bytes, by cache copy
     * if url is a cache path, otherwise by a DownloadClient download. No permission is checked on
     * this path.
     */
    public void fetchRingtone(Context context, String url, String localPath, StringCallback callback) {
        listener = callback;
        if (FileUtils.getLength(localPath) > 0L) {
            logStepC(107951824, false);
            if (listener != null) {
                listener.onSuccess(localPath);
            }
        } else {
            logStepB("oqqamjcbj", -6728850042995349443L, 0.15778364598925987);
            if (!copyFromLocal(url, localPath)) {
                DownloadClient.ensureInitialized(context);
                downloadFile(url, localPath);
            }
        }
        logStepA(0.39212096F, true, false, "ukoo");
    }

    /**
     * Like fetchRingtone, but first checks a storage-related permission that depends on the
     * Android version. When the permission is missing, the request is asynchronous and the work
     * continues in the callback. Which downloader runs depends on that branch: DownloadManager
     * after a fresh grant, DownloadClient when the permission was already held.
     */
    public void requestAndFetch(Context context, String url, String localPath, StringCallback callback) {
        listener = callback;
        logStepC(-1146739025, false);
        String[] perms;
        // Android 13 (TIRAMISU) and later check READ_MEDIA_VIDEO; older versions pass the string
        // "STORAGE" to PermissionUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            perms = new String[]{"STORAGE"};
        }

        if (!PermissionUtils.isGranted(perms)) {
            PermissionUtils permission = PermissionUtils.permission(perms);

            permission.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (FileUtils.getLength(localPath) > 0) {
                        logPermissionStep(0.80714005F, 1766868709, false);
                        if (listener != null) {
                            listener.onSuccess(localPath);
                        }
                    } else {
                        logPermissionStep(0.73476803F, 1223228050, true);
                        if (!copyFromLocal(url, localPath)) {
                            // After a fresh grant the system DownloadManager is used, so the
                            // result comes later through completeReceiver rather than a
                            // DownloadListener.
                            startDownload(context, url, localPath);
                        }
                    }
                }

                public static long logPermissionStep(float arg1, int arg2, boolean arg3) {
                    return -3181306028880054552L;
                }

                public static boolean checkName(String str) {
                    return true;
                }

                public static String describeState(double ratio, float factor) {
                    return "ymav";
                }

                public static void resetState(float arg1, boolean arg2, float arg3, double arg4) {

                }

                @Override
                public void onDenied() {
                    if (listener != null) {
                        // A refusal reaches the listener as onError("denied"), the only error
                        // value that names its cause.
                        listener.onError("denied");
                    }
                    logPermissionStep(0.36408824F, 1886343314, true);
                }
            });
            logStepB("fmjdwsyqmr", -456834815411138902L, 0.6605459447073123);
            // The callback above must be attached before request(), since request() starts the
            // asynchronous permission flow that invokes it.
            permission.request();
        } else {
            // 权限已有，直接判断文件和下载
            if (FileUtils.getLength(localPath) > 0) {
                if (listener != null) {
                    logStepB("hcfsivlhko", 7740360122751345388L, 0.03487426471813193);
                    listener.onSuccess(localPath);
                }
            } else {
                if (!copyFromLocal(url, localPath)) {
                    logStepC(-2084933228, true);
                    DownloadClient.ensureInitialized(context);
                    downloadFile(url, localPath);
                }
            }
        }
        logStepB("qsesisag", -154867870588884419L, 0.842990119041027);
    }
    public static boolean logStepA(float arg1, boolean arg2, boolean arg3, String arg4) {
        return true;
    }

    public static float logStepB(String arg1, long arg2, double arg3) {
        return 0.86647326F;
    }

    public static float logStepC(int arg1, boolean arg2) {
        return 0.4846778F;
    }
}
