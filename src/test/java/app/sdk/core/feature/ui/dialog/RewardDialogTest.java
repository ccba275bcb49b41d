/*
 * Starts RewardDialog with an AccountAdInfo extra whose text parts are "+", 300 and " coins" and
 * whose ad time is 2. It checks that the coin TextView joins these parts as "+300 coins". It then
 * moves the main looper's clock past two seconds and expects the dialog to be finishing.
 */
package app.sdk.core.feature.ui.dialog;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.core.sdk.ads.data.model.AccountAdInfo;
import app.sdk.core.AppResources;
import codec.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reward popup shows the page's coins and closes itself after the ad's delay. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogTest {

    @Test
    public void showsTheCoinsThenCloses() {
        AccountAdInfo info = new AccountAdInfo();
        info.textInfo = new AccountAdInfo.TextInfo();
        info.textInfo.preDesc = "+";
        info.textInfo.number = 300;
        info.textInfo.unit = " coins";
        info.adConfig = new AccountAdInfo.AdConfig2();
        // The time is 2 and the test later advances 2100 ms, so the delay is taken as seconds,
        // with 100 ms to spare.
        info.adConfig.time = 2;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardDialog.class)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        ActivityController<RewardDialog> controller = Robolectric.buildActivity(RewardDialog.class, intent).create().start().resume();
        RewardDialog dialog = controller.get();
        TextView coins = dialog.findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        assertEquals("+300 coins", coins.getText().toString());
        // idleFor advances the paused main looper's clock and runs every delayed message due
        // within 2.1 s, including the one that closes the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(dialog.isFinishing());
    }
}
