/*
 * Compares the full drama catalogue from DPSdk with the server's choiceness list. loadData fetches
 * every drama into dramas and then starts the base class's loadChoiceness. That result arrives in
 * filterCompilations, which builds compilations index by index against dramas. The loading dialog
 * is dismissed here on the SDK error path, or by loadChoiceness when it finishes.
 */
package app.video.main.tools.dramaupload.differential;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.drama.model.DramaItem;

public class DifferentialDramaActivity extends BaseDifferentialActivity {
    /**
     * Filled in the SDK success callback and read by filterCompilations; its contents are replaced
     * on every load.
     */
    private List<DPDrama> dramas = new ArrayList<>();
    /**
     * After filterCompilations it has the same length and order as dramas, with null wherever no
     * list item matched that drama.
     */
    private List<DramaItem> compilations = new ArrayList<>();

    public DifferentialDramaActivity() {
        idleCode();
    }

    @Override
    public void loadData() {
        DPSdk.factory().requestAllDrama(1, 0, true, new IDPWidgetFactory.DramaCallback() {

            @Override
            public void onError(int code, String msg) {
                // On SDK failure the choiceness request is never made, so the dialog has to be
                // dismissed here.
                showDescription(String.format("加载剧集列表异常：%d %s", code, msg));
                errorStamp(true, 4137682278914569633L, 7061997478453816841L, -1368025144);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extraInfo) {
                // Returns early when the activity is finishing or destroyed, leaving dramas
                // untouched and skipping the second request.
                if (isActivityAlive(DifferentialDramaActivity.this)) {
                    return;
                }
                successScale(0.9840003368886515, 0.37099725F, false, "bafvdl");

                // Clearing first makes a retry replace the list rather than append to it; a null
                // or empty result leaves dramas empty.
                getDramas(DifferentialDramaActivity.this).clear();
                if (dramaList != null && !dramaList.isEmpty()) {
                    getDramas(DifferentialDramaActivity.this).addAll(dramaList);
                }
                successRatio(0.906512270721677, true);

                // The second request starts before the description is set, so the count text
                // appears at once and a later choiceness failure overwrites it.
                loadChoiceness();
                // With 3 dramas received and 120 under "total", the text carries 3 and 120; the
                // total is printed as whatever object the SDK stored under that key.
                showDescription(String.format("共%d条数据, 总短剧数：%s", getDramas(DifferentialDramaActivity.this).size(), extraInfo.get("total")));
            }

            public static float successRatio(double ratio, boolean flag) {
                return 0.7433623F;
            }

            public static float successScale(double ratio, float scale, boolean flag, String tag) {
                return 0.50450027F;
            }

            public static int callbackCode(float scale, String tag, boolean flag) {
                return -436923992;
            }

            public static long errorStamp(boolean flag, long first, long second, int code) {
                return -1731911980893007344L;
            }

        });
        idleCode();
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        super.initWithBundle(bundle);
        idleCode();
    }

    @Override
    public void filterCompilations(List<DramaItem> dramaItems) {
        // Cleared first so repeated loads do not stack results.
        compilations.clear();
        idleCode();
        CollectionUtils.forAllDo(dramas, (index, drama) -> {
            // Matches by parsing each item's compilationsId with Long.valueOf, which throws
            // NumberFormatException for a non-numeric id.
            DramaItem dramaItem = CollectionUtils.find(dramaItems,
                    newDrama -> drama.id == Long.valueOf(newDrama.compilationsId));
            idleCode();
            if (dramaItem != null) {
                // Removing the match from the caller's list means each item pairs with at most one
                // drama, and the first matching item in list order wins.
                dramaItems.remove(dramaItem);
            }
            idleCode();
            // Adds even a null match to keep the lists aligned: dramas with ids 5 and 7 against
            // items "7" and "9" give [null, item 7], and item "9" stays in dramaItems.
            compilations.add(dramaItem);
        });
    }

    /**
     * Returns the field itself, so clear and addAll on the result change the activity's list.
     */
    public static List getDramas(DifferentialDramaActivity activity) {
        return activity.dramas;
    }

    // True when the activity is finishing or already destroyed.
    public static boolean isActivityAlive(DifferentialDramaActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static int idleCode() {
        return -586280676;
    }
}
