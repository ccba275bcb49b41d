/*
 * Displays a vertical, page-by-page feed of ShowBean items in a RecyclerView. The bundle passed to
 * newInstance sets a show type, which decides where the starting list comes from, how the toolbar
 * looks, and whether and how more pages load. onCreateView runs a fixed sequence: it binds views,
 * reads the list and settings from the arguments, then sets up the toolbar, the RecyclerView and
 * an optional ad. SnapLayoutManager reports page attach, select and detach events back through the
 * PageChangeListener methods, and those methods forward play, pause and reset calls to
 * ShowDetailAdapter. Load-more requests go through ShowRepository, and a static page-change
 * counter paces the ads shown as the user swipes.
 */
package dialer.library.callshow.ui.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseFragment;
import app.cache2.DialerCache;
import app.common.AdLoaderHelper;
import dxh5.vusjwlxjm3.bxlawppuj1.ixeex8.AdManager2;
import app.dialer.config.DialerWithdrawConfigManager;
import app.permission2.PermissionHelper;
import app.ringtone3.ExpiryStore;
import app.ringtone3.WeakCache;
import app.sdk2.ServiceLocator;
import app.show.ResultCallback;
import app.show.ShowRepository;
import app.call.SearchPage;
import app.call.ShowBean;
import app.call.ShowIndexData;
import app.snap.SnapLayoutManager;

import pager.PageChangeListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Acts as its own PageChangeListener, so the snap layout manager set up in setupRecyclerView calls
 * straight back into this fragment whenever the visible page changes.
 */
