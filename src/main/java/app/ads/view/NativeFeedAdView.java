/*
 * A native feed ad container that inflates a layout chosen by attribute, waits for its main image
 * to be laid out, and requests a feed ad sized to that image. bindMainImage posts to the main
 * image, and loadAd then fills in any missing size, builds a RewardPopup and calls reportClick
 * with a callback. That callback fills the call-to-action views and forwards click, show, dislike
 * and error events to the listener. The loaded flag stops overlapping requests; notifyError resets
 * it, can hide the view, and reports the error. Detach destroys the held ad.
 */
package app.ads.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import app.ads2.AdCallbacks;

import ads.reward.RewardPopup;

import app.common2.ScreenUtils2;

import app.res.AppResources;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 信息流
 */
public class NativeFeedAdView extends FrameLayout {

    /**
     * Ad received by the last onAdShow; destroyed before each new request and on detach.
     */
    private TTFeedAd feedAd;

    /**
     * These three views are found by tag in the inflated layout and may be null when the layout
     * lacks the tag, so each use checks for null.
     */
    private View callToActionImage;
    private View callToActionText;
    private LottieAnimationView callToActionLottie;
    private AdCallbacks.BannerCallback listener;
    private boolean loaded;


    /**
     * Layout inflated into this view, also passed to the builder as its position.
     */
    private int layoutId;
    /**
     * 不受开屏开关影响
     */
    private boolean ignoreAppOpen;

    /**
     * Passed to the builder as its show-close-button flag.
     */
    private boolean removeIfClicked;


    private boolean autoCache;
    /**
     * When true, notifyError sets the view to GONE.
     */
    private boolean hideOnError;
    private String adCode;

