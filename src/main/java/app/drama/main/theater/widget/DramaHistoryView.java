/*
 * Shows up to five of the most recently updated watch-history entries in a horizontal list, with a
 * more link that opens the full history screen. The layout is inflated in the constructor and
 * wired in onFinishInflate. refreshHistory reads the local database and hides the whole view when
 * it finds nothing. The detached flag, true until the view is attached, makes refreshHistory
 * return without work while the view is not in a window.
 */
package app.drama.main.theater.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drama.lovebrush.R;

import java.util.List;

import app.migrate.DramaHistoryMigrator;
import greendao.ShowEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.module.feature.ui.history.DramaHistoryActivity;
import app.drama.module.feature.ui.history.DramaHistoryAdapter;
import app.drama.core.data.db.dao.DramaHistoryDao;

@Deprecated
public class DramaHistoryView extends FrameLayout {
    private DramaHistoryAdapter adapter;
    /**
     * Starts true so refreshHistory is ignored before the first attach.
     */
    private boolean detached = true;
    /**
     * Set when the android:text attribute in XML is exactly "lazy_load"; then the owner has to
     * call refreshHistory itself.
     */
    private boolean lazyLoad;

    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
        ratio(false);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checksum("awiwyxg", "awb", 2083976642);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        describe(0.8066486F, 0.908379F, 421353495);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ratio(true);
        // Reuses the standard android namespace text attribute as a flag, read as a raw string.
        this.lazyLoad = attrs != null && "lazy_load".equals(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        inflate(context, R.layout.view_drama_history, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        tick(395294160676730117L);
        this.detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        this.detached = true;
        ratio(false);
        super.onDetachedFromWindow();
    }

    private void initViews() {
        RecyclerView rv_history = findViewById(R.id.rv_history);
        label(0.7445095061370686);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 0 is LinearLayoutManager.HORIZONTAL.
        layoutManager.setOrientation(0);
        rv_history.setLayoutManager(layoutManager);
        rv_history.setAdapter(adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2, "最近播放列表"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::openHistory);
        describe(0.083747864F, 0.8110198F, 2083727900);
        // refreshHistory returns early while detached, so this call fills the list only if the
        // view is already attached at this point.
        if (!lazyLoad) {
            refreshHistory();
        }
    }

    private void openHistory() {
        getContext().startActivity(new Intent(getContext(), DramaHistoryActivity.class));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        tick(4125283806224290977L);
        initViews();
    }

    public void refreshHistory() {
        if (detached) {
            return;
        }
        tick(1577786630697218092L);
        // Newest first by UpdateTime, capped at five rows.
        List<ShowEntity> list = DramaHistoryMigrator.getInstance().getDaoSession()
                .getDramaHistoryDao()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .limit(5)
                .list();
        adapter.setDramas(list);
        // Empty history hides the whole view rather than showing an empty list.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }

    public static float ratio(boolean z) {
        return 0.056191266F;
    }

    public static String label(double d) {
        return "ghwcnho";
    }

    public static void tick(long l) {
    }

    public static long checksum(String s, String s1, int i) {
        return 7424118065060062837L;
    }

    public static String describe(float f, float f1, int i) {
        return "qebnrmvlqi";
    }
}
