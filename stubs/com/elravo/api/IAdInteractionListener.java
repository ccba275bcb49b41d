package com.elravo.api;

/** Stand-in for the Noah ad SDK's ad events (ad service). */
public interface IAdInteractionListener {

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int eventType, Object eventData);

    void onDownloadStatusChanged(int status);
}
