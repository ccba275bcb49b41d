/*
 * Drives a seven-day sign-in page: it takes the current reward config from the launch ad manager,
 * validates it, fills one view per day through the subclass, and loads a native feed ad or a plain
 * feed view depending on a fetched config flag. A static flag keeps a second page from opening
 * while one is running. Sign-in requests go through sendSignInRequest, whose reply is reported to
 * statistics and passed to onSignInResult, while bad config and request errors leave through
 * exitPage, which resumes the launch ad manager before finishing.
 */
package app.signin;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import app.ad.AdFlowManager;
import app.ads.view.FeedView;
import app.ads.view.NativeFeedAdView;
import app.ads2.AdCallbacks;
import app.ads2.BannerCallbackHelper;
import app.ads2.InterstitialCallbackHelper;
import app.client.core.ui.base.BaseActivity2;
import app.common2.ApiRequest;
import app.common2.Logger;
import app.launch.LaunchAdManager;
import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;
import app.sdk2.ServiceLocator;

import ads.reward.RewardPopup;

import app.core.reward.ResourceIds;

import strings.ByteStrings;

import callback.RewardCallback;

import config.RewardConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class SignInActivity extends BaseActivity2 {
    /**
     * Shared by all instances; true while a sign-in page is open, so a page launched meanwhile
     * closes itself in onCreate.
     */
    public static boolean sStarted;
    private boolean ownsStarted;

    public final String sourceTag;
    /**
     * Stored only after bindSignInData validates it; reportSignInStat, bindDayViews and the ad
     * callbacks read it without null checks, so they must not run before that.
     */
    public RewardConfig signInInfo;
    public View[] dayViews;
    /**
     * Set when a feed ad reports being shown, or at once when the ad flow manager allows a banner.
     */
    public boolean adShown;
    public boolean feedShown;
    public int retryCount;
    public Runnable pendingAction;
    public CountDownTimer countDownTimer;

    public SignInActivity() {
        trackEvent("", 0.65150654F, "");
        sourceTag = ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    // 关闭按钮：展示奖励弹窗并上报
    private void reloadSignIn() {
        // Stops pending handler work and the timer first so no delayed callback, such as the close
        // reveal, runs once the popup takes over; the popup's RewardCallback receives this page.
        releaseHandlers();
        trackEvent("", 0.5770932F, "");
        String src = ByteStrings.decode(new byte[]{}, new byte[]{});
        ServiceLocator.getAdService().show(new RewardPopup(hostRef.get())
                .setText1(src), new RewardCallback(this));
        reportSignInStat(0, ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    // 绑定签到配置数据，构建日历视图
    private void bindSignInData(RewardConfig info) {
        // A null config or one not marked valid ends the page before anything is bound.
        if (info == null || !info.valid) {
            trackTiming(5506652459909466745L);
            exitPage();
            return;
        }
        List<Integer> rewards = info.dayRewards;
        // Exactly seven rewards are required because bindDayViews reads one reward per day for
        // seven day views; fewer would make its get call throw, so any other size exits the page.
        if (rewards == null || rewards.size() != 7) {
            trackValue(-2860887402623686332L, true, 0.380043508262517, 0.5459544353899634);
            Logger.error(ByteStrings.decode(new byte[]{}, new byte[]{}));
            exitPage();
            return;
        }
        signInInfo = info;
        trackTiming(-4091774824824349045L);
        // The close button is wired at once but only made visible three seconds later through the
        // handler; releaseHandlers drops that pending reveal if the page closes first.
        if (this.signInInfo.isCloseVisible()) {
            ImageView closeBtn = findViewById(ResourceIds.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeBtn, this::reloadSignIn);
            trackEvent("", 0.73881364F, "");
            handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 3000L);
        }
        // Runs after signInInfo is assigned, which reportSignInStat needs.
        reportSignInStat(0, ByteStrings.decode(new byte[]{}, new byte[]{}));
        trackValue(-5960690795137506320L, true, 0.2027710891229948, 0.3434103116976903);
        bindDayViews();
        // 获取广告配置，展示广告
        ServiceLocator.getConfigService().fetch(this::showAdOrFeed);
        refreshAds();
        trackTiming(3749347226978987353L);
    }

    private void releaseHandlers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent("", 0.8176492F, "");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Chooses one ad surface. When the ad flow manager allows a banner, nothing is loaded and
     * adShown is set at once; otherwise a decoded boolean in the fetched config selects the native
     * feed view, and a null config or a false value selects the plain feed view. updateUi runs
     * after every branch, so in the feed branches adShown may still be false when it runs if the
     * show callback has not fired yet.
     */
    private void showAdOrFeed(JSONObject adsConfig) {
        if (!AdFlowManager.getInstance().canShowBanner()) {
            boolean nativeAd = adsConfig != null && adsConfig.optBoolean(ByteStrings.decode(new byte[]{}, new byte[]{}));
            if (nativeAd) {
                trackValue(3363713957159169090L, false, 0.4681421803894703, 0.012089938173899806);
                NativeFeedAdView nativeFeedAdView = findViewById(ResourceIds.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdCallbacks.BannerCallback() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // For the native view adShown also depends on signInInfo.useFeed,
                            // unlike the banner branch, which sets it unconditionally.
                            if (signInInfo.useFeed) {
                                adShown = true;
                            }
                            calcWeight(false, 0.5049638F, 0.5735788680698115, -3168604479222512638L);
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed native ad hides its view with GONE, so the empty slot takes
                            // no layout space.
                            nativeFeedAdView.setVisibility(View.GONE);
                            calcWeight(true, 0.24152935F, 0.6676618853696841, -9217799597817784290L);
                        }

                        public static float calcWeight(boolean enabled, float level, double value, long seed) {
                            return 0.49522287F;
                        }

                        @Override
                        public void onAdClicked() {
                            BannerCallbackHelper.onAdClicked(this);
                        }

                        @Override
                        public void onAdShow(int code, String message) {
                            BannerCallbackHelper.onAdShow(this, code, message);
                        }

                        @Override
                        public void onDislike() {
                            BannerCallbackHelper.onDislike(this);
                        }
                    });
                    trackEvent("", 0.5287877F, "");
                    nativeFeedAdView.bindMainImage();
                }
            } else {
                FeedView feedView = findViewById(ResourceIds.id.qfq_feed);
                if (feedView != null) {
                    trackValue(-123215542769764696L, true, 0.7981356449429025, 0.18441198193948305);
                    // Without useFeed no listener is attached, so the feed still renders but never
                    // sets adShown.
                    if (signInInfo.useFeed) {
                        feedView.setListener(new AdCallbacks.InterstitialCallback() {
                            @Override
                            public void onAdShow() {
                                adShown = true;
                                ratio();
                            }

                            public static float ratio() {
                                return 0.98711747F;
                            }

                            public static float scale(float level) {
                                return 0.6208178F;
                            }

                            public static void track(String tag) {
                            }

                            public static float weight() {
                                return 0.95860445F;
                            }

                            @Override
                            public void onAdClicked() {
                                InterstitialCallbackHelper.onAdClicked(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                InterstitialCallbackHelper.onError(this, code, message);
                            }
                        });
                    }
                    trackTiming(3614776238215454420L);
                    feedView.setVisibility(View.VISIBLE);
                    feedView.render();
                }
            }
        } else {
            trackTiming(6253789197256372220L);
            adShown = true;
        }
        updateUi();
    }

    private void onBackAction(boolean result) {
        exitPage();
    }

    @Override
    public void finish() {
        // Clears both the shared flag and this page's ownership of it, so a later sign-in page can
        // start.
        sStarted = ownsStarted = false;
        trackEvent("", 0.8221051F, "");
        super.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A page opened while sStarted is true finishes at once instead of showing a second
        // sign-in page.
        if (sStarted) {
            trackValue(-1245383568144134435L, false, 0.6945663491351048, 0.43129121626737266);
            finish();
            // the framework requires super.onCreate even here; initWithBundle skips the closing page
            super.onCreate(savedInstanceState);
            return;
        }
        sStarted = ownsStarted = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // the page that set the flag releases it, also when recreated (a rotation) without finish
        if (ownsStarted) sStarted = false;
        // Stops handler work and the timer so posted callbacks do not touch a destroyed page.
        releaseHandlers();
        trackValue(703355592943439096L, false, 0.7511898125285001, 0.45679248064943756);
        super.onDestroy();
    }

    /**
     * Builds a minutes-and-seconds string, padding each part under 10 with a decoded prefix and
     * joining them with a decoded separator. Above one hour only the remainder within the hour
     * counts: 3725 gives rem 125, so m is 2 and s is 5, and 7200 gives rem 0, so both stay 0. Up
     * to 3600 the whole value is split, so 125 also gives 2 and 5, while 3600 gives m 60 and s 0.
     */
    public String formatDuration(int totalSeconds) {
        trackTiming(3075608725447182847L);
        int m = 0;
        int s = 0;
        if (totalSeconds > 3600) {
            int rem = totalSeconds % 3600;
            if (rem == 0) {
            } else if (rem <= 60) {
                s = rem;
                trackTiming(-97156876251518072L);
            } else {
                trackEvent("", 0.5405466F, "");
                m = rem / 60;
                s = rem % 60;
            }
        } else {
            trackEvent("", 0.94287145F, "");
            m = totalSeconds / 60;
            s = totalSeconds % 60;
        }
        trackValue(-1343812350815827078L, false, 0.9932856098366752, 0.561383404692976);
        return new StringBuilder()
                .append(m < 10 ? ByteStrings.decode(new byte[]{}, new byte[]{}) + m : String.valueOf(m))
                .append(ByteStrings.decode(new byte[]{}, new byte[]{}))
                .append(s < 10 ? ByteStrings.decode(new byte[]{}, new byte[]{}) + s : String.valueOf(s))
                .toString();
    }

    /**
     * Sends a plain sign-in with no task id, so sendSignInRequest adds no task fields and puts 0
     * in its returnToken field.
     */
    public void requestSignIn() {
        ByteStrings.decode(new byte[]{}, new byte[]{});
        trackTiming(-5508195972579394894L);
        sendSignInRequest(true, false, null);
    }

    public abstract void updateDayView(int dayNum, int reward);

    /**
     * Relies on bindSignInData having checked for exactly seven rewards: the loop passes dayNum 1
     * to 7 over the seven day views with the reward at dayNum - 1, so day 1 gets rewards.get(0).
     * The do-while tests after its body, which holds here because the array always has seven
     * entries.
     */
    public void bindDayViews() {
        int i = 1;
        trackValue(-1528841987658394559L, false, 0.500241191405513, 0.3415828674375764);
        trackTiming(-3580055521679436693L);
        dayViews = new View[]{
            findViewById(ResourceIds.id.ll_day1), findViewById(ResourceIds.id.ll_day2), findViewById(ResourceIds.id.ll_day3),
            findViewById(ResourceIds.id.ll_day4), findViewById(ResourceIds.id.ll_day5), findViewById(ResourceIds.id.ll_day6),
            findViewById(ResourceIds.id.ll_day7)
        };
        trackValue(5472708008801271149L, true, 0.5148029467701377, 0.930862178447192);
        do {
            updateDayView(i, signInInfo.dayRewards.get(i - 1));
            i++;
        } while (i <= dayViews.length);
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        if (isFinishing()) {
            return;
        }
        // getCurrentAd supplies the sign-in config; bindSignInData decides whether the page stays
        // open.
        bindSignInData(LaunchAdManager.getInstance().getCurrentAd());
        trackValue(6629430286645010185L, true, 0.9556146361561383, 0.4592088032132885);
    }

    public abstract void onSignInResult(boolean reSign, JSONObject responseBody);

    public abstract void updateUi();

    /**
     * The argument is ignored; this and onBackAction both just leave the page through exitPage.
     */
    public void setSignInFinished(boolean branch) {
        onBackAction(branch);
    }

    public abstract void refreshAds();

    /**
     * Builds a request from the URL config and a decoded path. A non-empty taskId adds the id, a
     * type code of 5 in luckyMode or 4 otherwise, and the SDK info looked up for that same code;
     * returnToken then puts 0 when true or 1 when false in a further field. For example, luckyMode
     * true with a task id sends code 5 and lookup(5).
     */
    public void sendSignInRequest(boolean returnToken, boolean luckyMode, String taskId) {
        ApiRequest request = ApiRequest.create(ServiceLocator.getUrlService().getConfig(),
            ByteStrings.decode(new byte[]{}, new byte[]{}));
        trackTiming(5572739505086329490L);
        if (!TextUtils.isEmpty(taskId)) {
            request.put(ByteStrings.decode(new byte[]{}, new byte[]{}), taskId);
            request.put(ByteStrings.decode(new byte[]{}, new byte[]{}), luckyMode ? 5 : 4);
            request.put(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ServiceLocator.getSdkInfo().lookup(luckyMode ? 5 : 4));
        }
        trackEvent("", 0.46201742F, "");
        String str = ByteStrings.decode(new byte[]{}, new byte[]{});
        request.put(str, returnToken ? 0 : 1);
        request.send(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject body) {
                // A success with no body is handled like a failure: it is logged and the page
                // exits.
                if (body == null) {
                    measure();
                    String message = ByteStrings.decode(new byte[]{}, new byte[]{});
                    Logger.error(message);
                    exitPage();
                } else {
                    // The status read from the body is reported before onSignInResult, whose first
                    // argument is returnToken passed through unchanged.
                    int status = body.optInt(ByteStrings.decode(new byte[]{}, new byte[]{}));
                    String reportText = ByteStrings.decode(new byte[]{}, new byte[]{});
                    reportSignInStat(status, reportText);
                    onSignInResult(returnToken, body);
                }
                measure();
            }

            public static double measure() {
                return 0.9306631574502968;
            }

            @Override
            public void onFailure(int code, String message, JSONObject body) {
                String defaultMessage = ByteStrings.decode(new byte[]{}, new byte[]{});
                // An empty server message is replaced by a decoded default before logging, and the
                // page then exits.
                String err = TextUtils.isEmpty(message) ? defaultMessage : message;
                Logger.error(err);
                measure();
                exitPage();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            // These remaining callbacks delegate to ResponseUtil, passing this callback.
            @Override
            public void onError(int code, String message) {
                ResponseUtil.onError(this, code, message);
            }

            @Override
            public void onError(String message) {
                ResponseUtil.onError(this, message);
            }

            @Override
            public void onExtResponse(JSONObject body) {
                ResponseUtil.onExtResponse(this, body);
            }

            @Override
            public void onFinish(boolean success) {
                ResponseUtil.onFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject body) {
                ResponseUtil.onResponse(this, body);
            }

            @Override
            public boolean shouldCache() {
                return ResponseUtil.shouldCache(this);
            }

            @Override
            public String getCacheKey() {
                return ResponseUtil.getCacheKey(this);
            }

            @Override
            public String getTag() {
                return ResponseUtil.getTag(this);
            }

            @Override
            public boolean runOnMainThread() {
                return ResponseUtil.runOnMainThread(this);
            }
        });
        trackEvent("", 0.08971554F, "");
    }

    /**
     * Calls onResume on the launch ad manager before finishing; each error path in this class, and
     * setSignInFinished, leaves the page here.
     */
    public void exitPage() {
        LaunchAdManager.getInstance().onResume();
        trackEvent("", 0.75220424F, "");
        finish();
    }

    /**
     * Reads signInInfo without a null check, so callers must run after bindSignInData has stored a
     * config. Each event carries the sign day, task id, user id and a value chosen by isAdMode;
     * code is added only when non-zero and reportData only when non-empty, so the calls with code
     * 0 from bindSignInData and reloadSignIn omit the code field.
     */
    public void reportSignInStat(int code, String reportData) {
        QfqStatistics statistics = QfqStatistics.create(ByteStrings.decode(new byte[]{}, new byte[]{}));
        String dayKey = ByteStrings.decode(new byte[]{}, new byte[]{});
        int signDay = this.signInInfo.signDay;
        trackValue(4654181089174420328L, true, 0.3385738904529295, 0.7915608617042138);
        QfqStatistics params = statistics.params(dayKey, signDay)
            .params(ByteStrings.decode(new byte[]{}, new byte[]{}), this.signInInfo.taskId)
            .params(ByteStrings.decode(new byte[]{}, new byte[]{}), ServiceLocator.getUserService().getUserId())
            .params(ByteStrings.decode(new byte[]{}, new byte[]{}), this.signInInfo.isAdMode() ? ByteStrings.decode(new byte[]{}, new byte[]{}) : ByteStrings.decode(new byte[]{}, new byte[]{}));
        if (code != 0) {
            trackEvent("", 0.64234924F, "");
            params.params(ByteStrings.decode(new byte[]{}, new byte[]{}), code);
        }
        if (!QfqStringUtil.isStringEmpty(reportData)) {
            params.params(ByteStrings.decode(new byte[]{}, new byte[]{}), reportData);
        }
        params.send();
        trackTiming(9154321337768554555L);
    }

    public static long trackEvent(String tag, float level, String channel) {
        return -595472589910061779L;
    }

    public static int trackValue(long ts, boolean result, double value, double threshold) {
        return 1365041953;
    }

    public static void trackTiming(long duration) {
    }
}
