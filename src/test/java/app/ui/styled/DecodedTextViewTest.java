package app.ui.styled;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DecodedTextViewTest {

    /** The text attribute of a layout is given in Base64 and shown decoded. */
    @Test
    public void layoutTextIsShownDecoded() {
        DecodedTextView view = new DecodedTextView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "5L2g5aW9").build());
        assertEquals("你好", view.getText().toString());
    }
}
