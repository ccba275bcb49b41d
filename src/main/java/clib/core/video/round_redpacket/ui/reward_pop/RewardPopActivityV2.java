/*
 * Plays a full-screen reward burst. The static starters wrap the reward in a RewardPopModel
 * carried as an intent extra. initWithBundle reads the model back, sets up the layers, and
 * schedules a fade at 2000 ms and a close at 3000 ms on the base class handler. Once the layers
 * are laid out, ten packet images are stacked at the centre of their layer, plus ten yuan bao
 * images when the model's count is positive. Each image flies toward the model's anchor point
 * while shrinking and fading. Both the end of packet index 0 and the scheduled dismiss go through
 * showRewardTip and finish, and the back key is swallowed throughout.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;

import java.util.ArrayList;
import java.util.List;

import app.client.core.ui.base.BaseActivity2;

import codec.ItemTypeProvider;

import app.common2.AdUrlBuilder;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 飘红包/元宝
 */
public class RewardPopActivityV2 extends BaseActivity2 {

    /**
     * Set once in initWithBundle, and a null model finishes the page before anything is scheduled.
     * The other methods therefore only run with a non-null model.
     */
    private RewardPopModel rewardModel;

    public static void startWithText(Context context, String rewardText) {
        startWithModel(context, new RewardPopModel().setRewardStr(rewardText));
    }

