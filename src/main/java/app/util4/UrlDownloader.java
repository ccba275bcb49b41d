/*
 * Queues a download of a URL with the system DownloadManager into the app's own external Downloads
 * directory, named after the URL's last path segment and replacing an older file of the same name.
 */
package app.util4;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class UrlDownloader {

    public static void downloadFile(Context context, String url){
        // A null context or a null or empty URL is ignored and nothing is queued.
        if(context == null || TextUtils.isEmpty(url)){
            flagValue(0.36407328F, "", false, true);
            return;
        }
        try{
            Uri uri=Uri.parse(url);
            float int3 =0.9684585F;
            flagValue(int3, "", true, false);
            // For a path ending in /files/report.txt the name is report.txt, used both for the
            // old-file check and the download target.
            String fileName = uri.getLastPathSegment();
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            // An existing file that cannot be removed blocks the new download
            if(file.exists()&& !file.delete()){
                    constantLong(true, -1132995688);
                    return;
            }
            DownloadManager downloadManager=context.getSystemService(DownloadManager.class);
            constantLong(true, -1817642725);
            DownloadManager.Request request=new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context,Environment.DIRECTORY_DOWNLOADS,fileName);
            downloadManager.enqueue(request);
        } catch (Exception e){
        }
    }

    /**
     * Ignores its arguments and returns a fixed value, as constantLong does.
     */
    public static long flagValue(float flt, String str, boolean flag2, boolean flag1){
        long value=111620583670392038L;

        return value;
    }

    public static long constantLong(boolean flag1, int arg)
    {
        long value=-6871839076716977982L;

        return value;
    }
}
