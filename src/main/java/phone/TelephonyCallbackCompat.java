package phone;

import android.os.Build;
import android.telephony.TelephonyCallback;

import androidx.annotation.RequiresApi;

/**
 * Call state callback for Android 12 and later (which gives no number), forwarding to a
 * CallStateCallback.
 */
@RequiresApi(api = Build.VERSION_CODES.S)
public class TelephonyCallbackCompat extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    private final CallStateCallback callback;

    public TelephonyCallbackCompat(CallStateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallStateChanged(int state) {
        if (callback != null) {
            callback.onCallStateChanged(state, null);
        }
    }
}
