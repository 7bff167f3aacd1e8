/*
 * Extends the refresh layout so that, when detached from the window, it logs its state and tells
 * the header and footer to finish before the base layout handles the detach.
 */
package com.module.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class TabSmartRefreshLayout extends SmartRefreshLayout {

    public TabSmartRefreshLayout(Context context) {
        super(context);
    }

    public TabSmartRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onDetachedFromWindow() {
        // Logs at error level on every detach, with the state it has before anything changes.
        Log.e("TabSmartRefreshLayout", "before - onDetachedFromWindow: state = " + getState());
        // Both checks run before super.onDetachedFromWindow(). Each call is skipped when the state
        // is RefreshState.None or that check's own matching state.
        if (mRefreshHeader != null && getState() != RefreshState.LoadReleased && getState() != RefreshState.None) {
            mRefreshHeader.onFinish(this, false);
        }
        if (mRefreshFooter != null && getState() != RefreshState.Refreshing && getState() != RefreshState.None) {
            mRefreshFooter.onFinish(this, false);
        }
        // Runs last, so the header and footer get their onFinish calls while the base layout has
        // not yet handled the detach.
        super.onDetachedFromWindow();
    }
}
