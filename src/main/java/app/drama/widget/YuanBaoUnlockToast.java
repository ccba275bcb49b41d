/*
 * Plays a reward toast after an episode unlock. requestUnlock asks AppConfigManager whether
 * unlocking carries an award, then requests the award amount, and the toast shows only for a
 * positive amount. The text names the episode and the amount, and five coin images fly from the
 * centre toward a given screen point while shrinking and fading. Meanwhile the light image spins
 * once and the whole toast fades out. When the coin that starts last finishes, the toast hides and
 * the amount is credited to the user, and the coin views and fly animations, built on the first
 * show, are reused on later ones.
 */
package app.drama.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.lovebrush.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ui.widget.LifecycleFrameLayout;

import config.AppConfigManager;

import app.common2.ApiRequest;

import app.sdk2.ServiceLocator;
import app.sdk2.HttpService;

import user.info.UserInfoViewModel;

import vch.qqf.common.utils.QfqFunctionUtil;

public class YuanBaoUnlockToast extends LifecycleFrameLayout {

    private ImageView lightView;
    private TextView coinText;
    private RelativeLayout container;
    /**
     * Five coin images created on the first show and kept; entry i is driven by blockAnims entry
     * i.
     */
    private List<ImageView> blockViews;
    /**
     * Filled once by startFlyAnimations; an empty list means the fly paths have not been measured
     * yet.
     */
    private List<AnimationSet> blockAnims;

    private Animation lightAnim;
    private RotateAnimation rotateAnim;
    /**
     * Shared buffer for screen coordinates, overwritten by each getLocationOnScreen call.
     */
    private final int[] location = new int[2];

    /**
     * Set from the response before the toast shows, and read both for the text and for the credit
     * when coin 0 ends.
     */
    private int yuanBaoCount;
    /**
     * One params object shared by all five coin views: centred in the container and moved left by
     * a negative left margin.
     */
    private RelativeLayout.LayoutParams blockLayoutParams;

    public YuanBaoUnlockToast(@NonNull Context context) {
        this(context, null);
    }

    public YuanBaoUnlockToast(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YuanBaoUnlockToast(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public YuanBaoUnlockToast(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        inflate(context, R.layout.view_drama_block_4_yuan_bao_toast, this);
        lightView = findViewById(R.id.iv_light);
        coinText = findViewById(R.id.tv_coin);
        container = findViewById(R.id.rl_container);

        blockViews = new ArrayList<>();
        blockAnims = new ArrayList<>();

        blockLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        blockLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        blockLayoutParams.leftMargin = -200;

        // Fade for the whole toast: 800 ms after a 1200 ms offset, so it ends at 2000 ms, together
        // with the 2000 ms single turn of the light image and with coin 0 (1000 ms offset plus
        // 1000 ms).
        lightAnim = getAlphaAnimation();
        lightAnim.setInterpolator(new AccelerateInterpolator());
        lightAnim.setDuration(800);
        lightAnim.setStartOffset(1200);

        rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(2000);
        rotateAnim.setFillAfter(true);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setRepeatCount(0);

        setVisibility(GONE);
    }

    public void requestUnlock(int episode, int x, int y) {
        // The boolean from the callback decides whether the award request is sent at all.
        AppConfigManager.getInstance().checkEnabled((unlockHasAward) -> onUnlockResult(episode, x, y, unlockHasAward));
    }

    private void onUnlockResult(int episode, int x, int y, Boolean unlockHasAward) {
        if (unlockHasAward) {
            ApiRequest.create(ServiceLocator.getInstance().getBaseUrl(), "question/unlock-has-yuan-bao-award")
                    .enqueue(new HttpService.HttpCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject resp) {
                            // A null body or a missing field gives 0, and then nothing is shown.
                            yuanBaoCount = (resp != null ? resp.optInt("yuanbao") : 0);
                            if (yuanBaoCount > 0) {
                                showUnlockSuccess(episode, x, y);
                            }
                        }

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        // On failure the toast stays hidden and nothing is credited.
                        @Override
                        public void onFailure(int code, String msg, JSONObject response) {
                        }
                    });
        }
    }

