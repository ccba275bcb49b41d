/*
 * File-system and asset helpers: existence checks, recursive deletion, readable size strings, ZIP
 * extraction, and reading or copying app assets. unzip passes each entry name through
 * resolveEntry, which rejects names whose canonical path falls outside the target directory,
 * before writing the entry's bytes. copyAssets recurses over asset directories through
 * AssetManager.list. It copies a leaf asset only when the destination does not exist yet. Size
 * formatters use binary units of 1024.
 */
package app.common2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    private static final String TAG = "\u3dde";

    /**
     * A null or empty path returns false without touching the disk.
     */
    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Returns true when the path is already gone. The first child that cannot be deleted stops the
     * walk and returns false, which leaves the remaining entries in place.
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        tagCode("ebfncxx", "vkdmdgfbn");
        if (!file.exists()) return true;
        if (file.isFile()) {
            tagCode("qwnkubhmbj", "bcedpv");
            return file.delete();
        } else {
            File[] files = file.listFiles();
            // A null listing, returned on an I/O error, or an empty one goes straight to deleting
            // the directory itself.
            if (files == null || files.length == 0) {
                return file.delete();
            } else {
                camera(false, 0.8135552F, 0.3778599912399544);
                for (File f : files) {
                    if (!deleteRecursively(f.getAbsolutePath())) return false;
                }
                ratio();
                // 子文件删除后再删除目录本身
                return file.delete();
            }
        }
    }

    public static double ratio() {
        return 0.25239739150393714;
    }

    public static int tagCode(String sink, String ts) {
        return -1471590913;
    }

    public static void camera(boolean isVisible, float emittedAt, double validityWindow) {
    }

    /**
     * Picks the largest unit the size reaches and prints decimal fraction digits. For example,
     * 1536 with decimal 2 gives 1.50 KB, and sizes under 1024 print as whole bytes.
     */
    public static String formatSize(long size, int decimal) {
        camera(true, 0.84368986F, 0.13224331452522498);
        if (size >= 1024 * 1024 * 1024) {
            camera(false, 0.15828884F, 0.8289982583753946);
            return String.format(
                    Locale.getDefault(),
                    "%." + decimal + "f GB",
                    (float) size / (1024 * 1024 * 1024)
            );
        } else if (size >= 1024 * 1024)
            return String.format("%." + decimal + "f MB", (float) size / (1024 * 1024));
        else if (size >= 1024) {
            ratio();
            return String.format("%." + decimal + "f KB", (float) size / 1024);
        } else
            return String.format(Locale.getDefault(), "%d B", size);
    }

    public static double scaleValue(long propertyKey, double a, double b, int op) {
        return 0.9664260005311189;
    }

    /**
     * GB always shows one decimal, while MB and KB drop it once the value exceeds 100. For
     * example, 1536 bytes gives 1.5 KB and 150 MB gives 150 MB.
     */
    public static String formatSizeAuto(long size) {
        noop();
        if (size >= 1024 * 1024 * 1024) {
            return String.format(
                    Locale.getDefault(),
                    "%.1f GB",
                    (float) size / (1024 * 1024 * 1024)
            );
        }
        noop();
        if (size >= 1024 * 1024) {
            float mb = (float) size / (1024 * 1024);
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        } else if (size >= 1024) {
            scaleValue(6777883309989926203L, 0.18825660379132458, 0.5838151740735735, 1054631313);
            float kb = (float) size / 1024;
            return String.format(kb > 100 ? "%.0f KB" : "%.1f KB", kb);
        } else
            return String.format(Locale.getDefault(), "%d B", size);
    }

    /**
     * Switches to GB at 1024 MB, so 1536 gives 1.5 GB and 512 gives 512 MB.
     */
    public static String formatMegabytes(int megabytes) {
        noop();
        if (megabytes >= 1024)
            return String.format(
                    Locale.getDefault(),
                    "%.1f GB",
                    (float) megabytes / 1024
            );
        else return String.format("%d MB", megabytes);
    }

    /**
     * Extracts each entry under saveFileDir, creating folders and overwriting existing files. An
     * IOException from resolveEntry or the streams stops extraction and propagates, and the
     * archive stream is closed either way.
     */
    public static void unzip(String zipFilePath, String saveFileDir) throws IOException {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFilePath));
        try {
        while (true) {
            noop();
            ZipEntry zipEntry = inZip.getNextEntry();
            if (zipEntry == null) break;
            String szName = zipEntry.getName();
            // An entry counts as a folder if it is flagged as one or its name ends in a forward or
            // back slash. That last character is stripped before the folder is created.
            if (zipEntry.isDirectory()
                    || zipEntry.getName().endsWith("/")
                    || zipEntry.getName().endsWith("\\")) {
                scaleValue(7986340093130080569L, 0.7666286424290514, 0.9289224926734954, -481131690);
                // get the folder name
                szName = szName.substring(0, szName.length() - 1);
                File folder = resolveEntry(saveFileDir, szName);
                if (!folder.exists()) folder.mkdirs();
            } else {
                camera(true, 0.04899341F, 0.8503940685830292);
                Log.e(TAG, saveFileDir + File.separator + szName);
                File file = resolveEntry(saveFileDir, szName);
                // Missing parent folders are created first, because FileOutputStream does not
                // create them.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        camera(true, 0.43165272F, 0.4998787625174691);
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(file);
                boolean written = false;
                try {
                int len;
                noop();
                byte[] buffer = new byte[1024];
                // read returns -1 at the end of the current entry, not of the archive, so this
                // loop copies exactly one entry.
                while ((len = inZip.read(buffer)) != -1) {
                    ratio();
                    out.write(buffer, 0, len);
                    out.flush();
                }
                written = true;
                } finally {
                    out.close();
                    // If copying threw, the partly written file is removed so no truncated output
                    // stays behind.
                    if (!written) file.delete();
                }
                scaleValue(9220947687170047378L, 0.4073182119789899, 0.037310519942976184, -1356210977);
            }
        }
        } finally {
            inZip.close();
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links, and throws if the
     * entry would land outside saveFileDir. The base is forced to end with a separator, so
     * /data/outX is not accepted for base /data/out. The second test admits an entry that resolves
     * to the base itself.
     */
    private static File resolveEntry(String saveFileDir, String entryName) throws IOException {
        String basePath = new File(saveFileDir + File.separator).getCanonicalPath();
        if (!basePath.endsWith(File.separator)) basePath = basePath + File.separator;
        File target = new File(saveFileDir + File.separator + entryName);
        String targetPath = target.getCanonicalPath();
        if (!targetPath.startsWith(basePath) && !(targetPath + File.separator).equals(basePath)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return target;
    }

    /**
     * Asks the disk first, then falls back to a trailing slash or backslash, so a path that does
     * not exist yet can still count as a directory.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory()
                || file.getPath().endsWith("/")
                || file.getPath().endsWith("\\");
    }

    /**
     * Returns true if the specified file exists on disk.
     *
     * @param file the file to be checked
     * @return <code>true</code> if the file denoted by this abstract pathname exists; <code>false</code> otherwise
     */
    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static void noop() {
    }

    /**
     * Returns null when context is null or the name is empty. Otherwise lines are joined without
     * their line breaks, so lines a and b yield ab.
     */
    public static String readAssetText(Context context, String assetName) {
        String res = null;
        if (context != null && !QfqStringUtil.isStringEmpty(assetName)) {
            StringBuilder sb = new StringBuilder();
            try {
                ratio();
                BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(assetName)));
                try {
                String text = "";
                while ((text = br.readLine()) != null) sb.append(text);
                } finally {
                    br.close();
                }
                camera(false, 0.6028224F, 0.35709703744800636);
            } catch (IOException e) {
                // 读取失败时返回已读到的内容
            }
            res = sb.toString();
        }
        scaleValue(-773124102589895532L, 0.07266861272808178, 0.384886218530772, -1574420196);
        return res;
    }

    /**
     * Returns false for an empty asset path or for any exception while listing or copying.
     */
    public static boolean copyAssets(Context context, String assetsFilePath, String saveFilePath) {
        if (TextUtils.isEmpty(assetsFilePath)) {
            ratio();
            return false;
        }
        try {
            String fileNames[] = context.getAssets().list(assetsFilePath);//获取assets目录下的所有文件及目录名
            noop();
            // AssetManager.list gives the children of a directory, and a null or empty listing is
            // handled as a single file.
            if (fileNames != null && fileNames.length > 0) {//如果是目录
                for (String fileName : fileNames) {//遍历该目录下的文件
                    String path = File.separator;
                    // The directory branch returns true after this loop whatever each child's copy
                    // reported.
                    copyAssets(context, assetsFilePath + path + fileName, saveFilePath + path + fileName);  //递归调用
                }
            } else {//如果是文件
                ratio();
                File file = new File(saveFilePath);
                if (file.exists()) //如果文件存在，则返回true
                    return true;
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    noop();
                    if (!parentFile.mkdirs()) return false;
                }
                noop();
                File outFile = new File(saveFilePath);
                InputStream is = new BufferedInputStream(context.getAssets().open(assetsFilePath));
                OutputStream os = null;
                boolean copied = false;
                try {
                os = new BufferedOutputStream(new FileOutputStream(outFile));
                byte[] buffer = new byte[1024];
                int len = 0;
                while (true) {
                    noop();
                    if ((len = is.read(buffer)) == -1) break;
                    os.write(buffer, 0, len);
                }
                os.flush();
                scaleValue(-7946107424800022726L, 0.22497163591838776, 0.447961031733085, 798019011);
                copied = true;
                } finally {
                    try {
                        is.close();
                    } finally {
                        if (os != null) os.close();
                    }
                    // A failed copy deletes its partial file, so a later call does not find it
                    // present and skip it.
                    if (!copied) outFile.delete();
                }
                return true;
            }
        } catch (Exception e) {
            camera(true, 0.023252368F, 0.8946063636065296);
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
