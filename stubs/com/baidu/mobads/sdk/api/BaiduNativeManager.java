package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Baidu Mobads SDK's native loader (ad service): each load answers with one ad. */
public class BaiduNativeManager {

    private final Context context;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        // Always answers with one blank ad, ignoring the parameters; the real manager fetches over
        // the network and may report no ad.
        BaiduAd.MAIN.post(() -> listener.onNativeLoad(Collections.singletonList(new NativeResponse())));
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        BaiduAd.MAIN.post(() -> listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context))));
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
