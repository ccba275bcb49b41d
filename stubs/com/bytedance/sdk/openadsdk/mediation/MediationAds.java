package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomBridge.*;

/**
 * Stand-in for the ads the CSJ ad SDK hands to the app after mediation (ad service): each one shows
 * through the winning custom adapter and turns the adapter's events into the app's callbacks, or,
 * when the CSJ's own ad won, fires show, reward (for reward kinds) and close itself, in that order.
 */
public final class MediationAds {

    private MediationAds() {
    }

    /** The per-ad manager: readiness and the prices of the sources of this load. */
    static final class Manager implements MediationRewardManager, MediationNativeManager, MediationSplashManager {
        private final MediationWaterfall.Bid winner;
        private final List<MediationWaterfall.Bid> bids;
        private final boolean express;
        private boolean destroyed;

        Manager(MediationWaterfall.Bid winner, List<MediationWaterfall.Bid> bids, boolean express) {
            this.winner = winner;
            this.bids = bids;
            this.express = express;
        }

        @Override
        public boolean isReady() {
            return !destroyed;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return winner.ecpmInfo();
        }

        @Override
        public MediationAdEcpmInfo getBestEcpm() {
            return winner.ecpmInfo();
        }

        @Override
        public List<MediationAdEcpmInfo> getCacheList() {
            List<MediationAdEcpmInfo> list = new ArrayList<>();
            for (MediationWaterfall.Bid b : bids) {
                if (b.success && b != winner) {
                    list.add(b.ecpmInfo());
                }
            }
            return list;
        }

        @Override
        public List<MediationAdEcpmInfo> getMultiBiddingEcpm() {
            return getCacheList();
        }

        @Override
        public boolean isExpress() {
            return express;
        }

        @Override
        public void destroy() {
            destroyed = true;
            if (winner.loader != null) {
                winner.loader.onDestroy();
            }
        }
    }

