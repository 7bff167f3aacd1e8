// Stand-in for SmartTable's TextDrawFormat (library not served): draws a cell's value as centered
// text; the format columns get when none is given.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.utils.DrawUtils;

public class TextDrawFormat<T> implements IDrawFormat<T> {
    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getContentPaint();
        return (int) paint.measureText(column.getValueAt(position)) + config.getHorizontalPadding() * 2;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        Paint.FontMetrics fm = config.getContentPaint().getFontMetrics();
        return (int) (fm.descent - fm.ascent) + config.getVerticalPadding() * 2;
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getContentPaint();
        paint.setTextAlign(Paint.Align.CENTER);
        // The value is drawn as one line here, whereas SmartTable's TextDrawFormat splits it at
        // line breaks and draws each line.
        c.drawText(cellInfo.value == null ? "" : cellInfo.value, DrawUtils.getTextCenterX(rect.left, rect.right, paint),
                DrawUtils.getTextCenterY(rect.centerY(), paint), paint);
    }
}
