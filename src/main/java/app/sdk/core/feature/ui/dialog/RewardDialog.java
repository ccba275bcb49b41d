/*
 * Shows a reward popup from a serialized AccountAdInfo extra: a coin line with enlarged digits,
 * the user's coin total, a spinning background circle and an optional icon. onCreate reads the
 * extra and closes at once if it is absent or unreadable. Otherwise it binds the views, fills
 * them, and schedules an automatic close after the configured number of seconds. Back is blocked,
 * and onDestroy stops the animation and releases the timer.
 */
package app.sdk.core.feature.ui.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;
import app.core.sdk.ads.data.model.AccountAdInfo;

import app.core2.SafeHandler;

import app.ads7.AdSdk;

import codec.StringDecoder;

import app.util4.ImageLoader;
import app.util4.DeviceUtils2;

/**
 * 奖励弹窗
 */
public class RewardDialog extends AppCompatActivity {

    private AccountAdInfo dialogInfo;
    private ImageView circleView;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinView;
    private TextView videoTipView;
    private SafeHandler adTimer;

    /**
     * Closes with the same fade pair that is used on open.
     */
    private void finishDialog() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * 处理金币文本的样式: 数字部分放大, desc部分缩小
     */
    private void styleCoinText() {
        // Example: preDesc "Got ", number "50" and unit " coins" give "Got 50 coins". The 5 and
        // the 0 each get 1.4 times coinText's size, and "Got " gets 0.8 times, sizes in pixels.
        String originText = dialogInfo.textInfo.preDesc
                + dialogInfo.textInfo.number
                + dialogInfo.textInfo.unit;
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(originText);
        //数字部分字体加大
        for (int i = 0; i < originText.length(); i++) {
            char c = originText.charAt(i);
            // Only ASCII digits are enlarged, one span per character, wherever they appear,
            // including in preDesc or unit.
            if (c >= '0' && c <= '9') {
                strBuilder.setSpan(
                        new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)),
                        i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        //desc部分字体缩小
        if (!DeviceUtils2.isNullOrEmpty(dialogInfo.textInfo.preDesc)) {
            // Covers the first preDesc.length() characters, the prefix of the concatenated text.
            strBuilder.setSpan(
                    new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0,
                    dialogInfo.textInfo.preDesc.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Replaces the placeholder set in bindViews.
        coinText.setText(strBuilder);
    }

    /**
     * 解析传入的参数
     */
    private void readIntent() {
        try {
            // The extra key comes from StringDecoder. A bad or wrongly typed extra leaves
            // dialogInfo null, and onCreate then closes.
            dialogInfo = (AccountAdInfo) getIntent()
                    .getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 显示内容
     */
    private void showContent() {
        styleCoinText();
        //背景旋转
        Animation rotateAnim = AnimationUtils.loadAnimation(this,
                AppResources.anim.qfq_360_anim_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());// 匀速
        // One full turn every 3.5 s, repeated until onDestroy clears it.
        rotateAnim.setDuration(3500);
        rotateAnim.setRepeatCount(Animation.INFINITE);// 不停地旋转
        circleView.startAnimation(rotateAnim);

        //用户金币数
        if (dialogInfo.accountInfo != null) {
            if (!DeviceUtils2.isNullOrEmpty(dialogInfo.accountInfo.accountDesc)) {
                totalCoinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + dialogInfo.accountInfo.accountDesc);
            } else if (AdSdk.getAccountApi() != null && AdSdk.getAccountApi().getUser() != null) {
                totalCoinView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getAccountApi()
                        .getUser().getCoin());// 设置用户金币储蓄
            } else {
                totalCoinView.setVisibility(View.GONE);
            }
        } else totalCoinView.setVisibility(View.GONE);

        //动态广告icon
        if (dialogInfo.icon != null && !DeviceUtils2.isNullOrEmpty(dialogInfo.icon.iconUrl)) {
            try {
                // A failed icon load is only printed, and the popup stays open without the icon.
                ImageLoader.loadImage(this, coinIcon, dialogInfo.icon.iconUrl);// 设置广告icon
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        circleView = findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinIcon = findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinView = findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipView = findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);
        // INVISIBLE keeps the tip's space so the layout does not shift.
        if (DeviceUtils2.isFlagEnabled()) {
            videoTipView.setVisibility(View.VISIBLE);
        } else {
            videoTipView.setVisibility(View.INVISIBLE);
        }
        coinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the fade-in is used on open.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);

        readIntent();
        //参数错误直接finish
        if (dialogInfo == null) {
            finishDialog();
            return;
        }
        bindViews();
        showContent();

        //倒计时自动关闭弹窗
        int delay = dialogInfo.adConfig.time;
        // Example: a time of 4 closes after 4000 ms, and 0 or a negative value gives 3 s.
        if (delay <= 0) delay = 3;
        adTimer = new SafeHandler();
        adTimer.postDelayed(new Runnable() {
            public void run() {
                finishFromAd(RewardDialog.this);
            }
        }, delay * 1000L);
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键 do nothing
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleView != null)
            circleView.clearAnimation();// 取消动画
        if (adTimer != null) {
            // Drops the pending close when the activity goes away.
            adTimer.removeCallbacks(null);
            adTimer = null;
        }
    }

    public static void finishFromAd(RewardDialog thisRef) {
        // Called from the timer's runnable to close with the fade animation.
        thisRef.finishDialog();
    }
}
