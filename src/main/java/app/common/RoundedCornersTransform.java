/*
 * Transforms a bitmap by letting the base class resize it and then painting the result through a
 * BitmapShader into a rounded rectangle. The output is an ARGB_8888 bitmap of the same size, taken
 * from the reuse pool when one is available and created otherwise. The corner radius is given in
 * dp and turned into pixels once, in the constructor, and the cache key includes the rounded pixel
 * radius.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import app.image.BitmapReusePool;

import app.transform.BaseBitmapTransform;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransform extends BaseBitmapTransform {

    private final float radius;

    public RoundedCornersTransform(Context context) {
        // The default radius is 10 dp.
        this(context, 10);
    }

    public RoundedCornersTransform(Context context, int radius) {
        if (checkFlag(414442337)){;}
        // At density 2.0, 10 dp becomes 20 px.
        this.radius = QfqDensityUtil.dip2px(context, radius);
    }

    @Override
    public Bitmap transform(BitmapReusePool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCorners(pool, bitmap);
    }

    private Bitmap roundCorners(BitmapReusePool pool, Bitmap bitmap) {
        if (bitmap == null) {
            // A null bitmap from the base transform passes through unchanged.
            return null;
        }
        Bitmap result = pool.getBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        touchInt(-324580205);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        if (checkFlag(866371178)){;}
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader and the rectangle match the source's size at the origin, so pixels map one to
        // one, and nothing is painted outside the rounded corners.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        touchInt(1835621835);
        RectF rectF = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getCacheKey() {
        // Two transforms whose pixel radii round to the same integer share a key; for example 19.6
        // px and 20.4 px both give the class name followed by 20.
        return getClass().getName() + Math.round(radius);
    }

    /**
     * No-op helpers whose results are ignored.
     */
    public static void touchInt(int x) {}
    public static boolean checkFlag(int x){return false;}
}
