package phone;

/**
 * Call state changes (TelephonyManager.CALL_STATE_*) with the number when one is known.
 */
public interface CallStateCallback {
    void onCallStateChanged(int state, String incomingNumber);
}
