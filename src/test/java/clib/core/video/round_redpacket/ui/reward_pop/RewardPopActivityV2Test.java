/*
 * Starts the reward pop from a host with a model of "+300", yuanbao 5 and anchor (10, 20), then
 * builds the pop from the intent the host emitted. It checks the money text, the visible yuanbao
 * container and its ten children. It then advances the main clock by four seconds and checks that
 * the pop has closed itself.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/** The reward pop: red packets (and yuanbao when gained) fly to the anchor, then the page closes. */
@RunWith(RobolectricTestRunner.class)
public class RewardPopActivityV2Test {

    @Test
    public void showsTheRewardThenCloses() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // startWithModel only asks the host to start an activity, so the model reaches the pop
        // solely through that intent.
        RewardPopActivityV2.startWithModel(host, new RewardPopModel().setRewardStr("+300").setYuanBao(5).setAnchorPos(10, 20));
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The pop is built from the captured intent, which exercises how the model is read back
        // out of its extras.
        RewardPopActivityV2 pop = Robolectric.buildActivity(RewardPopActivityV2.class, intent).setup().get();
        // Idling runs the work the pop posted on the main looper before its views are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("+300", ((TextView) pop.findViewById(R.id.tv_money)).getText().toString());
        RelativeLayout yuanBao = pop.findViewById(R.id.rl_yuan_bao);
        assertEquals(View.VISIBLE, yuanBao.getVisibility());
        // Ten child views are expected in the yuanbao container for this model.
        assertEquals(10, yuanBao.getChildCount());
        // Moving the clock four seconds lets the pop's timed steps run through to finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(pop.isFinishing());
    }
}
