/*
 * Draws a ProgressWidget into a 200 by 10 bitmap with native graphics and checks pixels along the
 * middle row to find where the bar is filled.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.framework.VafContext;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressWidgetTest {

    @Test
    public void theBarFillsFromTheLeftPaddingUpToTheProgress() {
        // The widget is made through its factory with a fresh VafContext, and null is passed as
        // the second argument.
        AdItem widget = new ProgressWidget.ProgressWidgetFactory()
                .create(new VafContext(RuntimeEnvironment.getApplication()), null);
        widget.width = 200;
        widget.bottom = 10;
        widget.paddingLeft = 10;
        // applyInt returns true for the keys the widget handles, which these two are, and false
        // for key 1, which it does not handle.
        assertTrue(widget.applyInt(-266541503, 50));
        assertTrue(widget.applyInt(94842723, Color.RED));
        assertFalse(widget.applyInt(1, 1));

        // A new ARGB_8888 bitmap starts fully transparent, so a pixel value of 0 means nothing was
        // drawn there.
        Bitmap bitmap = Bitmap.createBitmap(200, 10, Bitmap.Config.ARGB_8888);
        widget.onDraw(new Canvas(bitmap));

        // x = 5 lies inside the 10-pixel left padding, 30 and 58 are filled and 62 is not, so the
        // fill starts at the padding and ends between 58 and 62, close to 10 + 50.
        assertEquals(0, bitmap.getPixel(5, 5));
        assertEquals(Color.RED, bitmap.getPixel(30, 5));
        assertEquals(Color.RED, bitmap.getPixel(58, 5));
        assertEquals(0, bitmap.getPixel(62, 5));
    }
}
