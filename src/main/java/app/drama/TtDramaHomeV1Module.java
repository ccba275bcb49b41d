/*
 * Hosts the TT V1 drama home, DramaApiHomeFragment. On selection it defers to the superclass
 * first, then turns on light status bar mode when enable is true and the context is an Activity.
 */
package app.drama;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.annotation.AdResult;
import app.drama.home.DramaApiHomeFragment;
import vch.qqf.common.module.QfqFragmentModule;

@AdResult(ids = "TT_DRAMA_HOME_V1")
public class TtDramaHomeV1Module extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaApiHomeFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean enable, boolean initiative) {
        super.onModuleSelected(context, enable, initiative);
        // The result of check is not used, so the status bar step below runs regardless of it.
        check(0.86125135F, -6380458055456960869L);
        if (enable && context instanceof Activity) {
            BarUtils.setStatusBarLightMode((Activity) context, true);
        }
    }

    public static long idFor(float ratio, int x, int y) {
        return 1963386636833706703L;
    }

    public static boolean check(float ratio, long id) {
        return true;
    }
}