    /**
     * Defaults to true; when false, setLayoutParams leaves the parent params untouched.
     */
    private final boolean centerHorizontal;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // True means no request is in flight. loadAd clears it, and onAdShow success, notifyError
        // or a load without a live activity sets it again.
        loaded = true;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        this.adCode = typedArray.getString(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        this.ignoreAppOpen = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        final int padding = typedArray.getDimensionPixelSize(AppResources.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5f));
        // Defaults to true here, so a view declared in XML starts loading unless told otherwise.
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        this.autoCache = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        this.layoutId = typedArray.getResourceId(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        this.removeIfClicked = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        this.hideOnError = typedArray.getBoolean(AppResources.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        typedArray.recycle();
        // Inflation must come first because the tag lookups below search the inflated children.
        LayoutInflater.from(context).inflate(this.layoutId, this);
        callToActionText = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionImageView));
        callToActionLottie = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_callToActionLav));
        // Same padding rule as the banner: a positive value is applied on all sides, otherwise
        // existing padding is made symmetric.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingH = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingV = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingH, paddingV, paddingH, paddingV);
        }
        if (autoLoad) {
            // Goes through bindMainImage rather than loadAd so the request uses the measured image
            // size.
            bindMainImage();
        }
    }


    /*************************ViewGroup***********************************/

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            adjustLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    @Override
    public void onDetachedFromWindow() {
        if (feedAd != null) {
            // Releases the current ad when the view leaves the window.
            feedAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.getBackground() != null) {
            setBackground(null);
        }
    }

    private void adjustLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /*************************public api***********************************/

    public void setListener(AdCallbacks.BannerCallback listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        bindMainImage();
    }

    public void bindMainImage() {
        final ImageView view = findViewWithTag(getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        // GONE becomes INVISIBLE so the view takes part in layout and the image gets a real size;
        // VISIBLE and INVISIBLE are left alone.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        if (view != null) {
            // Posting to the image defers the read until after the pending layout pass. Without a
            // tagged main image, no ad is requested.
            view.post(() -> onMainImageLaidOut(view));
        }
    }

    private void onMainImageLaidOut(ImageView view) {
        loadAd(view.getWidth(), view.getHeight());
    }

    public void loadAd(int width, int height) {
        // While a request is in flight, the call is rejected with code 0 and the current ad is
        // kept.
        if (!loaded) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        // Cleared before the checks below; every early exit after this point sets it again.
        loaded = false;
        if (!ignoreAppOpen && !ServiceLocator.getSdkInfo().isAdEnabled()) {
            notifyError(404, "审核状态");
            return;
        }
        Activity activity = null;
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Missing sizes are filled at a ratio of 1.78. With width 0 and height 200, width
            // becomes 356. With both 0, width is the screen width minus 76dp, for example 852, and
            // height becomes 852 / 1.78 = 478.
            if (width <= 0) {
                if (height > 0) {
                    width = (int) (height * 1.78f);
                } else {
                    width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
                }
            }
            if (height <= 0) {
                height = (int) (width / 1.78f);
            }
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // The builder carries the layout id, the close-button flag, the width and height, and
            // the ad code.
            final RewardPopup builder = new RewardPopup(activity, this)
                    .setPosition(layoutId)
                    .setShowCloseButton(removeIfClicked)
                    .setIndexAndCount(width, height)
                    .setText1(adCode);
            ServiceLocator.getAdService().reportClick(builder, new AdCallbacks.BannerCallback() {
                @Override
                public void onAdClicked() {
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public <T> void onAdShow(T ad) {
                    // A null ad, or one whose image mode is -1, is reported through notifyError
                    // with code 404 and never reaches the listener's onAdShow.
                    feedAd = (ad == null) ? null : (TTFeedAd) ad;
                    if (feedAd == null || feedAd.getImageMode() == -1) {
                        notifyError(404, "模板广告或不支持的广告类型");
                        if (feedAd != null) {
                            feedAd.destroy();
                        }
                        return;
                    }
                    if (callToActionText != null) {
                        // An empty button text falls back to a label chosen by interaction type:
                        // 4, 5, or any other value.
                        String buttonText = feedAd.getButtonText();
                        if (TextUtils.isEmpty(buttonText)) {
                            int interactionType = feedAd.getInteractionType();
                            switch (interactionType) {
                                case 4:
                                    buttonText = "立即下载";
                                    break;
                                case 5:
                                    buttonText = "立即拨打";
                                    break;
                                default:
                                    buttonText = "查看详情";
                                    break;
                            }
                        }
                        if (callToActionText instanceof TextView) {
                            ((TextView) (callToActionText)).setText(buttonText);
                        } else if (callToActionText instanceof Button) {
                            ((Button) (callToActionText)).setText(buttonText);
                        }
                        // Nested under the text check, so the image's visibility is set only when
                        // a call-to-action text view exists.
                        if (callToActionImage != null) {
                            // interaction type 4 is a download ad
                            callToActionImage.setVisibility(4 == feedAd.getInteractionType() ? VISIBLE : GONE);
                        }
                    }
                    if (callToActionLottie != null) {
                        // The animation is started only if it is not already playing, so repeated
                        // shows do not restart it.
                        if (!callToActionLottie.isAnimating()) {
                            callToActionLottie.setVisibility(View.VISIBLE);
                            callToActionLottie.playAnimation();
                        }
                    }
                    if (listener != null) {
                        listener.onAdShow(ad);
                    }
                    // Set only after a successful show, which lets the next loadAd proceed.
                    loaded = true;
                }

                @Override
                public void onDislike() {
                    if (listener != null) {
                        listener.onDislike();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    notifyError(code, message);
                }
            });
        } else {
            // Without a live activity, no request is made and the listener is not told; the flag
            // is simply restored.
            loaded = true;
        }
    }

    private void notifyError(int code, String message) {
        String.format("errorCode: %d, error:%s", code, message);
        // Restoring the flag lets the next loadAd go ahead after any failure.
        loaded = true;
        if (this.hideOnError) {
            setVisibility(View.GONE);
        }
        if (this.listener != null) {
            this.listener.onError(code, message);
        }
    }
}
