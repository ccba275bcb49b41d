package com.client.app.main.activity;

import com.client.app.R;

import app.drama2.DramaManager;
import app.launch.LaunchAdManager;
import app.module.speedup.host.RedpacketHost;
import app.module.main.ui.notification.NotificationPermissionActivity;
import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;
import lib.core.base.util.ui.HostActivity;
import vch.qqf.common.module.IQfqModule;

/**
 * The app's main screen: the bottom tabs of the server config, the launch-ad scheduler and the
 * notification prompt as its first queued task, and tab switches asked for by name. It hosts the
 * speedup red-packet web tab, which shows the ads its page asks for.
 */
public class MainActivity extends MainBaseActivity implements HostActivity, RedpacketHost {
    /** BottomTabManager value that asks for the drama home tab. */
    static final String GOTO_DRAMA_HOME = "goto_drama_home";

    @Override
    public void prepareUi() {
        pagerView = findViewById(R.id.pager_view);
    }

    /** The tabs need the server config: they are made once it has come. */
    @Override
    public void setupTabs() {
        ConfigService configService = ServiceLocator.getConfigService();
        if (configService == null) {
            showTabs();
        } else {
            configService.fetchConfig(config -> showTabs());
        }
    }

    private void showTabs() {
        if (isActivityGone() || pagerView == null || pagerView.getPageSize() > 0) {
            return;
        }
        pagerView.init(this);
        DramaManager.getInstance().initDramaPages(pagerView);
    }

    @Override
    public Runnable getInitTask() {
        return () -> {
            LaunchAdManager.getInstance().onStartup(this);
            // the launch reward's pages (newcomer, sign-in guide, countdown) are queued from here
            LaunchAdManager.getInstance().start(this, null);
            NotificationPermissionActivity.checkNotificationPermission(this);
            scheduleFinishTask();
        };
    }

    @Override
    public void setupContent() {
    }

    /** A tab asked for by its module name (or the drama home) is selected. */
    @Override
    public boolean handleUrl(String url) {
        if (pagerView != null && url != null) {
            String name = GOTO_DRAMA_HOME.equals(url) ? DramaManager.getInstance().findDramaHomePage(pagerView) : url;
            IQfqModule module = pagerView.getModuleByName(name);
            if (module != null) {
                pagerView.getBottomTabView().selectTabAt(module.getConfig().getTmpPos(), true);
                return true;
            }
        }
        return super.handleUrl(url);
    }
}
