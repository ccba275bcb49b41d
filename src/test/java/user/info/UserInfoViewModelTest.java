/*
 * Sets the shared view model's balance to 10 and observes it. It then adds 5 yuanbao through the
 * holder and expects the observer to see 10 first and then 15.
 */
package user.info;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserInfoViewModelTest {

    @Test
    public void addedYuanbaoReachesTheBalanceViewsOnTopOfTheKnownBalance() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> shown = new ArrayList<>();
        UserInfoViewModel model = UserInfoViewModel.getHolder();
        model.setYuanbao(10);
        model.observe(activity, info -> shown.add(info.yuanbao));

        UserInfoViewModel.holder().addYuanbao(5);

        // The 10 is the value set before observing, and adding 5 gives 10 + 5 = 15.
        assertEquals(List.of(10, 15), shown);
        // The holder outlives the test, so the observer is removed at the end.
        model.unobserve(activity);
    }
}
