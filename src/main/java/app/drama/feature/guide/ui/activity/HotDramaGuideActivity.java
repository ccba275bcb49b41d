/*
 * Shows a popup featuring a single drama. It loads compilations, takes the last drama as the
 * featured one and shows its cover. The positive button, or a tap on the container, opens that
 * drama, with a reward video first when an ad type is set and the user is logged in. Close and
 * root taps dismiss the popup. dataLoaded gates both opening and closing, so no tap acts until the
 * load has answered; a failed or empty load closes the popup on its own.
 */
package app.drama.feature.guide.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.zalrefen.sdk.R;

import app.client.core.ui.base.BaseActivity2;

import callback.ErrorCallback;

import model.AppConfig;
import model.DramaItem;

import app.sdk2.ServiceLocator;

import ad.KeepAnnotation;

import app.repo.CompilationRepository;

import app.common2.Logger;

import drama.detail2.DramaDetailActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseActivity2 {
    private int adType;
    /**
     * Both load callbacks set this to true. Until then, onUnlockClick and closeGuide return early.
     */
    private boolean dataLoaded;
    /**
     * Set only when the load returns at least one drama; jumpToDetail reads it.
     */
    private DramaItem hotDrama;

    public HotDramaGuideActivity() {
        markStep(5190295945436371510L, -2373903238973579686L);
        adType = -1;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // Uses the same rule as the other guide: a missing extra gives -1 (no video), and a
        // missing intent gives 1.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        trackInit();

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(findViewById(com.kwad.sdk.R.id.root), () -> onRootClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> onUnlockClick());

        markStep(6395088917744148521L, 1739902974808244496L);
        // Forwards container taps to the positive button, so they run through the same unlock
        // handler.
        findViewById(cn.braretro.content.R.id.fl_container).setOnClickListener(view -> onContainerClick(view));
        loadHotDrama();
    }

    public static String getSourceTag() {
        return "wyamjyf";
    }

    private void loadHotDrama() {
        CompilationRepository.getInstance().loadCompilations(1, 0, new ErrorCallback() {
            @Override
            public void onError(int i, String str) {
                // This flag must be set before closeGuide, which does nothing while the flag is
                // false.
                HotDramaGuideActivity.this.dataLoaded = true;
                logResult(-940436503, "xqc");
                closeGuide(false);
            }

            @Override
            public void onData(AppConfig appConfig) {
                HotDramaGuideActivity.this.dataLoaded = true;
                logResult(-791195757, "dhjoc");
                if (appConfig == null || appConfig.dramas == null || appConfig.dramas.isEmpty()) {
                    // Passing false closes the popup without sending the close-button statistic.
                    closeGuide(false);
                    return;
                }

                getRetryRate();
                // The last drama is featured; for example, with 5 dramas index 4 is used.
                HotDramaGuideActivity.this.hotDrama = appConfig.dramas.get(appConfig.dramas.size() - 1);
                QfqImageUtil.load((ImageView) HotDramaGuideActivity.this.findViewById(cn.braretro.content.R.id.iv_image), HotDramaGuideActivity.this.hotDrama.coverUrl);
            }

            public static long calcDelay(float f, boolean z, String str) {
                return -9019647967513766741L;
            }

            public static int logResult(int i, String str) {
                return -1340658155;
            }

            public static float getRetryRate() {
                return 0.9490337f;
            }
        });
        getSourceTag();
    }

    /**
     * The detail screen opens whatever the video's result.
     */
    private void onUnlockResult(boolean success, String msg) {
        jumpToDetail();
    }

    private void onCloseClick() {
        closeGuide(true);
    }

    private void onRootClick() {
        closeGuide(true);
    }

    private void onContainerClick(View view) {
        findViewById(R.id.btn_positive).performClick();
    }

    private void onUnlockClick() {
        // Taps before the load answers are ignored.
        if (!this.dataLoaded) {
            return;
        }

        markStep(-5014178108949326036L, -746608613909479291L);
        // With no ad type, or a logged-out user, the drama opens without a video.
        if (adType == -1 || !ServiceLocator.getSdkInfo().isLoggedIn()) {
            jumpToDetail();
        } else {
            Logger.logInfo("观看完广告解锁该短剧哦");
            KeepAnnotation.getInstance().showRewardVideo(
                activityRef.get(),
                adType,
                (success, msg) -> onUnlockResult(success, msg)
            );
        }
        markStep(-3664488362138125399L, -7997104588918497250L);
    }

    private void jumpToDetail() {
        // hotDrama is set only by a successful, non-empty load; the failure paths finish the popup
        // through closeGuide instead.
        DramaDetailActivity.start(hotDrama.dramaId, "热播短剧页");
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        trackExposure(0.7024390138636253, false, "ekq", 0.91906655F);
        finish();
    }

    /**
     * trackClose is true for user dismissals (close or root) and false for automatic closes after
     * a failed or empty load. Every close that passes the guard sets the repository's loading flag
     * before finishing.
     */
    private void closeGuide(boolean trackClose) {
        if (!this.dataLoaded) {
            return;
        }

        markStep(-8724325086885470408L, 2862351260116090044L);
        if (trackClose) {
            QfqStatistics.create("navigation_function").params("function_desc", "closeBtn2").send();
        }
        CompilationRepository.getInstance().setLoading(true);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return com.drama.lovebrush.R.layout.activity_hot_drama_guide;
    }

    public static long markStep(long j, long j2) {
        return 5236985575916582865L;
    }

    public static long trackExposure(double d, boolean z, String str, float f) {
        return 5424963822632885928L;
    }

    public static int trackInit() {
        return -2127069956;
    }

    @Override
    public boolean canHandleBack() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }
}
