// Stand-in for com.scwang.smart.refresh.layout.api.RefreshLayout (SmartRefreshLayout library): the
// refresh container as its listener sees it.
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
}
