// Stand-in for SmartRefreshLayout v1's RefreshFooter (library not served): a view shown below the
// content while pulling up and loading more.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    /** state is one of SmartRefreshLayout's STATE_* values; noMoreData marks the end of the list. */
    void onStateChanged(int state, boolean noMoreData);
}
