package app.common.util;

import android.content.Context;
import android.view.View;

import com.module.util.DensityUtil;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public abstract class RefreshFooterHelper {

    /**
     * Always converts a fixed 56 dp to pixels; the context only supplies what the conversion
     * needs.
     */
    public static int dpToPx(Context context) {
        return DensityUtil.dp2px(context, 56.0F);
    }

    /**
     * Hides the footer at once, then shows it only on the None to PullUpToLoad state change and
     * hides it again on a change from LoadFinish or PullUpCanceled back to None. A null layout is
     * ignored.
     */
    public static void bindFooterVisibility(RefreshLayout refreshLayout) {
        if (null == refreshLayout) {
            return;
        }
        RefreshFooter refreshFooter = refreshLayout.getRefreshFooter();
        if (null != refreshFooter) {
            refreshFooter.getView().setVisibility(View.INVISIBLE);
        }

        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState old, RefreshState newOffset) {
                // Keeps the base listener behaviour before the visibility rules below run.
                super.onStateChanged(refreshLayout, old, newOffset);
                RefreshFooter refreshFooter = refreshLayout.getRefreshFooter();
                if (RefreshState.None == old && RefreshState.PullUpToLoad == newOffset && refreshFooter != null) {
                    refreshFooter.getView().setVisibility(View.VISIBLE);
                }

                if ((RefreshState.LoadFinish == old || RefreshState.PullUpCanceled == old) && RefreshState.None == newOffset && refreshFooter != null) {
                    refreshFooter.getView().setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
