/*
 * Screen width and dp conversion come from ScreenUtils2, and applySlot copies an AdSlot's accepted
 * image size onto a RequestParameters.Builder.
 */
package util;

import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import app.common2.ScreenUtils2;

/**
 * 百度广告请求参数
 */
public final class HttpRequestBuilder {

    private HttpRequestBuilder() {
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils2.getScreenWidth(context);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtils2.dpToPx(context, dp);
    }

    /** 把聚合广告位的宽高带给百度请求 */
    public static void applySlot(AdSlot adSlot, RequestParameters.Builder builder) {
        if (adSlot == null || builder == null) {
            return;
        }
        // Only positive sizes are copied, so a slot left at 0 keeps the builder's own value; for
        // example, width 600 and height 0 set only the width.
        if (adSlot.getImgAcceptedWidth() > 0) {
            builder.setWidth(adSlot.getImgAcceptedWidth());
        }
        if (adSlot.getImgAcceptedHeight() > 0) {
            builder.setHeight(adSlot.getImgAcceptedHeight());
        }
    }
}
