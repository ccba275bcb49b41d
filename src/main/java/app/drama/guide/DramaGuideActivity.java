/*
 * Builds the list of dramas a guide screen shows, then hands control to the subclass. loadConfig
 * requests the app config, and handleConfig reads a comma-separated id list under the subclass's
 * key and asks the drama SDK for those dramas. When no ids parse, the request fails or too few
 * come back, loadRecommendedDramas tops up the shared dramas field to getDramaCount, by random
 * picks or from the list's tail. Each path through these callbacks ends in onDramaListReady, where
 * the subclass reads dramas.
 */
package app.drama.guide;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import config.AppConfigManager;

import drama.DramaCallback;

/**
 * 引导页
 */
public abstract class DramaGuideActivity extends BaseActivity2 {

    /**
     * Filled by the callbacks below and read by subclasses once onDramaListReady runs; the trim in
     * loadRecommendedDramas can replace it with a subList view of the earlier list.
     */
    public List<DPDrama> dramas = new ArrayList<>();

    public void loadConfig() {
        AppConfigManager.getInstance().requestConfig(this::handleConfig);
    }

    private void handleConfig(JSONObject config) {
        List<Long> ids = new ArrayList<>();
        // A null config leaves the string null, so it takes the same empty-id path as a missing
        // key.
        String videoIdStr = config == null ? null : config.optString(getVideoIdKey());
        if (!TextUtils.isEmpty(videoIdStr)) {
            String[] videoIdStrArray = videoIdStr.split(",");
            for (String idStr : videoIdStrArray) {
                // Empty and non-digit tokens are skipped, e.g. "12,,x,34" gives ids [12, 34].
                if (!TextUtils.isEmpty(idStr) && TextUtils.isDigitsOnly(idStr)) {
                    ids.add(Long.parseLong(idStr.trim()));
                }
            }
        }

        // With no usable ids, only recommended dramas are used.
        if (ids.isEmpty()) {
            loadRecommendedDramas();
            return;
        }

        // Without a started SDK, the screen is told the list is ready with whatever dramas holds.
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            onDramaListReady();
            return;
        }

        DPSdk.factory().requestDrama(ids, new IDPWidgetFactory.DramaCallback() {

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (list != null && !list.isEmpty()) {
                    dramas.addAll(list);
                }

                // E.g. with a count of 3 and two dramas returned, recommended dramas fill the
                // third slot.
                if (dramas.size() >= getDramaCount()) {
                    onDramaListReady();
                } else {
                    loadRecommendedDramas();
                }
            }

            @Override
            public void onError(int i, String s) {
                loadRecommendedDramas();
            }
        });
    }

    // 拉取推荐短剧，数量超出时随机填充或补齐到展示数量
    private void loadRecommendedDramas() {
        AppConfigManager.getInstance().fetchDramas(1, 0, new DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                if (list != null && !list.isEmpty()) {
                    if (list.size() > getDramaCount()) {
                        if (isRandomFill()) {
                            random(list);
                        } else {
                            fill(list);
                        }
                    } else {
                        dramas.addAll(list);
                        if (dramas.size() > getDramaCount()) {
                            dramas = dramas.subList(0, getDramaCount());
                        }
                    }
                }
                // Reached even when the list is null or empty, so the screen is never left waiting
                // after a successful fetch.
                onDramaListReady();
            }

            @Override
            public void onError(int i, String s) {
                onDramaListReady();
            }
        });
    }

    /**
     * Adds random entries whose id is not yet in dramas until it reaches getDramaCount; with a
     * count of 1, empty dramas and a list of 5, one random entry is added.
     */
    private void random(List<? extends DPDrama> list) {
        Random random = new Random();
        List<Long> dramaIds = new ArrayList<>();
        for (DPDrama drama : dramas) {
            dramaIds.add(drama.id);
        }
        while (dramas.size() < getDramaCount()) {
            DPDrama drama = list.get(random.nextInt(list.size()));
            if (!dramaIds.contains(drama.id)) {
                dramas.add(drama);
                dramaIds.add(drama.id);
            }
        }
    }

    private void fill(List<? extends DPDrama> list) {
        // Takes the last (count - current size) entries, e.g. list size 10, count 3 and one drama
        // held give start 8, adding entries 8 and 9.
        int start = list.size() - (getDramaCount() - dramas.size());
        if (start < 0) {
            start = 0;
        }
        dramas.addAll(list.subList(start, list.size()));
    }

    /**
     * Config key whose value is the comma-separated id list.
     */
    public abstract String getVideoIdKey();

    /**
     * Target number of dramas; recommended results are trimmed or topped up to it.
     */
    public abstract int getDramaCount();


    /**
     * Subclasses return false to fill from the tail of the recommended list instead of picking at
     * random.
     */
    public boolean isRandomFill() {
        return true;
    }

    /**
     * Called once the list is settled; dramas may be empty here.
     */
    public abstract void onDramaListReady();
}
