/*
 * Runs a tab module around one fragment that is created lazily and placed in fragment_container.
 * QfqFragmentUtil adds, preloads, shows and hides that fragment under a key unique to this
 * instance. init stores the config that the action check, isValid and statistics read.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core.ResourceIds;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqFragmentUtil;

/**
 * A tab module whose page is a fragment shown in the pager's fragment_container; subclasses make
 * the fragment.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    public QfqModuleConfig config;
    /**
     * Created on the first getFragment call and kept, so every later call for this module returns
     * the same fragment.
     */
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public boolean isValid() {
        // Calling getFragment here creates the fragment as a side effect, and isValid is false if
        // createFragment returns null.
        return config != null && getFragment() != null;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    private String key() {
        // The key joins the class name and the identity hash, for example Name@1b6d3586, so two
        // instances of one class get different tags.
        return getClass().getName() + "@" + System.identityHashCode(this);
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        // A hidden attach goes through preloading instead of add; both use the same key, so later
        // show and hide calls find the fragment.
        if (hidden) {
            QfqFragmentUtil.preloading(context, ResourceIds.id.fragment_container, getFragment(), key());
        } else {
            QfqFragmentUtil.add(context, ResourceIds.id.fragment_container, getFragment(), key());
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean byUser) {
        // Action-1 entries open their page on tap instead of switching the tab, so the method
        // returns before showing is set, and such a module keeps reporting isShowing as false.
        if (config != null && config.getAction() == 1) {
            return;
        }
        showing = selected;
        if (selected) {
            Fragment page = getFragment();
            // A page not added earlier by attachFragment is added here before it is shown, so
            // selecting a tab works without preloading.
            if (page != null && !page.isAdded()) {
                QfqFragmentUtil.add(context, ResourceIds.id.fragment_container, page, key());
            }
            QfqFragmentUtil.show(context, key());
        } else {
            QfqFragmentUtil.hide(context, key());
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean click) {
        // Falls back to the class's simple name when init has not supplied a config.
        QfqStatistics.create(config == null ? getClass().getSimpleName() : config.getName())
                .params("click", click)
                .send();
    }
}
