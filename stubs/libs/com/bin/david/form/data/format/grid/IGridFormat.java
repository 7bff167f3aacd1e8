// Stand-in for SmartTable's IGridFormat (library not served): draws the table's cell lines and
// border.
package com.bin.david.form.data.format.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.CellInfo;

public interface IGridFormat {
    void drawContentGrid(Canvas c, int col, int row, Rect rect, CellInfo cellInfo, Paint paint);

    void drawTableBorderGrid(Canvas c, int left, int top, int right, int bottom, Paint paint);
}
