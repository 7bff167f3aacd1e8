// Stand-in for SmartTable's Column (library not served): a table column that reads the named field
// of each row object (by getter or field), or a group column over child columns.
package com.bin.david.form.data.column;

import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.listener.OnColumnItemClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Column<T> {
    private final String columnName;
    private String fieldName;
    private IDrawFormat<T> drawFormat;
    private final List<Column> children = new ArrayList<>();
    private boolean fixed;
    private int id;
    private OnColumnItemClickListener<T> onColumnItemClickListener;
    private List<?> rows = new ArrayList<>();

    public Column(String columnName, String fieldName) {
        this(columnName, fieldName, null);
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        this.columnName = columnName;
        this.fieldName = fieldName;
        this.drawFormat = drawFormat;
    }

    public Column(String columnName, Column... children) {
        this.columnName = columnName;
        this.children.addAll(Arrays.asList(children));
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public List<Column> getChildren() {
        return children;
    }

    public boolean isParent() {
        return !children.isEmpty();
    }

    public IDrawFormat<T> getDrawFormat() {
        if (drawFormat == null) {
            drawFormat = new TextDrawFormat<>();
        }
        return drawFormat;
    }

    public void setDrawFormat(IDrawFormat<T> drawFormat) {
        this.drawFormat = drawFormat;
    }

    public boolean isFixed() {
        return fixed;
    }

    /** A fixed column stays at the left edge while the table scrolls sideways. */
    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public OnColumnItemClickListener<T> getOnColumnItemClickListener() {
        return onColumnItemClickListener;
    }

    public void setOnColumnItemClickListener(OnColumnItemClickListener<T> listener) {
        onColumnItemClickListener = listener;
    }

    /** The table's rows, set by TableData. */
    public void setRows(List<?> rows) {
        this.rows = rows;
    }

    /** This column's value in row position (null when the row has no such field). */
    @SuppressWarnings("unchecked")
    public T getDataAt(int position) {
        Object row = rows.get(position);
        if (row == null || fieldName == null) {
            return null;
        }
        String cap = Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            for (String name : new String[]{"get" + cap, "is" + cap}) {
                try {
                    Method m = c.getDeclaredMethod(name);
                    m.setAccessible(true);
                    return (T) m.invoke(row);
                } catch (ReflectiveOperationException ignored) {
                    // try the next way of reading the value
                }
            }
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return (T) f.get(row);
            } catch (ReflectiveOperationException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    public String getValueAt(int position) {
        T value = getDataAt(position);
        return value == null ? "" : value.toString();
    }
}
