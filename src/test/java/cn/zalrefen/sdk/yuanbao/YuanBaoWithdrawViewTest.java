/*
 * Checks the yuanbao badge inside the csj_show page layout. With SDK info that has appOpen set, a
 * balance of 5000 plus a static gain of 300 shows as "5300", and a click starts the withdraw
 * dialog. Without SDK info the same calls leave the badge with no children. showBadge inflates the
 * page, finishes the activity's lifecycle and makes the window visible. SDK info lives in the
 * QfqService singleton, so it is cleared after each test.
 */
package cn.zalrefen.sdk.yuanbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/** The yuanbao badge of the red-packet page: balance from the server, gains added, a tap opens the withdraw dialog. */
@RunWith(RobolectricTestRunner.class)
public class YuanBaoWithdrawViewTest {

    @After
    public void signOut() {
        // Clearing the SDK info keeps the first test's signed-in state out of the second test.
        QfqService.getInstance().setSdkInfo(null);
    }

    @Test
    public void showsTheBalanceAddsGainsAndOpensTheDialog() throws Exception {
        // SDK info is set before the page is built, so the badge sees it when it starts.
        QfqService.getInstance().setSdkInfo(new QfqSdkInfo(new JSONObject().put("appOpen", true), false));
        // The activity is only created here; showBadge sets the content view and then runs the
        // rest of the lifecycle.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).create();
        AppCompatActivity activity = controller.get();
        YuanBaoWithdrawView view = showBadge(controller);

        view.updateYuanBao(5000, 1);
        // The static call adds 300 to the shown balance: 5000 + 300 gives the expected "5300".
        YuanBaoWithdrawView.updateYuanBao(300);
        // The gain is applied through the main looper, so the looper is idled before the text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("5300", ((TextView) view.findViewById(R.id.tv_yuanbao)).getText().toString());

        view.performClick();
        assertEquals(YuanBaoWithdrawDialog.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void staysEmptyWhenTheSdkIsOff() {
        YuanBaoWithdrawView view = showBadge(Robolectric.buildActivity(AppCompatActivity.class).create());

        view.updateYuanBao(5000, 1);
        YuanBaoWithdrawView.updateYuanBao(300);
        shadowOf(Looper.getMainLooper()).idle();
        // With no SDK info set, the badge inflates nothing at all, so its child count stays 0.
        assertEquals(0, view.getChildCount());
    }

    /** Shows the red-packet page that holds the badge in the created activity, and returns the badge. */
    private static YuanBaoWithdrawView showBadge(ActivityController<AppCompatActivity> controller) {
        AppCompatActivity activity = controller.get();
        // The layout is inflated with no parent, so the page becomes the activity's whole content
        // view.
        View page = LayoutInflater.from(activity).inflate(R.layout.fragment_csj_show, null);
        activity.setContentView(page);
        // start, resume and visible run only after setContentView, so the badge is attached when
        // the activity becomes visible.
        controller.start().resume().visible();
        // The window visibility change is dispatched by hand so that the page's views receive
        // VISIBLE.
        page.dispatchWindowVisibilityChanged(View.VISIBLE);
        return page.findViewById(R.id.view_yuan_bao_withdraw);
    }
}
