package clib.core.video.round_redpacket.widget.floating_redpacket;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The floating layout that drifts a red packet across its moving range. */
@RunWith(RobolectricTestRunner.class)
public class QfqFloatLayoutTest {

    @Test
    public void hidingFirstShowsItAtARandomPlace() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QfqFloatLayout layout = new QfqFloatLayout(activity);
        layout.setMovingRange(new Rect(0, 0, 1000, 2000));

        layout.hide(true);
        // the start place is the right edge (x 1000); a random one lies left of it
        assertTrue("x " + layout.getX(), layout.getX() < 1000);
    }
}
