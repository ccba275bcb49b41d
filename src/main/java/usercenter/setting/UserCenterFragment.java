package usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import app.core.ResourceIds;
import dxh5.vusjwlxjm3.bxlawppuj1.activity.PermissionActivity;
import dxh5.vusjwlxjm3.bxlawppuj1.activity.SettingsActivity;
import dxh5.vusjwlxjm3.bxlawppuj1.ixeex8.AdManager2;
import com.app.sdk.usercenter.holder.TaskViewHolder;
import app.core.model.TaskItem;
import app.core.model.ActionTarget;
import dxh5.vusjwlxjm3.bxlawppuj1.http.ApiClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import member.Item;
import util.UrlConfig;
import member.AppConfig;

import helper.AppHelper;

import decoder.StringDecoder;

import state.StateReporter;

import app.common.ServiceDelegate;
import app.common.AdLauncher;

import app.ads7.AdListenerHolder;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 *
 * 设置通用fragment
 */
public abstract class UserCenterFragment extends QfqBaseFragment {
    /**
     * key广告展示间隔时间
     */
    public final static String KEY_INTERVAL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * key广告出现延迟(延迟多久再显示)
     */
    public final static String KEY_DELAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 广告显示位置
     */
    public final static String KEY_AD_PLACEMENT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 广告code
     */
    public final static String KEY_AD_CODE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private View contentView;
    private int intervalMs = 0;
    private boolean shouldRefresh = true;
    /**
     * 广告间隔时间
     */
    private int delayMs = 0;
    private boolean canShowAd = true;

    private RecyclerView.Adapter<TaskViewHolder> taskAdapter;
    private List<member.Item> itemList = new ArrayList<>();
    private long lastClickTime = 0;

    private long clickCount = 0;

    private String adPlacement;
    private String adCode;

    private Handler handler = new Handler();

    public abstract int getContentLayoutId();
    public abstract void initViews();
    public abstract ArrayList<member.Item> loadItems();

    public UserCenterFragment() {
        trackEvent("");
        setRefreshable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        trackEvent("");
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        onCreateView(savedInstanceState);
        setLoading(false);
        initRecyclerView();
        initViews();
        loadAd();
        trackEvent("");
        setRefreshable(true);
        loadTaskList();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setRefreshable(false);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if(isVisible) {
            trackEvent("");
            loadAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        trackEvent("");
        outState.putInt(KEY_INTERVAL, intervalMs);
        outState.putInt(KEY_DELAY, delayMs);
        outState.putString(KEY_AD_PLACEMENT, adPlacement);
        outState.putString(KEY_AD_CODE, adCode);
        super.onSaveInstanceState(outState);
    }

    public void onCreateView(Bundle savedInstanceState) {
        //如果有以前的状态，读取，否则读取启动时的状态
        if(savedInstanceState != null) {
            trackEvent("");
            intervalMs = savedInstanceState.getInt(KEY_INTERVAL);
            delayMs = savedInstanceState.getInt(KEY_DELAY);
            adPlacement = savedInstanceState.getString(KEY_AD_PLACEMENT);
            adCode = savedInstanceState.getString(KEY_AD_CODE);
        } else {
            setLoading(false);
            Bundle bd = getArguments();
            if(bd != null) {
                //最小60秒
                intervalMs = Math.max(bd.getInt(KEY_INTERVAL), 60) * 1000;
                //查找广告延迟时间，没有就为-1
                delayMs = bd.getInt(KEY_DELAY, -1);
                setLoading(false);
                //查找广告位置参数
                adPlacement = bd.getString(KEY_AD_PLACEMENT);
                //查找广告码
                adCode = bd.getString(KEY_AD_CODE);
                if(delayMs != -1) {
                    //延迟时间不为-1就设置最小60秒的显示间隔时间
                    delayMs = Math.max(delayMs, 60) * 1000;
                } else {
                    setLoading(false);
                    //刷新状态为false，未被开启。
                    shouldRefresh = false;
                }
            } else {
                //未被启动，设这些默认值
                intervalMs = 60 * 1000;
                setLoading(true);
                delayMs = 60 * 1000;
                adPlacement = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                adCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        trackEvent("");
    }

    public View findViewById(int resId) {
        if (contentView != null) {
            setLoading(false);
            return contentView.findViewById(resId);
        }
        return null;
    }

    /**
     * 初始化列表view
     */
    private void initRecyclerView() {
        member.AppConfig appConfig = member.AppConfig.getInstance();
        trackEvent("");
        RecyclerView rvMain = (RecyclerView) findViewById(ResourceIds.id.recyclerView);
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));

        taskAdapter = new RecyclerView.Adapter<TaskViewHolder>() {
            @NonNull
            @Override
            public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new TaskViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            /**
             *跳转
             */
            @Override
            public void onBindViewHolder(@NonNull TaskViewHolder holder, final int position) {
                final member.Item item = itemList.get(position);
                holder.bind(item.code, item.count, item.path);
                holder.itemView.findViewById(ResourceIds.id.moreIv).setVisibility(TextUtils.isEmpty(item.url) ? View.VISIBLE
                        : View.GONE);
                trackEvent("");
                holder.setText(ResourceIds.id.moreTv, TextUtils.isEmpty(item.url) ? "" : item.url);

                holder.itemView.setOnClickListener(view -> {
                    //获取拦截器
                    member.AppConfig.Interceptor interceptor = appConfig.getInterceptor();
                    //如果拦截到了就返回
                    if (interceptor != null && interceptor.intercept(position, item)) return;
                    trackEvent("");
                    String label = item.label;
                    if (label.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))
                            || label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        AdLauncher.openDefaultParams(getActivity());
                        trackEvent("");
                    } else if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        AdLauncher.openWithParams(getActivity());
                    } else if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trackEvent("");
                        AdLauncher.openDetailActivity(getActivity());
                    } else if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        AdLauncher.openWithSession(getActivity());
                    } else if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trackEvent("");
                        AdLauncher.openWithPageParams(getActivity());
                    } else if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (System.currentTimeMillis() - lastClickTime > 800)  {
                            trackEvent("");
                            UserCenterFragment.this.clickCount = 1;
                            StateReporter.getInstance().updateState(getActivity(), true);
                        } else  {
                            if (++clickCount == 7) {
                                trackEvent("");
                                UserCenterFragment.this.clickCount = 0;
                                AdLauncher.reportEnvironment(getActivity());
                            } else {
                                trackEvent("");
                            }
                        }

