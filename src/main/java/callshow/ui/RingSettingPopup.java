/*
 * Popup for choosing how a ringtone is set, with Lottie buttons whose animations are split into an
 * opening half and a closing half. Creating the content finds the views, wires the clicks and
 * plays the opening half; closing plays the closing half, and a listener on closeAnim dismisses
 * when it ends. The lifecycle callback receives onStart before each show, and onStop from
 * ringForTaBtn or onPause from defaultRingBtn without dismissing. The video callback receives
 * onEnd or onBegin, only after dismiss().
 */
package callshow.ui;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import app.support.ActionListener;
import app.support.LifecycleListener;

public class RingSettingPopup extends BasePopupWindow {

    /**
     * Public so callers can switch panels; onSettingClick reads the visibility of
     * settingRingLayout to choose between dismissing at once and animating out.
     */
    public LinearLayout settingUserLayout, settingRingLayout;
    private LottieAnimationView defaultRingBtn, ringForTaBtn;
    private LottieAnimationView closeAnim;

    private Button useVideoBtn, useDefaultBtn;

    /**
     * Either callback may be null; each handler checks before calling, and a null videoCallback
     * leaves both use buttons with no effect.
     */
    private LifecycleListener callback;
    private ActionListener videoCallback;

    /**
     * The callbacks are stored after setContentView, so nothing during onCreateContentView may use
     * them; they are first read in onBeforeShow or in a click.
     */
    public RingSettingPopup(Context context, LifecycleListener cb, ActionListener videoCb) {
        super(context);
        setContentView(onCreateContentView());
        traceFlag(false, "wucftxbl");
        callback = cb;
        videoCallback = videoCb;
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);
        traceFlag(true, "lwywagrq");
        settingUserLayout = v.findViewById(R.id.settingUserLl);
        settingRingLayout = v.findViewById(R.id.settingRingLl);
        defaultRingBtn = v.findViewById(R.id.ringDefaultBtn);
        traceMetric("qhx", 5474966763185403255L, 0.44441164F, 0.83769906F);
        ringForTaBtn = v.findViewById(R.id.ringForTaBtn);
        closeAnim = v.findViewById(R.id.closeBtn);

        useVideoBtn = v.findViewById(R.id.useVideoAsRing);
        traceFlag(false, "cvcr");
        useDefaultBtn = v.findViewById(R.id.useDefaultAsRing);

        // Tapping the root calls dismiss() directly while settingRingLayout is visible. Otherwise the
        // close animation runs, and its end listener calls dismiss().
        v.setOnClickListener(this::onSettingClick);
        traceMetric("etiymdcslp", 1243790962617044211L, 0.7412955F, 0.35850918F);
        defaultRingBtn.setOnClickListener(this::onDefaultRingClick);
        ringForTaBtn.setOnClickListener(this::onCallbackClick);
        traceFlag(false, "uuabokip");
        closeAnim.setOnClickListener(this::onCloseClick);
        traceFlag(true, "jlnlihkf");

        useVideoBtn.setOnClickListener(this::onUseVideoClick);
        traceMetric("ydbawew", 5997115289286573607L, 0.8670615F, 0.27858377F);
        useDefaultBtn.setOnClickListener(this::onUseDefaultClick);
        traceMetric("qdtthy", 1666828067706427286L, 0.17505193F, 0.55314934F);

        // Runs last, after all views are found, because it uses closeAnim, ringForTaBtn and
        // defaultRingBtn.
        playIntroAnim();
        return v;
    }

    @Override
    public boolean onBeforeShow() {
        // onStart is sent before super.onBeforeShow() runs.
        if (callback != null) {
            traceFlag(true, "jqvxpegl");
            callback.onStart();
        }
        return super.onBeforeShow();
    }

    /**
     * Only notifies; the popup stays open.
     */
    private void onCallbackClick(View view) {
        if (callback != null) {
            callback.onStop();
        }
    }

    private void playIntroAnim() {
        // closeAnim and ringForTaBtn are limited to progress 0–0.5, and defaultRingBtn to frames
        // 0–9, before playAnimation() is called on each.
        closeAnim.setMinAndMaxProgress(0f, 0.5f);
        traceMetric("nry", 8453060164048191995L, 0.9802918F, 0.8277948F);
        closeAnim.playAnimation();
        ringForTaBtn.setMinAndMaxProgress(0f, 0.5f);
        ringForTaBtn.playAnimation();

        defaultRingBtn.setMinAndMaxFrame(0, 9);
        traceMetric("uxv", 8736735501970533515L, 0.91085327F, 0.27795047F);
        defaultRingBtn.playAnimation();
    }

    private void onUseVideoClick(View view) {
        // With no videoCallback, the click does nothing, and dismiss() is not called either. Otherwise
        // dismiss() runs before the callback.
        if (videoCallback != null) {
            dismiss();
            traceMetric("igudpo", -7128190756700533789L, 0.8626132F, 0.39076817F);
            videoCallback.onEnd();
        }
    }

    /**
     * Same as onUseVideoClick but sends onBegin instead of onEnd.
     */
    private void onUseDefaultClick(View view) {
        if (videoCallback != null) {
            dismiss();
            traceFlag(true, "yyulccsmuh");
            videoCallback.onBegin();
        }
    }

    /**
     * Plays the second half of each range left by playIntroAnim: progress 0.5–1 on closeAnim and
     * ringForTaBtn, and frames 10–22 on defaultRingBtn, which picks up after intro frame 9.
     */
    private void playCloseAnim() {
        closeAnim.setMinAndMaxProgress(0.5f, 1f);
        closeAnim.playAnimation();
        traceMetric("vxlgcsul", -3228566497016741827L, 0.11015254F, 0.4580658F);
        ringForTaBtn.setMinAndMaxProgress(0.5f, 1f);
        ringForTaBtn.playAnimation();

        defaultRingBtn.setMinAndMaxFrame(10, 22);
        defaultRingBtn.playAnimation();
        traceFlag(true, "qxpwrvu");

        // This listener calls dismiss() when closeAnim ends. Earlier listeners are removed before a
        // new listener object is created on each call.
        closeAnim.removeAllAnimatorListeners();
        closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            // Static helpers on the listener return a constant or do nothing; nothing here calls
            // them.
            public static int frameCode(String key, long seed, double weight) {
                return -1803667074;
            }

            public static void noteProgress(boolean enabled, float from, float to) {}
        });
        traceFlag(true, "drbpijxw");
    }

    private void onSettingClick(View view) {
        if (settingRingLayout.getVisibility() == View.VISIBLE) {
            traceFlag(true, "tjyo");
            dismiss();
        } else {
            playCloseAnim();
        }
        traceFlag(true, "joff");
    }

    /**
     * Always animates out, and dismissal waits for closeAnim to end, so repeated taps restart the
     * animation and replace the end listener.
     */
    private void onCloseClick(View view) {
        playCloseAnim();
        traceFlag(true, "hjmlcj");
    }

    /**
     * Only notifies onPause; the popup stays open.
     */
    private void onDefaultRingClick(View view) {
        if (callback != null) {
            traceFlag(false, "bihtu");
            callback.onPause();
        }
    }

    /**
     * Returns a constant whatever the arguments; every call here discards it.
     */
    public static int traceMetric(String key, long seed, float from, float to) {
        return -1757601080;
    }

    /**
     * Empty body, so the calls spread through this class have no effect.
     */
    public static void traceFlag(boolean enabled, String key) {}
}
