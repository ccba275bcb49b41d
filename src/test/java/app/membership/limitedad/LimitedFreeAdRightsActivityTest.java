/*
 * Robolectric test of LimitedFreeAdRightsActivity, opened with a DramaVipOption extra against the
 * test server. It moves the clock forward two seconds and reads the countdown. It then ticks the
 * privacy box and taps pay, waits for the loading dialog to close, and checks that the screen is
 * still open and the user is not VIP.
 */
package app.membership.limitedad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.drama.model2.DramaVipOption;
import app.drama2.AppSettings;
import server.TestSupport;

/** The limited-time membership offer: its daily countdown runs, and paying goes to the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class LimitedFreeAdRightsActivityTest {

    @Test
    public void offerCountsDownAndStaysUnpaid() throws Exception {
        TestSupport.startServer();
        DramaVipOption option = new DramaVipOption();
        option.type = 3;
        option.optionType = 1;
        option.amount = 9.9;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitedFreeAdRightsActivity.class)
                .putExtra("chargeItem", option);
        LimitedFreeAdRightsActivity screen = Robolectric.buildActivity(LimitedFreeAdRightsActivity.class, intent).setup().get();
        // Two seconds after opening, a 30:00 countdown reads 29:58.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("限时 29:58", ((TextView) screen.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("30", ((TextView) screen.findViewById(cn.zalrefen.sdk.R.id.tv_title)).getText().toString());

        ((CheckBox) screen.findViewById(R.id.cb_privacy)).setChecked(true);
        screen.findViewById(cn.zalrefen.sdk.R.id.btn_positive).performClick();
        // the payment ran (its loading dialog came and went) and left the offer open
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertFalse(AppSettings.getInstance().isVip());
        // This reads channels on the same option object the test built and put in the intent.
        assertTrue(option.channels.size() > 0);
    }
}
