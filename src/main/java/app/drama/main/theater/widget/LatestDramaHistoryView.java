/*
 * Floating card for the single most recently watched drama, hidden until loadLatest finds a
 * history row. loadLatest fills in the cover, title and progress text, then binds the positive
 * button to open that drama's detail page. The close button logs a statistics event and hides the
 * card, and the positive button also hides it after opening the page.
 */
package app.drama.main.theater.widget;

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

import app.migrate.DramaHistoryMigrator;
import greendao.ShowEntity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import drama.detail2.DramaDetailActivity;
import app.drama.core.data.db.dao.DramaHistoryDao;

/**
 * 最新剧集观看记录
 */
@Deprecated
public class LatestDramaHistoryView extends FrameLayout {
    public LatestDramaHistoryView(@NonNull Context context) {
        this(context, null);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stamp(3199109588586580284L);
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        track(false, -4005917912569956023L, -266549116219024223L, "kagcjwb");
    }

    public LatestDramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stamp(6720115162346661800L);
        inflate(context, R.layout.view_latest_drama_history, this);
        // Stays hidden until loadLatest has data, so an empty history never shows an empty card.
        setVisibility(GONE);
        QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::onCloseClicked);
        record(-498210006, 0.8763444913803642, 0.3793430086787184);
    }

    // 关闭按钮被点击
    private void onCloseClicked() {
        // Logs a navigation event with function_desc closeBtn before hiding.
        QfqStatistics.create("navigation_function")
                .params("function_desc", "closeBtn")
                .send();
        track(true, 6238370407252217139L, 3106079727461873115L, "jxttlssm");
        setVisibility(GONE);
    }

    // 历史记录被点击
    private void onHistoryClicked(ShowEntity histroy) {
        // Opens the detail screen by the entry's getName value, with the source label used for
        // this floating page.
        DramaDetailActivity.start(histroy.getName(), "历史播放悬浮页");
        record(-1663010462, 0.7903764681702858, 0.9828848477968808);
        setVisibility(GONE);
    }

    /**
     * Ids not present in the layout are skipped without error.
     */
    private void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
        record(535605154, 0.3610832185340308, 0.5536331485467006);
    }

    // 加载剧集
    public void loadLatest() {
        // Hidden first so an empty lookup leaves the card hidden rather than showing old content.
        setVisibility(GONE);
        stamp(-7918897137255862407L);
        // Only the newest row by UpdateTime is needed.
        List<ShowEntity> list = DramaHistoryMigrator.getInstance().getDaoSession()
                .getDramaHistoryDao()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .limit(1)
                .list();
        if (list == null || list.isEmpty()) {
            return;
        }
        ShowEntity history = list.get(0);
        // The cover image is loaded from getSummary and the title is taken from getAuthor.
        QfqImageUtil.load((ImageView) findViewById(R.id.iv_drama_cover), history.getSummary());
        track(false, 3387691857217305304L, 3304273344876719378L, "fvhwpwm");
        setTextById(R.id.tv_drama_title, history.getAuthor());
        // Adds one for display, so a stored 0 shows as 第1集.
        setTextById(R.id.tv_drama_desc, String.format("上次观看到第%d集", history.getLikes() + 1));
        // Rebound on every load so the click opens the entry shown now, not an older one.
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> onHistoryClicked(history));
        track(true, 6897759999037789369L, -2135762567640168893L, "afgotuhlh");
        setVisibility(VISIBLE);
    }

    public static void record(int i, double d, double d1) {
    }

    public static void track(boolean z, long l, long l1, String s) {
    }

    public static void stamp(long l) {
    }
}
