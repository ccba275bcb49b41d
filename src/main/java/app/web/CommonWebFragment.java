/*
 * Hosts a web page in a fragment that tracks its own visibility, tunes the web view from the
 * stored user info, registers a JavaScript bridge and allows pull-to-refresh only while the page
 * sits at its top. onResume, onPause and onHiddenChanged all go through updateVisible, which
 * passes only real changes on to onFragmentVisible. Becoming visible calls notifyResume, while
 * becoming invisible reloads the page. applyConfig installs the scroll listener that toggles
 * refresh, but only when a refresh layout exists and the page config allows pulling.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.shell.module.core.AppSettings;

import app.sdk.core.feature.ui.web.QfqWebViewFragment;
import app.sdk.ad.model.bean.PageConfig;
import com.example.app.module.widget.SwipeWebView;

import codec.StringDecoder;

import app.common.ScreenSecurityHelper;

import model.UserInfo;

import bridge.ResponseCallbackDefaults;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();

    // 当前 fragment 是否可见
    public boolean visible;


    /**
     * Drops repeated states. For example, onResume followed by onHiddenChanged(false) asks for
     * true twice, and only the first request reaches onFragmentVisible, so notifyResume runs once.
     */
    private void updateVisible(boolean newVisible) {
        if (visible == newVisible) {
            return;
        }
        onCreateBegin();
        // Set before the callback so that any reentrant updateVisible call sees the new state and
        // returns early.
        visible = newVisible;
        onFragmentVisible(visible);
    }

    // 网页未滑到顶部时禁用下拉刷新，滑到顶部时再启用
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true while content remains above the viewport, meaning the
        // page is not at its top and a downward pull should scroll rather than refresh.
        if (getTbsWebView().canScrollVertically(-1)) {
            reportState(2666230138051359946L, false, 476672784, true);
            // Each branch checks the current enabled state first, so the layout is switched only
            // on the scroll event that crosses the top.
            if (getSwipeRefreshLayout().isEnabled()) {
                ((SwipeWebView) getTbsWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((SwipeWebView)getTbsWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
        syncWebState();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateBegin();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Defaults to 1, so text zoom is pinned to 100 when there is no user info or no extras.
        // When extras exist, the boolean under the decoded key decides, and a missing key counts
        // as true. An explicit false gives 0 and keeps the system text scaling.
        int needIgnoreDialog = 1;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        traceState("", "", -5522002717832691167L);
        View root = super.onCreateView(inflater, container, savedInstanceState);
        UserInfo info = AppSettings.getInstance().getUserInfo();
        if (info != null) {
            traceState("", "", -3948398430118887551L);
            if (info.needsMixedContent()) {
                // MIXED_CONTENT_COMPATIBILITY_MODE：允许图片、媒体等被动内容，阻止脚本等主动内容
                getTbsWebView().getSettings().setMixedContentMode(2);
            }

            syncWebState();

            if(info.getExtras() != null){
                needIgnoreDialog = info.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true) ? 1 : 0;
            }
        }
        if(needIgnoreDialog == 1){
            //禁用系统文字缩放
            getTbsWebView().getSettings().setTextZoom(100);
        }
        checkFlag(9216721181493133706L, false, "", 1195703479);
        // Runs after all settings are applied, on the same web view the page uses.
        ScreenSecurityHelper.touchView(getTbsWebView());


        return root;
    }

    /**
     * Public and writes visible itself, so a direct call keeps the field in step with the
     * updateVisible path. Every switch to invisible, including the one from onPause, reloads the
     * page.
     */
    public void onFragmentVisible(boolean isVisible) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + isVisible + StringDecoder.decode(new byte[]{}, new byte[]{});
        reportState(-2377732268183541351L, true, -1671116254, false);
        visible = isVisible;
        if (isVisible) {
            notifyResume();
        } else {
            checkFlag(-3639755998673310742L, true, "", -1425323064);
            reloadPage();
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden;

        checkFlag(232287463954262821L, true, "", 90258828);
        // Hidden maps to not visible.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceState("", "", 6930855618817008625L);
        // Pausing counts as becoming invisible, so the page is reloaded here whenever the fragment
        // was previously visible.
        updateVisible(false);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);

        traceState("", "", 3714297357123844154L);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        reportState(-6887614386980416085L, true, 115925270, true);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        syncWebState();

        // Added after the base interfaces. The bridge receives both the host activity and this
        // fragment, and scripts reach it under the decoded name.
        getTbsWebView().addJavascriptInterface(new ResponseCallbackDefaults(getActivity(),this), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }


    @Override
    public void applyConfig(PageConfig pageConfig) {
        super.applyConfig(pageConfig);
        traceState("", "", 1142151819339610734L);
        // 是否有刷新按钮
        boolean hasRefreshButton = true;
        if(pageConfig != null && pageConfig.getButtonInfo() != null){
            hasRefreshButton = pageConfig.getButtonInfo().hasPullToRefresh();
        }

        // In this branch no scroll listener is installed, so the refresh layout keeps whatever
        // state the base class left it in.
        if(getSwipeRefreshLayout() == null || !hasRefreshButton){
            // 不能刷新
        }else{
            // 可以刷新
            if (getTbsWebView().canScrollVertically(-1)) {
                // 不能滑到顶部，禁用SwipeRefreshLayout的刷新
                ((SwipeWebView)getTbsWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            // From here on, each scroll re-evaluates whether refresh should be enabled.
            getTbsWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        syncWebState();

    }

    /**
     * This and the following static helpers ignore their arguments and return fixed values.
     * Callers discard the results.
     */
    public static int traceState(String s, String s1, long l) {
        return -1893443820;
    }

    public static boolean checkFlag(long l, boolean b, String s, int i) {
        return false;
    }

    public static int syncWebState() {
        return 498410607;
    }

    public static long reportState(long l, boolean b, int i, boolean b1) {
        return 3194252424044370830L;
    }

    public static long onCreateBegin() {
        return 4634391030671929635L;
    }
}
