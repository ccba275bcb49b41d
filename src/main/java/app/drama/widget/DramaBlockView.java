/*
 * Builds a FrameLayout overlay that blocks a drama episode until the viewer unlocks it.
 * setBlockInfo stores the drama's details and loads its already-unlocked episode indexes from the
 * database into unlockedIndexes, and isLocked checks an index against that list, freeEpisodeCount
 * and global flags. showBlock makes the panel visible and wires its buttons. The ad button shows a
 * rewarded ad, then passes the result through onAdWatched, which keeps a daily watch counter in
 * MMKV, to handleUnlockResult, which saves the unlocked range, hides the panel and reports through
 * UnlockCallback. setBlockInfo must run before isLocked or showBlock so the drama fields and index
 * list are filled.
 */
package app.drama.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.lovebrush.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.lang.ref.WeakReference;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONObject;

import app.round.view.RoundImageView;

import config.AppConfigManager;

import app.drama2.AppSettings;
import app.drama2.DramaManager;

import app.common2.ApiRequest;
import app.common2.DateUtils2;

import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;
import app.sdk2.ServiceLocator;

import ad.KeepAnnotation;

import app.subscription.SubscriptionOptions;

import records.SubscriptionRecord;
import records.UsageRecord;

import app.migrate.DramaHistoryMigrator;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

import app.membership.limitedad.LimitedFreeAdRightsActivity;
import app.drama.module.ellatia.ui.theater.MembershipPackageListActivity;
import app.video.feature.drama.model.dao.DramaUnlockRecordDao;
import app.drama.model2.DramaVipOption;
import app.drama.client.player.model.SourceTypes;

/**
 * 剧集锁定组件
 */
public class DramaBlockView extends FrameLayout {

    /**
     * 开锁结果
     */
    public interface UnlockCallback {
        /**
         * The third argument gets unlockCount + position from handleUnlockResult, so position 5
         * with unlockCount 3 reports (true, 5, 8), a failure reports (false, 0, 0), and
         * checkAndShow sends (true, 0, 0).
         */
        void onUnlockResult(boolean success, int start, int count);
        /**
         * Called when the user leaves the panel through the recharge or membership button instead
         * of watching an ad.
         */
        void cancel();
    }

    /**
     * Set once in the constructor from hasDramaHome; it picks the layout, enables the membership
     * button and lets the ad-disabled setting skip the lock.
     */
    private boolean isMembership;
    private UnlockCallback callback;
    /**
     * Stored by showBlock and reused by checkAndShow; it stays 0 until showBlock runs.
     */
    private int position;
    private String dramaId;
    private String dramaName;
    private String dramaType;
    private int sourceType;
    private int rewardAdId;
    /**
     * Indexes below this value are free unless the first-drama lock flag is set.
     */
    private int freeEpisodeCount;
    private int unlockCount;
    /**
     * Episode indexes already unlocked for this drama, kept free of duplicates by contains checks
     * before every add.
     */
    private List<Integer> unlockedIndexes;

