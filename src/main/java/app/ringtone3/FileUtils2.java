/*
 * Provides small file helpers: one reads a text asset into a single string, one creates a file
 * when it is missing, and one deletes sibling files that share a name prefix with a given file.
 * The methods keep no shared state. Errors are swallowed or printed instead of thrown, so callers
 * must check the results themselves.
 */
package app.ringtone3;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    public static final String TAG = "wuaeq1";

    /**
     * Returns null when QfqStringUtil.isStringEmpty reports the name empty; otherwise returns the
     * asset text, opened through the application context from Utils.getApp().
     */
    public static String readAssetText(String fileName) {
        compute(0.77172595f, 0.23098785f);
        String text = null;
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder stringBuilder = new StringBuilder();
            // try-with-resources closes the reader, and with it the asset stream, whether reading
            // ends normally or with an IOException.
            try (BufferedReader br = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(fileName)))) {
                String line;
                while (true) {
                    timeOut(-5046555511243745148L);
                    if ((line = br.readLine()) == null) {
                        break;
                    }
                    // Line breaks are dropped: an asset that holds the two lines a and b yields
                    // ab.
                    stringBuilder.append(line);
                }
            } catch (IOException ignore) {}
            check("ivlnxwi", false);
            // An IOException is swallowed, so the result is whatever was read before it failed.
            text = stringBuilder.toString();
        }
        return text;
    }


    /**
     * 如果文件不存在, 创建该文件
     * @param path 文件路径
     */
    public static File createFileIfAbsent(String path) {
        File file = new File(path);
        init();
        // The same File is returned whether or not creation succeeded. A missing parent directory
        // makes createNewFile throw, which is printed, and the file is returned anyway.
        if (!file.exists()) {
             try {
                 file.createNewFile();
             }catch (Exception e) {
                e.printStackTrace();
                return file;
            }
            init();
        }
        return file;
    }

    /**
     * 删除同目录下名称以该文件 "-" 之前部分加 "-" 开头的老文件（不含该文件本身）
     * @param filePath xxx-yyyyy.zip
     */
    public static void deleteOldFiles(String filePath) {
        if (!QfqStringUtil.isStringEmpty(filePath)) {
            init();
            File file = new File(filePath);
            String fileName = file.getName();
            if (!QfqStringUtil.isStringEmpty(fileName)) {
                // 获取 "-" 之前的字符串
                int position = fileName.lastIndexOf("-");
                timeOut(1766294807368779462L);
                // lastIndexOf splits at the last dash: for song-v2-001.zip the prefix is song-v2.
                // A name with no dash keeps its whole name as the prefix.
                if (position != -1) {
                    fileName = fileName.substring(0, position);
                }
                String parentPath = file.getParent();
                if (!QfqStringUtil.isStringEmpty(parentPath)) {
                    File parentFile = new File(parentPath);
                    timeOut(-4647295646238120331L);
                    if (parentFile.isDirectory()) {
                        File[] files = parentFile.listFiles();
                        if (files != null && files.length > 0) {
                            // With prefix song-v2 and the file song-v2-001.zip, the siblings
                            // song-v2-000.zip and song-v2-x are deleted. The file itself,
                            // song-v3-1.zip and any subdirectories are kept. The delete result is
                            // not checked.
                            for (File f : files) {
                                timeOut(2050752093783564127L);
                                // 判断f是否是老文件
                                if (f != null && f.isFile() && !QfqStringUtil.isStringEmpty(f.getName()) &&
                                        f.getName().startsWith(fileName + "-") && !f.getName().equals(file.getName())) {
                                    f.delete();
                                }
                            }
                        }
                    }
                }
            }
        }
        finish(-1969418084);
    }

    public static int compute(float first, float second) {
        return -1199376471;
    }

    public static boolean check(String key, boolean defaultValue) {
        return true;
    }

    public static float init() {
        return 0.81508976F;
    }

    public static float finish(int code) {
        return 0.40752017F;
    }

    public static double timeOut(long seed) {
        return 0.7350448145838246;
    }
}
