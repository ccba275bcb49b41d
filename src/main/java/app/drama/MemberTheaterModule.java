package app.drama;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

import app.annotation.AdResult;
import app.drama2.DramaManager;
import vch.qqf.common.module.QfqFragmentModule;

import app.drama.module.ellatia.ui.theater.MemberTheaterFragment;
import app.drama.module.ellatia.ui.theater.MemberTheaterActivity;

@AdResult(ids = "Member_Theater")
public class MemberTheaterModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().reportKsContent(getConfig() == null ? null : getConfig().getExt());
        codeFor(0.14778602F, 376518913561236092L, 2012612037, 0.7693187F);
        return MemberTheaterFragment.newInstance();
    }

    @Override
    public void onModuleSelected(Context context, boolean active, boolean activeNow) {
        super.onModuleSelected(context, active, activeNow);
        labelFor(-374586961227717228L);
        // Action 0 shows the theater as an embedded tab. Any other action starts
        // MemberTheaterActivity when the tab is selected or tapped (an action-1 tap comes with
        // active false), not when the tab is left.
        if (config.getAction() == 0) {
            if (active && context instanceof Activity) {
                BarUtils.setStatusBarLightMode((Activity) context, true);
            }
        } else if (active || activeNow) {
            codeFor(0.013430297F, -6099207126211361748L, 1918844882, 0.8419226F);
            MemberTheaterActivity.start(context);
        }
    }

    /**
     * Both helpers return constants whatever their arguments.
     */
    public static int codeFor(float ratio, long id, int index, float scale) {
        return -1166135829;
    }

    public static String labelFor(long id) {
        return "hkucgoji";
    }
}
