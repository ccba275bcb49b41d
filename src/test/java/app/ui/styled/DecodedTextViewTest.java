package app.ui.styled;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DecodedTextViewTest {

    @Test
    public void textIsShownDecodedFromBase64() {
        DecodedTextView view = new DecodedTextView(RuntimeEnvironment.getApplication());
        view.setText("5L2g5aW9");
        assertEquals("你好", view.getText().toString());
    }
}
