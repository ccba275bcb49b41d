package com.bytedance.sdk.dp;

/** Stand-in for the content SDK's quiz handler: the app reports the chosen answer. */
public interface IDPQuizHandler {
    void reportResult(int index);
}
