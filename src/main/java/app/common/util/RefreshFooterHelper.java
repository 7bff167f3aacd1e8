package app.common.util;

import android.content.Context;
import android.view.View;

import com.module.util.DensityUtil;

import rg.RefreshFooter;
import rg.RefreshLayout;

import gesture.b_2;

public abstract class RefreshFooterHelper {

    /**
     * Always converts a fixed 56 dp to pixels; the context only supplies what the conversion
     * needs.
     */
    public static int dpToPx(Context context) {
        return DensityUtil.dp2px(context, 56.0F);
    }

    /**
     * Hides the footer at once, then shows it only on the b4 to d4 state change and hides it again
     * on a change from E4 or f4 back to b4. A null layout is ignored.
     */
    public static void bindFooterVisibility(RefreshLayout refreshLayout) {
        if (null == refreshLayout) {
            return;
        }
        RefreshFooter refreshFooter = refreshLayout.getRefreshFooter();
        if (null != refreshFooter) {
            refreshFooter.getView().setVisibility(View.INVISIBLE);
        }

        refreshLayout.b(new b_2() {
            @Override
            public void j(RefreshLayout refreshLayout, sg.b_2 old, sg.b_2 newOffset) {
                // Keeps the base listener behaviour before the visibility rules below run.
                super.j(refreshLayout, old, newOffset);
                RefreshFooter refreshFooter = refreshLayout.getRefreshFooter();
                if (sg.b_2.b4 == old && sg.b_2.d4 == newOffset && refreshFooter != null) {
                    refreshFooter.getView().setVisibility(View.VISIBLE);
                }

                if ((sg.b_2.E4 == old || sg.b_2.f4 == old) && sg.b_2.b4 == newOffset && refreshFooter != null) {
                    refreshFooter.getView().setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
