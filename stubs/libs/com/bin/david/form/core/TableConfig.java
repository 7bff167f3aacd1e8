// Stand-in for SmartTable's TableConfig (library not served): paddings, which parts to show, the
// grid format and the paints of a SmartTable. Sequences and the table title are not drawn by this
// stand-in; their switches are kept.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import com.bin.david.form.data.format.grid.BaseGridFormat;
import com.bin.david.form.data.format.grid.IGridFormat;

public class TableConfig {
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private boolean showTableTitle = true;
    private boolean showColumnTitle = true;
    private int verticalPadding;
    private int horizontalPadding;
    private int columnTitleVerticalPadding;
    private int columnTitleHorizontalPadding;
    private IGridFormat tableGridFormat = new BaseGridFormat();
    private final Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TableConfig(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        verticalPadding = horizontalPadding = (int) (10 * density);
        columnTitleVerticalPadding = columnTitleHorizontalPadding = (int) (10 * density);
        contentPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        contentPaint.setColor(Color.rgb(51, 51, 51));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.rgb(221, 221, 221));
        gridPaint.setTextAlign(Paint.Align.CENTER);
    }

    public boolean isShowXSequence() {
        return showXSequence;
    }

    public TableConfig setShowXSequence(boolean show) {
        showXSequence = show;
        return this;
    }

    public boolean isShowYSequence() {
        return showYSequence;
    }

    public TableConfig setShowYSequence(boolean show) {
        showYSequence = show;
        return this;
    }

    public boolean isShowTableTitle() {
        return showTableTitle;
    }

    public TableConfig setShowTableTitle(boolean show) {
        showTableTitle = show;
        return this;
    }

    public boolean isShowColumnTitle() {
        return showColumnTitle;
    }

    public TableConfig setShowColumnTitle(boolean show) {
        showColumnTitle = show;
        return this;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public TableConfig setVerticalPadding(int padding) {
        verticalPadding = padding;
        return this;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public TableConfig setHorizontalPadding(int padding) {
        horizontalPadding = padding;
        return this;
    }

    public int getColumnTitleVerticalPadding() {
        return columnTitleVerticalPadding;
    }

    public TableConfig setColumnTitleVerticalPadding(int padding) {
        columnTitleVerticalPadding = padding;
        return this;
    }

    public int getColumnTitleHorizontalPadding() {
        return columnTitleHorizontalPadding;
    }

    public TableConfig setColumnTitleHorizontalPadding(int padding) {
        columnTitleHorizontalPadding = padding;
        return this;
    }

    public IGridFormat getTableGridFormat() {
        return tableGridFormat;
    }

    public TableConfig setTableGridFormat(IGridFormat format) {
        tableGridFormat = format;
        return this;
    }

    public Paint getContentPaint() {
        return contentPaint;
    }

    public Paint getGridPaint() {
        return gridPaint;
    }
}
