package kslistener;

import android.content.Context;

/**
 * The Kuaishou video listener under the name the red-packet and tube pages import: for a content
 * position, or with no position (a tube page).
 */
public class KsVideoListener extends listener.KsVideoListener {

    public KsVideoListener(long posId) {
        super(posId);
    }

    public KsVideoListener(Context context) {
        super(0);
    }
}
