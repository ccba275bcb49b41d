package app.host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A web page's host: the activity (and fragment, if any) that the page's JS bridges act on.
 */
public interface ActivityProvider {
    Activity getHostActivity();

    Fragment getFragment();

    Activity getActivity();
}
