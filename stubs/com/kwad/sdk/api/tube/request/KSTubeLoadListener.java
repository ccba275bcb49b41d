package com.kwad.sdk.api.tube.request;

/** Stand-in for the tube page's request listener. */
public interface KSTubeLoadListener {
    void onSuccess(KSTubeResult result);

    void onError(int code, String msg);
}
