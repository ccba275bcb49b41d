/*
 * Toggles whether a drama is followed and keeps the icon, the local database and event listeners
 * in step. bindFollowInfo must run first: it stores the record and host activity and routes both
 * the icon and the text view to one tap handler. A tap on a followed drama shows a confirmation
 * dialog the first time and unfollows directly afterwards; an unfollowed drama is followed
 * straight away. Only a successful server reply updates the saved record, the icon and listeners.
 */
package app.drama.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.lovebrush.R;
import com.tencent.mmkv.MMKV;

import bus.EventBusHelper;

import app.drama2.DramaManager;

import records.SubscriptionRecord;

import app.migrate.DramaHistoryMigrator;

import event.PlayEvent;

import dialog.BaseDialog;

import app.common2.Logger;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 追剧按钮
 */
public class DramaFollowButton extends FrameLayout {
    private TextView followTips;
    private ImageView followIcon;
    /**
     * Null until bindFollowInfo; level 1 means followed and anything else is treated as not
     * followed.
     */
    private SubscriptionRecord followInfo;
    /**
     * Owner for the confirmation dialog, set by bindFollowInfo.
     */
    private Activity activity;
    /**
     * When on, a successful follow also sends the drama_detail statistic.
     */
    private boolean sendStatistics;

    public DramaFollowButton(Context context) {
        this(context, null);
    }

    public DramaFollowButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaFollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DramaFollowButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.view_drama_follow, this);
        followIcon = findViewById(R.id.iv_follow);
        followTips = findViewById(R.id.tv_follow_tips);
    }

    /**
     * Forwards icon clicks to the text view so both paths end in onFollowTapped.
     */
    private void clickFollowButton(View view) {
        findViewById(R.id.tv_follow).performClick();
    }

    /**
     * On success the record is updated and written with insertOrReplace, so the stored row matches
     * the server-confirmed state; on failure nothing local changes.
     */
    private void onFollowResult(boolean isAdd, Boolean result) {
        if (result) {
            if (isAdd) {
                Logger.log("已添加至追剧，可前往【首页-追剧】查看");
                if (sendStatistics) {
                    QfqStatistics.create("drama_detail")
                            .params("drama_detail_prop", "adddrama")
                            .send();
                }
                hideFollowTips();
            } else {
                Logger.log("已取消追剧");
            }
            followInfo.setLevel(isAdd ? 1 : 0);
            // The end time is stamped with the current time for both follow and unfollow.
            followInfo.setEndTime(System.currentTimeMillis());
            DramaHistoryMigrator.getInstance().getDaoSession().getSubscriptionRecordDao().insertOrReplace(followInfo);
            QfqStatistics.create("navigation_function")
                    .params("function_desc", isAdd ? "bingeWatching" : "cancelBingeWatching")
                    .send();
            updateFollowIcon(isAdd);
            EventBusHelper.getInstance().post(new PlayEvent(followInfo.getFlag(), followInfo.getName(), isAdd));
        } else {
            Logger.log("操作失败");
        }
    }

    private void hideFollowTips() {
        if (followTips != null && followTips.getVisibility() == View.VISIBLE) {
            followTips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * isAdd is captured in the callback so the reply handler knows which way the toggle went.
     */
    private void requestFollow(boolean isAdd) {
        DramaManager.getInstance().requestBingeWatch(followInfo.getName(), isAdd, result -> onFollowResult(isAdd, result));
    }

    private void updateFollowIcon(boolean hasFollow) {
        followIcon.setImageResource(hasFollow ? R.mipmap.drama_detail_4_btn_follow : R.mipmap.drama_detail_4_btn_unfollow);
    }

    /**
     * Taps while no record is bound only log a wait message.
     */
    private void onFollowTapped() {
        if (followInfo == null) {
            Logger.log("剧情加载中,请稍候");
            return;
        }
        if (followInfo.getLevel() == 1) {
            showCancelFollowDialog();
        } else {
            requestFollow(true);
        }
    }

    private void showCancelFollowDialog() {
        // decodeInt gives 0 when the key is absent, so the dialog shows the first time; onInitView
        // then stores 1 and later unfollows skip it.
        int hasShowed = MMKV.defaultMMKV().decodeInt("has_show_cancel_follow_drama_dialog");
        if (hasShowed == 1) {
            requestFollow(false);
        } else {
            final Dialog dialog = new BaseDialog(activity) {
                @Override
                public int getLayoutId() {
                    return R.layout.dialog_cancel_follow_drama_tips;
                }

                @Override
                public void onInitView() {
                    QfqFunctionUtil.setClickEvent(findViewById(cn.braretro.content.R.id.iv_close), this::dismissDialog);

                    MMKV.defaultMMKV().encode("has_show_cancel_follow_drama_dialog", 1);
                }

                // The unfollow request is sent from here; the close icon only dismisses the
                // dialog.
                @Override
                public void onCancelClick() {
                    requestFollow(false);
                }

                private void dismissDialog() {
                    dismiss();
                }

                @Override
                public void onShown() {
                }
            };

            // Not cancelable, so back presses and outside taps leave it open.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * 0 when no record is bound, otherwise the stored level.
     */
    public int getFollowStatus() {
        return followInfo == null ? 0 : followInfo.getLevel();
    }

    public void setSendStatistics4Detail(boolean isOn) {
        sendStatistics = isOn;
    }

    public boolean isFollowing() {
        return followInfo != null && followInfo.getLevel() == 1;
    }

    /**
     * The tip is hidden on every bind so a reused view starts without it.
     */
    public void bindFollowInfo(final Activity activity, SubscriptionRecord recordInfo) {
        this.activity = activity;
        followInfo = recordInfo;
        hideFollowTips();
        updateFollowIcon(followInfo.getLevel() == 1);
        followIcon.setOnClickListener(this::clickFollowButton);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::onFollowTapped);
    }

    public void showFollowTips() {
        if (followTips != null && followTips.getVisibility() != View.VISIBLE) {
            followTips.setVisibility(View.VISIBLE);
        }
    }
}
