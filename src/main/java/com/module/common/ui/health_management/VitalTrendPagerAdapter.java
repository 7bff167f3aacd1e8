/*
 * Drives an endless pager of vital-sign trend charts, where each page covers a 7, 31, 91 or 366
 * day window chosen by rangeType. getDateRange maps an adapter position to its window.
 * onBindViewHolder either draws the trend held in trendCache for that position or asks the
 * TrendChartCallback to load it. setupChart styles an MPAndroidChart LineChart and hands the
 * y-axis, x-axis, marker and data-set choices to the callback. buildChartData places each record
 * at its offset from the window start, in units of getIntervalScale minutes, so the 0 to 14 x-axis
 * spans the whole window.
 */
package com.module.common.ui.health_management;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.health_management.heart_rate.MyMarkerView;
import com.module.data.common.UI;
import com.module.data.databinding.ItemHealthRecordTrendBinding;
import com.module.data.model.health_record.ItemVitalSignTrend;
import com.module.entities.health_record.VitalSignRecord;
import com.module.util.DateUtils;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;

import colorbinding.ShapeDrawables;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class VitalTrendPagerAdapter extends RecyclerAdapter<ItemVitalSignTrend> {


    /**
     * Supplies record values, units, axis setup and page loading, and every chart page calls into
     * it.
     */
    public final TrendChartCallback callback;
    /**
     * "1" selects 7 days, "2" 31, "3" 91, and any other value, null included, selects 366;
     * getDateRange, getIntervalScale and getDayStep all branch on it.
     */
    public String rangeType;
    /**
     * Keys are Integer adapter positions and values are ItemVitalSignTrend, as the casts in
     * onBindViewHolder and scrollToDate require. A missing key makes binding request the page, and
     * scrollToDate searches only the keys present here.
     */
    public final HashMap trendCache = new HashMap();

    /**
     * Used for colors, the marker view and dp to pixel conversion.
     */
    public Context context;

    public VitalTrendPagerAdapter(Context context, TrendChartCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Gives the y value the line fill reaches down to, which is the left axis minimum rather than
     * zero; the two data-set arguments are ignored.
     */
    public static float getLeftAxisLabel(LineChart chart, ILineDataSet iAxis, LineDataProvider axisBase) {


        return chart.getAxisLeft().getAxisMinimum();


    }


    /**
     * Returns {max, min} in that order, calling getRecordValue twice per record. Max starts at 0,
     * so all-negative values still give a max of 0. An empty list gives {0, Integer.MAX_VALUE as a
     * float}.
     */
    public float[] computeRange(List<VitalSignRecord> vitalSignList) {
        float maxValue = 0;
        float minValue = Integer.MAX_VALUE;
        if (!CollectionUtils.isEmptyList(vitalSignList)) {
            for (VitalSignRecord record : vitalSignList) {
                maxValue = Math.max(callback.getRecordValue(record), maxValue);
                minValue = Math.min(callback.getRecordValue(record), minValue);
            }
        }
        return new float[]{maxValue, minValue};
    }

    /**
     * For a week this is 7 * 1440 / 14 = 720 minutes, so one x unit is 12 hours; a year gives
     * about 37646 minutes.
     */
    public float getIntervalScale() {
        float days;
        if ("1".equals(rangeType)) {
            days = 7F;
        } else if ("2".equals(rangeType)) {
            days = 31F;
        } else if ("3".equals(rangeType)) {
            days = 91F;
        } else {
            days = 366F;
        }

        // minutes covered by one of the 14 x-axis steps
        return days * 24 * 60 / 14;
    }

    /**
     * The cache is keyed by position, and the same position covers a different window under
     * another range type, so the old trends must be dropped.
     */
    public void setRangeType(String rangeType) {
        this.rangeType = rangeType;
        trendCache.clear();
    }

    /**
     * Reloads the cached page whose window contains the given yyyy-MM-dd day; nothing happens when
     * no page is cached or none matches.
     */
    public void scrollToDate(String date) {
        if (trendCache.isEmpty()) return;

        // The target and both window ends are parsed at midnight of their day, so a date equal to
        // the end day still matches.
        long targetTime = DateUtils.parseMillisWithPattern(date, "yyyy-MM-dd");
        // HashMap iteration order is unspecified, so the first matching cached position found
        // wins.
        for (Object o : trendCache.keySet()) {
            Integer position = (Integer) o;
            String[] range = getDateRange(position);
            if (targetTime >= DateUtils.parseMillisWithPattern(range[0], "yyyy-MM-dd")
                    && targetTime <= DateUtils.parseMillisWithPattern(range[1], "yyyy-MM-dd")) {
                callback.loadTrendPage(range[0], range[1], position);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        // A null binding leaves the holder untouched.
        ItemHealthRecordTrendBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            String[] range = getDateRange(position);
            ItemVitalSignTrend trend = (ItemVitalSignTrend) trendCache.get(position);
            if (trend != null) {
                List<VitalSignRecord> list = trend.getVitalSignList();
                // A null list shows the empty layout, but an empty non-null list still draws a
                // chart.
                if (list != null) {
                    setupChart(binding.trendChart, list, range[0]);
                } else {
                    binding.trendChart.clear();
                }

                binding.emptyLayout.getRoot().setVisibility(list == null ? View.VISIBLE : View.GONE);
                binding.trendChart.setVisibility(list == null ? View.GONE : View.VISIBLE);
            } else {
                // On a cache miss the view is left as it is. onViewRecycled hides the chart, so a
                // reused holder does not show another page's chart while this one loads.
                callback.loadTrendPage(range[0], range[1], position);
            }
        }

        if (binding != null)
            binding.executePendingBindings();
    }

    @Override
    public void onViewRecycled(RecyclerHolder holder) {
        super.onViewRecycled(holder);
        ItemHealthRecordTrendBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.trendChart.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the chart for one page. Limit lines are cleared first because the same chart
     * object is reused across binds.
     */
    public void setupChart(LineChart chart, List<VitalSignRecord> list, String date) {
        chart.getDescription().setEnabled(false);

        chart.setDragEnabled(true);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setPinchZoom(false);

        MarkerView mv = callback.createMarkerView(context, callback.getUnitText());
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setMaxHighlightDistance(10);

        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        // Every chart gets a dashed line at 50; configureYAxis can add more afterwards.
        leftAxis.addLimitLine(createLimitLine(50, "50"));
        leftAxis.setCenterAxisLabels(false);
        leftAxis.setLabelCount(0, true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(false);

        float[] levels = computeRange(list);
        // computeRange returns {max, min}, so the indices are swapped to match the (min, max,
        // axis) order of configureYAxis.
        callback.configureYAxis(levels[1], levels[0], leftAxis);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);

        // A true return means the callback has set up the x-axis itself, and the defaults below
        // are skipped.
        if (!callback.useCustomXAxis(xAxis, list, date)) {
            xAxis.setAxisMinimum(0);
            xAxis.setGranularity(1);
            xAxis.setDrawAxisLine(false);
            // At granularity 1 on 0 to 14, 15 centered labels give one slot per unit, and the
            // formatter blanks the even ones.
            xAxis.setLabelCount(15);
            xAxis.setCenterAxisLabels(true);
            xAxis.setAxisLineWidth(0.5f);
            xAxis.enableGridDashedLine(10, 10, 0);
            xAxis.setAxisLineColor(context.getColor(R.color.blood_chart_dash_line));
            xAxis.setTextColor(context.getColor(R.color.std_text_color_black_2B));
            xAxis.setTextSize(12f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Only odd x values get labels. Value v shows date + v * getIntervalScale()
                    // minutes, the same scale as the entries. For a week, 1 gives +0 and 13 gives
                    // +6. For a year, 13 gives +339.
                    int position = (int) value;
                    if (position % 2 == 0) return "";

                    int minutes = Math.round(position * getIntervalScale());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(DateUtils.parseMillisWithPattern(date, "yyyy-MM-dd"));
                    calendar.add(Calendar.MINUTE, minutes);
                    return DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "M.dd");
                }
            });
            // 14 matches the 14 steps of getIntervalScale, so the full date window fits on the
            // axis.
            xAxis.setAxisMaximum(14f);
        }
        chart.setData(buildChartData(chart, list, date));
        chart.invalidate();
    }

    /**
     * Windows are contiguous. With rangeType "2", position 0 runs from today - 30 to today, and
     * position -1 (pos one below the middle) runs from today - 61 to today - 31.
     */
    public String[] getDateRange(int pos) {
        // the middle page is the period that ends today
        int position = pos - Integer.MAX_VALUE / 2;
        Calendar calendar = Calendar.getInstance();
        Calendar calendar1 = Calendar.getInstance();

        if ("1".equals(rangeType)) {
            calendar.add(Calendar.DATE, position * 7 - 6);
            calendar1.add(Calendar.DATE, position * 7);
        } else if ("2".equals(rangeType)) {
            calendar.add(Calendar.DATE, position * 31 - 30);
            calendar1.add(Calendar.DATE, position * 31);
        } else if ("3".equals(rangeType)) {
            calendar.add(Calendar.DATE, position * 91 - 90);
            calendar1.add(Calendar.DATE, position * 91);
        } else {
            calendar.add(Calendar.DATE, position * 366 - 365);
            calendar1.add(Calendar.DATE, position * 366);
        }

        // The calendars keep the current time of day, but the yyyy-MM-dd format drops it.
        String startDate = DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd");
        String endDate = DateUtils.formatMillisWithPattern(calendar1.getTimeInMillis(), "yyyy-MM-dd");
        return new String[]{startDate, endDate};
    }

    public final LineData buildChartData(LineChart chart, List<VitalSignRecord> list, String date) {
        LineData chartData = new LineData();
        // A non-null list from the callback replaces the entries built from records.
        ArrayList<Entry> valueList = callback.getCachedEntries(list, date);

        if (valueList == null) {
            valueList = new ArrayList<>();
            if (!CollectionUtils.isEmptyList(list)) {
                // Entries are added from the last record to the first; getLevelColors fills its
                // array in the same reversed order, so circle colors line up with points.
                for (int i = list.size() - 1; i >= 0; i--) {
                    // x = minutes since the window start / interval. In a week window, a record 1
                    // day 12 hours after the start is 2160 / 720 = 3.0. The record is attached as
                    // the entry's data for the marker.
                    valueList.add(new Entry((DateUtils.parseMillisWithPattern(list.get(i).getDateTime(), "yyyy-MM-dd HH:mm:ss")
                            - DateUtils.parseMillisWithPattern(date, "yyyy-MM-dd"))
                            / (getIntervalScale() * 1000 * 60), callback.getRecordValue(list.get(i)), list.get(i)));
                }
            }
        }

        LineDataSet valueSet = new LineDataSet(valueList, null);
        valueSet.setColor(UI.getInstance().getPrimaryColor());
        // Small solid circles are applied only when the callback does not style the data set
        // itself.
        if (!callback.useCustomDataSet(context, valueSet)) {
            valueSet.setCircleRadius(1.75f);
            valueSet.setDrawCircleHole(false);
        }
        // The 0.5 dp width is converted to pixels for the current screen density.
        valueSet.setLineWidth(DensityUtil.dp2px(context, 0.5f));
        valueSet.setMode(callback.getLineMode());
        valueSet.setCubicIntensity(0.2f);
        valueSet.setDrawValues(false);
        valueSet.setAxisDependency(YAxis.AxisDependency.LEFT);

        // The gradient fill below is drawn only when the callback's isHighlightEnabled returns
        // true.
        valueSet.setDrawFilled(callback.isHighlightEnabled());

        valueSet.setFillFormatter((iAxis, axisBase) -> getLeftAxisLabel(chart, iAxis, axisBase));

        Drawable gradient = ShapeDrawables.newBuilder().setGradientAngle(90).setStartColor(UI.getInstance().getFillColor()).setEndColor(UI.getInstance().getPrimaryColor()).build();

        valueSet.setFillDrawable(gradient);
        // Per-point colors are set only for a non-empty record list.
        if (!CollectionUtils.isEmptyList(list))
            valueSet.setCircleColors(getLevelColors(list));

        chartData.addDataSet(valueSet);
        return chartData;
    }

    /**
     * Level "0" gets the primary color and any other level the high color. Record i is stored at
     * length - i - 1 to match the reversed entry order.
     */
    public int[] getLevelColors(List<VitalSignRecord> list) {
        int[] color = new int[list.size()];

        for (int i = 0; i < color.length; i++) {
            if ("0".equals(list.get(i).getLevelType())) {
                color[color.length - i - 1] = UI.getInstance().getPrimaryColor();
            } else {
                color[color.length - i - 1] = context.getColor(R.color.blood_sugar_high);
            }
        }

        return color;
    }

    public HashMap getTrendCache() {
        return trendCache;
    }

    public int getDayStep() {
        int days;
        if ("1".equals(rangeType)) {
            days = 1;
        } else if ("2".equals(rangeType)) {
            days = 5;
        } else if ("3".equals(rangeType)) {
            days = 15;
        } else {
            days = 60;
        }
        return days;
    }


    /**
     * Builds a dashed 0.5 width line at value, with the label drawn at its top left in gray.
     */
    public LimitLine createLimitLine(float value, String label) {
        LimitLine ll = new LimitLine(value, label);

        ll.enableDashedLine(10f, 10f, 0.0f);
        ll.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        ll.setXOffset(-0.5f);
        ll.setTextSize(12f);
        ll.setLineWidth(0.5f);
        ll.setYOffset(5f);
        ll.setLineColor(context.getColor(R.color.blood_chart_dash_line));
        ll.setTextColor(context.getColor(R.color.std_text_color_gray_99));

        return ll;

    }

    @Override
    public int getItemViewType(int position) {
        // Every page uses the same trend layout.
        return R.layout.item_health_record_trend;
    }

    @Override
    public int getItemCount() {
        // With this count, the middle position Integer.MAX_VALUE / 2 is the current window, and
        // the user can page far in either direction.
        return Integer.MAX_VALUE;
    }

    /**
     * Lets each vital-sign screen plug its own values, axes and loading into the shared chart
     * code; only the first four methods have no default.
     */
    public interface TrendChartCallback {
        /**
         * Called with a page's window and position when the page needs its trend, from binding or
         * from scrollToDate.
         */
        void loadTrendPage(String startDate, String endDate, int position);

        float getRecordValue(VitalSignRecord record);

        String getUnitText();

        /**
         * Receives the smallest and largest record values, in that order.
         */
        void configureYAxis(float min, float max, YAxis axis);

        default boolean useCustomXAxis(XAxis xAxis, List<VitalSignRecord> list, String date) {
            return false;
        }

        default boolean useCustomDataSet(Context context, LineDataSet dataSet) {
            return false;
        }

        default MarkerView createMarkerView(Context context, String unit) {
            return new MyMarkerView(context, R.layout.custom_marker_view, unit);
        }

        /**
         * Receives the page's records and start date. A non-null return is drawn as is, but circle
         * colors are still taken from the records.
         */
        default ArrayList<Entry> getCachedEntries(List<VitalSignRecord> list, String date) {
            return null;
        }

        /**
         * Also decides whether the fill under the line is drawn.
         */
        default boolean isHighlightEnabled() {
            return true;
        }

        default LineDataSet.Mode getLineMode() {
            return LineDataSet.Mode.LINEAR;
        }
    }
}
