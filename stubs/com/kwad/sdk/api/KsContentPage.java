package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

/**
 * Stand-in for the Kuaishou content page: a vertical video page. Built for a scene (a plain
 * video feed) or by {@link KsTubePage#loadTubeContentPage} for one drama's episodes, where locked
 * episodes wait for the tube page's interact listener to grant the reward.
 */
public class KsContentPage {

    /** The episode data of a content item that belongs to a drama. */
    public static class TubeData {
        private final KSTubeChannelData tube;
        private final int episodeNumber;
        private final boolean locked;
        private final int unlockEpisodeCount;

        TubeData(KSTubeChannelData tube, int episodeNumber, boolean locked, int unlockEpisodeCount) {
            this.tube = tube;
            this.episodeNumber = episodeNumber;
            this.locked = locked;
            this.unlockEpisodeCount = unlockEpisodeCount;
        }

        /** 1-based. */
        public int getEpisodeNumber() {
            return episodeNumber;
        }

        public String getSecondChannelName() {
            return tube.getSecondChannelName();
        }

        public boolean isLocked() {
            return locked;
        }

        public int getUnlockEpisodeCount() {
            return unlockEpisodeCount;
        }

        public long getTubeId() {
            return tube.getTubeId();
        }
    }

    /** One video of the page. */
    public static class ContentItem {
        public String id;
        public int position;
        public TubeData tubeData;

        @Override
        public String toString() {
            return "ContentItem{id=" + id + ", position=" + position + "}";
        }
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    private final KsScene scene;
    private final KsTubePage tubePage;
    private final KSTubeChannelData tube;
    private PageListener pageListener;
    private VideoListener videoListener;
    private final PageFragment fragment = new PageFragment();
    private int position;
    private boolean entered;

    /** A plain video feed for the scene. */
    public KsContentPage(KsScene scene) {
        this(scene, null, null);
    }

    KsContentPage(KsScene scene, KsTubePage tubePage, KSTubeChannelData tube) {
        this.scene = scene;
        this.tubePage = tubePage;
        this.tube = tube;
        this.position = tube == null ? 0 : Math.max(0, tube.getWatchEpisodeNum() - 1);
        fragment.page = this;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean onBackPressed() {
        return false;
    }

    /** The item at a 0-based position. */
    ContentItem item(int at) {
        ContentItem item = new ContentItem();
        item.position = at;
        if (tube != null) {
            int episode = at + 1;
            item.id = tube.getTubeId() + "-" + episode;
            item.tubeData = new TubeData(tube, episode, tubePage.isLocked(tube, episode), tubePage.unlockCount());
        } else {
            item.id = (scene == null ? 0 : scene.hashCode()) + "-" + at;
        }
        return item;
    }

    /**
     * A plain feed has exactly 20 items here, each with only an id, unlike the Kuaishou SDK, which
     * streams its feed videos from its server.
     */
    int size() {
        return tube == null ? 20 : tube.getLastEpisodeNum();
    }

    /** Moves to a 0-based position: enters it, and plays it unless it is locked and not granted. */
    void select(int at) {
        if (at < 0 || at >= size()) {
            return;
        }
        ContentItem old = entered ? item(position) : null;
        if (old != null && pageListener != null) {
            pageListener.onPageLeave(old);
        }
        position = at;
        entered = true;
        ContentItem item = item(at);
        // Only a text line with the title is shown here, whereas the Kuaishou content page plays
        // the video in its fragment.
        fragment.show(tube == null ? "video " + (at + 1) : tube.getTubeName() + " EP " + (at + 1));
        if (pageListener != null) {
            pageListener.onPageEnter(item);
        }
        if (tubePage != null && tubePage.needsBlock(item)) {
            Activity activity = fragment.getActivity();
            tubePage.askReward(activity, item, () -> play(item));
        } else {
            play(item);
        }
    }

    /**
     * Only onVideoPlayStart ever reaches the video listener here, and onPageResume and onPagePause
     * are never called; the Kuaishou page also reports pauses, resumes and completions as the
     * video plays.
     */
    private void play(ContentItem item) {
        if (videoListener != null && item.position == position) {
            videoListener.onVideoPlayStart(item);
        }
    }

    int position() {
        return position;
    }

    /** The fragment of a content page: the current video's title. */
    public static class PageFragment extends Fragment {
        KsContentPage page;
        private TextView text;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            text = new TextView(inflater.getContext());
            return text;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null && !page.entered) {
                page.select(page.position);
            }
        }

        void show(String line) {
            if (text != null) {
                text.setText(line);
            }
        }
    }
}
