/*
 * Shows a one-shot reward pop-up. The static starters put a reward text into the launching intent.
 * initWithBundle copies that text into tv_money and plays the Lottie view, and the page finishes
 * itself when the animation ends. The back button and the back key are both swallowed, so the
 * animation's end is the normal way the page closes.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.airbnb.lottie.LottieAnimationView;

import app.client.core.ui.base.BaseActivity2;

import codec.ItemTypeProvider;

import app.common2.AdUrlBuilder;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 飘红包
 *
 * @describe 弃用
 */
@Deprecated
public class RewardPopActivity extends BaseActivity2 {

    public static void start(Context context, String rewardDesc) {
        Intent intent = new Intent(context, RewardPopActivity.class);
        intent.putExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), rewardDesc);
        // A Context that is not an Activity has no task to start into, so FLAG_ACTIVITY_NEW_TASK
        // is required before startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startWithAmount(Context context, int amount) {
        Intent intent = new Intent(context, RewardPopActivity.class);
        // Amounts of 10000 and above are first passed through AdUrlBuilder.formatAmount; smaller
        // ones go to the format call as the raw int. For example, 9999 is formatted directly,
        // while 10000 is converted first.
        if (amount >= 10000) {//转万
            intent.putExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), QfqStringUtil.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), AdUrlBuilder.formatAmount(amount)));
        } else {
            intent.putExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), QfqStringUtil.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), amount));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    //直接拦截其他 防止误触返回
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so default handling never closes the page, matching
        // the empty onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reward_pop;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        // The key here must match the one the start methods use to write the reward text.
        if (getIntent() != null) {
            setTextView(R.id.tv_money, getIntent().getStringExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{})));
        }
        LottieAnimationView lavReward = findViewById(R.id.lav_reward);
        //动画结束后关闭页面
        lavReward.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finish();
            }
        });
        lavReward.playAnimation();
    }

}
