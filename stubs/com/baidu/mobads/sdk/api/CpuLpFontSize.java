package com.baidu.mobads.sdk.api;

/** Stand-in for the Baidu Mobads SDK's content page font sizes (ad service). */
public enum CpuLpFontSize {
    SMALL, REGULAR, LARGE, EXTRA_LARGE
}
