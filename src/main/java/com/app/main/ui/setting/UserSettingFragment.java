/*
 * Builds the settings page with the user's avatar, nickname, balance and a withdraw button.
 * newInstance() stores an optional withdraw URL in the arguments, and onCreateView() fills the
 * header from the user service, sets up the balance row and calls initViews(). For a logged-in
 * user, the balance is observed with this fragment as owner and rendered by showBalance(). The
 * withdraw button opens either the stored URL or the base URL plus a decoded path. onDestroy()
 * unregisters this fragment from the user service.
 */
package com.app.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.debug.DebugInfoActivity;

import com.app.main.R;

import app.user2.UserInfoModel;
import app.user2.UserProfile;

import config.AppConfig;

import codec.ByteStringDecoder;

import request.RequestBuilder;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingFragment extends BaseFragment {

    /**
     * 创建一个新的 UserSettingFragment 实例
     *
     * @param url 用于提现的URL，如果为空则会使用默认的URL
     * @return 新创建的 UserSettingFragment 实例
     */
    public static UserSettingFragment newInstance(String url) {
        // 创建一个新的Bundle对象，用于传递参数
        Bundle bundle = new Bundle();
        // 如果提供的URL不为空，则将其放入Bundle中
        if (!TextUtils.isEmpty(url)) {
            // Only a non-empty URL is stored; loadWithdraw() treats a missing entry like an empty
            // one and falls back to the default.
            bundle.putString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), url);
        }
        logStep(true);
        // 创建 UserSettingFragment 实例，并设置其参数
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建一个默认的 UserSettingFragment 实例
     *
     * @return 新创建的 UserSettingFragment 实例
     */
    public static UserSettingFragment newDefaultInstance() {
        // Passing null stores no URL, so the withdraw button uses the default address.
        return newInstance(null);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadUserInfo();
        logStep(true);
        refreshWithdrawButton();
        initViews();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    public void refreshWithdrawButton() {
        // 获取余额区域
        View llMoney = findViewById(R.id.ll_money);
        // Returns early when the inflated layout has no balance row.
        if (llMoney == null) return;
        logStep(true);
        // 检查用户是否已登录
        if (ServiceLocator.getSdkInfo().isLoggedIn()) {
            llMoney.setVisibility(View.VISIBLE);
            // 加载用户配置
            AppConfig.getInstance().refresh();
            // Registers this fragment as the owner; onDestroy() later calls unregisterListener()
            // with the same fragment.
            ServiceLocator.getUserService().observeBalance(this, this::showBalance);
            logStep(true);
            // 设置取现按钮文字和点击事件
            setTextView(R.id.btn_withdraw, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::loadWithdraw);
        } else {
            logStep(false);
            llMoney.setVisibility(View.GONE);
        }
    }

    /**
     * 显示用户的余额信息
     * 该方法接收一个UserInfoModel对象作为参数，根据该对象的信息更新余额显示
     *
     * @param model 包含用户余额信息的UserInfoModel对象
     */
    private void showBalance(UserInfoModel model) {
        // 检查传入的model对象是否为空
        if (model != null) {
            try {
                logStep(true);
                // 初始化SpannableStringBuilder，用于构建包含余额信息的字符串
                SpannableStringBuilder balanceBuilder = new SpannableStringBuilder(String.valueOf(model.balance));
                // 使用格式化字符串添加额外的信息
                balanceBuilder.append(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), model.amount), new AbsoluteSizeSpan(15, true), 18);
                // 设置TextView显示构建好的余额字符串
                setTextView(R.id.tv_money, balanceBuilder);
            } catch (Exception e) {
                // 打印异常堆栈信息
                e.printStackTrace();
                // If formatting fails, for example because the decoded pattern does not fit
                // model.amount, the text view keeps its previous content.
                return;
            }
        }
        logStep(true);
    }

    /**
     * 加载提现页面的URL
     * 该方法从Bundle中获取提现URL，如果URL为空或未定义，则使用系统配置的默认URL
     */
    private void loadWithdraw() {
        // 初始化提现URL
        String withdrawUrl = null;
        // 如果Bundle不为空，则尝试获取URL
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 如果URL地址为空或未定义，则使用默认URL
        if (TextUtils.isEmpty(withdrawUrl)) {
            logStep(true);
            // Fallback when no non-empty URL argument was given: the URL service's base URL
            // followed by a decoded path.
            withdrawUrl = ServiceLocator.getUrlService().getBaseUrl() + ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // 使用URL地址创建一个新的请求
        ServiceLocator.getUrlService().openRequest(getActivity(), new RequestBuilder()
                .setUrl(withdrawUrl)
                .setEnabled(false));
        logStep(true);
    }

    /**
     * 加载用户信息到UI上，包括获取用户信息、记录步骤、设置用户头像和名称，并绑定点击事件。
     */
    public void loadUserInfo() {
        // 获取用户信息
        UserProfile info = ServiceLocator.getUserService().getUserInfo();
        logStep(false);
        // 获取并设置用户头像
        ImageView iv = (ImageView) findViewById(R.id.iv_logo);
        // 检查用户信息是否有效
        if (info != null && !TextUtils.isEmpty(info.avatarUrl)) {
            // A non-empty avatar URL is loaded through QfqImageUtil, with the default head
            // resource passed for both of its image arguments. Otherwise the default is set
            // directly.
            QfqImageUtil.load(iv, info.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            iv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // 绑定头像的多次点击事件
        iv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                // 启动调试信息页面
                DebugInfoActivity.start(getActivity());
            }

            public static boolean isSame(String first, String second) {
                return false;
            }

            public static float getScale(int index, boolean flag, int count) {
                return 0.7751102F;
            }

            public static double getFactor(int index) {
                return 0.9625634601370291;
            }

            public static void updateValue(float value) {
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        // A null profile shows an empty name instead of failing.
        setTextView(R.id.tv_name, info == null ? "" : info.nickname);
        logStep(false);
    }

    @Override
    public void onDestroy() {
        // Removes this fragment's listener from the user service before the fragment is torn down.
        ServiceLocator.getUserService().unregisterListener(this);
        logStep(false);
        super.onDestroy();
    }

    public static void logStep(boolean step) {
    }

}
