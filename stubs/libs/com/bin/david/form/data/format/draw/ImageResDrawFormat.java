// Stand-in for SmartTable's ImageResDrawFormat (library not served): a cell format of a fixed size.
// A cell with a value shows the value's text; an empty cell shows the drawable resource that
// getResourceID gives (0 for none).
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

public abstract class ImageResDrawFormat<T> extends TextDrawFormat<T> {
    private final int imageWidth;
    private final int imageHeight;
    private final int drawPadding;

    public ImageResDrawFormat(int imageWidth, int imageHeight) {
        this(imageWidth, imageHeight, 0);
    }

    public ImageResDrawFormat(int imageWidth, int imageHeight, int drawPadding) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.drawPadding = drawPadding;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(T t, String value, int position);

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return imageWidth;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        return imageHeight;
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        // Drawing the cell's text whenever its data is not null is this stub's own; SmartTable's
        // image formats draw the resource's image for the cell instead of its text.
        if (cellInfo.data != null) {
            super.draw(c, rect, cellInfo, config);
            return;
        }
        int res = getResourceID(cellInfo.data, cellInfo.value, cellInfo.row);
        if (res == 0) {
            return;
        }
        Drawable d = getContext().getDrawable(res);
        int size = Math.max(0, Math.min(rect.width(), rect.height()) - drawPadding * 2) / 2;
        d.setBounds(rect.centerX() - size / 2, rect.centerY() - size / 2, rect.centerX() + size / 2, rect.centerY() + size / 2);
        d.draw(c);
    }
}
