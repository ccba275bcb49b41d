package app.drama.module.ellatia.ui.theater;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalrefen.sdk.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import config.AppConfigManager;

import app.drama2.AppSettings;
import app.drama2.PayManager;

import dialog.BaseDialog;

import app.common2.ApiRequest;
import app.common2.DateUtils2;
import app.common2.Logger;
import app.common2.ScreenUtils2;

import app.auth.PayListener;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;
import app.sdk2.UrlService;

import pay.PayResult;
import request.RequestBuilder;

import app.subscription.SubscriptionOptions;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.model2.DramaVipOption;
import app.drama.widget.MembershipStatusView;
import app.drama.client.player.model.SourceTypes;

public class MembershipPackageListActivity extends BaseActivity2 {
    private RecyclerView packageList;
    private BaseQuickAdapter<DramaVipOption, BaseViewHolder> packageAdapter;

    private CheckBox agreementCheckBox;
    private RadioButton alipayButton;
    private RadioButton wechatButton;
    private RadioGroup paymentGroup;
    private BaseDialog payDialog;
    private BaseDialog limitedOfferDialog;

    private MembershipStatusView membershipView;
    private TextView countdownView;
    private TextView positiveButton;

    private String todayDate;

    private String selectedChannel;
    private int selectedIndex = -1;
    private int countdownSeconds;
    private boolean isCountingDown;
    private boolean isMember;
    private Runnable countdownRunnable;

    // 设置付费倒计时时间30分钟=1800秒
    private final int COUNTDOWN_TOTAL_SECONDS = 1800;
    private Object lock = new Object();

