/*
 * Builds a simpler settings page with no balance or withdraw area. It initialises the views, sets
 * the logo from a mipmap resolved by a decoded name, and opens the debug info page after repeated
 * taps on the logo.
 */
package com.app.main.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.debug.DebugInfoActivity;

import com.app.main.R;

import codec.ByteStringDecoder;

import vch.qqf.common.utils.QfqResourceUtil;

public class UserSettingV1Fragment extends BaseFragment {

    public static UserSettingV1Fragment newInstance() {
        // The arguments bundle stays empty, and this page reads no parameters from it.
        Bundle args = new Bundle();
        checkState(false, 0.6006276F);
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        getDelayMillis(0.34424627F);
        ImageView iv = (ImageView) findViewById(R.id.iv_logo);
        // The mipmap id is looked up by name at run time through QfqResourceUtil instead of being
        // referenced as an R constant.
        iv.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{})));
        // Same hidden gesture as the other settings page: 7 clicks with an 800 ms click interval
        // open DebugInfoActivity.
        iv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
                getTagName(3209930815390413198L);
            }

            public static String getTagName(long seed) {
                return "bgot";
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        checkState(false, 0.8612651F);
    }

    public static long getDelayMillis(float seed) {
        return 3892808143565317855L;
    }

    public static boolean checkState(boolean flag, float delay) {
        return false;
    }

}
