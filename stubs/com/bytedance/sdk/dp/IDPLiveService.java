package com.bytedance.sdk.dp;

/** Stand-in for the content SDK's live service: tells a listener whether live content is ready. */
public interface IDPLiveService {
    void registerLiveListener(LiveListener listener);

    interface LiveListener {
        void onLiveStateChanged(boolean ready);
    }
}