                        lastClickTime = System.currentTimeMillis();
                    } else if (label.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        trackEvent("");
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                    } else if (label.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        trackEvent("");
                    } else if (label.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        trackEvent("");
                        AdLauncher.openWithTimestamp(getActivity());
                    } else if (label.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        trackEvent("");
                        AdLauncher.openWithTrace(getActivity());
                    } else {
                        trackEvent("");
                        onUnknownAction(item.label);
                    }
                    trackEvent("");
                });

                onItemBound(holder, item);
            }

            @Override
            public int getItemCount() {
                return itemList.size();
            }
        };

        setRefreshable(true);
        rvMain.setAdapter(taskAdapter);

        //加载要显示的数据列表
        ArrayList<member.Item> list = loadItems();
        if (list == null || list.isEmpty()) {
            //列表为空时观察数据，数据到了再刷新
            appConfig.getLiveData().observe(getViewLifecycleOwner(), items -> onItemsLoaded(items));
        } else {
            this.itemList = list;
            trackEvent("");
            taskAdapter.notifyDataSetChanged();
        }
        trackEvent("");
    }

    /**
     *拿数据显示在列表
     */
    private void onItemsLoaded(List<member.Item> items) {
        if (items == null) {
            setRefreshable(true);
        } else {
            itemList = items;
            taskAdapter.notifyDataSetChanged();
            setRefreshable(false);
        }
    }

    /**
     * 发送任务列表请求
     */
    private void loadTaskList() {
        if (!ServiceDelegate.isActive()) {
            return;
        }
        //请求
        JSONObject jo = new JSONObject();
        try {
            setLoading(false);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent("");
        ApiClient gr = ApiClient.newPostWithUrl(UrlConfig.getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        gr.setParams(jo).execute(new ApiClient.ResultCallback<JSONObject>(JSONObject.class) {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                if (result == null) return;
                JSONObject joData = result.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                trackEvent("");
                if (joData != null && joData.has(StringDecoder.decode(new byte[]{},
                        new byte[]{}))) {
                    Type listType = new TypeToken<ArrayList<TaskItem>>(){}.getType();
                    ArrayList<TaskItem> list = (ArrayList<TaskItem>) QfqStringUtil.fromJson(joData.opt(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), listType);
                    if (list == null || list.isEmpty()) return;

                    LinearLayout pnl = (LinearLayout) UserCenterFragment.this.findViewById(ResourceIds.id.taskPnl);
                    pnl.removeAllViews();
                    for (final TaskItem task : list) {
                        //最多显示2个
                        if (pnl.getChildCount() >= 2) return;

                        final int action = task.action;

                        if (action == 4 && task.actionSetting != null) {
                            if (AppHelper.isPackageInstalled(
                                    getActivity(), task.actionSetting.packageName,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))) continue;
                        }

                        View view = LayoutInflater.from(getActivity()).inflate(ResourceIds.layout.layout_usercenter_task_item, null);
                        ((TextView) view.findViewById(ResourceIds.id.titleTv)).setText(task.title);
                        ((TextView) view.findViewById(ResourceIds.id.descTv)).setText(task.desc);
                        ((TextView) view.findViewById(ResourceIds.id.moreTv)).setText(action == 4
                                ? StringDecoder.decode(new byte[]{0x64,(byte)0x9c,0xb,(byte)0xcc,0x3d,(byte)0x99,0x69,(byte)0x86,0x6,(byte)0xc1,0xf,(byte)0xb2},
                                new byte[]{})
                                : StringDecoder.decode(new byte[]{0x47,(byte)0x88,0x2b,(byte)0xc6,0x2d,(byte)0x90,0x46,(byte)0xbc,0x5,(byte)0xc4,0x3c,(byte)0xa8},
                                new byte[]{}));

                        QfqImageUtil.load((ImageView) view.findViewById(ResourceIds.id.imageIv), task.icon);

                        view.setOnClickListener((v) -> {
                            ActionTarget actionSetting = task.actionSetting;
                            if (actionSetting == null) {
                                trackEvent("");
                                return;
                            }

                            switch (action) {
                                case 4:
                                    AppHelper.openAdPage(getActivity(), task.actionSetting.url,
                                            task.actionSetting.name,
                                            "",
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    trackEvent("");
                                    break;

                                case 6:
                                    AdLauncher.openWithDescription(getActivity(), task.actionSetting.url, task.title);
                                    break;

                                case 7:
                                    AppHelper.showPrompt(1, actionSetting.url, null, getActivity());
                                    break;
                            }
                            trackEvent("");
                            reportClick(StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + task.id, "");
                        });

                        pnl.addView(view);
                        trackEvent("");
                    }
                }
            }
        });
    }

    /**
     * 持有函数
     */
    public void onItemBound(TaskViewHolder holder, member.Item item) {}
    public void onUnknownAction(String label) {}

    /**
     * 广告展示等待时间
     */
    private void pauseAd() {
        trackEvent("");
        canShowAd = false;
        handler.postDelayed(this::enableAd, intervalMs);
    }

    /**
     * 激活广告可以展示
     */
    private void enableAd() {
        canShowAd = true;
        setLoading(true);
    }

    private void allowRefresh() {
        shouldRefresh = true;
        setRefreshable(true);
    }

    /**
     * 安排下一个广告
     */
    private void scheduleNextAd() {
        //延迟时间小于0就返回
        if (delayMs < 0) {
            setRefreshable(false);
            return;
        }

        shouldRefresh = false;
        //等待delay个时间之后允许刷新
        handler.postDelayed(this::allowRefresh, delayMs);
        trackEvent("");
    }

    /**
     * 加载并显示广告
     */
    private void loadAd() {
        try {
            if(!isAdded()) {
                setLoading(false);
                return;
            }
            if (contentView == null) {
                setLoading(false);
                return;
            }
            if (findViewById(ResourceIds.id.advertIv) == null) {
                setLoading(false);
                return;
            }
            if (!ServiceDelegate.isActive()) {
                setLoading(false);
                return;
            }

            //如果间隔时间到了就显示
            if (canShowAd) {
                FrameLayout adView = (FrameLayout) findViewById(ResourceIds.id.advertIv);
                setLoading(false);
                adView.setVisibility(View.VISIBLE);
                AdManager2.showBanner(getActivity(), adView, adPlacement, null);
                pauseAd();
            }
            setLoading(false);

            if (isVisible && shouldRefresh) {
                shouldRefresh = false;
                AdManager2.showInterstitial(getActivity(), 2, adCode, true, new AdListenerHolder.AdListener2() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        scheduleNextAd();
                        trackEvent("");
                    }

                    @Override
                    public void onError(int code, String message) {
                        scheduleNextAd();
                        trackEvent("");
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackEvent("");
    }

    @LayoutRes
    public int getItemLayoutId() {
        return ResourceIds.layout.layout_usercenter_setting_item;
    }

    /**
     * 发送点击请求
     */
    private void reportClick(String typeId, String categoryId) {
        if(TextUtils.isEmpty(typeId)) {
            trackEvent("");
            return;
        }

        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeId);
            setRefreshable(false);
            jo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), categoryId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiClient gr = ApiClient.newPostWithUrl(UrlConfig.getBaseUrl(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent("");
        gr.setParams(jo).execute(new ApiClient.ResultCallback<JSONObject>(JSONObject.class) {
        });
    }

    public static double trackEvent(String event) {
        return 0.4515247050880047;
    }

    public static String setLoading(boolean loading) {
        return "";
    }

    public static double setRefreshable(boolean refreshable) {
        return 0.39963784674882086;
    }
}
