package config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.common2.Logger;
import app.sdk2.ServiceLocator;
import cipher.StringCipher;
import notch.NotchProvider;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * One name for several things the code calls AppConfig: the daily (7-day) withdraw manager
 * (getInstance()), the withdraw-progress answer of the app server (additional), the module registry
 * (register), the screen-notch provider, and the home list's scroll event (new AppConfig(offset)).
 */
public class AppConfig implements NotchProvider {

    private static AppConfig instance;

    // withdraw-progress answer
    public Additional additional;
    // home list scroll event
    public int offset;

    private Config config = new Config();
    private final MutableLiveData<Boolean> withdrawn = new MutableLiveData<>();
    private int resultCode;
    private String resultMessage;

    public AppConfig() {
    }

    public AppConfig(int offset) {
        this.offset = offset;
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    /** Registers a tab module class under its id, for the module manager to create by name. */
    @SuppressWarnings("unchecked")
    public static void register(String id, Class<?> module) {
        IQfqModule.moduleMap.put(id, (Class<? extends IQfqModule>) module);
    }

    public Config getConfig() {
        return config;
    }

    /** Loads the app's config and keeps its withdraw part; the listener gets the whole config. */
    public void fetch(Listener listener) {
        if (ServiceLocator.getConfigService() == null) {
            if (listener != null) {
                listener.onResponse(null);
            }
            return;
        }
        ServiceLocator.getConfigService().fetchConfig(json -> {
            if (json != null) {
                Config parsed = QfqStringUtil.fromJson(json.toString(), Config.class);
                if (parsed != null) {
                    config = parsed;
                }
            }
            if (listener != null) {
                listener.onResponse(json);
            }
        });
    }

    public void refresh() {
        fetch(null);
    }

    /** Answers whether the daily withdraw is on offer, from the config (loaded again when asked). */
    public void checkState(boolean reload, StateCallback callback) {
        if (reload || config.dayWithdraw == null) {
            fetch(json -> answerState(callback));
        } else {
            answerState(callback);
        }
    }

    private void answerState(StateCallback callback) {
        DayWithdrawListModel list = config.dayWithdraw;
        boolean open = list != null && list.list != null && !list.list.isEmpty() && !Boolean.TRUE.equals(withdrawn.getValue());
        callback.onState(open, resultCode, resultMessage);
    }

    /** Opens the daily withdraw dialog with the list from the config. */
    public void openWithdraw(Context context) {
        if (config.dayWithdraw == null) {
            return;
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class)
                .putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), config.dayWithdraw);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Set once the last day has been withdrawn: the entries stop offering it. */
    public void setWithdrawSuccess(boolean success) {
        withdrawn.postValue(success);
    }

    public void observeState(LifecycleOwner owner, Observer<Boolean> observer) {
        withdrawn.observe(owner, observer);
    }

    public void stopObserving(LifecycleOwner owner) {
        withdrawn.removeObservers(owner);
    }

    /** The dialog's outcome when it closes without a withdraw (code < 0). */
    public void setWithdrawResult(int code, String message) {
        resultCode = code;
        resultMessage = message;
    }

    /** The outcome of a withdraw (1 done, 0 failed). */
    public void report(int code, String message) {
        resultCode = code;
        resultMessage = message;
        Logger.log(message);
    }

    @Override
    public boolean hasNotch(Activity activity) {
        return getNotchHeight(activity) > 0;
    }

    @Override
    public int getNotchHeight(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    /** The withdraw part of the app's config. */
    public static class Config {
        public boolean ignoreDayWithdrawNewFeed;
        public boolean ignoreDaWithdrawAlipayFeed;
        public boolean ignoreDayWithdrawSuccessFeed;
        public DayWithdrawListModel dayWithdraw;
    }

    public static class Additional {
        public boolean isbigmoney;
        public Progress progress;
        public Progress loginday;
    }

    public static class Progress {
        public int total;
        public int current;
    }

    public interface Listener {
        void onResponse(JSONObject data);
    }

    public interface StateCallback {
        void onState(boolean open, int code, String message);
    }
}
