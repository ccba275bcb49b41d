package com.vivo.ad.view;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for the vivo ad SDK's "ad" label (ad service). */
public class AdLabelView extends TextView {

    public AdLabelView(Context context) {
        super(context);
    }
}