public class VideoDetailFragment extends BaseFragment implements PageChangeListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private SnapLayoutManager layoutManager;
    private List<ShowBean> videoList;
    private ShowDetailAdapter adapter;
    /**
     * Number of the last page loaded. Both loaders increment it before sending a request and
     * decrement it only on failure, so after a failure it again names the last page that loaded.
     */
    private int currentPn = 1;
    private int labelId = 1;
    private String searchKey;
    /**
     * Index of the page on screen. It is scrolled to on setup, played on attach, updated on each
     * selection and reset in onDestroy.
     */
    private int currentItemPos;
    private boolean nextPage;
    private final int maxItems = 100;
    /**
     * Chooses the data source, toolbar look and load-more behaviour. It stays 1 when the arguments
     * carry no bundle or no type.
     */
    private int showType = 1;
    private boolean pageReleased;
    private ImageButton backButton;
    private TextView titleView;

    /**
     * The caller's bundle is nested under "argument_bundle" rather than used directly, and
     * initData unwraps it from that key.
     */
    public static VideoDetailFragment newInstance(Bundle bundle) {
        VideoDetailFragment fragment = new VideoDetailFragment();
        Bundle args = new Bundle();
        args.putBundle("argument_bundle", bundle);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setupListeners();
        initData();
        updateToolbarUi();
        setupRecyclerView();
        loadAdIfNeeded();
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.detail_recyclerview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.detail_refresh_layout);
        backButton = (ImageButton) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
    }

    private void updateToolbarUi() {
        // Back icon by type: 1 gets the plain back image, 2 to 4 the circle icon, 7 and 11 hide
        // the button while keeping its space, and every other type gets the default icon.
        if (showType == 1) {
            backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (showType == 2 || showType == 3 || showType == 4) {
            backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7 || showType == 11){
            backButton.setVisibility(View.INVISIBLE);
        } else {
            backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }

        // The title appears only for types 5, 7 and 10. Type 5 gets its own text, and 7 and 10
        // share the other text.
        if (showType == 5 || showType == 7 || showType == 10){
            titleView.setVisibility(View.VISIBLE);
            if (showType == 5){
                titleView.setText("自制来电秀");
            } else {
                titleView.setText("来电视频");
            }
        } else {
            titleView.setVisibility(View.INVISIBLE);
        }
    }

    private void loadAdIfNeeded() {
        // Runs only for type 1 while the SDK info is present and enabled and the DialerCache
        // first-show flag is set. These are the same conditions onPageDetached checks before
        // showing swipe ads.
        if (ServiceLocator.getSdkInfo() != null && ServiceLocator.getSdkInfo().isEnabled() && showType == 1 && DialerCache.firstShowVideo) {
            // Starts the guide with request code 100. A result code of 1000 from it is handled in
            // onActivityResult by calling adapter.onSetRingClicked.
            DetailGuideActivity.startGuideFromFragment(this, 100);

            if (DialerWithdrawConfigManager.getInstance().isPlayVideoEnabled()) {
                String adType = DialerWithdrawConfigManager.getInstance().getPlayVideoAdType();
                // The configured ad type picks one of three AdLoaderHelper calls. An empty or
                // unrecognised type skips the ad, but the guide has already been started.
                if (!StringUtils.isEmpty(adType)) {
                    if (adType.equals("reward")) {
                        AdLoaderHelper.requestDefaultAd(getActivity(), getRewardPlacement());
                    } else if (adType.equals("fullscreen")) {
                        AdLoaderHelper.displayAdAt(getActivity(), getFullscreenPlacement());
                    } else if (adType.equals("interaction")) {
                        AdLoaderHelper.showAdAt(getActivity(), getInteractionPlacement());
                    }
                }
            }
        }
    }

    private String getRewardPlacement() {
        return "dialer_playvideo_reward";
    }

    private String getInteractionPlacement() {
        return "dialer_playvideo_interaction";
    }

    private String getFullscreenPlacement() {
        return "dialer_playvideo_newinteraction";
    }

    private void loadSearchPage() {
        // The page number is pre-incremented, so a bundle page of 2 requests page 3. The number
        // is stepped back if the request fails.
        ShowRepository.getInstance().searchShows(searchKey, ++currentPn, new ResultCallback<SearchPage>() {
            @Override
            public void onSuccess(SearchPage data) {
                if (data != null && data.getShow() != null && adapter != null) {
                    adapter.appendItems(data.getShow());
                    refreshLayout.finishLoadMore(true);
                    if (data.isNextPage()) {
                        refreshLayout.setEnableLoadMore(true);
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A null result or missing list ends the spinner as failed but keeps the
                    // advanced page number, unlike onFailure.
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure() {
                // Steps back the pre-incremented page so the next load-more asks for the same page
                // again. For example, it goes 2 to 3 on request and back to 2 on failure.
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    private void initData() {
        // Creates the list only on the first call. Later calls empty it with clear() so each run
        // of initData starts from nothing.
        if (videoList == null) {
            videoList = new ArrayList<>();
        }

        videoList.clear();
        Bundle bundle = getArguments() != null ? getArguments().getBundle("argument_bundle") : null;
        if (bundle != null) {
            showType = bundle.getInt("DIALER_SHOW_TYPE", 1);

            if (showType == 1) {
                // Types 1 and 3 replace the list object with the serialized one from the bundle,
                // so the list can become null if the key is missing. The check at the end of
                // initData treats that the same as an empty list.
                videoList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                currentItemPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentItemPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                nextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");
                // Every type except 1 starts with load-more off. Only types 4 (when
                // BUNDLE_NEXT_PAGE is true), 6, 7, 9, 10 and 11 turn it back on below. Type 1
                // leaves the layout's own setting untouched.
                refreshLayout.setEnableLoadMore(false);

                if (showType == 2) {
                    Object cacheResult = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (cacheResult != null) {
                        // WeakCache returns an Object, so the unchecked cast is wrapped in
                        // try/catch. A value that is not a list is logged, and the list stays
                        // empty.
                        try {
                            videoList.addAll((List<ShowBean>) cacheResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 3) {
                    videoList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (showType == 4) {
                    Object cacheResult = WeakCache.getInstance().get("SEARCH_DATA");
                    if (cacheResult != null) {
                        try {
                            videoList.addAll((List<ShowBean>) cacheResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (nextPage) {
                        refreshLayout.setEnableLoadMore(true);
                    }
                } else if (showType == 5) {
                    Object cacheResult = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (cacheResult != null) {
                        try {
                            videoList.addAll((List<ShowBean>) cacheResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 6 || showType == 9) {
                    Object cacheResult = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (cacheResult != null) {
                        try {
                            videoList.addAll((List<ShowBean>) cacheResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentItemPos = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else if (showType == 7 ||
                        showType == 10 ||
                        showType == 11) {
                    Object cacheResult = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (cacheResult != null) {
                        try {
                            videoList.addAll((List<ShowBean>) cacheResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout.setEnableLoadMore(true);
                } else  if (showType == 8) {
                    // Type 8 appends the bundle's serialized list without a null check or a cast
                    // guard, unlike the cached-list branches above.
                    videoList.addAll((List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                }
            }
        }

        // With nothing to show, the host is closed, but only when it is a CallShowDetailActivity.
        // The return exits initData only, so onCreateView still goes on to the toolbar and
        // RecyclerView setup.
        if (videoList == null || videoList.size() == 0) {
            if (getActivity() != null && getActivity() instanceof CallShowDetailActivity) {
                getActivity().finish();
            }
            return;
        }
    }

    private void setupListeners() {
        // The click is routed through QfqFunctionUtil.setClickEvent instead of a plain listener.
        // Pressing back finishes the whole host activity.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
    }

    private void onBackClick() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void setupRecyclerView() {
        // Pull-to-refresh is off and load-more is manual. Only updateRefreshState, driven by the
        // adapter, can turn refresh back on later.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        layoutManager = new SnapLayoutManager(getContext(), OrientationHelper.VERTICAL);

        // Registering the listener before attaching the layout manager means the first attach and
        // select events already reach this fragment.
        layoutManager.setPageListener(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ShowDetailAdapter(this, videoList, recyclerView, layoutManager, showType);
        adapter.setListener(hasMoreData -> updateRefreshState(hasMoreData));
        recyclerView.setAdapter(adapter);
        // Jumps to the page chosen by the caller. The onPageAttached call that follows starts
        // playback at that same currentItemPos.
        recyclerView.scrollToPosition(currentItemPos);

        // Load-more runs only for type 4 (search by searchKey) and for types 1, 6, 7, 9, 10 and 11
        // (index by labelId). For other types the callback does nothing.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (showType == 4) {
                    loadSearchPage();
                } else if (showType == 1 ||
                        showType == 6 ||
                        showType == 7 ||
                        showType == 9 ||
                        showType == 10 ||
                        showType == 11) {
                    loadShowDetail();
                }
            }
        });
    }

    /**
     * A single flag from the adapter turns load-more, refresh and the layout manager's scrolling
     * on or off together. It is ignored once the fragment is destroyed, so late callbacks do not
     * touch released views.
     */
    private void updateRefreshState(boolean hasMoreData) {
        if (!isFragmentDestory()) {
            refreshLayout.setEnableLoadMore(hasMoreData);
            refreshLayout.setEnableRefresh(hasMoreData);
            layoutManager.setScrollEnabled(hasMoreData);
        }
    }

    /**
     * Despite its name, this asks the adapter to resume the current video. It runs from onResume,
     * paired with pauseVideo in onPause.
     */
    private void stopVideosOnResume() {
        if (adapter != null) {
            adapter.resumeCurrentVideo();
        }
    }

    private void pauseVideo() {
        if (adapter != null) {
            adapter.pauseCurrentVideo();
        }
    }

    private void notifyPageSelected(int position) {
        if (adapter != null) {
            adapter.setupVideoAt(position);
        }
    }

    /**
     * The released flag is set on the first call and stays true. The adapter reset runs on every
     * call for the given position.
     */
    private void releasePage(int position) {
        if (!pageReleased) {
            pageReleased = true;
        }

        if (adapter != null) {
            adapter.resetVideoAt(position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4 tells the adapter the permission step is done. It logs a statistics event only
        // when the write-settings permission is now granted.
        if (requestCode == 4) {
            if (adapter != null) {
                adapter.onPermissionConfirmed();
            }

            if (PermissionHelper.getInstance().isWriteSettingsGranted(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing")
                        .params("dialer_permission", "修改系统设置")
                        .send();
            }
        } else if (requestCode == 100) {
            if (resultCode == 1000) {
                if (adapter != null) {
                    adapter.onSetRingClicked();
                }
            }
        } else if (requestCode == 1050) {
            if (adapter != null) {
                adapter.checkGrantedAndSetRingtone();
            }
        } else if (requestCode == 1010 && resultCode == 1011) {
            if (adapter != null) {
                adapter.checkPermissionsAndContinue();
            }
        } else if (requestCode == 1060) {
            if (adapter != null) {
                adapter.requestVideoPermission(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the video at whichever page was selected last.
        releasePage(currentItemPos);
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        stopVideosOnResume();
    }

    @Override
    public void onPageAttached() {
        notifyPageSelected(currentItemPos);
    }

    /**
     * Static, so every instance of this fragment shares one count and the count survives fragment
     * recreation within the process. It grows only when the selected position really changes, so
     * reselecting the same page is not counted.
     */
    private static int pageChangeCount;

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        if (currentItemPos != position) {
            pageChangeCount++;
        }
        currentItemPos = position;
        notifyPageSelected(position);
        // Every type except 1 gets a payload update to refresh the play button on the selected
        // item. Type 11 also gets a layout payload, so it receives two partial updates.
        if (showType != 1) {
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }

        if (showType == 11) {
            adapter.notifyItemChanged(position, "更新布局");
        }
    }

    @Override
    public void onPageDetached(boolean isNext, int position) {
        releasePage(position);

        // Checks the same gate as loadAdIfNeeded, plus a stored expiry key. The expiry key paces
        // ads by time, and pageChangeCount paces them by swipes.
        if (ServiceLocator.getSdkInfo() != null && ServiceLocator.getSdkInfo().isEnabled() && showType == 1 && DialerCache.firstShowVideo) {
            if (ExpiryStore.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                showAdIfNeeded();
            }
        }
    }

    private void showAdIfNeeded() {
        if (isFragmentDestory()) {
            return;
        }

        // Example: with frequency 3, three page changes raise the count to 3, so 3 >= 3 and an ad
        // shows. The count then drops by 3 back to 0, and extra swipes made while the expiry
        // blocked ads carry over.
        if (DialerWithdrawConfigManager.getInstance().isPlayVideoEnabled() && pageChangeCount >= DialerWithdrawConfigManager.getInstance().getPlayVideoFrequency()) {
            String adType = DialerWithdrawConfigManager.getInstance().getPlayVideoAdType();
            if (!StringUtils.isEmpty(adType)) {
                if (adType.equals("reward")) {
                    AdManager2.showRewardAd(getActivity(), getRewardPlacement(), null);
                } else if (adType.equals("fullscreen")) {
                    AdManager2.showFullscreenAd(getActivity(), getFullscreenPlacement(), null);
                } else if (adType.equals("interaction")) {
                    AdManager2.showInteractionAd(getActivity(), 2, getInteractionPlacement(), false);
                }

                // Sets a 60 000 ms expiry under the key onPageDetached checks. The expiry is set
                // and the counter reduced whenever the ad type is non-empty, even when the type
                // matched no branch and no ad showed.
                ExpiryStore.putExpiry(getApplicationContext(), "next_play_dialer_video_expired", 60 * 1000L);
                pageChangeCount -= DialerWithdrawConfigManager.getInstance().getPlayVideoFrequency();
            }
        }
    }

    private void loadShowDetail() {
        // The page is pre-incremented as in loadSearchPage. Unlike search, setEnableLoadMore is not updated from
        // the result here.
        ShowRepository.getInstance().loadShowIndex(labelId, ++currentPn, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData data) {
                // On success the new items are appended and the spinner ends. Load-more stays
                // enabled, so the next pull requests the following page.
                if (data != null && data.getShow() != null && adapter != null) {
                    adapter.appendItems(data.getShow());
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure() {
                // Undoes the pre-increment so a retry asks for the same page, matching the failure
                // handling in loadSearchPage.
                currentPn--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }
}
