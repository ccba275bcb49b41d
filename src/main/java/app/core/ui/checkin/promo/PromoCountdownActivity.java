package app.core.ui.checkin.promo;

import app.core.reward.ResourceIds;
import app.core.ui.checkin.CountdownActivity;

/**
 * The promotion countdown screen (opened when the launch leads home): the countdown with the
 * promotion's words.
 */
public class PromoCountdownActivity extends CountdownActivity {

    @Override
    public String getFinishText() {
        return getString(ResourceIds.string.countdown_promo_done);
    }
}