    private void showUnlockSuccess(int episode, int x, int y) {
        setVisibility(VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("成功解锁");

        builder.append(String.format("%d集", episode),
                new ForegroundColorSpan(0xFFFFFF00), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append(decodeBase64("55+t5YmnCumineWkluiOt+W+l+WFg+WunQ=="));

        // The count is divided by 10000, floored to four decimals and stripped of trailing zeros
        // before formatting: 12500 gives 1.25, 10000 gives 1, and 3 gives 0.0003.
        builder.append(formatBase64("JXPlhYM=", BigDecimal.valueOf(yuanBaoCount).divide(BigDecimal.valueOf(10000d), 4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()),
                new ForegroundColorSpan(0xFFFFD400), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        coinText.setText(builder);

        // Coins are created only on the first show and are reused afterwards.
        if (blockViews.size() <= 0) {
            for (int i = 0; i < 5; i++) {
                ImageView view = new ImageView(getContext());
                view.setImageResource(R.mipmap.view_drama_block_4_yuan_bao_toast_2_yuanbao);
                blockViews.add(view);
                container.addView(view, blockLayoutParams);
            }
        }

        if (blockAnims.size() <= 0) {
            // Posting waits until the new coins are laid out, so their screen position can be
            // measured. After the first run the stored animations are reused, so the x and y
            // passed by later calls do not change the path.
            blockViews.get(0).post(() -> startFlyAnimations(x, y));
        } else {
            startBlockAnimations();
        }
    }

    private void startFlyAnimations(int x, int y) {
        View blockView = blockViews.get(0);
        blockView.getLocationOnScreen(location);
        // When both coordinates are zero or below, the coin is treated as not yet placed, and the
        // container's position is used instead.
        if (location[0] <= 0 && location[1] <= 0) {
            blockView = container;
            blockView.getLocationOnScreen(location);
        }
        // Adding the pivot, which by default is the view's centre, turns the top-left corner into
        // the centre point. The difference to the target is the flight distance: a centre at (340,
        // 900) and a target at (540, 1800) give (200, 900).
        location[0] += blockView.getPivotX();
        location[1] += blockView.getPivotY();
        int xCoord = x - location[0];
        int yCoord = y - location[1];

        for (int i = 0; i < 5; i++) {
            AnimationSet flyAnim = createBlockAnimation(i, 0, xCoord, 0, yCoord);
            // Offsets fall as the index rises: coin 4 starts after 200 ms and coin 0 after 1000
            // ms, so coin 0 finishes last, at 2000 ms.
            flyAnim.setStartOffset(200 * (5 - i));
            blockAnims.add(flyAnim);
        }

        startBlockAnimations();
    }

    private void startBlockAnimations() {
        // Each coin is made visible again because its end listener hid it on the previous run;
        // both lists hold five entries, so the indices line up.
        for (int i = blockViews.size() - 1; i >= 0; i--) {
            blockViews.get(i).setVisibility(View.VISIBLE);
            blockViews.get(i).startAnimation(blockAnims.get(i));
        }

        startAnimation(lightAnim);
        lightView.startAnimation(rotateAnim);
    }

    private AnimationSet createBlockAnimation(final int index, float x, float xFloat, float y, float yFloat) {
        // A duration set on the set also applies to its children; fillAfter keeps each coin
        // halved, faded and moved until its end listener clears it.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(getScaleAnimation());
        animationSet.addAnimation(getAlphaAnimation());
        animationSet.addAnimation(createTranslateAnimation(x, xFloat, y, yFloat));
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Index 0 starts last, so its end closes the toast and credits the coins
                if (index == 0 && getVisibility() == View.VISIBLE) {
                    // The visibility check means the coins are credited only if the toast is still
                    // showing when coin 0 ends.
                    setVisibility(View.GONE);
                    clearAnimation();
                    lightView.clearAnimation();

                    QfqFunctionUtil.throttle("increaseOrDecreaseYuanBao", () -> UserInfoViewModel.holder().addYuanbao(yuanBaoCount), 1000L);
                }

                // Every coin hides and drops its animation, so the next show starts from the
                // untransformed state.
                blockViews.get(index).setVisibility(View.GONE);
                blockViews.get(index).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    private Animation getAlphaAnimation() {
        // Fades from full to 20% opacity; used inside each coin set and, with new timing, as the
        // whole-toast fade.
        AlphaAnimation alpha = new AlphaAnimation(1f, 0.2f);
        alpha.setDuration(1000);
        alpha.setFillAfter(true);
        alpha.setInterpolator(new LinearInterpolator());
        return alpha;
    }

    private Animation getScaleAnimation() {
        // Halves the width and height about the view's centre.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    private Animation createTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        // Deltas are relative to the coin's laid-out position, so a start of 0 begins from where
        // the coin sits in the centre.
        TranslateAnimation flyAnim = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        flyAnim.setDuration(1000);
        flyAnim.setFillAfter(true);
        flyAnim.setInterpolator(new LinearInterpolator());
        return flyAnim;
    }
}