    /** The CSJ's own plain ad view. */
    static View ownView(Context context) {
        FrameLayout frame = new FrameLayout(context);
        TextView label = new TextView(context);
        label.setText("Ad");
        frame.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    /** Runs the task once the view is on screen. */
    static void onShown(View view, Runnable task) {
        if (view.isAttachedToWindow()) {
            MediationWaterfall.MAIN.post(task);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                MediationWaterfall.MAIN.post(task);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    static final class RewardAd implements TTRewardVideoAd {
        private final MediationWaterfall.Bid bid;
        private final Manager manager;
        private final float rewardAmount;
        private final String rewardName;
        private RewardAdInteractionListener listener;
        private RewardAdInteractionListener againListener;

        RewardAd(MediationWaterfall.Bid bid, List<MediationWaterfall.Bid> bids, float rewardAmount, String rewardName) {
            this.bid = bid;
            this.manager = new Manager(bid, bids, false);
            this.rewardAmount = rewardAmount;
            this.rewardName = rewardName;
            bid.events = (event, arg) -> {
                if (listener != null) {
                    deliver(listener, event, arg);
                }
            };
        }

        private static void deliver(RewardAdInteractionListener l, int event, Object arg) {
            switch (event) {
                case SHOW:
                    l.onAdShow();
                    break;
                case CLICK:
                    l.onAdVideoBarClick();
                    break;
                case CLOSE:
                    l.onAdClose();
                    break;
                case COMPLETE:
                    l.onVideoComplete();
                    break;
                case SKIP:
                    l.onSkippedVideo();
                    break;
                case ERROR:
                    l.onVideoError();
                    break;
                case REWARD:
                    MediationRewardItem item = (MediationRewardItem) arg;
                    boolean valid = item != null && item.rewardVerify();
                    int amount = item == null ? 0 : (int) item.getAmount();
                    String name = item == null ? null : item.getRewardName();
                    l.onRewardVerify(valid, amount, name, 0, "");
                    Bundle extra = new Bundle();
                    extra.putInt("reward_amount", amount);
                    extra.putString("reward_name", name);
                    l.onRewardArrived(valid, 0, extra);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
            // The play-again listener is only stored and gets no events in this stub; the real SDK
            // reports the replayed video to it.
            this.againListener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (bid.isCustom()) {
                ((MediationCustomRewardVideoLoader) bid.loader).showAd(activity);
                return;
            }
            // With no custom adapter, no video plays and the activity is unused: show, complete,
            // reward and close are posted to the main thread, and the reward always verifies with
            // the slot's amount and name; the real SDK plays a full-screen video and reports these
            // as the user watches.
            MediationRewardItem item = new MediationRewardItem() {
                @Override
                public boolean rewardVerify() {
                    return true;
                }

                @Override
                public float getAmount() {
                    return rewardAmount;
                }

                @Override
                public String getRewardName() {
                    return rewardName;
                }

                @Override
                public java.util.Map<String, Object> getCustomData() {
                    return Collections.emptyMap();
                }
            };
            for (int event : new int[]{SHOW, COMPLETE, REWARD, CLOSE}) {
                MediationWaterfall.MAIN.post(() -> {
                    if (listener != null) {
                        deliver(listener, event, item);
                    }
                });
            }
        }

        @Override
        public MediationRewardManager getMediationManager() {
            return manager;
        }
    }

    static final class FullScreenAd implements TTFullScreenVideoAd {
        private final MediationWaterfall.Bid bid;
        private final Manager manager;
        private FullScreenVideoAdInteractionListener listener;

        FullScreenAd(MediationWaterfall.Bid bid, List<MediationWaterfall.Bid> bids) {
            this.bid = bid;
            this.manager = new Manager(bid, bids, false);
            bid.events = (event, arg) -> deliver(event);
        }

        private void deliver(int event) {
            FullScreenVideoAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            if (event == SHOW) {
                l.onAdShow();
            } else if (event == CLICK) {
                l.onAdVideoBarClick();
            } else if (event == CLOSE) {
                l.onAdClose();
            } else if (event == COMPLETE) {
                l.onVideoComplete();
            } else if (event == SKIP) {
                l.onSkippedVideo();
            }
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            if (bid.loader instanceof MediationCustomFullVideoLoader) {
                ((MediationCustomFullVideoLoader) bid.loader).showAd(activity);
            } else if (bid.loader instanceof MediationCustomInterstitialLoader) {
                ((MediationCustomInterstitialLoader) bid.loader).showAd(activity);
            } else {
                // No video plays and the activity is unused: show, complete and close are posted,
                // so skip is never reported on this path, unlike the real SDK where the user can
                // skip.
                for (int event : new int[]{SHOW, COMPLETE, CLOSE}) {
                    MediationWaterfall.MAIN.post(() -> deliver(event));
                }
            }
        }

        @Override
        public Manager getMediationManager() {
            return manager;
        }
    }

    static final class SplashAd implements CSJSplashAd, TTSplashAd {
        /** How long the CSJ's own splash counts down. */
        static final long COUNTDOWN_MS = 3000;
        private final MediationWaterfall.Bid bid;
        private final Manager manager;
        private final FrameLayout view;
        private SplashAdListener listener;
        private boolean closed;

        SplashAd(Context context, MediationWaterfall.Bid bid, List<MediationWaterfall.Bid> bids) {
            this.bid = bid;
            this.manager = new Manager(bid, bids, false);
            this.view = new FrameLayout(context);
            bid.events = (event, arg) -> deliver(event);
            onShown(view, () -> {
                if (bid.isCustom()) {
                    ((MediationCustomSplashLoader) bid.loader).showAd(view);
                } else {
                    view.addView(ownView(view.getContext()));
                    deliver(SHOW);
                    // The SDK's own splash is just a text label that closes itself with type 2
                    // after COUNTDOWN_MS; it has no skip button, unlike the real splash.
                    MediationWaterfall.MAIN.postDelayed(() -> deliver(CLOSE), COUNTDOWN_MS);
                }
            });
        }

        private void deliver(int event) {
            if (listener == null || closed) {
                return;
            }
            if (event == SHOW) {
                listener.onSplashAdShow(this);
            } else if (event == CLICK) {
                listener.onSplashAdClick(this);
            } else if (event == CLOSE || event == SKIP) {
                closed = true;
                listener.onSplashAdClose(this, event == SKIP ? 1 : 2);
            }
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public MediationSplashManager getMediationManager() {
            return manager;
        }
    }

    /** A feed ad: self-rendered material, or a template view when the slot wants express. */
    static final class FeedAd implements TTDrawFeedAd {
        private final MediationWaterfall.Bid bid;
        private final MediationCustomNativeAd ad;
        private final Manager manager;
        private final boolean express;
        private View ownView;
        private MediationExpressRenderListener renderListener;
        private AdInteractionListener interactionListener;
        private TTAdDislike.DislikeInteractionCallback dislikeCallback;

        FeedAd(Context context, MediationWaterfall.Bid bid, MediationCustomNativeAd ad, List<MediationWaterfall.Bid> bids,
               boolean express) {
            this.bid = bid;
            this.ad = ad;
            this.express = express;
            this.manager = new Manager(bid, bids, express);
            if (ad == null) {
                ownView = ownView(context);
            } else {
                ad.setListener(this::deliver);
            }
        }

        private void deliver(int event, Object... args) {
            switch (event) {
                case MediationCustomNativeAd.SHOW:
                    if (renderListener != null) {
                        renderListener.onAdShow();
                    }
                    if (interactionListener != null) {
                        interactionListener.onAdShow(this);
                    }
                    break;
                case MediationCustomNativeAd.CLICK:
                    if (renderListener != null) {
                        renderListener.onAdClick();
                    }
                    if (interactionListener != null) {
                        interactionListener.onAdClicked(getAdView(), this);
                    }
                    break;
                case MediationCustomNativeAd.RENDER_SUCCESS:
                    if (renderListener != null) {
                        renderListener.onRenderSuccess(getAdView(), (Float) args[0], (Float) args[1], true);
                    }
                    break;
                case MediationCustomNativeAd.RENDER_FAIL:
                    if (renderListener != null) {
                        renderListener.onRenderFail((View) args[0], (String) args[2], (Integer) args[1]);
                    }
                    break;
                case MediationCustomNativeAd.DISLIKE_SHOW:
                    if (dislikeCallback != null) {
                        dislikeCallback.onShow();
                    }
                    break;
                case MediationCustomNativeAd.DISLIKE_SELECTED:
                    if (dislikeCallback != null) {
                        dislikeCallback.onSelected((Integer) args[0], (String) args[1], false);
                    }
                    break;
                case MediationCustomNativeAd.DISLIKE_CANCEL:
                    if (dislikeCallback != null) {
                        dislikeCallback.onCancel();
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public View getAdView() {
            return ad == null ? (express ? ownView : null) : ad.getExpressView();
        }

        @Override
        public void setExpressRenderListener(MediationExpressRenderListener listener) {
            this.renderListener = listener;
        }

        @Override
        public void render() {
            if (ad != null) {
                ad.render();
                return;
            }
            // Without a custom ad, render reports success at once with a size of 0 by 0; the real
            // SDK reports the measured size of the rendered view.
            deliver(MediationCustomNativeAd.RENDER_SUCCESS, 0f, 0f);
            onShown(ownView, () -> deliver(MediationCustomNativeAd.SHOW));
        }

        @Override
        public String getTitle() {
            return ad == null ? "Ad" : ad.getTitle();
        }

        @Override
        public String getDescription() {
            return ad == null ? "" : ad.getDescription();
        }

        @Override
        public String getButtonText() {
            return ad == null ? "" : ad.getActionText();
        }

        @Override
        public String getSource() {
            return ad == null ? MediationWaterfall.PANGLE : ad.getSource();
        }

        @Override
        public TTImage getIcon() {
            return ad == null || ad.getIconUrl() == null ? null : new TTImage(0, 0, ad.getIconUrl());
        }

        @Override
        public List<TTImage> getImageList() {
            List<TTImage> images = new ArrayList<>();
            if (ad != null && ad.getImageList() != null) {
                for (String url : ad.getImageList()) {
                    images.add(new TTImage(ad.getImageWidth(), ad.getImageHeight(), url));
                }
            }
            return images;
        }

        @Override
        public int getImageMode() {
            return ad == null ? 3 : ad.getAdImageMode();
        }

        @Override
        public int getInteractionType() {
            return ad == null ? 3 : ad.getInteractionType();
        }

        @Override
        public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                               List<View> creativeViews, List<View> directDownloadViews,
                                               AdInteractionListener listener, IMediationViewBinder binder) {
            this.interactionListener = listener;
            if (ad != null) {
                ad.registerView(activity, container, clickViews, creativeViews, directDownloadViews,
                        MediationViewBinder.of(binder));
                return;
            }
            if (clickViews != null) {
                for (View v : clickViews) {
                    v.setOnClickListener(clicked -> deliver(MediationCustomNativeAd.CLICK));
                }
            }
            onShown(container, () -> deliver(MediationCustomNativeAd.SHOW));
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            // The activity is ignored and no dislike dialog is shown; the callback only hears what
            // a custom adapter forwards, while the real SDK shows its own dialog over the
            // activity.
            this.dislikeCallback = callback;
        }

        @Override
        public MediationNativeManager getMediationManager() {
            return manager;
        }

        @Override
        public void destroy() {
            if (ad != null) {
                ad.onDestroy();
            }
        }
    }

    /** A template ad: from a custom native ADN rendered as template, or the CSJ's own banner/interstitial. */
    static final class ExpressAd implements TTNativeExpressAd, TTBannerAd, TTInteractionAd {
        private final MediationCustomNativeAd ad;
        private final Manager manager;
        private final View ownView;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislikeCallback;

        ExpressAd(Context context, MediationWaterfall.Bid bid, MediationCustomNativeAd ad, List<MediationWaterfall.Bid> bids) {
            this.ad = ad;
            this.manager = new Manager(bid, bids, true);
            if (ad == null) {
                ownView = ownView(context);
                onShown(ownView, () -> deliver(MediationCustomNativeAd.SHOW));
            } else {
                ownView = null;
                ad.setListener(this::deliver);
            }
        }

        private void deliver(int event, Object... args) {
            // Only a selected dislike reaches the callback here, always with enforce false; show
            // and cancel are not forwarded, though the real SDK reports both for its dislike
            // dialog.
            if (event == MediationCustomNativeAd.DISLIKE_SELECTED && dislikeCallback != null) {
                dislikeCallback.onSelected((Integer) args[0], (String) args[1], false);
            }
            ExpressAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            if (event == MediationCustomNativeAd.SHOW) {
                l.onAdShow(getExpressAdView(), 0);
            } else if (event == MediationCustomNativeAd.CLICK) {
                l.onAdClicked(getExpressAdView(), 0);
            } else if (event == MediationCustomNativeAd.RENDER_SUCCESS) {
                l.onRenderSuccess(getExpressAdView(), (Float) args[0], (Float) args[1]);
            } else if (event == MediationCustomNativeAd.RENDER_FAIL) {
                l.onRenderFail((View) args[0], (String) args[2], (Integer) args[1]);
            }
        }

        @Override
        public View getExpressAdView() {
            return ad == null ? ownView : ad.getExpressView();
        }

        @Override
        public View getBannerView() {
            return getExpressAdView();
        }

        @Override
        public void showInteractionAd(Activity activity) {
            // Shows nothing and ignores the activity; it only reports onAdShow, whereas the real
            // SDK opens the interstitial over the activity.
            deliver(MediationCustomNativeAd.SHOW);
        }

        @Override
        public void render() {
            if (ad != null) {
                ad.render();
            } else {
                // Render success is reported at once with a size of 0 by 0, not the measured view
                // size the real SDK gives.
                deliver(MediationCustomNativeAd.RENDER_SUCCESS, 0f, 0f);
            }
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            this.dislikeCallback = callback;
        }

        @Override
        public Manager getMediationManager() {
            return manager;
        }

        @Override
        public void destroy() {
            if (ad != null) {
                ad.onDestroy();
            }
        }
    }
}
