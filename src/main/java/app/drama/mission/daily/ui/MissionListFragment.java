/*
 * Shows a list of daily missions in a vertical RecyclerView, fetching them from the mission-list
 * endpoint and filling each item's display text, icon and reward label by its type before handing
 * the list to the adapter. setupRecyclerView builds the list and makes the first request from
 * onCreateView; later requests come from onFragmentVisible. The loading flag and lastLoadTime
 * together throttle requests: only one runs at a time, and after it finishes another may start
 * only once a minute has passed. An application-wide activity lifecycle callback is registered in
 * onCreateView and removed in onDestroyView.
 */
package app.drama.mission.daily.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drama.lovebrush.R;

import org.json.JSONObject;

import app.base.BaseFragment;

import app.common2.ApiRequest;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import callbacks.ActivityLifecycleAdapter;

import model.MissionItem;
import model.MissionListResponse;

public class MissionListFragment extends BaseFragment {
    /**
     * Despite its name, holds the earliest time in milliseconds at which the next request may
     * start; zero means no request has finished yet.
     */
    private long lastLoadTime;
    private MissionListAdapter adapter;
    private ActivityLifecycleAdapter lifecycleCallbacks;
    /**
     * True when a new request may start; cleared while one is in flight and set again when it
     * finishes, whether it succeeded or not.
     */
    private boolean loading = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }

    public MissionListFragment() {}

    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView() {
        int itemSpace = SizeUtils.dp2px(15);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_mission_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds 15dp below every item except the last, so the spacing sits between items and not
        // after the end of the list.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, itemSpace);
                }
            }
        });
        adapter = new MissionListAdapter();
        recyclerView.setAdapter(adapter);
        // Opens the gate before the first load, since the field starts false and loadMissions
        // would otherwise do nothing.
        loading = true;
        loadMissions();
    }

    private void loadMissions() {
        // Example: a request finishing at time T sets lastLoadTime to T plus 60000, so becoming
        // visible 30 seconds later skips the load, while 61 seconds later it loads again.
        if (loading && (lastLoadTime == 0 || System.currentTimeMillis() >= lastLoadTime)) {
            loading = false;
            ApiRequest.create(ServiceLocator.getUrlService().getUrl(), "application/mission-list")
                    // 发送请求
                    .send(new HttpService.HttpCallback<MissionListResponse>() {
                        @Override
                        public Class<MissionListResponse> getClazz() {
                            return MissionListResponse.class;
                        }

                        @Override
                        public void onFailure(int code, String msg, JSONObject response) {
                        }

                        @Override
                        public void onSuccess(MissionListResponse data) {
                            // A null or empty result leaves the adapter's current list unchanged.
                            if (null != data && null != data.items && !data.items.isEmpty()) {
                                for (MissionItem item : data.items) {
                                    switch (item.type) {
                                        case 24:
                                            item.title = "今日观看1集短剧";
                                            item.imageRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                                            // Progress is capped at the target, so progress 3 with
                                            // target 1 shows 已完成1/1.
                                            item.info = String.format("已完成%d/%d", (item.progress > item.target ? item.target : item.progress), item.target);
                                            item.coin = String.format("最高%d", item.maxReward);
                                            break;
                                        case 25:
                                            item.title = "今日解锁1集短剧";
                                            item.imageRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                                            item.info = String.format("已完成%d/%d", (item.progress > item.target ? item.target : item.progress), item.target);
                                            item.coin = String.format("最高%d", item.maxReward);
                                            break;
                                        default:
                                            // Items of other types that reach their target while
                                            // in state 0 are moved to state 2 before being shown.
                                            if (item.progress >= item.target && item.state == 0) {
                                                item.state = 2;
                                            }
                                            item.imageRes = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                                            // The number formatted in is how many remain, target
                                            // minus progress, or 0 once progress has passed the
                                            // target; target 5 and progress 2 gives 3.
                                            item.info = formatString("55u05o6l6aKG6Zu26ZKxLOS7iuaXpei/mOWJqSVk5qyh", (item.progress > item.target ? 0 : (item.target - item.progress)));
                                            item.coin = "最高可领5000";
                                            break;
                                    }
                                }
                                adapter.setList(data.items);
                            }
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Runs after both success and failure, so a failed request still
                            // reopens the gate and starts the one-minute wait.
                            loading = true;
                            lastLoadTime = System.currentTimeMillis() + (60 * 1000);
                        }
                    });
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        lifecycleCallbacks = new ActivityLifecycleAdapter() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                if (activity.getLocalClassName().equals(RewardResultActivity.class)) {
                }
            }
        };
        // Registered on the Application, so it outlives this fragment's view unless onDestroyView
        // removes it.
        getActivity().getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void onDestroyView() {
        // Clearing the reference after unregistering keeps a repeated call from unregistering the
        // same callback again.
        if (lifecycleCallbacks != null && getActivity() != null) {
            getActivity().getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Each time the fragment becomes visible it asks for a reload, which the throttle in
        // loadMissions may skip.
        if (visible) {
            loadMissions();
        }
    }
}
