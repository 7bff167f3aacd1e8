// Stand-in for SmartTable's SmartTable (library not served): draws a TableData as a grid: the column
// titles (group columns over their children), then each row's cells through the column's draw
// format and the config's grid format, with cell blocks drawn as one cell. Fixed columns stay at
// the left while the table is dragged sideways; a tap on a cell tells its column's listener.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.utils.DrawUtils;

import java.util.List;

public class SmartTable<T> extends View {
    private final TableConfig config;
    private TableData<T> tableData;
    private boolean zoom;
    private int[] widths = new int[0];
    private int[] heights = new int[0];
    private int titleRowHeight;
    private int titleDepth;
    private int scrollXOffset;
    private int scrollYOffset;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;
    private final int touchSlop;
    private final Paint backgroundPaint = new Paint();

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = new TableConfig(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        backgroundPaint.setColor(Color.WHITE);
    }

    public TableConfig getConfig() {
        return config;
    }

    public TableData<T> getTableData() {
        return tableData;
    }

    public void setTableData(TableData<T> data) {
        tableData = data;
        notifyDataChanged();
    }

    /** Zooming is not offered by this stand-in; the setting is kept. */
    public void setZoom(boolean zoom) {
        this.zoom = zoom;
    }

    public void notifyDataChanged() {
        if (tableData != null) {
            tableData.setT(tableData.getT());
        }
        requestLayout();
        invalidate();
    }

