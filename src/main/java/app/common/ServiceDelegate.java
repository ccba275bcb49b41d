package app.common;

import app.core.BaseApplication;
import vch.qqf.common.service.QfqService;

/**
 * The app's open (review) switch from sign-in, and the app's icon.
 */
public class ServiceDelegate {

    public static boolean isActive() {
        return QfqService.getInstance().isAppOpen();
    }

    public static int getIconId() {
        return BaseApplication.instance == null ? 0 : BaseApplication.instance.getApplicationInfo().icon;
    }

    public static int getLogoId() {
        return getIconId();
    }
}
