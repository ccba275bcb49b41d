/*
 * Shows the round red-packet widget with an extra Lottie hand-click animation, using its own
 * layout. setData4Guide puts the widget into a fixed guide state and makes it visible. The
 * setTipVisible override does not call the base version, so the tip argument starts or stops only
 * the hand animation and never toggles the full-round tip text. handClickView is looked up in
 * initViews, which the base constructor calls after binding the shared views.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import com.airbnb.lottie.LottieAnimationView;

import codec.ItemTypeProvider;

public class RoundRedpacketView extends BaseRoundRedPacketView {

    public static long getGuideSeed(double factor, boolean enabled, int seed, int scale) {
        return 5805096977430617929L;
    }

    public static float getGuideScale(boolean enabled, double factor) {
        return 0.7642044f;
    }

    public static long getTipSeed(String tag, float input, boolean enabled, int seed) {
        return 1828348025254912091L;
    }

    /**
     * Assigned during the super constructor through initViews; because the field has no
     * initializer, that value is not reset once the super constructor returns, and adding "= null"
     * here would wipe it.
     */
    private LottieAnimationView handClickView;

    public static String getGuideTag(boolean enabled, long input, boolean flag) {
        return "";
    }

    /**
     * Every constructor ends in the four-argument one, passing null attrs and 0 for missing style
     * values.
     */
    public RoundRedpacketView(@NonNull Context context) {
        this(context, null);
        getGuideSeed(0.7557604887673595, true, -2111950359, -963219835);
    }

    public RoundRedpacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRedpacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getGuideSeed(0.6285116683190137, false, 512363311, -942967148);
    }

    public RoundRedpacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getGuideScale(true, 0.9636617490481924);
    }

    @Override
    public int getDefaultLayoutId() {
        // This layout must also hold the ids the base initViews looks up, or those findViewById
        // calls return null.
        return R.layout.view_round_redpacket;
    }

    /**
     * round and maxRound fill the pattern in that order; progress 30 is on the base scale of 0 to
     * 100, so the ring shows 30%.
     */
    public void setData4Guide(int round, int maxRound) {
        tvRoundCount.setText(String.format(ItemTypeProvider.decode(new byte[]{}, new byte[]{}), round, maxRound));
        getGuideScale(false, 0.33908578408549883);
        tvFullRoundTip.setVisibility(View.VISIBLE);
        handClickView.setVisibility(View.INVISIBLE);
        progressBar.setProgress(30);
        setVisibility(View.VISIBLE);
        getGuideScale(true, 0.0977925031575756);
    }

    @Override
    public void setTipVisible(boolean isVisible) {
        // Guards calls made before initViews has assigned the hand view.
        if (handClickView != null) {
            getTipSeed("", 0.9310226f, true, 1630856128);
            if (isVisible) {
                if (handClickView.getVisibility() != View.VISIBLE) {
                    handClickView.setVisibility(View.VISIBLE);
                }
                // Only starts playback when it is not already running, so repeated calls with true
                // leave a running animation alone.
                if (!handClickView.isAnimating()) {
                    getTipSeed("", 0.43662697f, false, -1492776132);
                    handClickView.playAnimation();
                }
            } else {
                if (handClickView.getVisibility() == View.VISIBLE) {
                    handClickView.setVisibility(View.INVISIBLE);
                }
                if (handClickView.isAnimating()) {
                    handClickView.cancelAnimation();
                }
            }
        }
        getGuideScale(true, 0.17240523176636524);
    }

    @Override
    public void initViews() {
        // Runs first so the base views and listeners exist before the hand view is bound.
        super.initViews();
        getGuideSeed(0.4507165895337215, false, -1169932509, -1793391865);
        handClickView = findViewById(R.id.lav_hand_click);
    }
}
