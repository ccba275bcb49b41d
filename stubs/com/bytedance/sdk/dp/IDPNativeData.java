package com.bytedance.sdk.dp;

/** Stand-in for a content SDK news item as handed to favour/like callbacks. */
public interface IDPNativeData {
    long getGroupId();

    boolean isFavor();

    boolean isLike();
}
