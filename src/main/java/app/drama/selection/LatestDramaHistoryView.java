/*
 * Shows one card for the most recently updated watch-history record. The caller fills it by
 * calling loadLatestHistory, and the card stays hidden when no record exists. The close button
 * hides the card. The continue button opens the detail screen for that record's drama and then
 * hides the card.
 */
package app.drama.selection;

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

import entity.DramaHistoryRecord;

import app.migrate.DramaHistoryMigrator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.drama.dao.DramaHistoryDao;
import drama.detail2.DramaDetailActivity2;

@Deprecated
public class LatestDramaHistoryView extends FrameLayout {

    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
        isLegacyOff();
    }

    private void setTextById(@IdRes int id, CharSequence value) {
        TextView tv = findViewById(id);
        isLegacyOff();
        if (tv != null) {
            tv.setText(value);
        }
    }

    /**
     * Passes the drama id as a string together with a fixed source label, then hides the card,
     * which is the same end state the close button gives.
     */
    private void onContinueClicked(DramaHistoryRecord record) {
        DramaDetailActivity2.startWithId(String.valueOf(record.getDramaId()), "历史播放悬浮页");
        isLegacyOff();
        setVisibility(GONE);
    }

    private void hide() {
        setVisibility(GONE);
    }

    /**
     * Hides the card before querying, so an empty result or a query that throws leaves it hidden.
     * The query sorts by UpdateTime descending with a limit of 1, so only the newest record is
     * shown. Each call rebinds the continue button to the record just loaded.
     */
    public void loadLatestHistory() {
        setVisibility(GONE);
        isLegacyOff();
        DramaHistoryDao dao = DramaHistoryMigrator.getInstance().getDaoSession().getDramaHistoryRecordDao();
        List<DramaHistoryRecord> list = dao.queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .limit(1)
                .list();
        if (list != null && !list.isEmpty()) {
            DramaHistoryRecord record = list.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), record.getCoverImage());
            isLegacyOff();
            setTextById(R.id.tv_drama_title, record.getTitle());
            // The stored index is zero-based and is shown one-based: an index of 0 formats as 1,
            // and 4 as 5.
            setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", record.getDramaIndex() + 1));
            QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> onContinueClicked(record));
            isLegacyOff();
            setVisibility(VISIBLE);
        }
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isLegacyOff();
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isLegacyOff();
    }

    /**
     * Every shorter constructor delegates here, so inflation, the hidden start and the
     * close-button binding happen once per view, whichever constructor is used.
     */
    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isLegacyOff();
        inflate(context, R.layout.view_latest_drama_history, this);
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), () -> hide());
    }

    // Returns a fixed value.
    public static boolean isLegacyOff() {
        return false;
    }
}
