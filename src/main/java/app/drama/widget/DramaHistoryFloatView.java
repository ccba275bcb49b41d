/*
 * Shows a floating card, hidden by default, that offers to resume the most recently updated watch
 * record for a source type. showLatestHistory runs only while DramaManager's channel-switch flag
 * is set, and it clears that flag. It queries one record, fills in the cover, title and episode
 * text, and then shows the card. The continue button plays that record and the close button logs
 * an event, and both hide the card.
 */
package app.drama.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.lovebrush.R;

import java.util.List;

import app.drama2.DramaManager;

import records.SubscriptionRecord;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.video.feature.drama.model.dao.DramaHistoryDao;
import app.drama.client.player.model.SourceTypes;

public class DramaHistoryFloatView extends FrameLayout {

    public DramaHistoryFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DramaHistoryFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaHistoryFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the card into this view and starts it hidden; the close handler is bound once here,
     * while the continue handler is bound again on each successful show.
     */
    public DramaHistoryFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_latest_drama_history_v2, this);
        setVisibility(GONE);

        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClicked);
    }

    public void showLatestHistory(SourceTypes.SourceTypeEnum sourceType) {
        // Clearing the flag right after the check means one setting of the flag allows at most one
        // attempt; later calls return at once until something sets the flag again.
        if (!DramaManager.getInstance().isChannelSwitch()) {
            return;
        }
        DramaManager.getInstance().setChannelSwitch(false);

        // Hiding first means a card left visible by an earlier call is not shown again when no
        // record is found this time.
        setVisibility(GONE);

        // Newest by update time and limited to one row, so the list holds zero or one record.
        List<SubscriptionRecord> dramaRecords = DramaManager.getInstance().queryBySourceType(sourceType)
                .orderDesc(DramaHistoryDao.Properties.updateTimeProperty)
                .limit(1)
                .list();
        if (dramaRecords != null && !dramaRecords.isEmpty()) {

            SubscriptionRecord curHistory = dramaRecords.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), curHistory.getRemark());
            setTextById(R.id.tv_drama_title, curHistory.getTitle());
            // The stored quantity is shown plus one, reading as "last watched up to episode N"; a
            // quantity of 4 shows episode 5.
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", (curHistory.getQuantity() + 1)));
            // Bound again on every show so the lambda captures this call's record, not one from an
            // earlier show.
            QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> onContinueWatch(curHistory));
            setVisibility(VISIBLE);
        }
    }

    private void onContinueWatch(SubscriptionRecord curHistory) {
        DramaManager.getInstance().playRecord(curHistory, "历史播放悬浮页");
        setVisibility(GONE);
    }

    private void onCloseClicked() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();
        setVisibility(GONE);
    }

    /**
     * Does nothing when the id has no view in the inflated layout.
     */
    private void setTextById(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        if (textView != null) {
            textView.setText(text);
        }
    }
}
