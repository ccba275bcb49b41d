/*
 * Checks that a result for a request started through ResultFragment reaches its listener only
 * once, even when the host activity delivers it twice, and that ActivityLauncher.pending drops the
 * entry for its request code.
 */
package valleren.lxc7.htc2.rebrortw2.fmne5.moo4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import u356c.ActivityLauncher;

@RunWith(RobolectricTestRunner.class)
public class ResultFragmentTest {

    @Test
    public void theResultReachesItsListenerOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ResultFragment fragment = new ResultFragment();
        // commitNow adds the fragment synchronously, so it is attached to the activity before it
        // starts the intent.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "result").commitNow();
        List<Integer> results = new ArrayList<>();

        fragment.startActivityForResult(7, new Intent(Intent.ACTION_PICK), null, (code, data) -> results.add(code));
        // Takes the pick intent that the fragment launched, so that the results delivered below
        // match its request.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        // A second delivery of the same intent must find no listener left for code 7.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());

        assertEquals(1, results.size());
        assertEquals(Activity.RESULT_OK, (int) results.get(0));
        assertNull(ActivityLauncher.pending.get(7));
    }
}
