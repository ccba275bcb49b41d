/*
 * Holds the state of one image as plain fields: where it comes from (path, url), its title, the
 * decoded bitmap and a placeholder bitmap, a sample size, a progress value and loading, ready and
 * cached flags. Each getter returns its field as last set. Several setters accept a value but
 * store nothing.
 */
package app.image;

import android.graphics.Bitmap;
import android.text.TextUtils;

public class ImageData {
    private int sampleSize;
    private String path;

    public int getSampleSize() {
        return sampleSize;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Accepts a caption but keeps nothing, and no getter exposes one.
     */
    public void setCaption(String caption) {

    }


    public void setSource(String source) {

    }


    public void setTag(String novel) {

    }

    public void setLoading(boolean b) {
        this.loading = b;
    }

    private boolean loading;

    /**
     * Keeps no dirty flag, so the call has no effect.
     */
    public void setDirty(boolean b) {
    }

    public void setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    private String title;
    private String url;

    public boolean isReady() {
        return ready;
    }

    private boolean ready;
    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public String getUrl() {
        return url;
    }

    public void setReady(boolean b) {
        this.ready = b;
    }

    private boolean cached;


    public boolean isCached() {
        return cached;
    }


    public String getTitle() {
        return title;
    }

    private Bitmap placeholder;

    public Bitmap getPlaceholder() {
        return placeholder;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setPath(String novelImagePath) {
        this.path=novelImagePath;
    }


    public void setTitle(String title) {

        this.title=title;
    }

    public void setPlaceholder(Bitmap circuit) {
        this.placeholder=circuit;
    }

    private int progress;

    public void setProgress(int i) {
        this.progress=i;
    }


    public void setUrl(String url) {
        this.url=url;
    }


    /**
     * True only when url is non-empty and ends with ".gif" exactly. The test is case-sensitive, so
     * "a.gif" counts and "a.GIF" does not. A null url gives false before endsWith is called on it.
     */
    public boolean isGif() {
        if (!TextUtils.isEmpty(url)&& url.endsWith(".gif")) {
            return true;
        }
        return false;
    }

    public void setVisible(boolean b) {
    }

    public void setClickable(boolean b) {
    }
}
