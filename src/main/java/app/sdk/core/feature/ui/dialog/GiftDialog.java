/*
 * Shows a reward-style popup built from a serialized SimpleAdInfo extra: title, tip, a spinning
 * background circle and an optional icon. onCreate reads the extra and closes at once if it is
 * absent or unreadable. Otherwise it binds the views, fills them, and schedules an automatic close
 * after the configured number of seconds. Back is blocked, and onDestroy stops the animation and
 * releases the timer.
 */
package app.sdk.core.feature.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.AppResources;
import app.core.sdk.ads.data.model.SimpleAdInfo;

import app.core2.SafeHandler;

import codec.StringDecoder;

import app.util4.ImageLoader;
import app.util4.DeviceUtils2;

/**
 * 简单的奖励弹窗
 */
public class GiftDialog extends AppCompatActivity {

    private SimpleAdInfo dialogInfo;
    private ImageView circleView;
    private ImageView giftView;
    private TextView titleView;
    private TextView tipView;
    private SafeHandler adTimer;

    /**
     * Closes with the same fade pair that is used on open.
     */
    private void finishDialog() {
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * 解析传入的参数
     */
    private void readIntent() {
        try {
            // The extra key comes from StringDecoder. A bad or wrongly typed extra leaves
            // dialogInfo null, and onCreate then closes.
            dialogInfo = (SimpleAdInfo) getIntent()
                    .getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
    }

    /**
     * 显示内容
     */
    private void showContent() {
        // Replaces the placeholder title set in bindViews.
        titleView.setText(dialogInfo.text1);
        tipView.setText(dialogInfo.text2);
        //背景旋转
        Animation rotateAnim = AnimationUtils.loadAnimation(this,
                AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);// 匀速
        // One full turn every 3.5 s at constant speed, repeated until onDestroy clears it.
        rotateAnim.setDuration(3500);
        rotateAnim.setRepeatCount(Animation.INFINITE);// 不停地旋转
        circleView.startAnimation(rotateAnim);

        //动态广告icon
        if (dialogInfo.icon != null && !DeviceUtils2.isNullOrEmpty(dialogInfo.icon.iconUrl)) {
            try {
                // A failed icon load is only printed, and the popup stays open without the icon.
                ImageLoader.loadImage(this, giftView, dialogInfo.icon.iconUrl);// 设置广告icon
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
        giftView = findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        titleView = findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        // INVISIBLE, unlike GONE, keeps the tip's space, so the layout does not shift.
        if (DeviceUtils2.isFlagEnabled()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
        // A placeholder title that showContent replaces.
        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the fade-in is used on open.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);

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
        // Example: a time of 5 closes after 5000 ms, and 0 or a negative value gives 3 s.
        if (delay <= 0) delay = 3;
        adTimer = new SafeHandler();
        adTimer.postDelayed(new Runnable() {
            public void run() {
                finishFromAd(GiftDialog.this);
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

    public static void finishFromAd(GiftDialog thisRef) {
        // Called from the timer's runnable to close with the fade animation.
        thisRef.finishDialog();
    }
}
