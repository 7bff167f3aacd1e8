// Stand-in for SmartRefreshLayout v1's RefreshHeader (library not served): a view shown above the
// content while pulling down and refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** state is one of SmartRefreshLayout's STATE_* values. */
    void onStateChanged(int state);
}
