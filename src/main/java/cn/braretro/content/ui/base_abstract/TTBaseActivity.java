/*
 * Base activity for content screens: it opts out of the parent's padding adjustment and, when
 * state is saved, adds one extra entry to the outgoing bundle after the parent has written its
 * own.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

import codec.ByteStringDecoder;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveState("", 0.98323137F, 1777526211);
        // The extra entry is stored under a key decoded from the byte arrays and holds null.
        outState.putParcelable(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static int getSessionCode(boolean z, float f, long l, boolean z2) {
        return -316997190;
    }

    public static int getFlagCode(boolean z, int i) {
        return 51911853;
    }

    public static void logEvent(String d, String s, long l) {
    }

    public static void saveState(String d, float s, int l) {
    }
}
