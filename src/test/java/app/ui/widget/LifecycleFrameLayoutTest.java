/*
 * Checks when a LifecycleFrameLayout reports itself active, using an anonymous subclass that
 * records every onActiveChanged value so each test can compare the whole sequence. The first test
 * drives one activity through pause, resume and then detaching the view. The second binds the view
 * to one activity and then to another, and checks that the first activity's pause no longer
 * reaches it.
 */
package app.ui.widget;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleFrameLayoutTest {

    @Test
    public void theViewIsActiveWhileAttachedAndItsScreenIsResumed() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        List<Boolean> changes = new ArrayList<>();
        LifecycleFrameLayout view = recording(activity, changes);
        activity.setContentView(view);
        // The view is bound after it is attached and after setup() has resumed the activity, so
        // the first recorded change is true.
        view.bindLifecycle(activity);

        controller.pause();
        controller.resume();
        // Replacing the content view detaches the layout, which gives the final false even though
        // the activity stays resumed.
        activity.setContentView(new android.widget.FrameLayout(activity));

        // The sequence is true on binding, false on pause, true on resume and false on detach.
        assertEquals(List.of(true, false, true, false), changes);
    }

    @Test
    public void boundToAnotherScreenTheViewNoLongerFollowsTheFirst() {
        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity second = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> changes = new ArrayList<>();
        LifecycleFrameLayout view = recording(second, changes);
        second.setContentView(view);
        view.bindLifecycle(first.get());
        // Only one true is expected, so rebinding adds no second change and pausing the first
        // activity adds no false.
        view.bindLifecycle(second);

        first.pause();

        assertEquals(List.of(true), changes);
    }

    /** A layout that records each change of its active state. */
    private static LifecycleFrameLayout recording(android.content.Context context, List<Boolean> changes) {
        // The subclass appends each value to the caller's list in call order.
        return new LifecycleFrameLayout(context) {
            @Override
            public void onActiveChanged(boolean active) {
                changes.add(active);
            }
        };
    }
}
