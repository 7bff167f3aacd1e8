/*
 * Makes a TextView scroll when its text wraps past six lines. It is registered as a pre-draw
 * listener, checks the laid-out line count once, adds scrolling movement if needed, and then
 * unregisters itself.
 */
package com.module.common.ui.medical_order.medication;

import android.text.method.ScrollingMovementMethod;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class LineCountScrollListener implements ViewTreeObserver.OnPreDrawListener {
    private final SaleOrderGroupDetailFragment fragment;
    private final TextView textView;

    public LineCountScrollListener(SaleOrderGroupDetailFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    /**
     * Callback invoked when the view tree is about to be drawn.
     */
    @Override
    public boolean onPreDraw() {
        if (textView.getLineCount() > 6) {
            textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        }

        ViewTreeObserver observer = textView.getViewTreeObserver();
        // Removing itself limits the check to the first draw after layout. Returning true lets
        // that draw go ahead.
        observer.removeOnPreDrawListener(this);
        return true;
    }
}
