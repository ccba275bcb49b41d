package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Kuaishou drama (tube) page: lists the dramas of its catalogue (the "ks"
 * entries of stubs/server/data/dramas.json), answers tube requests by id or by page, and builds a
 * content page of one drama's episodes. Episodes past the free count are locked until a reward
 * unlocks the next batch; an app that sets an {@link InteractListener} decides instead.
 */
public class KsTubePage {

    public interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    public interface InteractListener {
        boolean isNeedBlock(KsContentPage.ContentItem item);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);

        void onTubeChannelClick(KSTubeChannelData tube);
    }

    private static List<JSONObject> catalogue;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static KsTubePage lastOpened;

    private final KsScene scene;
    private final KSTubeParam param;
    private final Map<Long, Set<Integer>> unlocked = new HashMap<>();
    private KsContentPage.PageListener pageListener;
    private KsContentPage.VideoListener videoListener;
    private InteractListener interactListener;
    private KsContentPage contentPage;
    private final ListFragment fragment = new ListFragment();

    public KsTubePage(KsScene scene, KSTubeParam param) {
        this.scene = scene;
        this.param = param == null ? KSTubeParam.obtain() : param;
        fragment.page = this;
    }

    private static synchronized List<JSONObject> catalogue() {
        if (catalogue == null) {
            catalogue = new ArrayList<>();
            try {
                // Dramas come from a local data file here, kept only where the source is "ks", not
                // from the Kuaishou server; any read or parse error leaves the catalogue empty.
                JSONArray array = new JSONArray(server.ApiServer.data("dramas.json"));
                for (int i = 0; i < array.length(); i++) {
                    if ("ks".equals(array.getJSONObject(i).optString("source"))) {
                        catalogue.add(array.getJSONObject(i));
                    }
                }
            } catch (Exception e) {
                catalogue = new ArrayList<>();
            }
        }
        return catalogue;
    }

    /** The tubes with these ids, in the order asked. */
    public void requestTube(List<String> ids, KSTubeLoadListener listener) {
        KSTubeResult result = new KSTubeResult();
        for (String id : ids) {
            for (JSONObject item : catalogue()) {
                if (String.valueOf(item.optLong("id")).equals(id == null ? null : id.trim())) {
                    result.tubeList.add(KSTubeChannelData.fromCatalogue(item));
                }
            }
        }
        MAIN.post(() -> listener.onSuccess(result));
    }

    /** One page (1-based) of all tubes; at most 30 a page. */
    public void requestTube(int page, int size, KSTubeLoadListener listener) {
        if (size <= 0 || size > 30) {
            MAIN.post(() -> listener.onError(40001, "page size must be 1..30"));
            return;
        }
        List<JSONObject> all = catalogue();
        int from = (Math.max(1, page) - 1) * size;
        KSTubeResult result = new KSTubeResult();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            result.tubeList.add(KSTubeChannelData.fromCatalogue(all.get(i)));
        }
        result.hasMore = from + size < all.size();
        MAIN.post(() -> listener.onSuccess(result));
    }

    /** The content page of one drama's episodes, starting at the tube's watch episode. */
    public KsContentPage loadTubeContentPage(KSTubeChannelData tube) {
        if (tube == null) {
            return null;
        }
        contentPage = new KsContentPage(scene, this, tube);
        contentPage.setPageListener(pageListener);
        contentPage.setVideoListener(videoListener);
        return contentPage;
    }

    /** Moves the current content page to an episode, by its number (from 1, as the episode picker counts). */
    public void playSelectPage(int episodeNumber) {
        if (contentPage != null) {
            contentPage.select(episodeNumber - 1);
        }
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
        if (contentPage != null) {
            contentPage.setPageListener(listener);
        }
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
        if (contentPage != null) {
            contentPage.setVideoListener(listener);
        }
    }

    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public boolean onBackPressed() {
        return false;
    }

    public void destroy() {
        contentPage = null;
        if (lastOpened == this) {
            lastOpened = null;
        }
    }

    boolean isLocked(KSTubeChannelData tube, int episode) {
        Set<Integer> open = unlocked.get(tube.getTubeId());
        return episode > param.freeEpisodeCount && (open == null || !open.contains(episode));
    }

    int unlockCount() {
        return Math.max(1, param.unlockEpisodeCount);
    }

    boolean needsBlock(KsContentPage.ContentItem item) {
        return interactListener != null ? interactListener.isNeedBlock(item) : item.tubeData.isLocked();
    }

    /** Asks for the reward of a locked episode; once it arrives the next batch is unlocked. */
    void askReward(Activity activity, KsContentPage.ContentItem item, Runnable granted) {
        RewardCallback callback = new RewardCallback() {
            @Override
            public void onRewardArrived() {
                Set<Integer> open = unlocked.get(item.tubeData.getTubeId());
                if (open == null) {
                    unlocked.put(item.tubeData.getTubeId(), open = new HashSet<>());
                }
                for (int i = 0; i < unlockCount(); i++) {
                    open.add(item.tubeData.getEpisodeNumber() + i);
                }
                granted.run();
            }

            @Override
            public void onRewardFail(int code) {
            }
        };
        if (interactListener != null) {
            interactListener.showAdIfNeeded(activity, item, callback);
        } else {
            callback.onRewardArrived();
        }
    }

    /** The play page that the last tube list opened (see BaseFragmentActivity). */
    public static Fragment openedEpisodePage(long tubeId) {
        KsTubePage page = lastOpened;
        if (page == null) {
            return null;
        }
        for (JSONObject item : catalogue()) {
            if (item.optLong("id") == tubeId) {
                return page.loadTubeContentPage(KSTubeChannelData.fromCatalogue(item)).getFragment();
            }
        }
        return null;
    }

    void open(KSTubeChannelData tube, Activity activity) {
        if (interactListener != null) {
            interactListener.onTubeChannelClick(tube);
        }
        if (!param.disableAutoOpenPlayPage && activity != null) {
            lastOpened = this;
            activity.startActivity(new Intent(activity, BaseFragmentActivity.EpisodeDetailActivity.class)
                    .putExtra("tube_id", tube.getTubeId()));
        }
    }

    /** The tube list: one line per drama; a tap opens it. */
    public static class ListFragment extends Fragment {
        KsTubePage page;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // Each drama is a plain text line here, not the Kuaishou SDK's own drama list screen.
            LinearLayout root = new LinearLayout(inflater.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            if (page != null) {
                for (JSONObject item : catalogue()) {
                    KSTubeChannelData tube = KSTubeChannelData.fromCatalogue(item);
                    TextView line = new TextView(root.getContext());
                    line.setText(tube.getTubeName());
                    line.setOnClickListener(v -> page.open(tube, getActivity()));
                    root.addView(line);
                }
            }
            return root;
        }
    }
}
