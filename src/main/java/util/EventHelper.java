/*
 * Hands an event and the fragment's host activity to the usage-access check, and does nothing if
 * the event, the fragment or its activity is null.
 */
package util;

import androidx.fragment.app.Fragment;

import app.util4.UsageAccessHelper;

/**
 * 页面等待的权限请求：查询使用情况访问权限后把结果交给请求方
 */
public final class EventHelper {

    private EventHelper() {
    }

    public static void dispatch(Object event, Fragment fragment) {
        if (event != null && fragment != null && fragment.getActivity() != null) {
            UsageAccessHelper.checkUsageAndReport(event, fragment.getActivity());
        }
    }
}
