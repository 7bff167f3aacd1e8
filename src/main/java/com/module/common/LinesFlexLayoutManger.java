/*
 * Flexbox layout manager that caps how many flex lines it reports, discarding any line past
 * maxLines.
 */
package com.module.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class LinesFlexLayoutManger extends FlexboxLayoutManager {

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    @NonNull
    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List flexLines = super.getFlexLinesInternal();
        int count = flexLines.size();

        // A maxLines of 0 or less means no limit. For example, 5 lines with maxLines 2 clears
        // indexes 2 to 4 and leaves 2 lines; the clear acts on the list the superclass returned.
        if (this.maxLines > 0 && count > this.maxLines) {
            flexLines.subList(this.maxLines, count).clear();
        }

        return flexLines;
    }

    public LinesFlexLayoutManger(Context context) {
        super(context);
    }

    public int maxLines = 0;

}
