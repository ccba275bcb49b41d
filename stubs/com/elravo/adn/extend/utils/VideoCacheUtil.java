package com.elravo.adn.extend.utils;

import android.content.Context;

import java.io.File;

/** Stand-in for the Noah ad SDK's video cache (ad service): where a video's cached file lives. */
public final class VideoCacheUtil {

    private VideoCacheUtil() {
    }

    public static String getCachedFilePath(Context context, String url) {
        if (url == null) {
            return null;
        }
        return new File(new File(context.getCacheDir(), "noah_video"), Integer.toHexString(url.hashCode())).getPath();
    }
}
