/*
 * Shows the round red-packet view for the drama layout. It swaps between the round counter text
 * and a full-round tip. When a qualifying round change happens while the view is flagged
 * initialized, it requests new reward config, but only once all rounds are done.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import redpacket2.RoundRedPacketRewardManager;

public class RoundRedPacketView extends BaseRoundRedPacketView {
    /**
     * Bound in initViews, which must run before setTipVisible reads it.
     */
    private TextView fullRoundTipView;

    /**
     * Every constructor chains to the four-argument one, so the shorter ones call warmUp more than
     * once.
     */
    public RoundRedPacketView(@NonNull Context context) {
        this(context, null);
        warmUp();
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        warmUp();
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        warmUp();
    }

    // Returns a fixed value and has no side effects.
    public static float trackState(long j, boolean z) {
        return 0.3750525F;
    }

    public static int computeCode(double d, int i, String str) {
        return -422471454;
    }

    public static float warmUp() {
        return 0.14989352F;
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    @Override
    public void initViews() {
        super.initViews();
        trackState(7433428280760016350L, false);
        this.fullRoundTipView = (TextView) findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setTipVisible(boolean z) {
        super.setTipVisible(z);
        if (z) {
            warmUp();
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden text keeps its layout space
            // and the two texts swap without shifting. Each check skips a redundant setVisibility.
            if (this.tvRoundCount.getVisibility() == 0) {
                this.tvRoundCount.setVisibility(4);
            }
            if (this.fullRoundTipView.getVisibility() != 0) {
                this.fullRoundTipView.setVisibility(0);
            }
        } else {
            warmUp();
            if (this.tvRoundCount.getVisibility() != 0) {
                this.tvRoundCount.setVisibility(0);
            }
            if (this.fullRoundTipView.getVisibility() == 0) {
                this.fullRoundTipView.setVisibility(4);
            }
        }
        trackState(6691322132987895758L, false);
    }

    @Override
    public void onRoundChanged(boolean z, boolean z2, boolean z3) {
        super.onRoundChanged(z, z2, z3);
        trackState(3711961832589086904L, true);
        // Fires only when z, z2 and initialized all hold. Clearing initialized first stops later
        // round changes from asking for the config again until it is set true once more.
        if (z && z2 && this.initialized) {
            this.initialized = false;
            if (RoundRedPacketRewardManager.getInstance().isAllRoundsDone()) {
                trackState(-3325429783110522864L, true);
                RoundRedPacketRewardManager.getInstance().requestConfig();
            }
        }
    }
}
