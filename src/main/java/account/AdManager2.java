package account;

import android.text.TextUtils;

import app.sdk.ad.model.bean.AdConfigHolder;
import config.AdConfigStore;

/** The user's ad account as web pages see it: the user id and the ft/aft flags of the server config. */
public final class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    private AdManager2() {
    }

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return manager.AdManager2.getInstance().getUserId();
    }

    public boolean isFt() {
        AdConfigHolder.AdConfigModel model = AdConfigStore.getInstance().getConfigModel();
        return model != null && isSet(model.getFt());
    }

    public boolean isAft() {
        AdConfigHolder.AdConfigModel model = AdConfigStore.getInstance().getConfigModel();
        return model != null && isSet(model.getAft());
    }

    private static boolean isSet(String flag) {
        return !TextUtils.isEmpty(flag) && !"0".equals(flag) && !"false".equalsIgnoreCase(flag);
    }
}
