package app.banner;

import android.view.View;

import androidx.annotation.NonNull;

import app.request.BannerError;

/**
 * Stand-in for the vivo ad SDK's splash listener (ad service, package renamed in the app).
 */
public interface BannerViewListener {

    void onAdReady(@NonNull View adView);

    void onAdClick();

    void onAdShow();

    void onAdTimeOver();

    void onAdSkip();

    void onError(@NonNull BannerError error);
}
