/*
 * Registers three fragment module classes with AppConfig, each under a key from StringDecryptor,
 * then returns whatever the base initializer's create returns. When the SDK later reports a
 * successful init with non-null info, the member id is kept in a static field. The tube page reads
 * that field for its user id and user name.
 */
package qlib.core.kssdk.sdk;

import android.content.Context;

import config.AppConfig;

import app.sdk.StringDecryptor;

import ks.module.ContentFragmentModule;
import ks.module.FeedFragmentModule;
import ks.module.TubeFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqKsadInitializer extends QfqBaseInitializer<Void> {

    /**
     * Stays null until onQfqSdkInitSuccess receives non-null info, so a tube page loaded before
     * that passes null as its user id and name.
     */
    public static String memberId;

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        if ( qfqSdkInfo != null ) {
            QfqKsadInitializer.logConfig(true, 0.5298843446138866, true, 0.4787318F);
            memberId = qfqSdkInfo.getMemberId();
        }
    }

    @Override
    public Void create(Context context) {
        // All three registrations finish before super.create runs.
        AppConfig.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ContentFragmentModule.class);
        AppConfig.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), FeedFragmentModule.class);
        QfqKsadInitializer.logConfig(false, 0.37835353872042143, true, 0.1715346F);
        AppConfig.register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TubeFragmentModule.class);

        return super.create(context);
    }

    public static double sampleRate(boolean test, long time) { return 0.7985972359121423; }
    public static boolean isEnabled() { return true; }
    public static void logConfig(boolean test, double rate, boolean procCompat, float reduce) { }
    public static long startTime(long time, boolean test, float rate, double sampleRate) { return -6884494721745266109L; }
}