    /**
     * The model is sent as a Serializable extra, which initWithBundle reads back with the same
     * key. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK because it has no task of its own.
     */
    public static void startWithModel(Context context, RewardPopModel rewardModel) {
        Intent intent = new Intent(context, RewardPopActivityV2.class);
        intent.putExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), rewardModel);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 消失delay ms
     */
    private final long DISMISS_DELAY = 3000;
    /**
     * 淡出delay ms
     */
    private final long FADE_DELAY = DISMISS_DELAY - 1000;
    /**
     * 红包动画持续时间
     */
    private final long PACKET_ANIM_DURATION = 1000;

    /**
     * 元宝动画开始间隔时间
     */
    private final int YUAN_BAO_ANIM_DELAY = 200;
    /**
     * Used as the image count for both layers. startBothAnimations passes this one value to both
     * lists, which keeps them the same size for startAnimations.
     */
    private final int YUAN_BAO_COUNT = 10;

    /**
     * A single instance centred in its parent is shared by every added image, so all images start
     * stacked on their layer's centre before translating.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private List<ImageView> packetViews;
    private List<AnimationSet> packetAnimations;

    private List<ImageView> yuanBaoViews;
    private List<AnimationSet> yuanBaoAnimations;

    /**
     * Reused buffers: getLocationInWindow overwrites both slots, then the layer's pivot is added
     * in place.
     */
    private int[] packetLocation = new int[2];
    private int[] yuanBaoLocation = new int[2];

    public static void startWithAmount(Context context, int amount, boolean needShowRewardTip) {
        String rewardStr;
        // For example, 12000 is converted through AdUrlBuilder.formatAmount before formatting,
        // while 9999 is formatted as the plain int.
        if (amount >= 10000) {//转万
            rewardStr = QfqStringUtil.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), AdUrlBuilder.formatAmount(amount));
        } else {
            rewardStr = QfqStringUtil.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), amount);
        }
        RewardPopModel rewardModel = new RewardPopModel().setRewardStr(rewardStr);
        startWithModel(context, rewardModel.setNeedShowRewardTip(needShowRewardTip));
    }

    //直接拦截其他 防止误触返回
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reward_pop_v2;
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
        // If the extra is missing or the intent is null, the page finishes at once and nothing
        // else is scheduled.
        rewardModel = getIntent() == null ? null : (RewardPopModel) getIntent().getSerializableExtra(ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        if (rewardModel == null) {
            finish();
            return;
        }
        setupLayouts();
        if (rewardModel.isNeedShowRewardTip()) {
            // This tip is shown immediately on open. The withdraw tip comes later, from
            // showRewardTip.
            ServiceLocator.getLoginService().showTip(hostRef.get(), ItemTypeProvider.decode(new byte[]{}, new byte[]{}));
        }
        // Both delays count from now. The fade starts at 2000 ms and, lasting 500 ms, completes at
        // 2500 ms, before the close at 3000 ms.
        handler.postDelayed(this::dismiss, DISMISS_DELAY);
        handler.postDelayed(this::fadeContainer, FADE_DELAY);
    }

    /**
     * 关闭页面
     */
    private void dismiss() {
        showRewardTip();
        finish();
    }

    /**
     * 淡出容器
     */
    private void fadeContainer() {
        // Fades the whole container to fully transparent over 500 ms without removing it.
        findViewById(R.id.ll_container).animate().alpha(0).setDuration(500);
    }

    /**
     * 初始化图层
     */
    private void setupLayouts() {
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        RelativeLayout rlYuanBao = findViewById(R.id.rl_yuan_bao);
        RelativeLayout rlPacket = findViewById(R.id.rl_red_packet);
        // The yuan bao layer is made visible only for a positive count; otherwise only packets are
        // animated.
        if (rewardModel.getYuanBao() > 0) {
            rlYuanBao.setVisibility(View.VISIBLE);
            // Deferred with post so the layers are measured and placed before their window
            // positions and pivots are read.
            rlYuanBao.post(() -> startBothAnimations(YUAN_BAO_COUNT, rlYuanBao, rlPacket));
        } else {
            rlPacket.post(() -> showPacketOnly(YUAN_BAO_COUNT, rlPacket));
        }
    }

    /**
     * 展示元宝
     */
    private void showYuanBao(int yuanBaoCount, RelativeLayout rlYuanBao) {
        // The label text is the decoded prefix followed by the model's yuan bao count.
        setTextView(R.id.tv_yuanbao, ItemTypeProvider.decode(new byte[]{-67}, new byte[]{}) + rewardModel.getYuanBao()).setVisibility(View.VISIBLE);
        //原点坐标：某图层的左上角
        //计算元宝位移
        //获取某视图的(pivotX,pivotY)是它的中心点
        rlYuanBao.getLocationInWindow(yuanBaoLocation);
        // The default pivot is the view's centre, so this yields the layer's centre in window
        // coordinates. Example: a layer at (100, 400) sized 400x300 gives (300, 550); an anchor of
        // (600, 100) then gives xDelta 300 and yDelta -450.
        yuanBaoLocation[0] += rlYuanBao.getPivotX();
        yuanBaoLocation[1] += rlYuanBao.getPivotY();
        int xDelta = rewardModel.getAnchorPosX() - yuanBaoLocation[0];
        int yDelta = rewardModel.getAnchorPosY() - yuanBaoLocation[1];
        yuanBaoViews = new ArrayList<>();
        yuanBaoAnimations = new ArrayList<>();
        // Each image is created on the application context and added with the shared centred
        // params.
        for (int i = 0; i < yuanBaoCount; i++) {
            ImageView ivSource = new ImageView(getApplicationContext());
            ivSource.setImageResource(R.mipmap.dialog_reward_pop_4_ic_yuan_bao);
            ivSource.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            rlYuanBao.addView(ivSource, layoutParams);
            yuanBaoViews.add(ivSource);
            //动画集
            AnimationSet animationSet = createYuanBaoAnimation(i, xDelta, yDelta);
            //动画延时后开始
            animationSet.setStartOffset((yuanBaoCount - i) * YUAN_BAO_ANIM_DELAY);
            yuanBaoAnimations.add(animationSet);
        }
    }

    /**
     * 展示图片
     */
    private void showPacket(int packetCount, RelativeLayout rlPacket) {
        // Shows the reward text before the packet images are created.
        setTextView(R.id.tv_money, rewardModel.getRewardStr());
        //原点坐标：某图层的左上角
        rlPacket.getLocationInWindow(packetLocation);
        packetLocation[0] += rlPacket.getPivotX();
        packetLocation[1] += rlPacket.getPivotY();
        // Same centre-to-anchor delta as for the yuan bao layer, computed against the packet
        // layer's own centre.
        int xDelta = rewardModel.getAnchorPosX() - packetLocation[0];
        int yDelta = rewardModel.getAnchorPosY() - packetLocation[1];
        packetViews = new ArrayList<>();
        packetAnimations = new ArrayList<>();
        for (int i = 0; i < packetCount; i++) {
            ImageView ivSource = new ImageView(getApplicationContext());
            ivSource.setImageResource(R.mipmap.dialog_reward_pop_4_ic_img_1);
            ivSource.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            rlPacket.addView(ivSource, layoutParams);
            packetViews.add(ivSource);
            //动画集
            AnimationSet animationSet = createPacketAnimation(i, xDelta, yDelta);
            //动画延时后开始
            animationSet.setStartOffset((packetCount - i) * YUAN_BAO_ANIM_DELAY);
            packetAnimations.add(animationSet);
        }
    }

    /**
     * 展示红包图标
     */
    private void showPacketOnly(int packetCount, RelativeLayout rlPacket) {
        showPacket(packetCount, rlPacket);
        startAnimations();
    }

    /**
     * 开始动画
     */
    private void startAnimations() {
        //先产生的图层在底部
        int lastPosition = packetAnimations.size() - 1;
        // The yuan bao lists are indexed with the packet positions, which works because both were
        // built with the same count.
        for (int position = lastPosition; position >= 0; position--) {
            packetViews.get(position).startAnimation(packetAnimations.get(position));
            // Null when the yuan bao count was not positive, since showYuanBao never ran.
            if (yuanBaoViews != null) {
                yuanBaoViews.get(position).startAnimation(yuanBaoAnimations.get(position));
            }
        }
    }

    /**
     * 展示元宝与红包动画
     */
    private void startBothAnimations(int packetCount, RelativeLayout rlYuanBao, RelativeLayout rlPacket) {
        showYuanBao(packetCount, rlYuanBao);
        showPacket(packetCount, rlPacket);
        startAnimations();
    }

    /**
     * 元宝动画
     *
     * @param index 图层下标
     */
    private AnimationSet createYuanBaoAnimation(final int index, float xDelta, float yDelta) {
        //多个动画在一组
        AnimationSet animationSet = new AnimationSet(true);
        //缩放动画
        animationSet.addAnimation(createScaleAnimation());
        //透明度动画
        animationSet.addAnimation(createAlphaAnimation());
        //位移动画
        animationSet.addAnimation(createTranslateAnimation(0, xDelta, 0, yDelta));
        //动画时长
        animationSet.setDuration(PACKET_ANIM_DURATION);
        //是否保持最后一帧 true保持（需要与其他属性配合使用，如translate）
        animationSet.setFillAfter(true);
        //动画监听
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // fillAfter keeps the final frame drawn, so the image is hidden and its animation
                // cleared to drop it from the screen.
                yuanBaoViews.get(index).setVisibility(View.GONE);
                yuanBaoViews.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animationSet;
    }

    /**
     * 创建图片动画
     *
     * @param index 图层下标
     */
    private AnimationSet createPacketAnimation(final int index, float xDelta, float yDelta) {
        //多个动画在一组
        AnimationSet animationSet = new AnimationSet(true);
        //缩放动画
        animationSet.addAnimation(createScaleAnimation());
        //透明度动画
        animationSet.addAnimation(createAlphaAnimation());
        //位移动画
        animationSet.addAnimation(createTranslateAnimation(0, xDelta, 0, yDelta));
        //动画时长
        animationSet.setDuration(PACKET_ANIM_DURATION);
        //是否保持最后一帧 true保持（需要与其他属性配合使用，如translate）
        animationSet.setFillAfter(true);
        //动画监听
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ItemTypeProvider.decode(new byte[]{}, new byte[]{});
                ItemTypeProvider.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                packetViews.get(index).setVisibility(View.GONE);
                packetViews.get(index).clearAnimation();
                //图片展示完后，退出页面
                if (index == 0) {
                    // Passes 1000 as the throttle interval, keyed by the decoded string.
                    QfqFunctionUtil.throttle(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), () -> {
                        showRewardTip();
                        finish();
                    }, 1000);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animationSet;
    }

    private void showRewardTip() {
        // Does nothing unless the model asked for the tip; otherwise the withdraw dialog is
        // throttled with an interval of 2000 ms.
        if (rewardModel.isNeedShowRewardTip()) {
            QfqFunctionUtil.throttle(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), () -> showWithdrawTip(), DISMISS_DELAY - 1000);
        }
    }

    private void showWithdrawTip() {
        // hostRef is a reference held by the base class; the dialog is started with whatever it
        // currently holds.
        WithdrawTipDialog.start(hostRef.get());
    }

    /**
     * 创建透明动画
     */
    public Animation createAlphaAnimation() {
        // Fades from fully opaque to 0.2 over the shared 1000 ms duration.
        AlphaAnimation animation = new AlphaAnimation(1f, 0.2f);
        //动画时长 毫秒
        animation.setDuration(PACKET_ANIM_DURATION);
        //是否保持最后一帧 true保持（需要与其他属性配合使用）
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * 创建缩放动画
     */
    public Animation createScaleAnimation() {
        // Shrinks to half size around the image's own centre, so the image stays centred on its
        // moving position.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //动画时长 毫秒
        animation.setDuration(PACKET_ANIM_DURATION);
        //是否保持最后一帧 true保持（需要与其他属性配合使用）
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    /**
     * 创建位移动画
     */
    public Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        // The deltas are relative to the view's laid-out position, so 0 means starting at the
        // centre of the layer.
        TranslateAnimation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        //动画时长 毫秒
        animation.setDuration(PACKET_ANIM_DURATION);
        //是否保持最后一帧 true保持（需要与其他属性配合使用）
        animation.setFillAfter(true);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

}
