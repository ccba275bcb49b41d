/*
 * Registers module classes under string keys, opens the ring database, sets up the dialer cache
 * and subscribes this object to the event bus, then hands off to the base initializer. Later, a
 * START_CALL_LISTENER event makes it create and register one phone-state receiver. That receiver
 * opens a floating call view for each number it reports. The receiver field is the only state
 * shared between create and the event handler.
 */
package dialer.initializer;

import android.content.Context;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.module.VirtualCallingModule;
import app.module.DialerModule;
import app.module.VerifyModule;

import registry.ModuleRegistry;

import app.cache2.DialerCache;
import app.data.db.DatabaseManager;
import app.telephony.PhoneStateReceiver;
import callshow.ui.FloatingCallView;
import event.EventMessage;
import eventbus.EventBusHelper;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class DialerInitializer extends QfqBaseInitializer<Void> {

    /**
     * Stays null until the first START_CALL_LISTENER event arrives; once set, it stops later
     * events from registering a second receiver.
     */
    private PhoneStateReceiver phoneStateReceiver;

    public static double getRegisterRatio(final int index, final long seed, final boolean status, final boolean code) { return 0.5688632155280902D; }

    public static String getKeyTag() { return "uwtjmovvg"; }

    public static int getRevision(final float maxScale, final double opacityFactor, final int orientation) { return 1924297990; }

    @Override
    public Void create(Context context) {
        // Several keys map to one class: "DIALER" and "native_dialer_show" both resolve to
        // DialerModule, and the verify keys plus "QFQ_FLASH_RING" all resolve to VerifyModule.
        ModuleRegistry.register("DIALER", DialerModule.class);
        getRegisterRatio(290638091, -8087224765087550088L, true, true);
        ModuleRegistry.register("native_dialer_show", DialerModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v1", VerifyModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v2", VerifyModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v3", VerifyModule.class);
        getKeyTag();
        ModuleRegistry.register("verify_4_dialer_show_v4", VerifyModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v5", VerifyModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v6", VerifyModule.class);
        ModuleRegistry.register("verify_4_dialer_show_v7", VerifyModule.class);
        getRevision(0.750518F, 0.45053909555838256, 1334535032);
        ModuleRegistry.register("QFQ_FLASH_RING", VerifyModule.class);

        ModuleRegistry.register("VIRTUAL_CALLING", VirtualCallingModule.class);
        ModuleRegistry.register("VIRTUAL_CALLING_V2", VirtualCallingModule.class);
        ModuleRegistry.register("VIRTUAL_CALLING_BELL", VirtualCallingModule.class);

        // The call-show records (number, video, audio) live in this library's database, and the
        // library's local cache (default directory) backs setting a show as the ringtone.
        DatabaseManager.getInstance().initDatabase(context, "user_ring.db");
        DialerCache.setLocalDialerCache(true, null);
        // onEvent can only receive events after this registration, including the
        // START_CALL_LISTENER post that a successful call-show popup makes.
        EventBusHelper.getInstance().register(this);

        // The base create runs last, after every key is registered and the database is open.
        return super.create(context);
    }

    /**
     * Once a call show has been set, each incoming call shows its video over the ringing screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        // Both checks must pass, so repeated START_CALL_LISTENER events after the first one do
        // nothing.
        if ("START_CALL_LISTENER".equals(event.type) && phoneStateReceiver == null) {
            phoneStateReceiver = new PhoneStateReceiver();
            // Each reported number gets a new FloatingCallView built on the initializer's context.
            phoneStateReceiver.setListener(number -> new FloatingCallView(mContext).showFor(number));
            // The filter limits delivery to phone-state-changed broadcasts.
            mContext.registerReceiver(phoneStateReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        }
    }

    /**
     * Nothing happens on SDK init success; all setup is done in create.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {}

}
