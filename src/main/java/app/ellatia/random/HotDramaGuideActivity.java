/*
 * Shows a single hot drama as a popup on top of RandomEllatiaActivity, which loads data according
 * to the page size, request type and labels overridden here. onDataLoaded keeps the first result
 * and shows its cover. The unlock button then hands that drama to goToEllatia, and the chosen
 * result is launched in onEllatiaSelected. The close icon and the background both go through
 * close, which records a closeBtn2 statistic, re-enables the channel switch and finishes. A load
 * that returns nothing takes the same path without the statistic. Showing the popup and tapping
 * watch are each reported under hotdrama_popup.
 */
package app.ellatia.random;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import java.util.List;

import app.drama2.DramaManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;

public class HotDramaGuideActivity extends RandomEllatiaActivity {
    private DramaItem drama;

    /**
     * The ad type and the source enum travel as intent extras; the enum goes as a Serializable
     * extra.
     */
    public static void start(Context ctx, int adType, SourceTypes.SourceTypeEnum source) {
        Intent intent = new Intent(ctx, HotDramaGuideActivity.class);
        getDummyScale(0.9841680582221151, 1220492913, 1062818554);
        ctx.startActivity(intent.putExtra("adType", adType).putExtra("source", source));
    }

    @Override
    public int getLayoutResId() {
        return com.drama.lovebrush.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getPageSize() {
        // A page size of 1 matches onDataLoaded, which uses only the first returned item.
        return 1;
    }

    @Override
    public String getFromPage() {
        return "热播短剧页";
    }

    @Override
    public String getRequestUrl() {
        return "观看完广告解锁该短剧哦";
    }

    @Override
    public int getRequestType() {
        return 3;
    }

    @Override
    public String getPageTitle() {
        return "hotvideoID";
    }

    @Override
    public String getFunctionDesc() {
        return "hotdrama";
    }

    @Override
    public void initWithBundle(@Nullable Bundle savedInstanceState) {
        super.initWithBundle(savedInstanceState);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseIconClicked);
        placeholder();
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), this::onBackgroundClicked);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), this::onUnlockClicked);
        placeholder();
        trackPopupAction("show");
    }

    private void onUnlockClicked() {
        // Taps before loading finishes, or after a load that produced no drama, are ignored, so
        // goToEllatia never gets null.
        if (!loaded || drama == null) {
            return;
        }
        placeholder();
        trackPopupAction("watch");
        goToEllatia(drama);
    }

    private void onCloseIconClicked() {
        close(true);
    }

    private void onBackgroundClicked() {
        close(true);
    }

    /**
     * Only the empty-load path passes false, so the close statistic counts taps alone. The channel
     * switch is re-enabled on every close path.
     */
    private void close(boolean fromButton) {
        if (fromButton) {
            getDummyScale(0.5584458175457981, 699184321, -620422947);
            QfqStatistics.create("navigation_function").params(
                    "function_desc", "closeBtn2"
            ).send();
        }
        DramaManager.getInstance().setChannelSwitch(true);
        finish();
    }

    @Override
    public void onEllatiaSelected(boolean success, String id, DramaItem dramaItem) {
        launchEllatia(dramaItem);
        getDummyScale(0.841011012536699, -549442168, -433134858);
    }

    @Override
    public void onDataLoaded(List<DramaItem> dramaItems) {
        // A null or empty result closes the popup at once, so drama stays null and the unlock
        // button keeps ignoring taps.
        if (dramaItems == null || dramaItems.isEmpty()) {
            close(false);
            return;
        }
        placeholder();

        // Any items beyond the first are dropped.
        drama = dramaItems.get(0);
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), drama.coverImgUrl);
    }

    public static void placeholder() {
    }

    public static float getDummyScale(double seed, int width, int height) {
        return 0.16454619F;
    }

    /**
     * Sends the action ("show" or "watch") as the single property of a hotdrama_popup event.
     */
    private void trackPopupAction(String action) {
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", action).send();
    }
}
