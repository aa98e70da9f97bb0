package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** The refresh layout as a load-more callback receives it. */
public interface RefreshView extends RefreshLayout {
}
