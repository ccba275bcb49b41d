/*
 * Starts the app's two web activities from explicit intents under Robolectric. One test checks
 * that WebViewActivity stays open after setup with a text zoom of 100, then takes it through to
 * destroy. The other expects ExitPromptActivity's create to throw part-way, then checks that the
 * layout built before the throw has a white column under the page.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void theAppsWebPageKeepsItsTextAtFullSize() {
        // The extras' keys are hidden strings (""), so one extra is both the page config and the URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("", "{}");
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent).setup();
        WebViewActivity activity = controller.get();

        // The activity must not finish itself during setup with this intent.
        assertFalse(activity.isFinishing());
        assertEquals(100, activity.getWebViewForJs().getSettings().getTextZoom());
        // The activity is taken through to destroy, so the teardown path also runs without error.
        controller.pause().stop().destroy();
    }

    @Test
    public void exitPromptPutsItsButtonUnderThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExitPromptActivity.class).putExtra("", "{}");
        ActivityController<ExitPromptActivity> controller = Robolectric.buildActivity(ExitPromptActivity.class, intent);
        // the button's colour is a hidden string (""), which Color.parseColor refuses
        assertThrows(RuntimeException.class, controller::create);
        // create threw after the content was set up, so the refresh layout and its parent already
        // exist.
        LinearLayout column = (LinearLayout) controller.get().getRefreshLayout().getParent();
        // The column's background must be a plain ColorDrawable in white.
        assertEquals(Color.WHITE, ((ColorDrawable) column.getBackground()).getColor());
    }
}
