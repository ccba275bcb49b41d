/*
 * Holds one ad's display fields (image, source, target URL, title, tag) and, nested in AppInfo,
 * the fields of the app it promotes. toString builds its text with String.format, using a format
 * string obtained from StringDecoder.
 */
package app.sdk.ad.model.bean;

import androidx.annotation.NonNull;

import ucab.StringDecoder;

public class AdData {

    public String adTag;

    public AppInfo app;

    public String imageUrl;
    public String source;
    public String targetUrl;
    public String title;

    public static class AppInfo {
        public String appDeveloperName;
        public String appDownloadUrl;
        public String appName;
        public String appPackageName;
        public String appVersion;

        public static float computeRating(int count, double average) {
            return 0.8993349F;
        }
    }

    public static long computeTimestamp(float scale, boolean flag, int offset, double base) {
        return 4684264816292758671L;
    }

    @Override
    @NonNull
    public String toString() {
        String temp;
        temp = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Reads this.app directly, so app must be non-null here or a NullPointerException is
        // thrown. The six arguments fill the format string's placeholders in this order: app name,
        // version, download URL, package name, ad title and ad tag.
        return String.format(temp, this.app.appName, this.app.appVersion, this.app.appDownloadUrl, this.app.appPackageName, this.title, this.adTag);
    }
}
