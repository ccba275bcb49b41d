/*
 * Checks that AdDispatcher.showDialog opens a screen for the dialog type it is given and, for a
 * refused request, answers the caller's listener itself. Each test builds a FragmentActivity under
 * Robolectric and calls showDialog with a type and a JSON config string. The tests then read
 * either the activities that the shadow recorded as started or the callbacks that a recording
 * listener collected. Types 1 and 2 with "{}" start a screen; a null or unparseable config instead
 * produces one result callback.
 */
package app.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ads7.DialogHost;
import app.sdk.core.feature.ui.dialog.GiftDialog;
import app.sdk.core.feature.ui.dialog.RewardDialog;

/**
 * Dialog, then ad: the reward (1) or gift (2) dialog opens; other requests are refused to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDispatcherTest {

    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test and
     * holds only that test's callbacks, in arrival order.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * Returns a listener that adds "close" or "result" to the shared list, so a test can tell
     * which callback came and how many times. The result's string is dropped.
     */
    private DialogHost.DialogListener record() {
        return new DialogHost.DialogListener() {
            @Override
            public void onDialogClose() {
                results.add("close");
            }

            @Override
            public void onDialogResult(String result) {
                results.add("result");
            }
        };
    }

    @Test
    public void rewardAndGiftDialogsOpenTheirScreens() {
        // The activity shadow records each startActivity call, and getNextStartedActivity hands
        // them back one at a time, oldest first.
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new AdDispatcher().showDialog(activity, 1, "{}", record());
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertNotNull(first);
        assertEquals(RewardDialog.class.getName(), first.getComponent().getClassName());

        // The first intent was already taken from the shadow's queue, so this read returns the
        // intent started by the type-2 call.
        new AdDispatcher().showDialog(activity, 2, "{}", record());
        assertEquals(GiftDialog.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedRequestAnswersTheGivenListener() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdDispatcher dispatcher = new AdDispatcher();
        // With a null config, the type-2 request must answer exactly once, through onDialogResult
        // and not onDialogClose.
        dispatcher.showDialog(activity, 2, null, record());
        assertEquals(1, results.size());
        assertEquals("result", results.get(0));
    }

    @Test
    public void unreadableDialogConfigAnswersTheListener() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new AdDispatcher().showDialog(activity, 1, null, record());
        new AdDispatcher().showDialog(activity, 2, "not json", record());
        // ArrayList.toString joins the entries as "[a, b]", so this checks two results and no
        // close: one for the null config and one for the unparseable one.
        assertEquals("[result, result]", results.toString());
    }
}
