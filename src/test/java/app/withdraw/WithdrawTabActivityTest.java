/*
 * Runs coin earning and withdrawal against a local test server that is started once for the class
 * and stopped after it. The first test signs in and opens the missions tab the way the main screen
 * does. It taps the third mission's button three times, checking that each tap opens the reward
 * result with 1000 coins, then signs in again to read a balance 3000 higher. It then opens the
 * withdraw screen, picks the first option and withdraws with the fourth row's button until the
 * balance is back where it began. The second test checks that a removed withdraw page can be
 * garbage-collected.
 */
package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.BaseApplication;
import app.drama.mission.daily.ui.RewardResultActivity;
import app.sdk.core.settings.AppSettings;
import com.drama.lovebrush.R;
import member.AppConfig;
import server.TestSupport;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Coin withdraw: coins earned with the missions tab's ad mission are the account's balance at the
 * next sign-in; withdrawing an option takes its coins off it.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTabActivityTest {

    /**
     * The method is static so the server is up before any test's app asks for its config.
     */
    @BeforeClass
    public static void server() {
        // before the app starts (and asks for its config), as the start command does
        TestSupport.startServer();
    }

    @AfterClass
    public static void stop() {
        TestSupport.stopServer();
    }

    /**
     * refreshUser completes asynchronously, so the helper waits until the logged-in flag is set.
     */
    private static void signIn(Application app) {
        AppSettings.getInstance().refreshUser(app);
        until(() -> AppSettings.getInstance().isLoggedIn());
    }

    @Test
    public void coinsEarnedWithTheMissionAdAreWithdrawn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.instance.handleSplashExit(true);
        signIn(app);
        TestSupport.awaitAppConfig();
        // The balance is read after sign-in and config loading, and both later checks compare
        // against this baseline.
        int before = AppConfig.getInstance().getBalance();

        // the missions tab, as the main screen makes it; its third mission pays 1000 coins a video
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        IQfqModule module = IQfqModule.moduleMap.get("drama_mission_list").newInstance();
        module.init(null, QfqStringUtil.fromJson("{\"name\":\"drama_mission_list\"}", QfqModuleConfig.class));
        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, module.getFragment()).commitNow();
        // The list fills asynchronously, and the wait needs exactly three missions so that
        // position 2 exists.
        RecyclerView missions = main.findViewById(R.id.rv_mission_list);
        until(() -> missions.getAdapter() != null && missions.getAdapter().getItemCount() == 3);
        for (int i = 0; i < 3; i++) {
            // a moment between taps (the button ignores a second tap within 0.8 s)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A measure and an explicit layout give the RecyclerView a size so it binds view
            // holders; without them findViewHolderForAdapterPosition would return null.
            missions.measure(0, 0);
            missions.layout(0, 0, 1080, 1920);
            missions.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_positive).performClick();
            Intent[] started = new Intent[1];
            // The one-element array lets the lambda keep the intent it fetched, and polling
            // continues until a started activity shows up.
            until(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(RewardResultActivity.class.getName(), started[0].getComponent().getClassName());
            // Each tap must be worth 1000 coins, so three taps should add 3000.
            assertEquals(1000, started[0].getIntExtra("rewardCoin", 0));
        }
        // the next start's sign-in reads the balance
        signIn(app);
        // The new balance arrives asynchronously with the sign-in, so the test polls for it before
        // asserting.
        until(() -> AppConfig.getInstance().getBalance() == before + 3000);
        assertEquals(before + 3000, AppConfig.getInstance().getBalance());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The launch intent may have been started from the host or from the application, so both
        // are checked.
        WithdrawTabActivity.launch(host, true);
        Intent intent = shadowOf(host).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        // visible() attaches the window so the tabs' fragments get laid-out views.
        WithdrawTabActivity tabs = Robolectric.buildActivity(WithdrawTabActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The coin tab must be the first fragment in the manager.
        Fragment coinTab = tabs.getSupportFragmentManager().getFragments().get(0);
        assertTrue(coinTab instanceof WithdrawFragment);
        RecyclerView list = coinTab.getView().findViewById(R.id.recyclerView);
        // There are four rows: the first is tapped as the option and the fourth carries the
        // withdraw button.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 4));

        // Exact 1080 by 1920 specs give the list room, so rows up to position 3 get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.btn_positive).performClick();
        // The screen must finish itself after the withdrawal.
        assertTrue(until(tabs::isFinishing));
        signIn(app);
        // Signing in again must bring the balance back down by the 3000 earned.
        until(() -> AppConfig.getInstance().getBalance() == before);
        assertEquals(before, AppConfig.getInstance().getBalance());
    }

    @Test
    public void aRemovedWithdrawPageIsLetGo() throws Exception {
        // The config is loaded first so the page's listener can fill its list.
        TestSupport.awaitAppConfig();
        // The page is created in a separate method, so no local variable in this frame still
        // refers to it when the weak reference is checked.
        assertTrue(TestSupport.collected(addAndRemoveWithdrawPage()));
    }

    private static WeakReference<WithdrawFragment> addAndRemoveWithdrawPage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WithdrawFragment page = WithdrawFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // the config's listener has loaded the list
        assertTrue(until(() -> page.adapter.getItemCount() > 1));
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // Pending main-thread work that might still hold the page runs before the reference is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return new WeakReference<>(page);
    }
}
