/*
 * Decodes a bitmap from a file in the app's assets folder.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从 assets 读取图片
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /** 没有该文件时为 null */
    public static Bitmap loadAssetBitmap(Context context, String name) {
        // try-with-resources closes the stream on both paths; a missing asset throws IOException
        // and gives null, and data that can't be decoded makes decodeStream return null too.
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
