/*
 * Shows the newcomer reward result screen on top of the countdown inherited from
 * CountdownActivity, and supplies the tick and finish texts that the superclass displays. When
 * AdFlowManager reports that a reward cannot be shown, it fetches a feed through the config
 * service and reloads the FeedView with the result. Taps on the action button close the screen
 * only after remainingSeconds has gone negative, and showCloseButton hides the countdown label.
 */
package app.checkin.result;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.signin.CountdownActivity;
import app.modules.newcomer.ResourceIds;
import app.ads.view.FeedView;

import text.ByteStrings;

import app.ad.AdFlowManager;

import app.common2.AdUrlBuilder;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends CountdownActivity {
    @Override
    public int getLayoutResId() {
        return ResourceIds.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        super.initWithBundle(savedInstanceState);
        logMarker(-1344532754, 1235374529, 8654717610914450102L, "");
        QfqFunctionUtil.setClickEvent(findViewById(ResourceIds.id.btn_action), () -> onCloseClicked());
        getRetryDelay();

        // The feed request runs only on the branch where no reward can be shown, and its string
        // result is passed to refreshFeed.
        if (!AdFlowManager.getInstance().canShowReward()) {
            ServiceLocator.getConfigService().fetchFeed(AdUrlBuilder.buildUrl(hostRef.get(), ByteStrings.decode(new byte[]{}, new byte[]{})), s -> refreshFeed(s));
        }
        logMarker(1987166776, 9071653, -2417423309934569882L, "");
    }

    private void refreshFeed(String resultStr) {
        // A result equal to the decoded marker string leaves the feed as it is; any other result
        // reloads the FeedView, if the layout contains one.
        if (!ByteStrings.decode(new byte[]{}, new byte[]{}).equals(resultStr)) {
            getRetryDelay();
            FeedView feedView = (FeedView) findViewById(ResourceIds.id.qfq_feed);
            if (feedView != null) {
                feedView.reload();
            }
        }
    }

    public static long logMarker(int i, int i2, long j, String str) {
        return -4551138896380135338L;
    }

    @Override
    public String getFinishText() {
        return ByteStrings.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getTickText() {
        // Called on each tick, so the label is rebuilt from the superclass counter
        // remainingSeconds through the decoded format pattern.
        return String.format(ByteStrings.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public void showCloseButton() {
        super.showCloseButton();
        getRetryDelay();
        // Runs after the superclass has shown the close control, so the countdown label and the
        // close control are never visible together from this point on.
        findViewById(ResourceIds.id.tv_countdown).setVisibility(View.GONE);
    }

    private void onCloseClicked() {
        // Closing is only allowed once the countdown has run out
        if (remainingSeconds >= 0) return;
        logMarker(-1260949713, 1389696311, -5297414270971723119L, "");
        finish();
    }


    public static double computeRetryFactor(long i) {
        return 0.7673289976121123;
    }

    public static double getRetryDelay() {
        return 0.7300277675576169;
    }


}
