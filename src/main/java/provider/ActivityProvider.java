/*
 * The host of a web page, giving its activity, its host activity and its fragment.
 */
package provider;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 网页宿主：所在的页面与片段
 */
public interface ActivityProvider {

    Activity getActivity();

    Activity getHostActivity();

    Fragment getFragment();
}
