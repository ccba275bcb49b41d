/*
 * Backs the drama_mission_list id by returning MissionListFragment.newInstance(), and sends
 * nothing to DramaManager before creating the page.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import vch.qqf.common.module.QfqFragmentModule;

import app.drama.mission.daily.ui.MissionListFragment;

@AdResult(ids = "drama_mission_list")
public class DramaMissionListModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return MissionListFragment.newInstance();
    }

    /**
     * Always false, whatever the inputs.
     */
    public static boolean check(float ratio, String key) {
        return false;
    }

    /**
     * Returns one fixed label for every input.
     */
    public static String labelFor(boolean enabled, int index) {
        return "qjwisy";
    }

    public static long idFor(float ratio) {
        return 8475180556137584052L;
    }

    public static long stampFor(int index, double ratio) {
        return -2786983531320399777L;
    }

    public static int codeFor(double x, double y, double z, int index) {
        return -668039619;
    }
}
