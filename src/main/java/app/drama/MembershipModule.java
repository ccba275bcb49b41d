/*
 * Shows the user center page under the UserCenter4Membership id. createFragment returns
 * UserCenterFragment.newInstance() without reporting anything. When onModuleSelected gets enable
 * true with an Activity context, it switches the status bar to light mode after the superclass has
 * handled the selection.
 */
package app.drama;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.annotation.AdResult;
import vch.qqf.common.module.QfqFragmentModule;

import app.video.main.usercenter.UserCenterFragment;

@AdResult(ids = "UserCenter4Membership")
public class MembershipModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserCenterFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean enable, boolean initiative) {
        // The superclass runs before the status bar change, for every enable value.
        super.onModuleSelected(context, enable, initiative);
        labelFor(false, -1737476120573676974L, "qxuhgcjq");
        // A non-Activity context or enable false leaves the status bar untouched, and light mode
        // is not reset on deselection.
        if (enable && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static int codeFor(float ratio) {
        return 475980058;
    }

    public static double defaultRatio() {
        return 0.6452975314130935;
    }

    public static String labelFor(boolean enabled, long id, String key) {
        return "fmbggmrm";
    }

    public static void prepareDefaults() {}

    public static int flagCode(float ratio) {
        return -80009780;
    }

}
