/*
 * Shows a seven-day check-in row, fetching progress from the server when constructed and then
 * posting today's check-in automatically. loadCheckInList fills the row through populateItems and
 * sets checkedDays and checkInAvailable. claimCheckIn posts only once the list has loaded and the
 * window is visible, so both the load callback and onWindowVisibilityChanged call it, and
 * whichever happens second triggers the post. After a successful claim, today's cell is marked and
 * DaySignRewardActivity is started with the returned coin amount. The whole view is hidden when
 * the list request fails or returns no items.
 */
package app.module.feature.drama.checkin;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.common2.ApiRequest;
import app.common2.Logger;

import model.CheckInListResponse;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import app.drama.mission.daily.ui.DaySignRewardActivity;

public class CheckInMissionView extends FrameLayout {
    /**
     * True only while today's cell is unclaimed and no claim request is pending; it is cleared
     * before posting and restored only when the request fails.
     */
    private boolean checkInAvailable;
    /**
     * Number of days already claimed, which is also the index of today's cell in items.
     */
    private int checkedDays;

    private boolean windowVisible;

    private List<CheckInDayItemView> items = new ArrayList<>();

    public CheckInMissionView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, com.drama.lovebrush.R.layout.view_drama_check_in_mission, this);

        loadCheckInList();
    }

    /**
     * 加载签到列表
     */
    private void loadCheckInList() {
        ApiRequest.get(ServiceLocator.getUrlService().getUrl(), "application/checkin-list").enqueue(new HttpService.HttpCallback<CheckInListResponse>() {
            @Override
            public Class<CheckInListResponse> getClazz() {
                return CheckInListResponse.class;
            }

            @Override
            public void onSuccess(CheckInListResponse response) {
                // A missing or empty list hides the view and leaves checkInAvailable false, so no
                // claim is ever attempted.
                if (response == null || response.items == null || response.items.isEmpty()) {
                    setVisibility(GONE);
                    return;
                }
                checkedDays = response.checkedDays;
                populateItems(response.items);
                claimCheckIn();
            }

            @Override
            public void onFailure(int code, String data, JSONObject extData) {
                setVisibility(GONE);
            }
        });
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = visibility == VISIBLE;
        claimCheckIn();
    }

    /**
     * 7天的item
     * @param checkInItems java.util.List
     */
    public void populateItems(List<CheckInListResponse.Item> checkInItems) {
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_container);
        // Coin label for each day position; the seventh label is never shown because that cell is
        // built as a box.
        String coins[] = {"88", "108", "128", "168", "198", "208", "258"};
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = SizeUtils.dp2px(6);
        for (int i = 0; i < 7; i++) {
            CheckInDayItemView itemView = new CheckInDayItemView(getContext());
            String title = (i + 1) + "天";
            // With checkedDays = 2, cells 0 and 1 show as checked. Cell 2 is today and shows as
            // checked only if the server already marks it; otherwise it gets coin 128 and enables
            // a claim. Cells 3 to 6 stay unchecked.
            if (checkedDays > i) {
                itemView.showChecked(title);
            } else if (checkedDays == i) {
                checkInAvailable = !checkInItems.get(i).checked;
                if (!checkInAvailable) {
                    itemView.showChecked(title);
                } else {
                    itemView.bind(title, coins[i], i == 6);
                }
            } else {
                itemView.bind(title, coins[i], i == 6);
            }
            items.add(itemView);
            // The shared params keep the 6dp left margin once it is set, and each child gets its
            // own copy, so only the first cell sits flush.
            if (i != 0) {
                layoutParams.setMargins(margin, 0, 0, 0);
            }
            linearLayout.addView(itemView, new LinearLayout.LayoutParams(layoutParams));
        }
    }

    /**
     * 领取今天的奖励
     */
    public void claimCheckIn() {
        if(!checkInAvailable || !windowVisible) {
            return;
        }
        // Cleared before the request so that another visibility change while the post is pending
        // cannot send it a second time.
        checkInAvailable = false;

        ApiRequest.post(ServiceLocator.getUrlService().getUrl(), "application/checkin").enqueue(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response == null) {
                    return;
                }
                // A false result leaves checkInAvailable false, so no retry happens for this view
                // instance.
                if (!response.optBoolean("result")) {
                    return;
                }
                // checkedDays is not incremented here, so it still indexes today's cell.
                items.get(checkedDays).markChecked();
                getContext().startActivity(new Intent(getContext(), DaySignRewardActivity.class).putExtra("rewardCoin", response.optInt("coin")));
            }

            @Override
            public void onFailure(int code, String data, JSONObject extData) {
                // Re-enables the claim so that the next change of window visibility to VISIBLE
                // retries it.
                checkInAvailable = true;
                Logger.log(data);
            }
        });
    }

}
