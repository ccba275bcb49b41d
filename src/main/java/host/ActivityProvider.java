package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * Where a web page lives: its activity, and its fragment if any.
 */
public interface ActivityProvider {

    Activity getHostActivity();

    Fragment getPageFragment();

    Activity getFallbackActivity();
}
