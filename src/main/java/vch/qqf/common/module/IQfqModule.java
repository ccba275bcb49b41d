package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A page of the main screen's bottom tabs, made from one entry of the server's navigation list.
 */
public interface IQfqModule {

    /** Module classes by the names that the server config uses. */
    Map<String, Class<? extends IQfqModule>> moduleMap = new LinkedHashMap<>();

    /** Activities that may show over the app without bringing up the splash. */
    Set<String> splashWhiteList = new LinkedHashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    /** Adds the module's page to the screen ahead of time, hidden when asked. */
    void attachFragment(Context context, boolean hidden);

    /** The tab was selected (true) or left (false); byUser: the user tapped it. */
    void onModuleSelected(Context context, boolean selected, boolean byUser);

    boolean isShowing();

    /** Reports a view (false) or a tap (true) of the tab. */
    void statistics(boolean click);
}
