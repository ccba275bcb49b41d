package listener;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh and load-more callbacks of a refresh layout.
 */
public interface OnRefreshLoadListener extends OnRefreshLoadMoreListener {
}
