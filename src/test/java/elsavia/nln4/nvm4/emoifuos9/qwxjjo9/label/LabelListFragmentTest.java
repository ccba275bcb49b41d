/*
 * Adds the label list fragment to a plain activity with commitNow and waits until its adapter has
 * been filled from the local server.
 */
package elsavia.nln4.nvm4.emoifuos9.qwxjjo9.label;

import static org.junit.Assert.assertEquals;
import static server.TestSupport.until;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.lovebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.TestSupport;

/** The call-show label list: one label's videos in a grid, from the app's server, loaded when first shown. */
@RunWith(RobolectricTestRunner.class)
public class LabelListFragmentTest {

    @Test
    public void showsTheLabelsVideos() throws Exception {
        TestSupport.startServer();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The expected count of 2 rests on what the server returns for these two arguments.
        LabelListFragment page = LabelListFragment.newInstance(2, 6);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.rv_content);
        // until polls because the items arrive after the fragment's view exists; the exact count
        // is checked only afterwards.
        until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
