/*
 * Registers `RingtoneModule` in `ServiceRegistry` under the key `"RINGTONE"`, but only once the
 * user has confirmed privacy. The SDK-success callback does nothing.
 */
package app.ringtone.init;

import app.ringtone.RingtoneModule;

import registry.ServiceRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class RingtoneSdkInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onPrivacyConfirm() {
        // Registration waits for privacy confirmation, so the module is registered only after
        // consent.
        ServiceRegistry.register("RINGTONE", RingtoneModule.class);
        onRegistered();
    }

    public static void record(String name, int value) {
    }

    public static int getCode() {
        return 546989647;
    }

    public static void onRegistered() {
    }

    public static boolean accept(int code, double first, double second, String name) {
        return true;
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
    }
}
