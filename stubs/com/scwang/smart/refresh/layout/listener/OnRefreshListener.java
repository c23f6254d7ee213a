// Stand-in for com.scwang.smart.refresh.layout.listener.OnRefreshListener (SmartRefreshLayout
// library): told when the user pulled the list down to refresh it.
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
