// Stand-in for SmartRefreshLayout v1's ClassicsHeader (library not served): a text line above the
// content that tells the pull-to-refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Shows only a text line with fixed English labels; the library's ClassicsHeader also has an
 * arrow, a progress icon and a last-update time.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    private final TextView title;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(title);
        onStateChanged(SmartRefreshLayout.STATE_NONE);
    }

    /** Colors the state text. */
    public ClassicsHeader setAccentColor(int color) {
        title.setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(int state) {
        switch (state) {
            case SmartRefreshLayout.STATE_RELEASE:
                title.setText("Release to refresh");
                break;
            case SmartRefreshLayout.STATE_REFRESHING:
                title.setText("Refreshing...");
                break;
            default:
                title.setText("Pull down to refresh");
                break;
        }
    }
}
