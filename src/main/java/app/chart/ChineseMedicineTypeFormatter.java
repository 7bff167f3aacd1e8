/*
 * Turns a chart value into a label by truncating it to an int and using it as an index into a
 * string array. The array is read from resources once, in the constructor.
 */
package app.chart;

import android.content.Context;

import com.module.common.ui.R;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 中药类型格式化器
 * </p>
 * <p>
 * 【功能说明】将中药类型的数值索引转换为对应的类型名称
 * </p>
 */
public class ChineseMedicineTypeFormatter extends ValueFormatter {
    public final Context context;

    public List items = new ArrayList<>();

    public ChineseMedicineTypeFormatter(Context context) {
        this.context = context;
        loadItems();
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero, so 2.9 picks index 2. A value of -1.0, or one at or past
        // the array length, throws IndexOutOfBoundsException.
        return (String) items.get((int) value);
    }

    /**
     * 从资源中加载中药类型名称
     */
    public final void loadItems() {
        String[] resources = context.getResources().getStringArray(R.array.identification_chinese_medicine_type);
        // Replaces the initial empty list with a fixed-size list that is backed by the resource
        // array.
        items = Arrays.asList(resources);
    }
}
