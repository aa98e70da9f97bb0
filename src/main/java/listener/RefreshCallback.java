package listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** SmartRefresh's refresh listener under the name the list screens use. */
public interface RefreshCallback extends OnRefreshListener {
    void refresh(SmartRefreshLayout it);

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        refresh((SmartRefreshLayout) refreshLayout);
    }
}
