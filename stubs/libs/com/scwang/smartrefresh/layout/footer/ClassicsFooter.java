// Stand-in for SmartRefreshLayout v1's ClassicsFooter (library not served): a text line below the
// content that tells the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Shows only a text line with fixed English labels; the library's ClassicsFooter also has an arrow
 * and a progress icon and takes its labels from string resources.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private final TextView title;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(title);
        onStateChanged(SmartRefreshLayout.STATE_NONE, false);
    }

    /** Colors the state text. */
    public ClassicsFooter setAccentColor(int color) {
        title.setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state, boolean noMoreData) {
        if (noMoreData) {
            title.setText("No more data");
        } else if (state == SmartRefreshLayout.STATE_RELEASE) {
            title.setText("Release to load more");
        } else if (state == SmartRefreshLayout.STATE_LOADING) {
            title.setText("Loading...");
        } else {
            title.setText("Pull up to load more");
        }
    }
}
