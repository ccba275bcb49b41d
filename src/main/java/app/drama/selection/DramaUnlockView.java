/*
 * An overlay that puts drama episodes behind a reward video. setBlockInfo loads the drama, the
 * last freely playable index, the number of episodes one ad unlocks, the unlock type and stored
 * records into unlockIndexes, and needsUnlock checks indices against that state. show binds the
 * positive button to a reward ad for a start index. A successful result unlocks count episodes
 * from there, writes them to the unlock record table, hides the overlay and informs the player
 * callback and UnlockResultListener. setBlockInfo has to run before a result arrives, because
 * unlockEpisodes reads drama and count.
 */
package app.drama.selection;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.drama.lovebrush.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import config.AppConfigManager;

import app.migrate.DramaHistoryMigrator;

import ad.KeepAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.client.player.model.SourceTypes;

import entity.DramaUnlockRecord;

/**
 * 用于解锁的视图,已废弃
 */
@Deprecated
public class DramaUnlockView extends FrameLayout {

    private int count;//解锁数量
    private int unlockIndex;//当前可播放到的剧集位置,超过此集数，就需要看广告解锁
    private int unlockType;//解锁类型
    private DPDrama drama;
    private UnlockResultListener listener;
    /**
     * Holds indices unlocked beyond unlockIndex, without duplicates; setBlockInfo clears and
     * refills it.
     */
    private List<Integer> unlockIndexes;//已看过广告集数


    public DramaUnlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaUnlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockIndexes = new ArrayList<>();
        inflate(context, R.layout.view_drama_block, this);
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), () -> onCancelClick());
    }

    private boolean isUnlockAll() {
        return unlockType == -1;
    }

    private boolean isFullScreenUnlock() {
        // Type 2 only changes the positive button's label here; the type itself is also passed on
        // to the reward video call.
        return unlockType == 2;
    }

    /**
     * Unlocks count consecutive episodes from unlockIndex. For example, 5 and count 3 store 5, 6
     * and 7 and report "5,6,7". With count 0, gather2Str stays empty and "" is reported.
     */
    private void unlockEpisodes(int unlockIndex) {
        AbstractDao unlockRecordDao
                = DramaHistoryMigrator.getInstance().getDaoSession().getDramaUnlockRecordDao();
        String gather2Str = "";
        // An index already in unlockIndexes is not written again but still appears in the reported
        // string.
        for (int i = 0; i < count; i++) {
            int index = unlockIndex + i;
            gather2Str += "," + index;
            if (!unlockIndexes.contains(index)) {
                unlockIndexes.add(index);
                DramaUnlockRecord unlockRecord = new DramaUnlockRecord();
                unlockRecord.setDramaId(drama.id);
                unlockRecord.setDramaIndex(index);
                unlockRecordDao.insertOrReplace(unlockRecord);
            }
        }


        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", String.valueOf(drama.id))
                .params("dramasGather2", gather2Str.isEmpty() ? "" : gather2Str.substring(1))
                .params("dramasName1", drama.title)
                .params("dramasType", "")
                .params("dramasSource", SourceTypes.SourceTypeEnum.DRAMA_CSJ.getCode())
                .send();
    }

    private void onRewardResult(int startIndex, IDPDramaListener.Callback callback, boolean result, String msg) {
        handleResult(result, startIndex, callback);
    }

    private void handleResult(boolean result, int startIndex, IDPDramaListener.Callback callback) {
        if (result) {
            unlockEpisodes(startIndex);
            //解锁
            hide();
            // The episodes are stored and the overlay hidden before the player is told the reward
            // arrived.
            callback.onDramaRewardArrived();

            AppConfigManager.getInstance().refreshUnlockRecords();
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (listener != null) {
            // 解锁失败时范围为0
            listener.onResult(result, result ? startIndex : 0, result ? startIndex + count : 0);
        }
    }


    private void showRewardAd(Activity activity, int startIndex, IDPDramaListener.Callback callback) {
        // The reward callback's message is ignored; only its boolean decides success.
        KeepAnnotation.getInstance().showRewardVideo(activity, unlockType, (result, msg) -> onRewardResult(startIndex, callback, result, msg));
    }

    private void addUnlocked(int index, DramaUnlockRecord unlockRecord) {
        // Uses the record's own episode index, not its list position, and skips indices already
        // present.
        if (!unlockIndexes.contains(unlockRecord.getDramaIndex())) {
            unlockIndexes.add(unlockRecord.getDramaIndex());
        }
    }

    private void onCancelClick() {
        if (listener != null) {
            listener.cancel();
        }
    }

    public int getUnlockIndex() {
        return unlockIndex;
    }

    public List<Integer> getUnlockIndexList() {
        // Returns the internal list itself, so changes made by a caller affect needsUnlock.
        return unlockIndexes;
    }

    /**
     * 设置短剧信息
     *
     * @param drama             短剧
     * @param unlockIndex 已解锁到的集数
     * @param count             一次可解锁的集数
     * @param unlockType        解锁类型
     * @param records           已解锁的记录
     */
    public void setBlockInfo(DPDrama drama, int unlockIndex, int count, int unlockType, List<DramaUnlockRecord> records) {
        this.drama = drama;
        this.unlockType = unlockType;
        this.unlockIndex = unlockIndex;
        this.count = count;
        // Cleared so that indices from a previously set drama do not carry over.
        unlockIndexes.clear();

        ((TextView) findViewById(R.id.tv_info)).setText(
                String.format("看激励视频解锁%d集剧情\n请按照顺序解锁", count)
        );
        ((TextView) findViewById(cn.zalrefen.sdk.R.id.btn_positive)).setText(
                isFullScreenUnlock() ? "观看全屏视频" : "观看激励视频"
        );
        if (records != null && records.size() > 0) {
            CollectionUtils.forAllDo(records, (index, record) -> {
                addUnlocked(index, record);
            });
        }
    }

    public void setOnBlockResultListener(UnlockResultListener listener) {
        this.listener = listener;
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * 此集数是否需要解锁
     */
    public boolean needsUnlock(int index) {
        // For example, with unlockIndex 3 and unlocked [5], indices 3 and 5 play freely while 4
        // needs an ad.
        return index > unlockIndex && !unlockIndexes.contains(index);
    }

    public void show(Activity activity, int startIndex, IDPDramaListener.Callback callback) {
        setVisibility(VISIBLE);
        // A clickable overlay consumes touches instead of passing them to views beneath it.
        setClickable(true);
        // Each call rebinds the button, so the latest startIndex and callback are the ones a
        // reward uses.
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> {
            showRewardAd(activity, startIndex, callback);
        });
    }

    public interface UnlockResultListener {
        void cancel();

        void onResult(boolean success, int startIndex, int count);
    }
}
