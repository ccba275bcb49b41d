/*
 * Checks, through Robolectric's toast shadow, that ToastUtils2 sets each toast's gravity and
 * duration on every call. A placement or length from an earlier toast therefore does not carry
 * over to the next one.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtils2Test {

    /** After a centred short toast, a bottom one shows at the bottom and a long one stays long. */
    @Test
    public void laterToastsTakeTheirOwnPlaceAndLength() {
        Context context = RuntimeEnvironment.getApplication();
        ToastUtils2.showShort(context, "Saved");
        // A centred short toast has just been shown, so this check passes only if the bottom
        // gravity is set anew for this toast rather than kept from the last one.
        ToastUtils2.showAtBottom(context, "Copied");
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
        ToastUtils2.showWithDuration(context, "Sent", Toast.LENGTH_LONG);
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
