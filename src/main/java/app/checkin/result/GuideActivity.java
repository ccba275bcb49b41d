package app.checkin.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.launch.LaunchAdManager;
import app.pub.newcomer.dialog.CheckinDialogActivity;
import promo.newcomer.app.ui.checkin.CheckInV1Activity;

/**
 * Target of the launch reward's dialog kind: opens the 7-day sign-in dialog, the promo variant
 * when the launch leads home (as the newcomer page picks its layout), then steps aside.
 */
public class GuideActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> page = LaunchAdManager.getInstance().shouldOpenHome() ? CheckInV1Activity.class : CheckinDialogActivity.class;
        startActivity(new Intent(this, page).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        finish();
        overridePendingTransition(0, 0);
    }
}
