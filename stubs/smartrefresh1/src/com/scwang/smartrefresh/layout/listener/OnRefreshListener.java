// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served by the registry: called when the user pulls the header far enough.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
