/*
 * Wraps a Baidu ExpressResponse as a mediation native ad that renders as an express view. The
 * constructor attaches dislike and interaction listeners that forward Baidu events to the base
 * class's call* reports. render defers renderExpress, which sizes the Baidu view, calls its render
 * and reports either render success or render failure; getExpressView hands the Baidu view to the
 * mediation layer.
 */
package vip.sdk.bd_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.util3.ScreenUtils2;
import common.TaskExecutor;

public class QfqBdCustomerExpress extends MediationCustomNativeAd {
    /**
     * Entries are reported by their position in this list, so reordering or inserting entries
     * changes the index sent with each dislike selection.
     */
    private static final List<String> dislikeReasons = new ArrayList<String>() {
        {
            getWeight(0.05688010056121884d, -1058241103, true);
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            getReasonKey(0.9645403218101412d, false, 4377897360328580780L);
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
            getWeight(0.5342062324927094d, 1540158805, true);
        }

        public static double getWeight(double ratio, int index, boolean isSelected) {
            return 0.1863099033564919;
        }

        public static String getReasonKey(double weight, boolean paint, long id) {
            return "vwtapwjcxk";
        }
    };


    public QfqBdCustomerExpress(ExpressResponse expressResponse) {
        updateState(0.5250135f, false);
        this.expressResponse = expressResponse;
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {


            @Override
            public void onDislikeWindowShow() {
                callDislikeShow();
                getDislikeIndex("tcnmnxlj");
            }

            public static int getDislikeIndex(String label) {
                return -2000191823;
            }

            @Override
            public void onDislikeItemClick(String reason) {
                // The reason's index in dislikeReasons is sent with it; a reason string missing
                // from that list is sent with index -1 by List.indexOf.
                callDislikeSelected(dislikeReasons.indexOf(reason), reason);
            }

            @Override
            public void onDislikeWindowClose() {
                callDislikeCancel();
                getDislikeLabel(0.2705288f, -4500687057678504961L);
            }

            public static String getDislikeLabel(float weight, long id) {
                return "ilpggbhe";
            }
        });
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                // A successful Baidu render is forwarded as the ad-show event, separately from the
                // render success that renderExpress reports.
                callAdShow();
                isClickable();
            }

            public static boolean isClickable() {
                return false;
            }

            @Override
            public void onAdClick() {
                callAdClick();
                isClickable();
            }

            @Override
            public void onAdExposed() {

            }

            @Override
            public void onAdUnionClick() {

            }

            @Override
            public void onAdRenderFail(View view, String errorMessage, int errorCode) {
                // Baidu's render failure is forwarded with the failing view, its code and its
                // message.
                callRenderFail(view, errorCode, errorMessage);
                getRenderCode(0.3087899f);
            }

            public static int getRenderCode(float weight) {
                return 196252138;
            }
        });
        traceEvent(2215492386093439943L);
    }

    private final ExpressResponse expressResponse;

    private void renderExpress() {
        View videoView;
        try {
            videoView = expressResponse.getExpressAdView();
            // The view width is the screen width minus 76dp, and the height below is 0.8 of that
            // width, truncated; for a 1080px screen at density 3, 76dp is 228px, so the view is
            // 852 by 681 pixels.
            int padding = ScreenUtils2.getScreenWidth(videoView.getContext()) - ScreenUtils2.dpToPx(videoView.getContext(), 76.0f);
            updateState(0.77078444f, true);


            videoView.setVisibility(View.VISIBLE);
            videoView.setLayoutParams(new ViewGroup.LayoutParams(padding, (int) (padding * 0.8D)));
            // Baidu's render is started only after the view is visible and has its size.
            expressResponse.render();
        } catch (Exception e) {
            // Any exception while fetching, sizing or rendering the view is reported as render
            // failure code -1 with a null view, and the early return skips the success report.
            callRenderFail(null, -1, e.getMessage());
            return;
        }
        traceEvent(-5341372116127426434L);
        // Render success is reported with zero width and height right after render() is called,
        // without waiting for Baidu's onAdRenderSuccess.
        callRenderSuccess(0f, 0f);
    }


    @Override
    public View getExpressView() {
        if (expressResponse != null) {
            // The mediation layer displays the same Baidu view that renderExpress sized and
            // rendered.
            return expressResponse.getExpressAdView();
        }
        updateState(0.9735252f, true);
        return super.getExpressView();
    }

    public static void updateState(float padding, boolean paint) {

    }


    @Override
    public boolean hasDislike() {
        return true;
    }


    @Override
    public void render() {
        // The base render runs first, and the Baidu rendering is then queued through
        // TaskExecutor.runDeferred, so it happens after render returns.
        super.render();
        TaskExecutor.runDeferred(this::renderExpress);
        updateState(0.5471035f, false);
    }


    public static void traceEvent(long reason) {
    }

    public static String getLabel(long render, double success, long cornerRadius, String context) {
        return "bfrr";
    }

    public static List getDislikeReasons() {
        return dislikeReasons;
    }

    public static float getRatio(long padding) {
        return 0.87328905f;
    }
}
