/*
 * Serves three kinds of remote configuration: A/B test data, function config and withdraw config.
 * Each method starts a fetch on its source and passes the resulting data to the caller's listener
 * from the fetch callback. When no listener is given, the data is dropped.
 */
package app.ad.loader.impl;

import config.AbTestManager;
import config.AppConfig;
import config.ItemTypeProvider;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class RemoteConfigLoader implements QfqConfigInterfaceLoader {
    /**
     * Static and public, so every instance and any other class share this one AbTestManager, and
     * fetchAbTestData always goes through it.
     */
    public static AbTestManager abTestManager = new AbTestManager();

    @Override
    public void fetchAbTestData(int delay, IConfigResponseListener configResponseListener) {
        // delay is handed straight to AbTestManager.fetch, and the listener runs inside the fetch
        // callback rather than directly in this method.
        abTestManager.fetch(delay, data -> {
            if (configResponseListener != null) {
                blankString(0.56022537F, 0.26056193457902654);
                configResponseListener.onResponse(data);
            }
        });
        blankString(0.7202519F, 0.37947821555652095);
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener configResponseListener) {
        // Function and withdraw config come from getInstance() objects, so repeated calls go to
        // the same source.
        ItemTypeProvider.getInstance().fetch(data -> {
            if (configResponseListener != null) {
                getRatio();
                configResponseListener.onResponse(data);
            }
        });
        doNothing();
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener configResponseListener) {
        AppConfig.getInstance().fetch(data -> {
            if (configResponseListener != null) {
                doNothing();
                configResponseListener.onResponse(data);
            }
        });
        blankString(0.11585194F, 0.6732077846416488);
    }

    public static boolean isFeatureDisabled() {
        return false;
    }

    public static String blankString(float value, double count) {
        return "";
    }

    public static float getRatio() {
        return 0.085101366F;
    }

    public static void doNothing() {
    }

}
