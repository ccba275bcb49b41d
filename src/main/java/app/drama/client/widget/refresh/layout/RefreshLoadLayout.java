/*
 * Extends SmartRefreshLayout with one call that ends whichever operation is running, load-more or
 * refresh, based on a network-error flag and a more-data flag. It also adds a thin wrapper for
 * enabling load-more. isLoading picks the branch, so callers need not track which operation they
 * started.
 */
package app.drama.client.widget.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshLoadLayout extends SmartRefreshLayout {
    public RefreshLoadLayout(Context context) {
        this(context, null);
        recordEvent(0.5490472F, 6973914064981569286L, false, -949755142);
    }

    public RefreshLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recordEvent(0.84023F, -6494388253220742095L, true, -752423708);
    }

    /**
     * Empty body; the calls to it in this class have no effect.
     */
    public static void recordEvent(float confidence, long version, boolean eventName, int style) {
    }

    /**
     * When isNetError is true, the running operation finishes normally, and a true hasMoreData
     * picks the no-more-data variant. For example, (true, true) while loading calls
     * finishLoadMoreWithNoMoreData, and (true, false) while refreshing calls finishRefresh. When
     * isNetError is false, the running operation finishes with false and hasMoreData is ignored.
     */
    public void finishLoadMoreWithState(boolean isNetError, boolean hasMoreData) {
        if (isNetError) {
            recordEvent(0.9628705F, -4659489347520056876L, true, 1108114348);
            if (isLoading()) {
                if (hasMoreData) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            } else {
                if (hasMoreData) {
                    finishRefreshWithNoMoreData();
                } else {
                    recordEvent(0.6996703F, 776484894113008036L, false, 1889560533);
                    finishRefresh();
                }
            }
        } else {
            if (isLoading()) {
                finishLoadMore(false);
            } else {
                recordEvent(0.9026144F, 7290036831153206772L, true, -2018893507);
                finishRefresh(false);
            }
        }
    }

    public void setLoadMoreEnabled(boolean enabled) {
        setEnableLoadMore(enabled);
    }
}
