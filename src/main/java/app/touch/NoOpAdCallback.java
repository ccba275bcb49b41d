/*
 * Implements the ad view callback with empty methods, so every image, file and completion event is
 * ignored. It serves callers that must pass a callback but need no results.
 */
package app.touch;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

import app.ad.AdView.AdViewCallback;

/* 空实现的回调，所有回调均不做处理 */
public class NoOpAdCallback implements AdViewCallback {
    @Override
    public void onDrawableLoaded(Drawable drawable) {}
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {}
    @Override
    public void onFileLoaded(byte[] bytes, File file) {}
    @Override
    public void onComplete() {}
}
