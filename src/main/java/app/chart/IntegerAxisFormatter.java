package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * <p>
 * 整数轴格式化器
 * </p>
 * <p>
 * 【功能说明】将浮点数值转换为整数字符串显示
 * <br/>• 用于图表轴刻度显示
 * </p>
 */
public class IntegerAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero, so 2.9 shows "2" and -2.9 shows "-2".
        return String.valueOf((int) value);
    }
}
