package app.dialer.callshow.ui.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.TestSupport.until;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.drama.lovebrush.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import dialer.library.callshow.ui.guide.CallShowDetailActivity;
import server.TestSupport;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class CallShowTabsTest {

    @Before
    public void startServer() {
        // This runs before each test because Robolectric builds a new Application for each one.
        // The media info provider gives every clip 1000 ms of length and no preparation delay, so
        // players that prepare a clip can do so.
        TestSupport.startServer();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the app starts its androidx.startup initializers through this provider, as a device does
        Robolectric.setupContentProvider(InitializationProvider.class, "com.drama.lovebrush.androidx-startup");
    }

    private AppCompatActivity tab(String name) throws Exception {
        // moduleMap is filled during start-up, which needs the startup provider set up above. A
        // name that was never registered makes get return null and this line throw. Each call
        // makes a new module.
        IQfqModule module = IQfqModule.moduleMap.get(name).newInstance();
        module.init(null, QfqStringUtil.fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        Fragment page = module.getFragment();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the screen, because AppCompat views inflated by
        // the page need an AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow attaches the page synchronously, so its views can be looked up as soon as tab
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }

    private static int items(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        // A list with no adapter yet counts as zero items. This lets until poll it before the page
        // has bound any data.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void labelTabsComeFromTheServersLabels() throws Exception {
        AppCompatActivity activity = tab("verify_4_dialer_show_v3");
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The result of until is not used. The assert below reports the actual count if the labels
        // never arrive.
        until(() -> tabs.getTabCount() == 4);
        assertEquals(4, tabs.getTabCount());
        assertEquals("热门", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_label)).getText());
    }

    @Test
    public void labelGroupsAndLabelCoversList() throws Exception {
        View groups = tab("verify_4_dialer_show_v5").findViewById(R.id.rv_content);
        until(() -> items(groups) == 2);
        assertEquals(2, items(groups));

        View covers = tab("verify_4_dialer_show_v6").findViewById(R.id.rv_content);
        until(() -> items(covers) == 4);
        assertEquals(4, items(covers));
    }

    @Test
    public void starTabEmbedsThePlayingFeed() throws Exception {
        AppCompatActivity activity = tab("verify_4_dialer_show_v4");
        until(() -> activity.findViewById(R.id.detail_recyclerview) != null
                && items(activity.findViewById(R.id.detail_recyclerview)) == 2);
        assertEquals(2, items(activity.findViewById(R.id.detail_recyclerview)));
    }

    @Test
    public void localVideosListAndOpenAsACallShow() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The provider returns two clips, one of 2048 bytes and one of 0 bytes. The grid is
        // expected to leave out the empty one and show exactly one cell.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        AppCompatActivity activity = tab("verify_4_dialer_show_v1");
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        until(() -> items(grid) == 1);
        // measure(0, 0) uses the UNSPECIFIED mode. The layout at 1080x1920 then creates the child
        // views, so getChildAt(0) has a cell to click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        assertEquals(CallShowDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVideoSavedWhileTheListIsOpenIsListed() throws Exception {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Videos videos = Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        RecyclerView grid = tab("verify_4_dialer_show_v1").findViewById(R.id.recyclerView);
        until(() -> items(grid) == 1);

        // This changes only what the provider will answer next time. The grid learns of it only
        // through the change reported below.
        videos.saved = true;
        // the media store reports the new video on its own address
        ApplicationProvider.getApplicationContext().getContentResolver()
                .notifyChange(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 7), null);
        // The grid is expected to re-query and reach two items: cat and the new dog clip, with the
        // 0-byte clip still left out.
        assertTrue(until(() -> items(grid) == 2));
    }

    /** The device's saved videos: one clip, and one of no bytes that the list leaves out. */
    public static class Videos extends ContentProvider {
        /** Whether a second clip has been saved since. */
        boolean saved;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns are id, file path, display name and size. The size is what lets the list
            // drop the 0-byte row.
            MatrixCursor videos = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size"});
            videos.addRow(new Object[]{"5", "/sdcard/DCIM/cat.mp4", "cat.mp4", 2048L});
            videos.addRow(new Object[]{"6", "/sdcard/DCIM/empty.mp4", "empty.mp4", 0L});
            if (saved) {
                videos.addRow(new Object[]{"7", "/sdcard/DCIM/dog.mp4", "dog.mp4", 4096L});
            }
            return videos;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    }

    @Test
    public void searchShowsResultsForTheKey() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchResultActivity.class)
                .putExtra("BUNDLE_SEARCH_KEY", "萌宠");
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        View results = activity.findViewById(R.id.rv_search_result);
        until(() -> items(results) == 1);
        assertEquals(1, items(results));
    }
}
