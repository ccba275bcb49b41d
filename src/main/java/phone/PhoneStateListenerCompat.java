package phone;

import android.telephony.PhoneStateListener;

/**
 * Call state listener for releases before Android 12, forwarding to a CallStateCallback.
 */
public class PhoneStateListenerCompat extends PhoneStateListener {
    private final CallStateCallback callback;

    public PhoneStateListenerCompat(CallStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (callback != null) {
            callback.onCallStateChanged(state, phoneNumber);
        }
    }
}
