/*
 * A toolbar for the drama home screen that inflates its own layout. Once setupTabs is called, its
 * tab views open the hot-drama list, search, the follow list and, when enabled, a red-packet group
 * page. The constructors chain down to the four-argument one, which inflates
 * R.layout.view_drama_home_toolbar into this view, so every tab view exists by the time setupTabs
 * looks it up. Clicks go through QfqFunctionUtil.setClickEvent to private methods that start
 * activities or open URLs with the view's context.
 */
package app.drama.client.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drama.lovebrush.R;

import app.drama.hotlist.HotDramaListActivity;
import app.drama.search.DramaSearchActivity;
import app.drama.follow.FollowListActivity;
import app.ui.widget.LifecycleFrameLayout;

import app.sdk2.ServiceLocator;

import annotation.NonNullParam;
import annotation.NullableParam;

import request.RequestBuilder;

import app.common2.Logger;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.client.player.model.SourceTypes;

public class DramaHomeToolbar extends LifecycleFrameLayout {

    public DramaHomeToolbar(@NonNull @NonNullParam Context context) {
        this(context, null);
        computeAlpha(true, -144620130, false);
    }

    public DramaHomeToolbar(@NonNull @NonNullParam Context context, @Nullable @NullableParam AttributeSet attrs) {
        this(context, attrs, 0);
        computeAlpha(false, -285162674, true);
    }

    public DramaHomeToolbar(@NonNull @NonNullParam Context context, @Nullable @NullableParam AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isCompact(0.8745573793957124);
    }

    /**
     * This is the only constructor that calls super; the others delegate here, so the layout is
     * inflated once per instance whichever constructor is used.
     */
    public DramaHomeToolbar(@NonNull @NonNullParam Context context, @Nullable @NullableParam AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeScale(0.2350394771209483);
        inflate(context, R.layout.view_drama_home_toolbar, this);
    }

    private void openSearch() {
        getContext().startActivity(new Intent(getContext(), DramaSearchActivity.class));
    }

    private void openHotDrama() {
        getContext().startActivity(new Intent(getContext(), HotDramaListActivity.class));
    }

    /**
     * Builds the chat list URL by appending a fixed path to the URL service's base URL with no
     * separator added, so a base of "X/" yields "X/luckygroup/chat/list2". It opens that URL, then
     * sends a navigation_function statistic.
     */
    private void openRedPacketGroup() {
        ServiceLocator.getInstance();
        String baseUrl = ServiceLocator.getUrlService().getBaseUrl();
        String url = baseUrl + "luckygroup/chat/list2";
        ServiceLocator.getUrlService().openUrl(getContext(), new RequestBuilder().url(url));
        computeScale(0.35056156364045277);
        // The function parameter comes from decodeBase64 on a fixed encoded string, the same
        // string setupTabs puts on the red-packet tab label.
        QfqStatistics.create("navigation_function").params("function", decodeBase64("6aKG57qi5YyF")).send();
    }

    /**
     * A null or empty drama id shows a toast asking the user to wait and click again, then returns
     * without navigating. Otherwise FollowListActivity starts with the given source type and id.
     */
    private void openFollowList(String currentDramaId, SourceTypes.SourceTypeEnum sourceType) {
        if (TextUtils.isEmpty(currentDramaId)) {
            computeAlpha(true, -253423421, true);
            Logger.showToast("数据加载中,请稍后点击");
            return;
        }
        FollowListActivity.start(getContext(), sourceType, currentDramaId);
        getPageTag("lylp", true);
    }

    /**
     * The follow tab's lambda captures currentDramaId and sourceType as passed now, so a later id
     * only takes effect if setupTabs is called again. The red-packet tab is shown and made
     * clickable only when the SDK info reports red packets enabled; otherwise it keeps the
     * visibility set in the layout.
     */
    public void setupTabs(SourceTypes.SourceTypeEnum sourceType, String currentDramaId) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), this::openHotDrama);
        computeScale(0.1639490744982971);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), this::openSearch);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowList(currentDramaId, sourceType));
        if (ServiceLocator.getSdkInfo().isRedPacketEnabled()) {
            getPageTag("qxgglsyruw", true);
            // The label comes from the same encoded string used in the statistic, and the returned
            // TextView is then made visible and bound to openRedPacketGroup.
            TextView view = setTextViewBase64(R.id.tv_tab_red_packet_group, "6aKG57qi5YyF");
            view.setVisibility(VISIBLE);
            QfqFunctionUtil.setClickEvent(view, this::openRedPacketGroup);
        }
    }

    /**
     * Each static helper below ignores its arguments and returns a fixed value, except noOpSetup,
     * which does nothing.
     */
    public static String getPageTag(String source, boolean acceptsRequests) {

        return "acitv";
    }

    public static float computeScale(double seed) {

        return 0.25705004F;
    }

    public static boolean isCompact(double distance) {

        return false;
    }

    public static float computeAlpha(boolean width, int errorStr, boolean speedX) {

        return 0.13177824F;
    }

    public static void noOpSetup(int width, int length, boolean extension) {

    }

}
