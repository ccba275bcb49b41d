package com.bytedance.sdk.dp;

import android.view.View;

/** Stand-in for a content SDK element (a video card): a view to add to a layout. */
public interface IDPElement {
    View getView();

    void destroy();
}
