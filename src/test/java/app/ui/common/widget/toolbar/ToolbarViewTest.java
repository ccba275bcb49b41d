/*
 * Builds ToolbarView from an attribute set with the framework text and textColor attributes, and
 * checks that the title TextView shows that text in that colour. It then sets a back icon with a
 * click counter and clicks the Toolbar's ImageButton children, expecting exactly one click. A
 * second test checks that an opaque white colour from the attributes reaches the title.
 */
package app.ui.common.widget.toolbar;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.ui.common.AppResources;

@RunWith(RobolectricTestRunner.class)
public class ToolbarViewTest {

    @Test
    public void theTitleComesFromTheXmlAndTheBackIconIsWired() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, "Settings")
                .addAttribute(android.R.attr.textColor, "#ff112233")
                .build();
        ToolbarView toolbarView = new ToolbarView(activity, attrs);
        assertEquals("Settings", toolbarView.getTitleTv().getText().toString());
        // "#ff112233" parses to the int 0xff112233, which the title must report as its current
        // colour.
        assertEquals(0xff112233, toolbarView.getTitleTv().getCurrentTextColor());

        AtomicInteger clicks = new AtomicInteger();
        toolbarView.setBackIcon(AppResources.drawable.qfq_back, v -> clicks.incrementAndGet());
        Toolbar toolbar = toolbarView.findViewById(AppResources.id.toolbar);
        // Toolbar offers no public getter for its navigation button, so every ImageButton child is
        // clicked. A count of exactly one shows that the listener is wired to one button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(1, clicks.get());
    }

    @Test
    public void aWhiteTitleColourFromTheXmlIsApplied() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "#ffffffff")
                .build();
        ToolbarView toolbarView = new ToolbarView(activity, attrs);
        // The literal 0xffffffff is the int -1, the value an opaque white text colour reports.
        assertEquals(0xffffffff, toolbarView.getTitleTv().getCurrentTextColor());
    }
}