    @Override
    public int getLayoutResId() {
        return com.drama.lovebrush.R.layout.activity_drama_membership_package_list;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void showPayDialog(boolean b, DramaVipOption item) {
        if (payDialog == null) {
            payDialog = new BaseDialog(hostRef.get()) {

                @Override
                public int getLayoutResId() {
                    return com.drama.lovebrush.R.layout.dialog_drama_membership_package_4_first_subscription;
                }

                @Override
                public WindowManager.LayoutParams getWindowParams() {
                    WindowManager.LayoutParams layoutParams = super.getWindowParams();
                    layoutParams.height = ScreenUtils2.getScreenHeight(hostRef.get()) * 3 / 4;
                    return layoutParams;
                }

                @Override
                public void onStart() {
                    super.onStart();
                    getWindow().setGravity(Gravity.BOTTOM);
                }

                @Override
                public void initView() {
                    setTextById(R.id.tv_title, "");

                    contentView.setHighlightColor(Color.TRANSPARENT);
                    contentView.setMovementMethod(new LinkMovementMethod());
                }

                @Override
                public void onShow() {
                    rootView.setClickable(false);
                    agreementCheckBox.setChecked(true);
                    startPayment();

                    QfqStatistics.create("vipmember_page")
                            .params("vipmember_page_desc", "click")
                            .send();
                }

                @Override
                public void onDismiss() {
                }
            };
        }
        payDialog.contentView.setText(buildPayDialogText(b, item));
        payDialog.show();
        payDialog.rootView.setClickable(true);
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        initMembershipView();
        initPackageList();
        initExtras();

        countdownView = findViewById(com.drama.lovebrush.R.id.tv_countdown);

        paymentGroup = findViewById(com.drama.lovebrush.R.id.rgb_payment);
        wechatButton = findViewById(com.drama.lovebrush.R.id.rb_wechat);
        alipayButton = findViewById(com.drama.lovebrush.R.id.rb_alipay);
        paymentGroup.setOnCheckedChangeListener(this::onPaymentChanged);

        initAgreementCheckBox();

        positiveButton = findViewById(R.id.btn_positive);
        positiveButton.setText(AppSettings.getInstance().isMember() ? getStringByName("") : "立即开通");
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 0.9f, 1.0f,
                0.9f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(500); // 设置动画时长
        scaleAnimation.setFillAfter(true); // 设置动画结束后保持状态
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        positiveButton.startAnimation(scaleAnimation);
        QfqFunctionUtil.setClickEvent(positiveButton, this::onPayClick);

        setToolbarMenuListener(this::onMenuItemSelected, com.drama.lovebrush.R.menu.menu_member_package_list);

        isMember = AppSettings.getInstance().isMember();

        AppSettings.getInstance().observe(this, this::onMemberStatusChanged);
    }

    private void initExtras() {

    }

    private void initMembershipView() {
        membershipView = findViewById(com.drama.lovebrush.R.id.view_membership);
        membershipView.observeMembership(this);
    }

    private void initPackageList() {
        int spacing = SizeUtils.dp2px(10); // 根据需求调整间距
        packageList = findViewById(com.drama.lovebrush.R.id.rv_charge);
        packageList.setLayoutManager(new GridLayoutManager(hostRef.get(), 3));
        packageList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view); // 获取当前 item 的位置
                int column = position % 3; // 列数为 3

                // 仅对非第一列的 item 设置间距
                outRect.set((column != 0) ? spacing : 0, 0, 0, 0);
            }
        });
        packageList.setAdapter(packageAdapter = new BaseQuickAdapter<DramaVipOption, BaseViewHolder>(com.drama.lovebrush.R.layout.view_drama_membership_package) {

            @Override
            public void convert(BaseViewHolder holder, DramaVipOption item) {
                SpannableStringBuilder builder1 = new SpannableStringBuilder();
                builder1.append(getStringByName("77+l"), new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                builder1.append(BigDecimal.valueOf(item.amount).stripTrailingZeros().toPlainString());
                holder.setText(com.drama.lovebrush.R.id.tv_money, builder1);

                SpannableStringBuilder builder2 = new SpannableStringBuilder();
                if (item.isRenewalSubscribe() || item.getMembershipLevelEnum() == SourceTypes.MembershipLevelEnum.DAY_MULTI) {
                    builder2.append(item.getMembershipLevelEnum().getMoney());
                } else {
                    builder2.append(item.getMembershipLevelEnum().getMoney(), new StrikethroughSpan(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }

                holder.setText(cn.braretro.content.R.id.tv_desc, builder2);
                TextView tvTips = holder.findView(com.drama.lovebrush.R.id.tv_tips);

                if (TextUtils.isEmpty(item.tag)) {
                    tvTips.setVisibility(View.INVISIBLE);
                } else {
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText(item.tag);
                }

                holder.setText(R.id.tv_title, item.getDisplayDesc());
                holder.setText(com.drama.lovebrush.R.id.tv_info, item.isRenewalSubscribe() ? "可随时取消" : getFormattedString("", BigDecimal.valueOf(item.amount).divide(BigDecimal.valueOf(item.getRealDays()), 2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()));
                updateItemStyle(holder, item);
                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                    selectPackage(item, holder);
                });
            }

            private void selectPackage(DramaVipOption item, BaseViewHolder holder) {
                if (item._selected) {
                    return;
                }

                item._selected = true;
                final int lastSelectedIndex = selectedIndex;
                DramaVipOption lastItem = packageAdapter.getItem(lastSelectedIndex);

                selectedIndex = holder.getBindingAdapterPosition();
                updateItemStyle(holder, item);

                lastItem._selected = false;
                updateItemStyle((BaseViewHolder) packageList.findViewHolderForAdapterPosition(lastSelectedIndex), lastItem);

                updateChannelSelection(item);
                setAgreementText(item);
                checkCountdown();
            }

            public void updateItemStyle(BaseViewHolder holder, DramaVipOption item) {
                holder.setBackgroundResource(com.drama.lovebrush.R.id.ll_content, item._selected ?
                        com.drama.lovebrush.R.drawable.view_drama_membership_package_4_main_selected_bg :
                        com.drama.lovebrush.R.drawable.view_drama_membership_package_4_main_unselected_bg);

                holder.setTextColor(R.id.tv_title, item._selected ? 0xFFFFFFFF : 0xFF989898);
                holder.setTextColor(com.drama.lovebrush.R.id.tv_money, item._selected ? 0xFFFE3351 : 0xFFFFFFFF);
            }
        });

        ApiRequest.create(ServiceLocator.getUrlService().getPrivacyUrl(), "ellatia/recharge-index").execute(new HttpService.HttpCallback<SubscriptionOptions>() {
            @Override
            public Class<SubscriptionOptions> getClazz() {
                return SubscriptionOptions.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject response) {
            }

            @Override
            public void onSuccess(SubscriptionOptions data) {
                if (data != null && CollectionUtils.isNotEmpty(data.options)) {
                    PayManager.getInstance().filterAvailable(data.options);

                    DramaVipOption selectedItem;
                    if (CollectionUtils.isEmpty(data.options)) {
                        selectedIndex = -1;
                        selectedItem = null;
                    } else {
                        selectedIndex = 0;
                        data.options.get(selectedIndex)._selected = true;
                        selectedItem = data.options.get(selectedIndex);
                    }

                    setAgreementText(selectedItem);
                    updateChannelSelection(selectedItem);

                    packageAdapter.setList(data.options);
                    checkCountdown();
                }
            }
        });
    }

    private SpannableStringBuilder buildPayDialogText(boolean b, DramaVipOption item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (b) {
            String appName = getResources().getString(com.qq.e.R.string.app_name);
            builder.append("重要提示\n")
                    .append("欢迎您使用").append(appName)
                    .append(getStringByName("")).append("\n")
                    .append(getStringByName("")).append("\n")
                    .append(getStringByName("")).append("\n")
                    .append(getFormattedString("", BigDecimal.valueOf(item.amount).stripTrailingZeros().toPlainString()), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_INCLUSIVE).append("\n")
                    .append(getFormattedString("", item.subscribe == null ? 0 : item.subscribe.subscribeInterval), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_INCLUSIVE).append("\n")
                    .append(getStringByName("")).append("\n")
                    .append(getFormattedString("", item.getSubscribeMoney(), item.getPeriodDayDesc()), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_INCLUSIVE).append("\n")
                    .append(getStringByName(""), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_INCLUSIVE).append("\n")
                    .append(getStringByName(""), new ForegroundColorSpan(0xFF101010), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    .append("\n\n");
        }
        builder.append("如需开通请先查看并同意");
        builder.append(" 《会员服务协议》", new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showVipProtocol();
            }
        }, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.append("，");
        builder.append(getStringByName(""), new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showRenewalAgreement();
            }
        }, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        builder.append("。开通订阅则视为已阅读并同意协议。");
        return builder;
    }

    private void updateChannelSelection(DramaVipOption item) {
        boolean hasWX, hasZFB;

        if (item != null) {
            if (!CollectionUtils.isEmpty(item.channels)) {
                hasWX = false;
                hasZFB = false;

                for (String channel : item.channels) {
                    if (TextUtils.equals(PayListener.Channel.ALIPAY, channel)) {
                        hasZFB = true;
                    } else if (TextUtils.equals(PayListener.Channel.WECHAT, channel)) {
                        hasWX = true;
                    }
                }
            } else {
                hasZFB = true;
                hasWX = true;
            }
        } else {
            hasZFB = false;
            hasWX = false;
        }

        if (hasZFB && alipayButton.getVisibility() != View.VISIBLE) {
            alipayButton.setVisibility(View.VISIBLE);
        } else if (!hasZFB && alipayButton.getVisibility() == View.VISIBLE) {
            alipayButton.setVisibility(View.GONE);
        }

        if (hasWX && wechatButton.getVisibility() != View.VISIBLE) {
            wechatButton.setVisibility(View.VISIBLE);
        } else if (!hasWX && wechatButton.getVisibility() == View.VISIBLE) {
            wechatButton.setVisibility(View.GONE);
        }

        if (!hasWX && !hasZFB) {
            paymentGroup.clearCheck();
        } else if (hasWX && (!hasZFB || TextUtils.equals(PayListener.Channel.WECHAT, selectedChannel))) {
            if (!wechatButton.isChecked()) {
                paymentGroup.check(wechatButton.getId());
            }
        } else if (hasZFB && (!hasWX || TextUtils.equals(PayListener.Channel.ALIPAY, selectedChannel))) {
            if (!alipayButton.isChecked()) {
                paymentGroup.check(alipayButton.getId());
            }
        } else {
            paymentGroup.check(wechatButton.getId());
        }
    }

    private void initAgreementCheckBox() {
        agreementCheckBox = findViewById(com.drama.lovebrush.R.id.cb_privacy);
        agreementCheckBox.setMovementMethod(new LinkMovementMethod());
        setAgreementText(null);
    }

    private void setAgreementText(DramaVipOption item) {
        SpannableStringBuilder builder = new SpannableStringBuilder("开通前请阅读");

        LinkSpan vipProtocolSpan = new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                showVipProtocol();
                agreementCheckBox.setHighlightColor(Color.TRANSPARENT);
            }
        };

        builder.append("《会员服务协议》", vipProtocolSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        boolean isRenewalSubscribe = item != null && item.isRenewalSubscribe();
        if (isRenewalSubscribe) {
            builder.append("和")
                    .append(getStringByName(""), new LinkSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            showRenewalAgreement();
                            agreementCheckBox.setHighlightColor(Color.TRANSPARENT);
                        }
                    }, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    .append("\n")
                    .append(getFormattedString("", item.subscribe.subscribeInterval, item.getSubscribeMoney(), item.getPeriodDayDesc()));

            AppConfigManager.getInstance().addCallback(jsonObject -> setAgreementChecked(jsonObject));
        } else {
            agreementCheckBox.setChecked(true);
        }

        agreementCheckBox.setText(builder);
    }

    private void setAgreementChecked(JSONObject jsonObject) {
        agreementCheckBox.setChecked(jsonObject != null && jsonObject.optBoolean("clickagreement"));
    }

    private void onPaymentChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case com.drama.lovebrush.R.id.rb_alipay:
                selectedChannel = PayListener.Channel.ALIPAY;
                break;
            case com.drama.lovebrush.R.id.rb_wechat:
                selectedChannel = PayListener.Channel.WECHAT;
                break;
            default:
                selectedChannel = null;
                break;
        }
    }

    private void checkCountdown() {
        if (selectedIndex == -1) {
            return;
        }

        DramaVipOption item = packageAdapter.getData().get(selectedIndex);
        if (!item.isDisplayCountdown()) {
            pauseCountdown();
            if (countdownView.getVisibility() == View.VISIBLE) {
                countdownView.setVisibility(View.INVISIBLE);
            }
            return;
        }

        String date = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
        if (!TextUtils.equals(date, todayDate)) {
            MMKV mmkv = MMKV.defaultMMKV();
            String countdownStr = mmkv.decodeString("today_membership_package_list_pay_countdown", "");
            if (!TextUtils.isEmpty(countdownStr)) {
                String[] splits = countdownStr.split("_");
                if (TextUtils.equals(splits.length > 0 ? splits[0] : "", date)) {
                    countdownSeconds = splits.length > 1 && !TextUtils.isEmpty(splits[1]) && TextUtils.isDigitsOnly(splits[1]) ? Integer.valueOf(splits[1]) : COUNTDOWN_TOTAL_SECONDS;
                } else {
                    countdownSeconds = COUNTDOWN_TOTAL_SECONDS;
                }
            } else {
                countdownSeconds = COUNTDOWN_TOTAL_SECONDS;
            }

            todayDate = date;
        }

        if (isCountdownFinished()) {
            return;
        }

        if (!isCountingDown && !paused) {
            if (countdownRunnable == null) {
                countdownRunnable = () -> tickCountdown();
            } else {
                handler.removeCallbacks(countdownRunnable);
            }
            handler.post(countdownRunnable);
        }
    }

    private void saveCountdown() {
        if (!TextUtils.isEmpty(todayDate)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("today_membership_package_list_pay_countdown", todayDate + "_" + countdownSeconds);
        }
    }

    private void pauseCountdown() {
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }

        if (isCountingDown) {
            isCountingDown = false;
            countdownSeconds++; // 多补一个1s
            saveCountdown();
        }
    }

    private void tickCountdown() {
        if (isCountdownFinished()) {
            return;
        }

        if (paused) {
            pauseCountdown();
            return;
        }

        countdownView.setText(getFormattedString("", DateUtils2.formatDuration(countdownSeconds)));
        countdownSeconds--;
        isCountingDown = true;

        if (countdownView.getVisibility() != View.VISIBLE) {
            countdownView.setVisibility(View.VISIBLE);
        }

        handler.postDelayed(countdownRunnable, 1000L);
    }

    private boolean isCountdownFinished() {
        if (countdownSeconds <= 0) {
            if (isCountingDown) {
                isCountingDown = false;
                if (countdownRunnable != null) {
                    handler.removeCallbacks(countdownRunnable);
                }
                if (countdownView.getVisibility() == View.VISIBLE) {
                    countdownView.setVisibility(View.INVISIBLE);
                }
                saveCountdown();
            }

            return true;
        }

        return false;
    }

    private void onPayClick() {
        if (selectedIndex == -1) {
            Logger.logEvent("");
            return;
        }

        if (TextUtils.isEmpty(selectedChannel)) {
            Logger.logEvent("");
            return;
        }

        DramaVipOption item = packageAdapter.getData().get(selectedIndex);
        if (!agreementCheckBox.isChecked()) {
            if (item.isRenewalSubscribe()) {
                AppConfigManager.getInstance().addCallback(jsonObject -> showPayDialogWithCheck(item, jsonObject));
            } else {
                Logger.showToast("请勾选同意协议");
            }
            return;
        }

        startPayment();

        QfqStatistics.create("vipmember_page")
                .params("vipmember_page_desc", "click")
                .send();
    }

    private void showPayDialogWithCheck(DramaVipOption item, JSONObject jsonObject) {
        showPayDialog(jsonObject != null && jsonObject.optBoolean("agreementmsg"), item);
    }

    private void startPayment() {
        PayManager.getInstance().startPay(hostRef.get(), handler, packageAdapter.getData().get(selectedIndex), selectedChannel, new PayManager.PayCallback() {

            @Override
            public void onResult(boolean b) {
                if (b) {
                    isMember = true;
                    finish();
                }
            }

            @Override
            public void onError(String s) {
                // 不处理
            }

            @Override
            public void onFailure(String s, String s1) {
                showLimitedOfferDialog();
            }

            @Override
            public String getMessage() {
                return getStringByName("");
            }
        });
    }

    private void showVipProtocol() {
        UrlService urlService = ServiceLocator.getUrlService();
        String url = urlService.resolveUrl(urlService.getServerUrl() + "page/help/protocol_vip");
        urlService.openWebPage(hostRef.get(), new RequestBuilder().setUrl(url));
    }

    private void showRenewalAgreement() {
        UrlService urlService = ServiceLocator.getUrlService();
        String url = urlService.resolveUrl(urlService.getServerUrl() + "page/help/protocol_renew");
        urlService.openWebPage(hostRef.get(), new RequestBuilder().setUrl(url));
    }

    private void setRenewalVisible(boolean b, double amount) {
        View llRenewal = findViewById(com.drama.lovebrush.R.id.ll_renewal);
        llRenewal.setVisibility(b ? View.VISIBLE : View.GONE);
        if (b) {
            setTextViewFormat(com.drama.lovebrush.R.id.tv_renewal,
                    "",
                    BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString()
            );

            View btnRenewal = findViewById(com.drama.lovebrush.R.id.btn_renewal);
            QfqFunctionUtil.setClickEvent(btnRenewal, this::onRenewalClick);
        }
    }

    private void onRenewalClick() {
        showRenewalAgreement();
    }

    private void onMemberStatusChanged(PayResult payResult) {
        setRenewalVisible(payResult != null && payResult.isRenewal(), payResult != null ? payResult.getAmount() : 0);
    }

    private boolean onMenuItemSelected(MenuItem item) {
        if (item.getItemId() == com.drama.lovebrush.R.id.menu_help) {
            ServiceLocator.getUrlService().openVersion(hostRef.get());
            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
        if (positiveButton != null) {
            positiveButton.clearAnimation();
        }
        AppSettings.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        checkCountdown();
        if (membershipView != null) {
            membershipView.refreshMembership(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        pauseCountdown();
    }

    @Override
    public boolean canHandleBack() {
        if (isMember) {
            boolean handled = super.canHandleBack();
            if (handled) {
                QfqStatistics.create("vipmember_page")
                        .params("vipmember_page_desc", "close")
                        .send();
            }
            return handled;
        }

        showLimitedOfferDialog();
        isMember = true;

        return false;
    }

    private void showLimitedOfferDialog() {
        if (packageAdapter.getData().size() <= 0) {
            return;
        }
        if (limitedOfferDialog == null) {
            limitedOfferDialog = new BaseDialog(hostRef.get()) {
                @Override
                public int getLayoutResId() {
                    return com.drama.lovebrush.R.layout.dialog_member_limited_time_offer;
                }

                @Override
                public void initView() {
                    DramaVipOption item = packageAdapter.getData().get(0);
                    SpannableStringBuilder builder = new SpannableStringBuilder("限量");
                    builder.append("100", new ForegroundColorSpan(0xFFFF6A2C), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.append("份，抢完即没");
                    titleView.setText(builder);

                    builder = new SpannableStringBuilder(getStringByName(""));
                    builder.append(String.valueOf(item.amount), new AbsoluteSizeSpan(12, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 3, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(0xFFEC2425), 3, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(18, true), 3, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    contentView.setText(builder);

                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> performConfirmClick());
                }

                private void performConfirmClick() {
                    closeView.performClick();
                }

                @Override
                public void onShow() {
                    if (rootView.getAnimation() != null) {
                        rootView.getAnimation().cancel();
                    }

                    packageList.findViewHolderForAdapterPosition(0).itemView.performClick();
                    startPayment();
                }

                @Override
                public void onDismiss() {
                    if (rootView.getAnimation() != null) {
                        rootView.getAnimation().cancel();
                    }
                }
            };
        }

        limitedOfferDialog.show();

        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 0.9f, 1.0f,
                0.9f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(500); // 设置动画时长
        scaleAnimation.setFillAfter(true); // 设置动画结束后保持状态
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        limitedOfferDialog.rootView.startAnimation(scaleAnimation);
    }

    private abstract class LinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.bgColor = 0;
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    }
}
