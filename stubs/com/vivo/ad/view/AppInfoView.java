package com.vivo.ad.view;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the vivo ad SDK's download-app details line (ad service). */
public class AppInfoView extends TextView {

    public AppInfoView(Context context) {
        super(context);
    }
}