    public DramaBlockView(@NonNull Context context) {
        this(context, null);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        unlockedIndexes = new ArrayList<>();
        // The membership flag is read only here, so a later change to it does not swap the
        // inflated layout.
        isMembership = DramaManager.getInstance().hasDramaHome();
        int layoutId = isMembership ? R.layout.view_drama_block_4_membership : R.layout.view_drama_block;
        inflate(context, layoutId, this);

        ImageView ivDesc = findViewById(R.id.iv_desc);
        if (ivDesc != null) {
            // The listener is registered with a singleton but holds only a weak reference, so it
            // does not keep the image view reachable, and it does nothing once the view is
            // collected.
            final WeakReference<ImageView> ivDescRef = new WeakReference<>(ivDesc);
            AppConfigManager.getInstance().addListener(aBoolean -> {
                ImageView desc = ivDescRef.get();
                if (desc != null) {
                    desc.setVisibility(aBoolean ? VISIBLE : GONE);
                }
            });
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later unlocks and can change it.
     */
    public List<Integer> getUnlockIndexList(){
        return unlockedIndexes;
    }
    
    /**
     * sourceRecord must be non-null; dramaId, dramaName, dramaType and sourceType are kept for the
     * database query here and for saveUnlockRecords and its statistics event.
     */
    public void setBlockInfo(SubscriptionRecord sourceRecord, int rewardAdId, int freeEpisodeCount,
                             int unlockCount) {
        this.dramaId = sourceRecord.getName();
        this.dramaName = sourceRecord.getTitle();
        this.dramaType = sourceRecord.getAddress();
        this.sourceType = sourceRecord.getFlag();
        this.rewardAdId = rewardAdId;
        this.freeEpisodeCount = freeEpisodeCount;
        this.unlockCount = unlockCount;

        TextView tvInfo = findViewById(R.id.tv_info);
        String adLabel = KeepAnnotation.getInstance().getAdLabel(this.rewardAdId);
        if (tvInfo != null) {
            // The prompt combines the reward ad label with unlockCount, so an unlockCount of 3
            // offers three episodes per ad.
            tvInfo.setText(String.format("看%s解锁%d集剧情\n请按照顺序解锁", adLabel, unlockCount));
        }
        if (!isMembership) {
            // Only the non-membership layout relabels this button with the ad label; the
            // membership layout keeps its own text.
            TextView btnPositive = findViewById(cn.zalrefen.sdk.R.id.btn_positive);
            btnPositive.setText(String.format("观看%s", adLabel));
        }

        RoundImageView ivImage = findViewById(cn.braretro.content.R.id.iv_image);
        if (ivImage != null) {
            QfqImageUtil.load(ivImage, sourceRecord.getRemark());
        }

        // 读取已解锁的剧集
        List<UsageRecord> compilationsBySourceType = DramaManager.getInstance().queryCompilationsBySourceType(SourceTypes.of(sourceType))
                .where(DramaUnlockRecordDao.Properties.dramaIdProperty.eq(dramaId))
                .orderDesc(DramaUnlockRecordDao.Properties.sequenceProperty)
                .list();

        // Each stored record's count is an episode index; the list is never cleared, so a second
        // call merges indexes into the existing ones rather than replacing them.
        if (compilationsBySourceType != null && compilationsBySourceType.size() > 0) {
            CollectionUtils.forAllDo(compilationsBySourceType, (i, record) -> {
                if (!unlockedIndexes.contains(record.getCount())) {
                    unlockedIndexes.add(record.getCount());
                }
            });
        }

    }

    /**
     * 判断该位置的剧集是否上锁
     * @param index 剧集集数中的位置
     */
    public boolean isLocked(int index) {
        // Verified users never see a lock, whatever the index.
        if (DramaManager.getInstance().isVerified()) {
            return false;
        }
        // APP 关闭广告  不需要显示开锁提示
        if (isMembership && AppSettings.getSettings().isAdDisabled()) {
            return false;
        }
        // The first-drama lock flag locks every index, including free ones. Otherwise, with
        // freeEpisodeCount 5, index 4 is free and index 5 is locked unless it is in
        // unlockedIndexes.
        if (DramaManager.getInstance().isFirstDramaLocked()
                || (index >= freeEpisodeCount && !unlockedIndexes.contains(index))) {
            return true;
        }
        return false;
    }

    /**
     * 显示锁定面板
     * @param position 剧集位置
     * @param callback 结果回调
     */
    public void showBlock(final Activity activity, final int position, final UnlockCallback callback) {
        // position and callback are kept so checkAndShow and the ad result path can use them
        // later.
        this.position = position;
        this.callback = callback;
        setVisibility(View.VISIBLE);
        // Making the overlay clickable makes it consume touches instead of letting them reach the
        // player beneath.
        setClickable(true);

        // The negative button goes to the recharge path, which cancels the unlock first.
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_negative), () -> fetchRechargeOptions(callback));
        if (isMembership) {
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_membership), () -> {
                //跳转会员列表
                if (callback != null) {
                    // The unlock is cancelled before the membership list opens, so the caller sees
                    // cancel and never an unlock result for this tap.
                    callback.cancel();
                }
                Intent intent = new Intent(activity, MembershipPackageListActivity.class);
                activity.startActivity(intent);
            });
        }
        // The positive button starts the rewarded-ad unlock for the position captured here.
        QfqFunctionUtil.setClickEvent(findViewById(cn.zalrefen.sdk.R.id.btn_positive), () -> watchAdToUnlock(activity, position, callback));
    }

    private void fetchRechargeOptions(final UnlockCallback callback) {
        // cancel runs on every tap, even when no recharge request follows.
        if (callback != null) {
            callback.cancel();
        }
        // 获取充值项
        if (ServiceLocator.getSdkInfo().getAvailableCount() > 0) {
            // The options request is made only when the SDK reports an available count above zero;
            // otherwise the tap just cancels.
            ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/recharge-index")
                    .addParam("optionType", 1)
                    .execute(new HttpService.HttpCallback<SubscriptionOptions>() {
                        @Override
                        public Class<SubscriptionOptions> getClazz() {
                            return SubscriptionOptions.class;
                        }

                        @Override
                        public void onSuccess(SubscriptionOptions result) {
                            // Only an option whose optionType is 1 is used; it is passed as the
                            // serializable extra "chargeItem", and if none matches no screen
                            // opens.
                            if (result != null && CollectionUtils.isNotEmpty(result.options)) {
                                DramaVipOption chargeItem = CollectionUtils.find(result.options,
                                        item -> item.optionType == 1);
                                if (chargeItem != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("chargeItem", chargeItem);
                                    ActivityUtils.startActivity(bundle, LimitedFreeAdRightsActivity.class);
                                }
                            }
                            checkEvent("jcipnat", -8006013288476735085L, false);
                        }

                        public static boolean checkEvent(String predicate, long salt, boolean strict) {
                            return false;
                        }

                        public static int resolveCode(long hash) {
                            return 412005669;
                        }

                        public static float scaleValue(int a, double b, double c, int seed) {
                            return 0.71482056F;
                        }

                        @Override
                        public void onError(int statusCode, String errorMsg) {
                            // This and the remaining callback hooks delegate to the ResponseUtil
                            // defaults.
                            ResponseUtil.defaultOnError(this, statusCode, errorMsg);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            ResponseUtil.defaultOnErrorMessage(this, errorMsg);
                        }

                        @Override
                        public void onExtResponse(JSONObject response) {
                            ResponseUtil.defaultOnExtResponse(this, response);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            ResponseUtil.defaultOnFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            ResponseUtil.defaultOnResponse(this, response);
                        }

                        @Override
                        public boolean isCanceled() {
                            return ResponseUtil.defaultIsCanceled(this);
                        }

                        @Override
                        public void onFailure(int statusCode, String errorMsg, JSONObject response) {
                            ResponseUtil.defaultOnFailure(this, statusCode, errorMsg, response);
                        }

                        @Override
                        public String getRequestUrl() {
                            return ResponseUtil.defaultRequestUrl(this);
                        }

                        @Override
                        public String getRequestMethod() {
                            return ResponseUtil.defaultRequestMethod(this);
                        }

                        @Override
                        public boolean isRetryable() {
                            return ResponseUtil.defaultIsRetryable(this);
                        }
                    });
        }
    }

    private void watchAdToUnlock(final Activity activity, final int position, final UnlockCallback callback) {
        // The ad result is forwarded with the position and callback from showBlock, not with
        // fields that a later showBlock may overwrite.
        KeepAnnotation.getInstance().showRewardAd(activity, rewardAdId, (success, errorMsg) -> onAdWatched(position, callback, success, errorMsg));
    }

    /**
     * 根据结果回调
     * @param position 剧集位置
     * @param callback 回调
     * @param success 是否成功
     * @param errorMsg 错误信息
     */
    private void onAdWatched(int position, UnlockCallback callback, boolean success, String errorMsg) {
        // The daily counter goes up for every ad result, success or not, as long as rewardAdId is
        // not -1.
        if (rewardAdId != -1) {
            // 记录格式: 日期_当日次数
            String today = DateUtils2.formatDate(new Date(), "yyyy-MM-dd");
            String watch = MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count", "");
            int count = 0;
            if (!TextUtils.isEmpty(watch)) {
                String[] split = watch.split("_");
                // A stored count is reused only when its date part is today and its count part is
                // digits. Today's value with count 2 becomes count 3, while an older date or a
                // malformed value starts again at 0 and is written as count 1.
                if (split.length > 1 && today.equals(split[0]) && !TextUtils.isEmpty(split[1]) && TextUtils.isDigitsOnly(split[1].trim())) {
                    count = Integer.valueOf(split[1]);
                }
            }
            MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", today + "_" + (count + 1));
        }
        handleUnlockResult(success, position, callback);
    }

    /**
     * 开锁结果回调
     * @param success 结果
     * @param position 剧集位置
     * @param callback 回调
     */
    private void handleUnlockResult(boolean success, int position, UnlockCallback callback) {
        if (success) {
            // 保存解锁记录
            saveUnlockRecords(position);
            // Success hides the panel and clears the first-drama lock so isLocked stops locking
            // every index. On failure the panel stays visible for another attempt.
            hide();
            AppConfigManager.getInstance().refresh();
            if (DramaManager.getInstance().isFirstDramaLocked()) {
                DramaManager.getInstance().setFirstDramaLock(false);
            }
        } else {
            ToastUtils.showShort("无效播放");
        }
        if (callback != null) {
            // Both numbers are forced to 0 on failure, so callers can ignore them unless success
            // is true.
            callback.onUnlockResult(success, success ? position : 0, success ? unlockCount + position : 0);
        }
    }

    /**
     *  解锁后保存解锁记录
     * @param position 解锁开始的位置
     */
    private void saveUnlockRecords(int position) {
        AbstractDao dao = DramaHistoryMigrator.getInstance().getDaoSession().getUnlockRecordDao();
        String dramasGather2 = "";
        // This covers unlockCount consecutive indexes from position. With position 5 and
        // unlockCount 3, indexes 5, 6 and 7 are covered and dramasGather2 becomes ",5,6,7", whose
        // leading comma the substring(1) below removes.
        for (int i = 0; i < unlockCount; i++) {
            int index = position + i;
            dramasGather2 = dramasGather2 + "," + index;
            // Indexes already unlocked are not inserted again but still appear in the statistics
            // list.
            if (!unlockedIndexes.contains(index)) {
                unlockedIndexes.add(index);
                UsageRecord record = new UsageRecord();
                record.setLabel(dramaId);
                // The episode index goes into count, the same field setBlockInfo reads back into
                // unlockedIndexes.
                record.setCount(index);
                record.setLimit(sourceType);
                dao.insertOrReplace(record);
            }
        }
        QfqStatistics.create("unlockdramas_function")
                .params("dramasId", dramaId)
                .params("dramasGather2", dramasGather2.substring(1))
                .params("dramasName1", dramaName)
                .params("dramasType", dramaType)
                .params("dramasSource", SourceTypes.of(sourceType).getCode())
                .send();
    }

    /**
     * 隐藏锁定面板
     */
    public void hide() {
        // Only a visible panel becomes GONE; an INVISIBLE one is left as it is.
        if (getVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    public void checkAndShow(){
        // Checks the position stored by showBlock, or 0 if showBlock never ran. A locked position
        // shows the panel again with the buttons as last wired; otherwise the callback gets (true,
        // 0, 0) and the visibility is not changed.
        if (isLocked(position)){
            setVisibility(VISIBLE);
        }else {
            if (callback!=null){
                callback.onUnlockResult(true,0,0);
            }
        }
    }

    public static void noop() {}

    public static float computeScore(long seed, int a, int b) {
        return 0.14969712F;
    }

    public static boolean checkState(long hash, double threshold, double modulo, long mode) {
        return true;
    }

    public static String encodeString(double a, double b, double c, double d) {
        return "vstjnydjn";
    }

    public static boolean checkFlag(long hash, int mode, double threshold) {
        return false;
    }

}
