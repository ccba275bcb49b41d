/*
 * Extends the user settings screen with membership features and a hidden way into the drama upload
 * tool. When DramaManager reports a drama home, it binds a membership status view that refreshes
 * on visibility changes. In that case it also puts a membership record item first in the menu. On
 * the "10000" channel, tapping the name view quickly many times opens UploadMainActivity.
 */
package app.video.main.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.drama.lovebrush.R;

import com.app.main.ui.setting.UserSettingFragment;

import member.Item;

import app.drama2.DramaManager;

import app.common2.PrivacyChecker;

import app.drama.module.ellatia.ui.theater.MemberChargeHistoryFragment;
import app.drama.widget.MembershipStatusView;
import elsavia.wipk0.xaxr3.sivlol8.dramaupload.UploadMainActivity;

public class UserCenterFragment extends UserSettingFragment {

    /**
     * Stays null unless a drama home exists, which is why onFragmentVisible checks it before use.
     */
    private MembershipStatusView membershipView;

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        menuCode();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_center_4_membership;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        if (DramaManager.getInstance().hasDramaHome()) {
            membershipView = findViewById(R.id.view_membership);
            // Uses the view lifecycle owner, which Android replaces each time the fragment's view
            // is recreated.
            membershipView.bindLifecycle(getViewLifecycleOwner());
        }
        menuCode();

        // Only channel code "10000" gets the hidden listener; other channels leave the name view's
        // click behaviour unchanged.
        if ("10000".equals(PrivacyChecker.getChannelCode(getActivity()))) {
            // The blankj listener calls onTriggerClick after 10 taps spaced less than 200 ms
            // apart; a slower tap restarts the count.
            findViewById(cn.braretro.content.R.id.tv_name).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200) {
                // Taps before the tenth do nothing, so there is no visible progress toward the
                // trigger.
                @Override
                public void onBeforeTriggerClick(View v, int triggerCount) {
                }
                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }

                public static int clickCode(String tag) {
                    return 1694805258;
                }
            });
        }
        viewScale();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        if (membershipView != null) {
            // Forwarded for both showing and hiding; skipped when no drama home created the view.
            membershipView.refreshMembership(isVisibleToUser);
        }
    }

    @Override
    public void addMenuItems() {
        super.addMenuItems();
        // Index 0 places the membership record before every item the superclass added; its id
        // "membership_record" is the one onItemClick checks.
        if (DramaManager.getInstance().hasDramaHome()) {
            menuCode();
            menuItems.add(0, new Item(localize("5YWF5YC86K6w5b2V"), "membership_record",
                    R.mipmap.user_coin_membership_record, ""));
        }
    }

    @Override
    public boolean onItemClick(String itemId) {
        // Superclass handlers take precedence; the membership id is checked only when they decline
        // the click.
        boolean handled = super.onItemClick(itemId);
        if (!handled) {
            if ("membership_record".equals(itemId)) {
                menuCode();
                startActivity(new Intent(getActivity(), MemberChargeHistoryFragment.class));
                handled = true;
            }
        }
        return handled;
    }

    public static int fragmentId() {
        return 1139622690;
    }

    public static float viewScale() {
        return 0.86903125F;
    }

    public static int menuCode() {
        return 1908092674;
    }
}
