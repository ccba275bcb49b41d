/*
 * Receives phone-state broadcasts and, when the phone starts ringing with a known incoming number,
 * passes that number to the listener set through setListener; off-hook and idle states are matched
 * but ignored.
 */
package app.telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * 监听手机通话状态的广播接收者：来电通知
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    private PhoneCallListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null
                && intent.getAction().equals(TelephonyManager.ACTION_PHONE_STATE_CHANGED)) {
            String phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            // 打进电话时的状态
            if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                String phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                // A missing or empty number ends handling without calling the listener, so it
                // never receives an empty string.
                if (phoneNumber == null || phoneNumber.isEmpty()) {
                    return;
                }
                // With no listener set, ringing events are dropped.
                if (listener != null) {
                    listener.onIncomingNumber(phoneNumber);
                }
            } else if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                // 播出电话时的状态

            } else if (phoneState.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
                // 电话闲置时的状态

            }
        }
    }

    public void setListener(PhoneCallListener listener) {
        this.listener = listener;
    }

    public interface PhoneCallListener {
        void onIncomingNumber(String number);
    }
}
