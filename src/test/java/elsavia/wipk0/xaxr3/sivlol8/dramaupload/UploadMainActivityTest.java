/*
 * Fills the validation field with a code and the app id field, clicks all three upload buttons,
 * and checks that no activity was started.
 */
package elsavia.wipk0.xaxr3.sivlol8.dramaupload;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hidden catalogue admin tool: without the right validation code no upload screen opens. */
@RunWith(RobolectricTestRunner.class)
public class UploadMainActivityTest {

    @Test
    public void wrongCodeOpensNoUploadScreen() {
        UploadMainActivity screen = Robolectric.buildActivity(UploadMainActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_validate)).setText("123456");
        ((EditText) screen.findViewById(R.id.et_cdp_app_id)).setText("app");
        // All three buttons are tried with the same code, so none of the upload paths may open a
        // screen.
        screen.findViewById(R.id.btn_upload_cdp).performClick();
        screen.findViewById(R.id.btn_upload_csj).performClick();
        screen.findViewById(R.id.btn_upload_ks).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
