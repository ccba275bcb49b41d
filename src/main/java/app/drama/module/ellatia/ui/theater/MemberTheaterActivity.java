/*
 * Launches a screen that draws no status-bar padding and uses a dark back icon and theme colour 0.
 * On setup it switches the status bar to light mode and places a new MemberTheaterFragment into
 * the fl_container view under the tag "ysq3". The fragment supplies all of the screen's content.
 */
package app.drama.module.ellatia.ui.theater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.BarUtils;

import app.client.core.ui.base.BaseActivity2;

import vch.qqf.common.utils.QfqFragmentUtil;

import app.drama.client.player.model.SourceTypes;

public class MemberTheaterActivity extends BaseActivity2 {

    private int sourceType = SourceTypes.SourceTypeEnum.DRAMA_KS.getType();

    /**
     * Launches with a bare intent carrying no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberTheaterActivity.class));
        getDummyName(0.3495174372804625, 0.8155684F);
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return com.drama.lovebrush.R.layout.activity_member_theater;
    }

    @Override
    public int getBackIconRes() {
        return cn.zalrefen.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // hostRef must still hold the activity at this point, because both this call and the
        // fragment insertion below dereference it.
        BarUtils.setStatusBarLightMode(hostRef.get(), true);
        QfqFragmentUtil.add(hostRef.get(), R.id.fl_container, MemberTheaterFragment.newInstance(), "ysq3");
        getDummyLabel(0.9011564714084764, "sukx", 0.8231148299026646);
    }

    public static int getDummyCode(double value) {
        return -185273384;
    }

    public static String getDummyLabel(double offset, String label, double threshold) {
        return "wvmigtpgag";
    }

    public static String getDummyName(double factor, float scale) {
        return "ytypmqeo";
    }
}
