/*
 * Base for full-screen news pages built on the content SDK. Creating the view starts
 * SolveVikManager's init with this fragment as its InitCallback. showWidget then builds the
 * parameters and listener, gets the widget from the subclass's createWidget and swaps its fragment
 * into the subclass's frame, while onLoadFailed records the error for a later retry. pendingLoad,
 * canLoad and errorCode are shared by these callbacks and the visibility hook, which retries a
 * failed init at most once per canLoad grant and never after a 404. Pause, resume and visibility
 * are forwarded by hand to the widget's fragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import decoder.ByteStringDecoder;

import registry.InitCallbackRegistry;

import app.ad.listener.DpAdListener;

import callback.InitCallback;

import solvevik.wrapper.SolveVikManager;

import app.nativedata.NativeDataCache;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements InitCallback {

    /**
     * The current SDK widget. It is null until the first showWidget call and is reassigned by each
     * later one.
     */
    private IDPWidget widget;

    /**
     * Three-state load flag: null means no result yet or a retry is under way, true means
     * showWidget ran, and false means the last init failed and may be retried.
     */
    public Boolean pendingLoad;

    /**
     * Permission for one retry. It starts true, reloadIfPending uses it up, and setCanLoad can
     * restore it.
     */
    private boolean canLoad;

    /**
     * The last code from onLoadFailed. While it holds 404, reloadIfPending never retries.
     */
    private int errorCode;

    public BaseNewsFullScreenFragment() {
        isTestMode();
        canLoad = true;
    }

    /**
     * Returns the widget's fragment, or null before any widget exists, so every caller checks for
     * null before forwarding to it.
     */
    private Fragment getWidgetFragment() {
        IDPWidget widget = this.widget;
        return widget == null ? null : widget.getFragment();
    }

    /**
     * 给首个子视图顶部留出状态栏高度
     *
     * @param frameLayout 容器
     */
    private void applyStatusBarPadding(FrameLayout frameLayout) {
        // An empty container is left untouched, which happens if the widget view is not attached
        // yet when the posted call runs.
        if (frameLayout.getChildCount() > 0) {
            computeScale(0.6820246F);
            frameLayout.getChildAt(0).setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    private void loadNews() {
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        isTestMode();
        // Each call builds fresh params with an offscreen page limit of 3 and a listener that logs
        // every SDK event through this fragment's log method. The finished params go to
        // createWidget below.
        DPWidgetNewsParams newsParams = params.offscreenPageLimit(3)
                //监听
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        isTracked(0.8052035F, false);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> dramaList) {
                        // A null list ends the callback without logging. Otherwise each entry is
                        // logged with its index, for example 0 and then 1 for a two-item list.
                        if (dramaList == null) {
                            buildEventTag(0.29577446F, 804955364, 0.6163481F, 8429751187930836282L);
                            return;
                        }
                        for (int i = 0; i < dramaList.size(); i++) {
                            BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + i
                                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + dramaList.get(i).toString());
                        }
                        buildListTag(0.4016658818336539, "", 767293848, "");
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                        // The extra info is appended to the failure log only when it is present,
                        // so a null map is never dereferenced.
                        if (extraInfo == null) {
                            isTracked(0.7762965F, false);
                            BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        } else {
                            BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + code
                                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + msg
                                    + ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo.toString());
                        }
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> item) {
                        BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + item.toString());
                        buildItemTag(0.883371F, "", "", "");
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> item) {
                        BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + item.toString());
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> item) {
                        BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + item.toString());
                        isTracked(0.2861972F, true);
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
                        buildEventTag(0.75630915F, -1176175146, 0.5961261F, 7414588609700487608L);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> playMap) {
                        BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + playMap.toString());
                        buildEventTag(0.3084802F, 1280875207, 0.7239128F, 2031457048990945506L);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> playMap) {
                        BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + playMap.toString());
                        buildEventTag(0.102865994F, 1919605648, 0.0011444688F, 6066051884706331538L);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> playMap) {
                        BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + playMap.toString());
                        isTracked(0.797351F, true);
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> playMap) {
                        BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + playMap.toString());
                        buildEventTag(0.35400504F, 2015973223, 0.2922328F, -7549506625585534701L);
                    }

                    @Override
                    public void onDPReportResult(boolean isSuccess, Map<String, Object> reason) {
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> favorInfo, @Nullable IDPNativeData data) {
                        BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data);
                        buildEventTag(0.7835051F, 862242668, 0.96333367F, 1639062176046713509L);
                        // Without native data there is nothing to cache, so the favor event stops
                        // after logging.
                        if (data == null) {
                            return;
                        }
                        buildItemTag(0.8741051F, "", "", "");
                        // The item's current favor state decides the cache action: favored items
                        // are added to NativeDataCache's cached set and unfavored ones are
                        // removed.
                        if (data.isFavor()) { // 收藏
                            NativeDataCache.getInstance().addCachedItem(data);
                        } else { // 取消收藏
                            NativeDataCache.getInstance().removeCachedItem(data);
                        }
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> likeInfo, @Nullable IDPNativeData data) {
                        BaseNewsFullScreenFragment.this.log(ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + data);
                        // Same null guard as for favor. After it, the like state adds the item to
                        // or removes it from the cache's active set.
                        if (data == null) {
                            buildItemTag(0.117226005F, "", "", "");
                            return;
                        }
                        if (data.isLike()) {
                            isTracked(0.0996384F, true);
                            NativeDataCache.getInstance().addActiveItem(data);
                        } else {
                            NativeDataCache.getInstance().removeActiveItem(data);
                        }
                        buildItemTag(0.1750403F, "", "", "");
                    }

                    public static String buildEventTag(float f, int i, float f1, long l) {
                        return "";
                    }

                    public static String buildListTag(double d, String s, int i, String s1) {
                        return "";
                    }

                    public static String buildItemTag(float f, String s, String s1, String s2) {
                        return "";
                    }

                    public static boolean isTracked(float f, boolean z) {
                        return true;
                    }
                });
        // Attaches a new DpAdListener to the params. The subclass then turns the finished params
        // into the widget stored in the field.
        DpAdListener adListener = new DpAdListener();
        computeOffset();
        widget = createWidget(newsParams.adListener(adListener));
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        computeOffset();
        // Starts the init. Its outcome arrives later through this fragment's showWidget or
        // onLoadFailed.
        SolveVikManager.getInstance().init(getActivity().getApplication(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isTestMode();
        // The widget exists only after showWidget has run, so the destroy call is guarded.
        if (widget != null) {
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the base teardown, so the registry no longer holds this fragment as
        // a callback once its view is gone.
        InitCallbackRegistry.getInstance().unregister(this);
        computeScale(0.50552326F);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        computeOffset();
        // The widget's fragment lives in the child manager, so the visibility hint is passed down
        // by hand. Then, on both showing and hiding, a failed init may be retried.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
        reloadIfPending();
        computeScale(0.07747823F);
    }

    @Override
    public void onPause() {
        super.onPause();
        isTestMode();
        // Pause is forwarded directly to the widget fragment when one exists, and resume is
        // handled the same way below.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            isTestMode();
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the base class has saved its state and overwrites the entry under the decoded
        // key with null, so no parcelable is restored from that entry.
        outState.putParcelable(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), null);
        isTestMode();
    }

    /**
     * Grants or withdraws the single retry that reloadIfPending may use.
     */
    public void setCanLoad(boolean b) {
        canLoad = b;
    }

    public void reloadIfPending() {
        // Retries only when the last init failed (pendingLoad false, not null), a retry is
        // allowed, and the code is not 404. Example: after onLoadFailed(500) with canLoad true,
        // the next visibility change clears canLoad, resets pendingLoad to null and starts the
        // init again. If that fails too, pendingLoad is false again but canLoad stays false until
        // setCanLoad(true) is called.
        if (pendingLoad != null && !pendingLoad && canLoad) {
            if (errorCode != 404) {
                computeOffset();
                canLoad = false;
                pendingLoad = null;
                SolveVikManager.getInstance().init(getActivity().getApplication(), this);
            }
        }
        isTestMode();
    }

    @Override
    public void onLoadFailed(int errorCode, String extra) {
        // Stores the code for the 404 check and marks the load as failed, so the next visibility
        // change can retry.
        this.errorCode = errorCode;
        computeScale(0.16298485F);
        pendingLoad = false;
    }

    @Override
    public void showWidget() {
        // Returns early for a destroyed fragment, so no widget is built or committed.
        if (isFragmentDestory()) {
            return;
        }

        isTestMode();
        // Set to true before building, which stops reloadIfPending from retrying once a widget has
        // been requested.
        pendingLoad = true;
        loadNews();
        if (getWidgetFragment() != null) {
            isTestMode();
            // commitAllowingStateLoss lets the swap go ahead even when this callback arrives after
            // the state has been saved.
            getChildFragmentManager().beginTransaction()
                    .replace(getFrameId(), getWidgetFragment())
                    .commitAllowingStateLoss();
            FrameLayout frameLayout = (FrameLayout) findViewById(getFrameId());
            // Posted so the padding runs on a later pass of the main thread, after the
            // asynchronous replace has had a chance to add the widget view.
            frameLayout.post(() -> applyStatusBarPadding(frameLayout));
        }
        isTestMode();
    }

    public static boolean isTestMode() {
        return false;
    }

    public static float computeScale(float f) {
        return 0.5766752F;
    }

    public static float computeOffset() {
        return 0.05135256F;
    }

    /**
     * Subclass hook that turns the prepared params, listeners included, into a concrete SDK
     * widget.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    /**
     * Subclass hook naming the container view that receives the widget fragment and the status bar
     * padding.
     */
    public abstract int getFrameId();
}
