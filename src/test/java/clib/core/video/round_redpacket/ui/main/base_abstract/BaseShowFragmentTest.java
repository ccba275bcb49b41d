package clib.core.video.round_redpacket.ui.main.base_abstract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketView;
import contract.ServiceContract;
import vch.qqf.common.bottom_tab.BottomTabManager;

/** The red-packet video tab (its module makes the page): overlays over the draw frame, punch card to its tab. */
@RunWith(RobolectricTestRunner.class)
public class BaseShowFragmentTest {

    @Test
    public void moduleMakesThePageWithItsOverlays() {
        Fragment fragment = new ServiceContract().createFragment();
        assertTrue(fragment instanceof CsjShowFragment);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.setId(android.R.id.custom);
        activity.setContentView(root);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(fragment.getView().findViewById(R.id.view_round_redpacket) instanceof RoundRedpacketView);
        assertTrue(fragment.getView().findViewById(R.id.view_floating_redpacket) instanceof FloatingRedpacketView);
        assertNotNull(fragment.getView().findViewById(R.id.draw_frame));

        List<String> tabs = new ArrayList<>();
        BottomTabManager.getInstance().observer(tabs::add);
        fragment.getView().findViewById(R.id.iv_punch_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tabs.size());
        BottomTabManager.getInstance().removeObserver();
    }
}
