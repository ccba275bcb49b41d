/*
 * Shows a prompt with two buttons for a short-drama entry. The unlock button plays a reward ad
 * through the ad service, and the other button simply closes the page. The content id arrives as
 * the "ksContentId" extra that start writes. Once handleResult is called, the page opens the drama
 * list for that id, logs an event and finishes.
 */
package app.drama.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.drama.lovebrush.R;

import app.client.core.ui.base.BaseActivity2;

import ads.callback.AdCallbackForwarder;

import ads.reward.RewardPopup;

import app.sdk2.ServiceLocator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.dialog.DramaListActivity;

/**
 * 页面：ks短剧：点击此条short_film时弹出的提示
 *
 */
public class AdTipsActivity extends BaseActivity2 {
    private TextView unlockButton;
    private TextView thinkButton;
    /**
     * -1 means no id was passed, and reportBack then skips both opening the list and logging.
     */
    private long contentId = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        if (getIntent() != null){
            contentId = getIntent().getLongExtra("ksContentId", -1);
        }
        unlockButton = findViewById(R.id.tv_unlock);
        thinkButton = findViewById(R.id.tv_think);
        QfqFunctionUtil.setClickEvent(unlockButton, () -> onUnlockClicked());
        QfqFunctionUtil.setClickEvent(thinkButton, () -> onThinkClicked());
    }

    private void onUnlockClicked() {
        showRewardAd();
    }

    /**
     * Runs reportBack before finish, whatever success and ecpm hold.
     */
    private void closeWithReport(final boolean success, final String ecpm) {
        reportBack();
        finish();
    }

    private void showRewardAd() {
        // With no ad service nothing happens and the prompt stays open.
        if (ServiceLocator.getAdService() != null) {
            final RewardPopup popup = new RewardPopup(this);
            popup.setText1("moreVideo_reward");
            ServiceLocator.getAdService().showAd(popup, new AdCallbackForwarder(this));
        }
    }

    public void handleResult(final boolean success, final String ecpm) {
        this.closeWithReport(success, ecpm);
    }

    /**
     * Closes without reportBack, so no list is opened and no event is sent.
     */
    private void onThinkClicked() {
        finish();
    }

    private void reportBack() {
        if (contentId != -1) {
            DramaListActivity.start(this, contentId);
            QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        }
    }

    /**
     * The id is stored under "ksContentId", the same key initWithBundle reads back, with -1 as its
     * default.
     */
    public static void start(Context context, long id){
        context.startActivity(new Intent(context, AdTipsActivity.class)
                .putExtra("ksContentId", id));
    }
}
