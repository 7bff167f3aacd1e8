// Stand-in for SmartTable's BaseGridFormat (library not served): outlines every cell and the table.
package com.bin.david.form.data.format.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.CellInfo;

public class BaseGridFormat implements IGridFormat {
    @Override
    public void drawContentGrid(Canvas c, int col, int row, Rect rect, CellInfo cellInfo, Paint paint) {
        c.drawRect(rect, paint);
    }

    @Override
    public void drawTableBorderGrid(Canvas c, int left, int top, int right, int bottom, Paint paint) {
        c.drawRect(left, top, right, bottom, paint);
    }
}
