/*
 * Drives the call-show detail screen end to end. Each test builds the screen from a list of shows,
 * which is placed both in the intent bundle and in a shared cache under the same key, and then
 * clicks one of its controls. The tests cover four cases: the pager binding a player to the first
 * show, setting a call show (which turns a video's audio track into the ringtone), saving a remote
 * show into the video media store, and the tutorial screens reached from the bell control. The
 * nested provider answers the media-store calls made while the ringtone is set.
 */
package dialer.library.callshow.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.drama.lovebrush.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.call.ShowBean;
import app.data.db.UnknownPhoneStore;
import app.ringtone3.WeakCache;
import callshow.ui.VideoPlayerView;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CallShowDetailTest {

    @Before
    public void startApp() {
        // the app starts its androidx.startup initializers through this provider, as a device does
        Robolectric.setupContentProvider(InitializationProvider.class, "com.drama.lovebrush.androidx-startup");
    }

    private CallShowDetailActivity open(ShowBean... shows) {
        // Type 3 is used by the tests that don't depend on the screen type; the others pass 1 or
        // 11 explicitly.
        return open(3, shows);
    }

    /**
     * The same list goes into the bundle and into WeakCache under one key, so the screen finds it
     * in either place. setup() takes the activity to resumed, and idling the main looper lets
     * posted page binding finish before the screen is returned.
     */
    private CallShowDetailActivity open(int type, ShowBean... shows) {
        // Every player the screen prepares reports 1000 ms and prepares at once, so playback can
        // start on paths that hold no real video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ArrayList<ShowBean> list = new ArrayList<>();
        for (ShowBean show : shows) {
            list.add(show);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("DIALER_SHOW_TYPE", type);
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", list);
        WeakCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", list);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CallShowDetailActivity.class)
                .putExtra("argument_bundle", bundle);
        CallShowDetailActivity activity = Robolectric.buildActivity(CallShowDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Builds a show marked as local data with its title derived from the id, for example id 7
     * gives the title show7.
     */
    private ShowBean localShow(int id, String path) {
        ShowBean show = new ShowBean();
        show.setId(id);
        show.setTitle("show" + id);
        show.setVideo(path);
        show.setLocalData(true);
        return show;
    }

    @Test
    public void pagerPlaysTheSelectedShow() {
        CallShowDetailActivity activity = open(localShow(1, "/sdcard/a.mp4"), localShow(2, "/sdcard/b.mp4"));
        RecyclerView pager = activity.findViewById(R.id.detail_recyclerview);
        assertEquals(2, pager.getAdapter().getItemCount());
        // Only the first laid-out page is checked; its player must exist once the looper has
        // idled.
        VideoPlayerView player = pager.getChildAt(0).findViewById(R.id.video_view);
        assertNotNull(player.getMediaPlayer());
    }

    @Test
    public void setCallShowExtractsTheSoundAndMakesItTheRingtone() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File video = File.createTempFile("show", ".mp4");
        // The three bytes only make the file exist with content; the audio the flow reads comes
        // from the extractor track registered next.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        MediaFormat aac = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
        // Registers one AAC track at 44100 Hz, two channels and 64 zero bytes for this exact path,
        // so extracting from the file yields audio.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()), aac, new byte[64]);
        // Grants the phone, media, contacts, call-log and settings permissions in advance, so none
        // has to be requested while the flow runs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS, Manifest.permission.WRITE_SETTINGS);
        // Lists the app's listener component as an enabled notification listener and, on the next
        // line, allows overlays, so both settings are already on when the flow checks them.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/callshow.Listener");
        ShadowSettings.setCanDrawOverlays(true);
        // Registered under the media-store authority, so the rows inserted for the new ringtone go
        // to MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);

        CallShowDetailActivity activity = open(localShow(7, video.getAbsolutePath()));
        activity.findViewById(R.id.tv_set_dialer).performClick();
        // until polls the condition, because the default ringtone may be set only after the click
        // has returned.
        until(() -> RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null);

        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        // The extracted audio's path is read back from the unknown-phone store, and the file at
        // that path must hold bytes.
        String audio = UnknownPhoneStore.getInstance().loadUnknownPhone().getAudioLocalPath();
        assertTrue(new File(audio).length() > 0);
    }

    @Test
    public void downloadIconSavesTheShowToTheGallery() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        ShowBean show = new ShowBean();
        show.setId(101);
        show.setTitle("sea");
        // start() gives the local server's base URL, so the show's video is fetched from that
        // server.
        show.setVideo(ApiServer.start() + "/callshow/media/101.mp4");

        // Type 11 is the screen type used here for a show that has no local data.
        CallShowDetailActivity activity = open(11, show);
        activity.findViewById(R.id.iv_download).performClick();
        // the media store's insert, among the app's others (the analytics SDK keeps its state by insert)
        assertTrue(until(() -> shadowOf(app.getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(insert.getUri()))));
    }

    @Test
    public void weChatBellOpensTheRingtoneTutorialAndItsVideo() {
        CallShowDetailActivity activity = open(1, localShow(3, "/sdcard/c.mp4"));
        activity.findViewById(R.id.ll_wechat_bell).performClick();
        // The bell click must have started the tutorial; its recorded intent is reused below so
        // the tutorial gets the same extras.
        Intent guide = shadowOf(activity).getNextStartedActivity();
        assertEquals(WechatBellGuideActivity.class.getName(), guide.getComponent().getClassName());

        WechatBellGuideActivity tutorial = Robolectric.buildActivity(WechatBellGuideActivity.class, guide).setup().get();
        tutorial.findViewById(R.id.iv_video).performClick();
        assertEquals(VideoGuideActivity.class.getName(),
                shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
    }

    /** The device's media store as far as setting a ringtone needs it: rows are added, audio typed. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Counter for the ids returned by insert; it starts at 0, so the first row gets id 1.
         */
        private long rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the given URI with the next id appended, for example /1 on the first insert;
            // the values themselves are not kept.
            return ContentUris.withAppendedId(uri, ++rows);
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports audio/aac, matching the AAC track registered in the ringtone test.
            return "audio/aac";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries return no cursor, and updates and deletes report zero rows.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
