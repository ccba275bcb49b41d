/*
 * Cycles the titles of top-searched dramas through a TextSwitcher and can report which drama is
 * currently shown. loadTopSearch fetches the list, keeps the items and hands their titles, in the
 * same order, to a TextTicker that rotates the text on the main thread. getCurr reads the ticker's
 * index back into the stored items. The isAttached flag, kept by the attach and detach overrides,
 * gates late responses, and detaching stops the ticker.
 */
package app.drama.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ui.ticker.TextTicker;

import app.common2.ApiRequest;

import app.sdk2.ServiceLocator;
import app.sdk2.ResponseUtil;
import app.sdk2.HttpService;

import response.DramaListResponse;

import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;

public class TopSearchSwitcher extends TextSwitcher {
    /**
     * Filled only by a successful loadTopSearch. Its order matches the titles given to the ticker,
     * which is what lets getCurr use the ticker index directly.
     */
    private List<DramaItem> items;
    private TextTicker tickerHelper;

    public TopSearchSwitcher(Context context) {
        this(context, null);
    }

    public TopSearchSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory builds the child TextViews that the switcher alternates between.
        setFactory(this::createTextView);
        tickerHelper = new TextTicker(new Handler(Looper.getMainLooper()), this);
    }

    /**
     * Single-line text with marquee ellipsizing keeps a long title on one line inside the
     * full-size child, at 15sp.
     */
    private View createTextView() {
        TextView tv = new TextView(getContext());
        tv.setTextColor(0xFF9FA2A4);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return tv;
    }

    /**
     * Asks for the first page of 10 top searches for the given source.
     */
    public void loadTopSearch(SourceTypes.SourceTypeEnum sourceType) {
        ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "ellatia/top-search")
                .addParam("pn", 1)
                .addParam("ps", 10)
                .addParam("source", sourceType.getTypeStr())
                .request(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        // A response that arrives after detach is ignored, so the ticker is not
                        // restarted on a view that has already stopped it.
                        if (!TopSearchSwitcher.this.isAttached) {
                            return;
                        }
                        // An empty or null list keeps the previous items and ticker texts.
                        if (data != null && CollectionUtils.isNotEmpty(data.items)) {
                            items = data.items;
                            ArrayList<String> titles = new ArrayList<>();
                            // Titles are collected in list order, so ticker index i always names
                            // items.get(i).
                            for (DramaItem item : data.items) {
                                titles.add(item.title);
                            }
                            tickerHelper.setTexts(titles);
                            tickerHelper.start();
                        }
                    }

                    // Like the other overrides below, this forwards to ResponseUtil with this
                    // callback and adds no handling of its own.
                    @Override
                    public void onError(int code, String msg) {
                        ResponseUtil.onError(this, code, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        ResponseUtil.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject ext) {
                        ResponseUtil.onExtResponse(this, ext);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        ResponseUtil.onFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        ResponseUtil.onResponse(this, response);
                    }

                    @Override
                    public boolean shouldShowError() {
                        return ResponseUtil.shouldShowError(this);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        ResponseUtil.onFailure(this, code, msg, response);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseUtil.getRequestTag(this);
                    }

                    @Override
                    public String getCacheKey() {
                        return ResponseUtil.getCacheKey(this);
                    }

                    @Override
                    public boolean shouldRetry() {
                        return ResponseUtil.shouldRetry(this);
                    }
                });
    }

    /**
     * Returns the drama behind the visible title, or null before any data arrives or when the
     * index is past the end; with 10 items, an index of 10 gives null.
     */
    public DramaItem getCurr() {
        int index = tickerHelper != null ? tickerHelper.getIndex() : 0;
        return items != null && items.size() > index ? items.get(index) : null;
    }

    /**
     * Starts false, so a response arriving before the first attach is also ignored.
     */
    private boolean isAttached;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        // Cleared before the ticker stops and before super runs, so any response handled after
        // this point is dropped.
        isAttached = false;
        if (tickerHelper != null) {
            tickerHelper.stop();
        }
        super.onDetachedFromWindow();
    }
}
