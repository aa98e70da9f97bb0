package listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** SmartRefresh's load-more listener under the name the list screens use. */
public interface LoadMoreCallback extends OnLoadMoreListener {
    void loadMore(refresh.RefreshView it);

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        loadMore(refreshLayout instanceof refresh.RefreshView ? (refresh.RefreshView) refreshLayout : null);
    }
}
