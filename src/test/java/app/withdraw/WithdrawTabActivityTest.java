package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.model.AccountInfo;
import app.sdk2.ServiceLocator;
import app.core.model.ApiResponse;
import app.core.model.RewardData;
import com.drama.lovebrush.R;
import member.AppConfig;
import server.RewardRoutes;
import server.TestSupport;

/** Coin withdraw: the list comes from the server; withdrawing an option takes its coins off the balance. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTabActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    @Test
    public void withdrawsTheChosenCoins() throws Exception {
        // the signed-in user holds 5000 coins, on the device and on the server
        ApiResponse<RewardData> user = new ApiResponse<>();
        user.ext = new AccountInfo();
        user.ext.setCoin(5000);
        AppConfig.getInstance().setUser(user);
        int before = RewardRoutes.credit(5000);

        ServiceLocator.getConfigService().refreshConfig();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WithdrawTabActivity.launch(host, true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        WithdrawTabActivity tabs = Robolectric.buildActivity(WithdrawTabActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment coinTab = tabs.getSupportFragmentManager().getFragments().get(0);
        assertTrue(coinTab instanceof WithdrawFragment);
        RecyclerView list = coinTab.getView().findViewById(R.id.recyclerView);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 4));

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btn_positive).performClick();
        assertTrue(until(tabs::isFinishing));
        assertEquals(before - 3000, RewardRoutes.coins());
        AppConfig.getInstance().setUser(new ApiResponse<>());
    }
}
