/*
 * Binds mission rows in a RecyclerView list and runs the claim flow for each row. convert sends
 * each item to one of three binders by mission type. Each binder styles the shared button, then
 * bindMissionItem fills the common views and attaches a click action. Daily and sign missions
 * claim through a mission-complete request, or switch to the home tab when they are unfinished. A
 * normal mission first shows a reward video, and a valid playback reported through onVideoResult
 * leads to a video-award request. Both requests end the same way on success: they open
 * RewardResultActivity with the coin amount, move the item's progress and state forward, and
 * rebind that one row.
 */
package app.drama.mission.daily.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import org.json.JSONObject;

import app.common2.ApiRequest;
import app.common2.Logger;

import app.sdk2.HttpService;
import app.sdk2.ResponseUtil;
import app.sdk2.ServiceLocator;

import callback.RewardCallback;
import ads.reward.RewardPopup;

import model.MultiItem;
import model.MissionItem;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionListAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    /**
     * Only view type 0 is registered with a layout, and convert binds nothing for any other view
     * type.
     */
    public MissionListAdapter() {
        logEvent(0.7055314367679738, true);
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
    }

    public static void logEvent(double d, boolean z) {
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItem item) {
        if (holder.getItemViewType() == 0) {
            logEvent(0.47182204126542326, false);
            MissionItem missionItem = (MissionItem) item;
            // The mission type selects the binder: 24 binds as a daily mission, 25 as a sign
            // mission, and any other value, such as 3, as a normal mission.
            int type = missionItem.type;
            if (type == 24) {
                bindDailyMission(holder, missionItem);
            } else if (type == 25) {
                bindSignMission(holder, missionItem);
            } else {
                logEvent(0.6719817954208656, false);
                bindNormalMission(holder, missionItem);
            }
        }
    }

    private void bindNormalMission(BaseViewHolder holder, MissionItem item) {
        // A normal mission counts as done once progress reaches target, for example 5 of 5. Its
        // label and background depend only on that check, not on state.
        boolean isCompleted = item.progress >= item.target;
        logEvent(0.03793642937077013, true);
        TextView btn = holder.itemView.findViewById(cn.zalrefen.sdk.R.id.btn_positive);
        btn.setText(isCompleted ? "已领取" : "领取");
        btn.setBackgroundResource(isCompleted ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        logEvent(0.49609990573914076, true);
        // The click action captures the isCompleted value computed at bind time. A later rebind
        // through notifyItemChanged computes it again from the updated item.
        bindMissionItem(holder, item, () -> showRewardVideo(isCompleted, holder, item));
        logEvent(0.3580339171779684, false);
    }

    private void bindSignMission(BaseViewHolder holder, MissionItem item) {
        boolean isCompleted = item.progress >= item.target;
        logEvent(0.63591394706883, false);
        TextView btn = holder.itemView.findViewById(cn.zalrefen.sdk.R.id.btn_positive);
        // State 0 below target reads "go complete" and state 0 at target reads "claim"; any
        // non-zero state reads "claimed". The background depends on state alone.
        btn.setText(item.state == 0 ? isCompleted ? "领取" : "去完成" : "已领取");
        btn.setBackgroundResource(item.state != 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        bindMissionItem(holder, item, () -> handleClaimClick(item, isCompleted, holder));
        logEvent(0.3235086902817862, false);
    }

    private void handleClaimClick(MissionItem item, boolean isCompleted, BaseViewHolder holder) {
        // Checks run in this order. A non-zero state only shows a "come back tomorrow" toast.
        // State 0 below target puts "goto_drama_home" into BottomTabManager instead of claiming.
        // Only state 0 at target sends the completion request.
        int state = item.state;
        if (state != 0) {
            logEvent(0.5151069982173295, true);
            Logger.showMessage("今日已领完,请明日再来");
            return;
        }
        if (state == 0 && !isCompleted) {
            logEvent(0.41015385868359444, false);
            BottomTabManager.getInstance().putValue("goto_drama_home");
            return;
        }
        requestMissionComplete(holder, item);
    }

    private void bindDailyMission(BaseViewHolder holder, MissionItem item) {
        boolean isCompleted = item.progress >= item.target;
        logEvent(0.5650647587150273, true);
        TextView btn = holder.itemView.findViewById(cn.zalrefen.sdk.R.id.btn_positive);
        btn.setText(item.state == 0 ? isCompleted ? "领取" : "去完成" : "已领取");
        btn.setBackgroundResource(item.state != 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        logEvent(0.9200862417267611, false);
        bindMissionItem(holder, item, () -> handleDailyClick(item, isCompleted, holder));
        logEvent(0.8333605171523025, true);
    }

    /**
     * Uses the same decision order as handleClaimClick, for type 24 rows.
     */
    private void handleDailyClick(MissionItem item, boolean isCompleted, BaseViewHolder holder) {
        int state = item.state;
        if (state != 0) {
            logEvent(0.5261129442333926, true);
            Logger.showMessage("今日已领完,请明日再来");
            return;
        }
        if (state == 0 && !isCompleted) {
            BottomTabManager.getInstance().putValue("goto_drama_home");
            logEvent(0.07152916862139203, false);
            return;
        }
        requestMissionComplete(holder, item);
    }

    /**
     * Every binder calls this after styling the button, so the image, title, info, coin and click
     * action are set the same way for all mission types.
     */
    private void bindMissionItem(BaseViewHolder holder, MissionItem item, Runnable onClick) {
        holder.setImageResource(cn.braretro.content.R.id.iv_image, item.imageRes);
        holder.setText(cn.zalrefen.sdk.R.id.tv_title, item.title);
        logEvent(0.3398902494611028, false);
        holder.setText(R.id.tv_info, item.info);
        holder.setText(R.id.tv_coin, item.coin);
        QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.zalrefen.sdk.R.id.btn_positive), onClick);
    }

    /**
     * A completed normal mission only gets the toast. Otherwise a reward popup is shown for the
     * "drama_daymision_reward" placement, with a RewardCallback that holds this adapter, the
     * holder and the item. The context is cast to Activity, so the adapter must be attached to
     * views inside an Activity.
     */
    private void showRewardVideo(boolean isCompleted, BaseViewHolder holder, MissionItem item) {
        if (isCompleted) {
            Logger.showMessage("今日已领完,请明日再来");
            logEvent(0.653405159915057, true);
            return;
        }
        ServiceLocator.getAdService()
                .showRewardPopup(new RewardPopup((Activity) getContext()).setText1("drama_daymision_reward"),
                new RewardCallback(this, holder, item));
    }

    private void requestVideoAward(BaseViewHolder holder, MissionItem item) {
        // Posts the mission id to video/video-award under the configured base URL; the callback
        // below handles the reply.
        ApiRequest request = ApiRequest.create(ServiceLocator.getHttpConfig().getBaseUrl(), "video/video-award");
        int missionId = item.missionId;
        logEvent(0.858490933102533, false);
        request.addParam("missionId", missionId).enqueue(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                Logger.showMessage(msg);
                // A failed request only shows the server message; the item and the row stay
                // unchanged.
                trackFailure(false, "xyfkafeno", -213554189, true);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // Only a non-null reply whose "result" is true grants the reward; any other reply
                // is ignored without a message.
                if (response != null && response.optBoolean("result")) {
                    computeScale("hmbdimbav", "weucjoco", 0.35273242F, 0.4308843451730534);
                    // The amount is read from "coin", defaulting to 0, and passed to
                    // RewardResultActivity as "rewardCoin".
                    int coin = response.optInt("coin", 0);
                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), RewardResultActivity.class).putExtra("rewardCoin", coin));
                    buildTag(-1397317866414841807L, false, 2306674764869115270L, 0.93676984F);
                    MissionItem missionItem = item;
                    // The item is updated in place rather than reloaded. Progress goes up by one,
                    // for example 2 of 5 to 3 of 5, and state becomes 2. Then only this row is
                    // rebound.
                    missionItem.progress++;
                    missionItem.state = 2;
                    MissionListAdapter.this.notifyItemChanged(holder.getBindingAdapterPosition());
                }
            }

            public static void trackFailure(boolean z, String s, int i, boolean z1) {
            }

            public static String buildTag(long l, boolean z, long l1, float f) {
                return "rwo";
            }

            public static float computeScale(String s, String s1, float f, double d) {
                return 0.36315084F;
            }

            // The remaining overrides pass each event to the matching ResponseUtil method,
            // together with this callback.
            @Override
            public void onError(int code, String msg) {
                ResponseUtil.onError(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                ResponseUtil.onError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ResponseUtil.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean z) {
                ResponseUtil.onFinish(this, z);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResponseUtil.onResponse(this, response);
            }

            @Override
            public boolean isShowLoading() {
                return ResponseUtil.isShowLoading(this);
            }

            @Override
            public String getLoadingMessage() {
                return ResponseUtil.getLoadingMessage(this);
            }

            @Override
            public String getRequestTag() {
                return ResponseUtil.getRequestTag(this);
            }

            @Override
            public boolean isCancelable() {
                return ResponseUtil.isCancelable(this);
            }
        });
    }

    /**
     * Only a valid playback leads to the award request. An invalid one shows an "invalid playback"
     * toast, and msg is not read.
     */
    private void checkVideoAndAward(BaseViewHolder holder, MissionItem item, boolean isValid, String msg) {
        if (isValid) {
            logEvent(0.8047886182024804, false);
            requestVideoAward(holder, item);
        } else {
            Logger.showMessage("无效播放");
        }
    }

    /**
     * Public entry that forwards the outcome of a finished video to checkVideoAndAward.
     */
    public void onVideoResult(BaseViewHolder holder, MissionItem item, boolean isValid, String msg) {
        checkVideoAndAward(holder, item, isValid, msg);
    }

    private void requestMissionComplete(BaseViewHolder holder, MissionItem item) {
        // Has the same request shape as requestVideoAward, but sends to
        // application/mission-complte. Daily and sign rows reach it only in state 0 with progress
        // at target.
        ApiRequest request = ApiRequest.create(ServiceLocator.getHttpConfig().getBaseUrl(), "application/mission-complte");
        int missionId = item.missionId;
        logEvent(0.7599077045375153, false);
        request.addParam("missionId", missionId).enqueue(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int code, String msg, JSONObject data) {
                Logger.showMessage(msg);
            }

            @Override
            public void onSuccess(JSONObject response) {
                // On success it follows the same steps as the video award: open the result page
                // with the coin amount, raise progress, and set state 2 so the button reads
                // "claimed" after the row is rebound.
                if (response != null && response.optBoolean("result")) {
                    trackStep();
                    int coin = response.optInt("coin", 0);
                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), RewardResultActivity.class).putExtra("rewardCoin", coin));
                    item.progress++;
                    trackStep();
                    item.state = 2;
                    MissionListAdapter.this.notifyItemChanged(holder.getBindingAdapterPosition());
                }
            }

            public static void trackStep() {
            }

            @Override
            public void onError(int code, String msg) {
                ResponseUtil.onError(this, code, msg);
            }

            @Override
            public void onError(String msg) {
                ResponseUtil.onError(this, msg);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                ResponseUtil.onExtResponse(this, response);
            }

            @Override
            public void onFinish(boolean z) {
                ResponseUtil.onFinish(this, z);
            }

            @Override
            public void onResponse(JSONObject response) {
                ResponseUtil.onResponse(this, response);
            }

            @Override
            public boolean isShowLoading() {
                return ResponseUtil.isShowLoading(this);
            }

            @Override
            public String getLoadingMessage() {
                return ResponseUtil.getLoadingMessage(this);
            }

            @Override
            public String getRequestTag() {
                return ResponseUtil.getRequestTag(this);
            }

            @Override
            public boolean isCancelable() {
                return ResponseUtil.isCancelable(this);
            }
        });
    }
}
