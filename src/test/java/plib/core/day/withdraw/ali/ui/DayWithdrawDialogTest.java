package plib.core.day.withdraw.ali.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.sdk.core.settings.AppSettings;
import config.AppConfig;
import server.TestSupport;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

/**
 * The 7-day Alipay withdraw dialog: a cell per day, today's amount, the days before marked; today's
 * withdraw plays the popup's reward video, then goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawDialogTest {

    @Test
    public void bindsTheSevenDays() {
        DayWithdrawListModel model = new DayWithdrawListModel();
        model.currentDay = 2;
        model.list = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            DayWithdrawItemModel item = new DayWithdrawItemModel();
            item.alipayEveryDayWithdrawEnum = day == 1 ? 1 : day == 2 ? 3 : 0;
            item.coin = 0.3;
            item.viewCoin = day;
            model.list.add(item);
        }
        // the list travels under the dialog's (hidden, so empty) extra key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayWithdrawDialog.class).putExtra("", model);
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, intent).setup().get();

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.root).getVisibility());
        View today = dialog.findViewById(R.id.view_day_2);
        assertEquals("0.3", ((TextView) today.findViewById(R.id.tv_info)).getText().toString());
        View passed = dialog.findViewById(R.id.view_day_1);
        assertEquals(View.VISIBLE, passed.findViewById(R.id.iv_state).getVisibility());
        View later = dialog.findViewById(R.id.view_day_7);
        assertEquals("7", ((TextView) later.findViewById(R.id.tv_info)).getText().toString());
        assertTrue(!dialog.isFinishing());
    }

    @Test
    public void withdrawPlaysThePopupVideoThenGoesOn() {
        TestSupport.startServer();
        try {
            AppSettings.getInstance().refreshUser(null);
            until(() -> AppSettings.getInstance().isLoggedIn());
            TestSupport.awaitAppConfig();
            // as its entry does: the dialog with the config's list
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            boolean[] loaded = new boolean[1];
            AppConfig.getInstance().checkState(true, (open, code, message) -> loaded[0] = true);
            until(() -> loaded[0]);
            AppConfig.getInstance().openWithdraw(host);
            DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            dialog.findViewById(R.id.btn_positive).performClick();
            // the reward video shows (its show is counted); once it closes the withdraw goes on: the
            // check of what can be withdrawn (a hidden path, so the server's root) fails, its dialog opens
            Intent[] next = new Intent[1];
            assertTrue(until(() -> (next[0] = shadowOf(dialog).getNextStartedActivity()) != null));
            assertEquals(1, util.AdManager2.loadShowCount(4));
            assertEquals(DayWithdrawFailureDialog.class.getName(), next[0].getComponent().getClassName());
        } finally {
            TestSupport.stopServer();
        }
    }
}
