// Stand-in for SmartTable's TableData (library not served): the rows and columns of a table and the
// cell blocks drawn as one.
package com.bin.david.form.data.table;

import com.bin.david.form.data.CellRange;
import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableData<T> {
    private final String tableName;
    private List<T> t;
    private final List<Column> columns;
    private List<CellRange> userCellRange = new ArrayList<>();

    public TableData(String tableName, List<T> t, Column... columns) {
        this.tableName = tableName;
        this.columns = new ArrayList<>(Arrays.asList(columns));
        setT(t);
    }

    public String getTableName() {
        return tableName;
    }

    public List<T> getT() {
        return t;
    }

    public void setT(List<T> t) {
        this.t = t == null ? new ArrayList<>() : t;
        for (Column column : getChildColumns()) {
            column.setRows(this.t);
        }
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** The leaf columns, left to right. */
    public List<Column> getChildColumns() {
        List<Column> leaves = new ArrayList<>();
        addLeaves(columns, leaves);
        return leaves;
    }

    private static void addLeaves(List<Column> from, List<Column> to) {
        for (Column column : from) {
            if (column.isParent()) {
                addLeaves(column.getChildren(), to);
            } else {
                to.add(column);
            }
        }
    }

    public List<CellRange> getUserCellRange() {
        return userCellRange;
    }

    public void setUserCellRange(List<CellRange> ranges) {
        userCellRange = ranges;
    }
}
