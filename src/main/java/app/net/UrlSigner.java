/*
 * Appends each of the sender's common parameters to the base URL's query string and returns the
 * result as a one-element array.
 */
package app.net;

import android.net.Uri;

import java.util.Map;

import app.sender.SenderContext;

/**
 * 上报地址：带上公共参数
 */
public final class UrlSigner {

    private UrlSigner() {
    }

    /** 上报地址（可含备用地址），公共参数加在查询串里 */
    public static String[] sign(SenderContext context, String baseUrl, boolean backup) {
        // A missing base URL gives an empty array, so a caller looping over the result sends
        // nothing.
        if (baseUrl == null) {
            return new String[0];
        }
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        for (Map.Entry<String, String> param : context.appContext.getParams().entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        return new String[]{builder.build().toString()};
    }
}
