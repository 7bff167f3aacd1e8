// Stand-in for MPAndroidChart's IMarker (library not served): what a chart draws over a picked
// entry.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public interface IMarker {
    MPPointF getOffset();

    /** Called with the picked entry before draw. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the entry at posX / posY (pixels). */
    void draw(Canvas canvas, float posX, float posY);
}
