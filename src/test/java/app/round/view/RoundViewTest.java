/*
 * Builds a RoundView from an attribute set that gives pubRadius and solidColor. It checks that the
 * view turned them into a GradientDrawable background with that corner radius and fill colour.
 */
package app.round.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.drama.lovebrush.R;

/** The rounded views: their pub_round_view attributes make the background (colour, corners). */
@RunWith(RobolectricTestRunner.class)
public class RoundViewTest {

    @Test
    public void attributesMakeARoundedColouredBackground() {
        // "8px" is in raw pixels, so the expected radius is exactly 8 with no density scaling.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pubRadius, "8px")
                .addAttribute(R.attr.solidColor, "#FF0000")
                .build();
        RoundView view = new RoundView(RuntimeEnvironment.getApplication(), attrs);
        assertTrue(view.getBackground() instanceof GradientDrawable);
        GradientDrawable background = (GradientDrawable) view.getBackground();
        assertEquals(8f, background.getCornerRadius(), 0f);
        // "#FF0000" parses to opaque red, 0xFFFF0000, which is read back as the default colour of
        // the drawable's fill ColorStateList.
        assertEquals(0xFFFF0000, background.getColor().getDefaultColor());
    }
}
