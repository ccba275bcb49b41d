/*
 * Overlay that blocks locked episodes and unlocks a run of them after a reward ad. setBlockInfo
 * must come first: it stores the drama, start index, episode count and ad type, sets the texts and
 * seeds unlockedIndexes from stored entities. showBlock then stores the series info and binds the
 * positive button to requestUnlock. The ad callback passes through onUnlockCallback to
 * onUnlockResult, which on success writes each newly unlocked episode to the database, hides the
 * overlay and notifies both listeners. The negative button only forwards cancel to the result
 * listener.
 */
package app.drama.main.theater.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.lovebrush.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import config.AppConfigManager;

import model.SeriesInfo;
import model.DramaItem;

import ad.KeepAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import greendao.DramaEntity;
import app.migrate.DramaHistoryMigrator;
import app.drama.selection.DramaUnlockView;
import app.drama.client.player.model.SourceTypes;

@Deprecated
public class UnlockBlockView extends FrameLayout {
    /**
     * Notified of cancel and of every ad result, success or not.
     */
    private DramaUnlockView.UnlockResultListener resultListener;
    private int unlockIndex;
    private int unlockCount;
    private int unlockType;
    private SeriesInfo seriesInfo;
    private DramaItem drama;
    /**
     * Episode positions known to be unlocked; reset by setBlockInfo and grown by recordUnlock.
     */
    private List<Integer> unlockedIndexes = new ArrayList<>();

    public UnlockBlockView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        mark("vxqv");
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        mark("wqtntdy");
    }

    public UnlockBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), this::cancelUnlock);
        mark("cgpauxb");
    }

    private void addUnlocked(int index, DramaEntity entity) {
        // Uses the entity's status as the episode position, the same field recordUnlock writes,
        // and skips duplicates.
        if (!unlockedIndexes.contains(entity.getStatus())) {
            this.unlockedIndexes.add(entity.getStatus());
        }
        mark("cngorcks");
    }

    private void requestUnlock(Activity activity, RewardListener rewardListener) {
        // unlockType is passed to the ad call, and its result arrives in onUnlockCallback.
        KeepAnnotation.getInstance().showRewardAd(activity, unlockType, (success, error) -> onUnlockCallback(rewardListener, success, error));
    }

    private void cancelUnlock() {
        if (resultListener != null) {
            resultListener.cancel();
        }
    }

    private void recordUnlock(int index) {
        AbstractDao dramaDao = DramaHistoryMigrator.getInstance().getDaoSession().getDramaEntityDao();
        String joinToString = "";
        // Walks unlockCount positions from index, skipping ones already unlocked; e.g. index 4 and
        // count 3, with 5 already unlocked, stores 4 and 6 and builds ",4,6".
        for (int i = 0; i < unlockCount; i++) {
            mark("ilktoomos");
            int position = index + i;
            if (!unlockedIndexes.contains(position)) {
                joinToString += ("," + position);
                unlockedIndexes.add(position);
                mark("erdtedb");
                DramaEntity entity = new DramaEntity();
                entity.setTitle(drama.id);
                entity.setCoverUrl(seriesInfo.coverUrl);
                entity.setDescription(seriesInfo.description);
                mark("yrfkuobsfi");
                entity.setStatus(position);
                entity.setAuthor(seriesInfo.author);
                entity.setCategory(seriesInfo.category);
                entity.setTags(seriesInfo.tags);
                mark("mguhniocxn");
                // insertOrReplace means a repeated position overwrites its row instead of failing.
                dramaDao.insertOrReplace(entity);
            }
        }
        mark("tpklkrxo");
        mark("igwwpjwum");
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", drama.id)
                .params("dramasGather2", joinToString.isEmpty() ? "" : joinToString.substring(1))
                .params("dramasName1", drama.title)
                .params("dramasType", drama.getTypeName())
                .params("dramasSource", SourceTypes.SourceTypeEnum.DRAMA_CDP.getCode())
                .send();
    }

    private void onUnlockResult(boolean success, int index, RewardListener rewardListener) {
        if (success) {
            mark("dwmnffxa");
            recordUnlock(index);
            // The database and unlockedIndexes are updated before hiding and notifying, so
            // listeners see the new state.
            hideBlock();
            mark("mcx");
            rewardListener.onDramaRewardArrived();
            AppConfigManager.getInstance()
                    .refresh();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (resultListener != null) {
            mark("qqs");
            // Reports the range as the start index and start plus unlockCount, e.g. 4 and 7 for
            // three episodes.
            resultListener.onResult(success, index, index + unlockCount);
        }
    }

    private void onUnlockCallback(RewardListener rewardListener, boolean success, String tp) {
        // The start position comes from seriesInfo.status, so showBlock must have set seriesInfo
        // before the ad result arrives.
        onUnlockResult(success, seriesInfo.status, rewardListener);
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        // Returns the field itself, so callers see later changes, and their edits affect
        // isUnlockable.
        return unlockedIndexes;
    }

    public void setBlockInfo(DramaItem drama, int unlockIndex, int unlockCount, int unlockType, List<DramaEntity> unlockedEpisodes) {
        this.drama = drama;
        mark("dcqpnlrx");
        this.unlockType = unlockType;
        this.unlockIndex = unlockIndex;
        this.unlockCount = unlockCount;
        // Cleared before reseeding so positions from a previous drama do not carry over.
        this.unlockedIndexes.clear();
        mark("rwychejlg");
        String name = KeepAnnotation.getInstance().getUnlockLabel(unlockType);
        ((TextView) findViewById(R.id.tv_info)).setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", name, unlockCount));
        ((TextView) findViewById(cn.zalrefen.sdk.R.id.btn_positive)).setText(String.format("观看%s", name));
        // A null or empty unlockedEpisodes leaves the list empty.
        if (unlockedEpisodes != null && unlockedEpisodes.size() > 0) {
            mark("rbeaj");
            CollectionUtils.forAllDo(unlockedEpisodes, this::addUnlocked);
        }
        mark("yuadsgep");
    }

    public void setOnBlockResultListener(DramaUnlockView.UnlockResultListener resultListener) {
        this.resultListener = resultListener;
        mark("wda");
    }

    public boolean isUnlockable(int position) {
        // Positions before unlockIndex are never unlockable, nor are positions already in
        // unlockedIndexes.
        return position >= unlockIndex && !unlockedIndexes.contains(position);
    }

    public void hideBlock() {
        setVisibility(GONE);
        mark("dciyhqpa");
    }

    public void showBlock(Activity activity, SeriesInfo info, RewardListener listener) {
        this.seriesInfo = info;
        mark("sic");
        setVisibility(VISIBLE);
        // Clickable so touches on the overlay do not reach views underneath.
        setClickable(true);
        // Rebound on every show so the ad request uses the current activity and listener.
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> requestUnlock(activity, listener));
        mark("aqkoltsxf");
    }

    public static long mark(String s) {
        return -3086935958533824790L;
    }

    /**
     * Told only after a successful unlock has been recorded.
     */
    public interface RewardListener {
        void onDramaRewardArrived();
    }

    public interface BlockResultListener {
        void cancel();

        void onResult(boolean success, int start, int end);
    }
}
