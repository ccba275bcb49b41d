package config;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import app.drama.dao.DramaHistoryDao;
import app.migrate.DramaHistoryMigrator;
import app.sdk2.ServiceLocator;
import drama.DramaCallback;
import entity.DramaHistoryRecord;

/**
 * The app's remote config (the JSON the config service loads from the app server), handed to
 * screens once loaded, and the CSJ drama catalogue. One-shot requests get the config as soon as it
 * is there; listeners also get each later update. A null config is handed on when none could be
 * loaded.
 */
public class AppConfigManager {

    public interface ConfigCallback {
        void onConfig(JSONObject config);
    }

    public interface FlagCallback {
        void onFlag(Boolean enabled);
    }

    /** Config key of the wallet (coin/yuanbao withdraw) entries. */
    static final String KEY_WITHDRAW = "withdrawSwitch";
    /** Config key of the yuanbao award for unlocking an episode. */
    static final String KEY_UNLOCK_AWARD = "unlockHasYuanBaoAward";
    /** Config key of the red packet shown on the detail player. */
    static final String KEY_RED_PACKET = "redPacketSwitch";

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private boolean enabled = true;
    private boolean guideDismissed;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /** Hands the config to the callback once: now if loaded, else when a load ends (null if none). */
    public void requestConfig(ConfigCallback callback) {
        if (ServiceLocator.getConfigService() == null) {
            callback.onConfig(null);
        } else {
            ServiceLocator.getConfigService().fetchConfig(callback::onConfig);
        }
    }

    public void fetchConfig(ConfigCallback callback) {
        requestConfig(callback);
    }

    public void loadConfig(ConfigCallback callback) {
        requestConfig(callback);
    }

    public void onConfigLoaded(ConfigCallback callback) {
        requestConfig(callback);
    }

    public void addCallback(ConfigCallback callback) {
        requestConfig(callback);
    }

    public void fetchUnlockConfig(ConfigCallback callback) {
        requestConfig(callback);
    }

    /** Hands the config to the listener now (if loaded) and on each update; null once if none loads. */
    public void addConfigListener(ConfigCallback listener) {
        if (ServiceLocator.getConfigService() == null) {
            listener.onConfig(null);
            return;
        }
        ServiceLocator.getConfigService().addListener(listener::onConfig);
        ServiceLocator.getConfigService().fetchConfig(json -> {
            if (json == null) {
                listener.onConfig(null);
            }
        });
    }

    /** Follows the wallet switch of the config. */
    public void addListener(FlagCallback listener) {
        addConfigListener(json -> listener.onFlag(json != null && json.optBoolean(KEY_WITHDRAW)));
    }

    /** Follows the red-packet switch of the config. */
    public void observeRedPacket(FlagCallback listener) {
        addConfigListener(json -> listener.onFlag(json != null && json.optBoolean(KEY_RED_PACKET)));
    }

    /** Tells once whether unlocking an episode earns yuanbao. */
    public void checkEnabled(FlagCallback callback) {
        requestConfig(json -> callback.onFlag(json != null && json.optBoolean(KEY_UNLOCK_AWARD)));
    }

    /** Loads the config again; listeners hear the new one. */
    public void refresh() {
        if (ServiceLocator.getConfigService() != null) {
            ServiceLocator.getConfigService().refreshConfig();
        }
    }

    public void refreshConfig() {
        refresh();
    }

    public void refreshUnlockRecords() {
        refresh();
    }

    public void save() {
        refresh();
    }

    /** The CSJ watch record of a drama, or null. */
    public DramaHistoryRecord findHistoryRecord(long dramaId) {
        return DramaHistoryMigrator.getInstance().getDaoSession().getDramaHistoryRecordDao().queryBuilder()
                .where(DramaHistoryDao.Properties.DramaId.eq(dramaId)).unique();
    }

    /** One page of the CSJ catalogue (a count of 0 asks for all of it). */
    public void requestDramas(int page, int count, DramaCallback callback) {
        if (!DPSdk.isStartSuccess()) {
            callback.onError(-1, "sdk not started");
            return;
        }
        DPSdk.factory().requestAllDrama(page, count, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra) {
                callback.onSuccess(dramas, extra);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    public void fetchDramas(int page, int count, DramaCallback callback) {
        requestDramas(page, count, callback);
    }

    /** Whether the latest-history float may still show in this run; it shows once. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGuideDismissed(boolean dismissed) {
        this.guideDismissed = dismissed;
    }
}