    private static int depth(List<Column> columns) {
        int max = 0;
        for (Column column : columns) {
            max = Math.max(max, 1 + (column.isParent() ? depth(column.getChildren()) : 0));
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    private void measureTable() {
        if (tableData == null) {
            widths = new int[0];
            heights = new int[0];
            return;
        }
        List<Column> leaves = tableData.getChildColumns();
        int rows = tableData.getT().size();
        widths = new int[leaves.size()];
        heights = new int[rows];
        Paint paint = config.getContentPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        titleDepth = config.isShowColumnTitle() ? depth(tableData.getColumns()) : 0;
        titleRowHeight = (int) (fm.descent - fm.ascent) + config.getColumnTitleVerticalPadding() * 2;
        // Column titles are measured here, and drawn in drawTitles, with the content paint,
        // whereas the real SmartTable uses the column-title style set in TableConfig.
        for (int c = 0; c < leaves.size(); c++) {
            Column<T> column = leaves.get(c);
            if (config.isShowColumnTitle()) {
                widths[c] = (int) paint.measureText(column.getColumnName()) + config.getColumnTitleHorizontalPadding() * 2;
            }
            for (int r = 0; r < rows; r++) {
                widths[c] = Math.max(widths[c], column.getDrawFormat().measureWidth(column, r, config));
                heights[r] = Math.max(heights[r], column.getDrawFormat().measureHeight(column, r, config));
            }
        }
    }

    private int sum(int[] values, int from, int to) {
        int total = 0;
        for (int i = from; i < to && i < values.length; i++) {
            total += values[i];
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        int width = sum(widths, 0, widths.length) + getPaddingLeft() + getPaddingRight();
        int height = titleDepth * titleRowHeight + sum(heights, 0, heights.length) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private CellRange rangeAt(int row, int col) {
        for (CellRange range : tableData.getUserCellRange()) {
            if (range.contains(row, col)) {
                return range;
            }
        }
        return null;
    }

    /** The rect of a cell (or of the block it starts), before scrolling. */
    private Rect cellRect(int row, int col, CellRange range) {
        int lastRow = range == null ? row : Math.min(range.getLastRow(), heights.length - 1);
        int lastCol = range == null ? col : Math.min(range.getLastCol(), widths.length - 1);
        int left = getPaddingLeft() + sum(widths, 0, col);
        int top = getPaddingTop() + titleDepth * titleRowHeight + sum(heights, 0, row);
        return new Rect(left, top, left + sum(widths, col, lastCol + 1), top + sum(heights, row, lastRow + 1));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onDraw(Canvas canvas) {
        // Only column titles and cells are drawn here; the real SmartTable also draws, as its
        // TableConfig asks, the table name held by TableData and the row and column sequence
        // headers, and this stub draws neither.
        if (tableData == null) {
            return;
        }
        List<Column> leaves = tableData.getChildColumns();
        int fixedCount = 0;
        while (fixedCount < leaves.size() && leaves.get(fixedCount).isFixed()) {
            fixedCount++;
        }
        int save = canvas.save();
        canvas.translate(-scrollXOffset, -scrollYOffset);
        drawColumns(canvas, leaves, fixedCount, leaves.size());
        canvas.restoreToCount(save);
        if (fixedCount > 0 && scrollXOffset > 0) {
            save = canvas.save();
            canvas.translate(0, -scrollYOffset);
            canvas.drawRect(0, 0, getPaddingLeft() + sum(widths, 0, fixedCount), getHeight() + scrollYOffset, backgroundPaint);
            drawColumns(canvas, leaves, 0, fixedCount);
            canvas.restoreToCount(save);
        } else {
            save = canvas.save();
            canvas.translate(-scrollXOffset, -scrollYOffset);
            drawColumns(canvas, leaves, 0, fixedCount);
            canvas.restoreToCount(save);
        }
        config.getTableGridFormat().drawTableBorderGrid(canvas, getPaddingLeft() - scrollXOffset, getPaddingTop() - scrollYOffset,
                getPaddingLeft() + sum(widths, 0, widths.length) - scrollXOffset,
                getPaddingTop() + titleDepth * titleRowHeight + sum(heights, 0, heights.length) - scrollYOffset, config.getGridPaint());
    }

    @SuppressWarnings("unchecked")
    private void drawColumns(Canvas canvas, List<Column> leaves, int fromCol, int toCol) {
        if (titleDepth > 0) {
            drawTitles(canvas, tableData.getColumns(), 0, 0, fromCol, toCol);
        }
        for (int row = 0; row < heights.length; row++) {
            for (int col = fromCol; col < toCol; col++) {
                CellRange range = rangeAt(row, col);
                if (range != null && (range.getFirstRow() != row || range.getFirstCol() != col)) {
                    continue;
                }
                Column<T> column = leaves.get(col);
                Rect rect = cellRect(row, col, range);
                CellInfo<T> info = new CellInfo<>(column.getDataAt(row), row, col, column, column.getValueAt(row));
                column.getDrawFormat().draw(canvas, rect, info, config);
                config.getTableGridFormat().drawContentGrid(canvas, col, row, rect, info, config.getGridPaint());
            }
        }
    }

    /** Draws the titles of columns whose first leaf is leafIndex, at title level; returns the leaves passed. */
    private int drawTitles(Canvas canvas, List<Column> columns, int level, int leafIndex, int fromCol, int toCol) {
        Paint paint = config.getContentPaint();
        for (Column column : columns) {
            int leafCount = column.isParent() ? countLeaves(column.getChildren()) : 1;
            if (leafIndex >= fromCol && leafIndex < toCol) {
                int left = getPaddingLeft() + sum(widths, 0, leafIndex);
                int top = getPaddingTop() + level * titleRowHeight;
                int bottom = column.isParent() ? top + titleRowHeight : getPaddingTop() + titleDepth * titleRowHeight;
                Rect rect = new Rect(left, top, left + sum(widths, leafIndex, leafIndex + leafCount), bottom);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(column.getColumnName(), DrawUtils.getTextCenterX(rect.left, rect.right, paint),
                        DrawUtils.getTextCenterY(rect.centerY(), paint), paint);
                canvas.drawRect(rect, config.getGridPaint());
            }
            if (column.isParent()) {
                drawTitles(canvas, column.getChildren(), level + 1, leafIndex, fromCol, toCol);
            }
            leafIndex += leafCount;
        }
        return leafIndex;
    }

    private static int countLeaves(List<Column> columns) {
        int count = 0;
        for (Column column : columns) {
            count += column.isParent() ? countLeaves(column.getChildren()) : 1;
        }
        return count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent event) {
        if (tableData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                if (moved) {
                    int maxX = Math.max(0, getPaddingLeft() + sum(widths, 0, widths.length) + getPaddingRight() - getWidth());
                    int maxY = Math.max(0, getPaddingTop() + titleDepth * titleRowHeight + sum(heights, 0, heights.length) + getPaddingBottom() - getHeight());
                    scrollXOffset = (int) Math.max(0, Math.min(maxX, scrollXOffset - (event.getX() - lastX)));
                    scrollYOffset = (int) Math.max(0, Math.min(maxY, scrollYOffset - (event.getY() - lastY)));
                    if (maxX > 0 || maxY > 0) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        invalidate();
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void onTap(float x, float y) {
        List<Column> leaves = tableData.getChildColumns();
        for (int row = 0; row < heights.length; row++) {
            for (int col = 0; col < leaves.size(); col++) {
                CellRange range = rangeAt(row, col);
                int firstRow = range == null ? row : range.getFirstRow();
                int firstCol = range == null ? col : range.getFirstCol();
                Rect rect = cellRect(firstRow, firstCol, range);
                int dx = leaves.get(col).isFixed() ? 0 : scrollXOffset;
                if (rect.contains((int) x + dx, (int) y + scrollYOffset)) {
                    Column<T> column = leaves.get(firstCol);
                    if (column.getOnColumnItemClickListener() != null) {
                        column.getOnColumnItemClickListener().onClick(column, column.getValueAt(firstRow), column.getDataAt(firstRow), firstRow);
                    }
                    return;
                }
            }
        }
    }
}
