/*
 * Shows visit statistics as a combined chart: two grouped bar series for visit counts on the left
 * axis and two line series for received rates on the right axis, filtered by a date range held in
 * VisitStatAnalysisViewModel. Range buttons and date pickers write a date type ("1", "2" or "3")
 * and start and end dates into the view model, then call requestVisitStatistics. The stat data
 * LiveData observed in onViewCreated feeds bindStatData. bindStatData stores the list in
 * visitStatisticsList and rebuilds the chart through updateChart, which calls configureChart,
 * buildBarData and buildLineData. The x-axis label formatter reads visitStatisticsList, so labels
 * always index the most recently bound list.
 */
package com.aldenex.medical.provider.statistical_analysis;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.common.UI;
import com.module.entities.statistical_analysis.CommonStatData;
import com.module.entities.statistical_analysis.StatMarkerData;
import com.module.entities.statistical_analysis.VisitStatData;
import com.module.util.DateUtils;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentVisitStatisticalAnalysisBinding;
import com.aldenex.medical.provider.view.StatMarkerView;

import app.ui.DatePickerBuilder;

import common.StatXAxisRenderer;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;

public class VisitStatisticalAnalysisFragment extends NavTitleFragment {
    /**
     * Created in onCreate. It must exist before createContentView runs, because that method passes
     * it to the binding.
     */
    public VisitStatAnalysisViewModel viewModel;
    public FragmentVisitStatisticalAnalysisBinding binding;

    /**
     * Both fields are written only by bindStatData and become null when the observed data is null.
     */
    public VisitStatData statisticsData;
    public List<VisitStatData> visitStatisticsList;

    /**
     * Date type "1": the range ends today and starts one month back plus one day. For example, if
     * today is the 15th, the start is the 16th of the previous month, so the range never covers
     * the same calendar day twice.
     */
    private void onMonthRangeClick(View view) {
        viewModel.setDateType("1");
        viewModel.setEndDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.MONTH, -1);
        startCalendar.add(Calendar.DAY_OF_YEAR, 1);

        viewModel.setStartDate(DateUtils.formatMillisWithPattern(startCalendar.getTimeInMillis(), "yyyy-MM-dd"));

        viewModel.requestVisitStatistics();
    }

    /**
     * Date type "2": the start is the first day of the month eleven months back. The range
     * therefore spans twelve calendar months, including the current partial month.
     */
    private void onYearRangeClick(View view) {
        viewModel.setDateType("2");
        viewModel.setEndDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.MONTH, -11);
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);

        viewModel.setStartDate(DateUtils.formatMillisWithPattern(startCalendar.getTimeInMillis(), "yyyy-MM-dd"));

        viewModel.requestVisitStatistics();
    }

    /**
     * Date type "3": the range runs from January 1 of the current year through today.
     */
    private void onCurrentYearClick(View view) {
        viewModel.setDateType("3");
        viewModel.setEndDate(DateUtils.formatCurrentWithPattern("yyyy-MM-dd"));

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.MONTH, 0);
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);

        viewModel.setStartDate(DateUtils.formatMillisWithPattern(startCalendar.getTimeInMillis(), "yyyy-MM-dd"));

        viewModel.requestVisitStatistics();
    }

    /**
     * The flag tells showDatePicker which view-model date to edit and how to snap the picked date.
     */
    private void onStartDateClick(View view) {
        showDatePicker(true);
    }

    private void onEndDateClick(View view) {
        showDatePicker(false);
    }

    public static void navigateToThis(NavController controller) {
        NavFragment.navigateTo(controller, R.id.action_statisticalAnalysisFragment_to_visitStatisticalAnalysisFragment);
    }

    /**
     * Returns an empty string in three cases: the input is empty, parsing throws, or parsing
     * yields null. Only a successful parse is re-formatted with outputPattern.
     */
    public String formatDate(String date, String inputPattern, String outputPattern) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        try {
            Date inputDate = DateUtils.getCachedFormat(inputPattern).parse(date);
            if (inputDate != null) {
                return DateUtils.getCachedFormat(outputPattern).format(inputDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @NonNull
    public BarData buildBarData(@Nullable List<VisitStatData> list) {
        List<BarEntry> entries1 = new ArrayList<>();
        List<BarEntry> entries2 = new ArrayList<>();

        String dateType = viewModel.getDateType().getValue();
        if (!CollectionUtils.isEmptyList(list)) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setMarkerDate(DateUtils.convertDateFormat(
                        list.get(i).getDate(),
                        "1".equals(dateType) ? "yyyy-MM-dd"
                                : "2".equals(dateType) ? "yyyy-MM" : "yyyy",
                        "1".equals(dateType) ? ""
                                : "2".equals(dateType) ? "" : ""));

                // The x value of 0 is a placeholder, because groupBars below rewrites every
                // entry's x. The boolean in StatMarkerData tells the marker which of the two
                // series was tapped.
                BarEntry entry1 = new BarEntry(0, list.get(i).getNarrativeVisitCount(), new StatMarkerData(list.get(i), true));
                BarEntry entry2 = new BarEntry(0, list.get(i).getAudioAndVideoVisitCount(), new StatMarkerData(list.get(i), false));
                entries1.add(entry1);
                entries2.add(entry2);
            }
        }

        BarDataSet barDataSet1 = new BarDataSet(entries1, null);
        barDataSet1.setColor(context.getColor(R.color.stat_bar_color));
        barDataSet1.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet1.setDrawValues(false);
        barDataSet1.setHighlightEnabled(true); // Enable the click highlighting
        barDataSet1.setHighLightColor(context.getColor(R.color.stat_bar_high_light_color));

        BarDataSet barDataSet2 = new BarDataSet(entries2, null);
        barDataSet2.setColor(context.getColor(R.color.color_yellow_FF8C3F));
        barDataSet2.setAxisDependency(YAxis.AxisDependency.LEFT);
        barDataSet2.setDrawValues(false);
        barDataSet2.setHighlightEnabled(true); // Enable the click highlighting
        barDataSet2.setHighLightColor(context.getColor(R.color.stat_bar_high_light_color));

        BarData barData = new BarData(barDataSet1, barDataSet2);
        // Adjusting the spacing between bars
        barData.setBarWidth(0.3f);
        // Each group's width is groupSpace plus two times (barWidth plus barSpace): 0.36 + 2 ×
        // (0.3 + 0.02) = 1.0. Group i therefore spans x = i to i + 1, starting at 0, and its
        // centre at i + 0.5 lines up with the line entries.
        barData.groupBars(0.0f, 0.36f, 0.02f);
        return barData;
    }

    @NonNull
    public LineData buildLineData(@Nullable List<VisitStatData> list) {
        List<Entry> entries1 = new ArrayList<>();
        List<Entry> entries2 = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(list)) {
            for (int i = 0; i < list.size(); i++) {
                entries1.add(new Entry(1f * i + 0.5f, list.get(i).getNarrativeVisitReceivedRate(), list.get(i)));
                entries2.add(new Entry(1f * i + 0.5f, list.get(i).getAudioAndVideoVisitReceivedRate(), list.get(i)));
            }
        }

        LineDataSet lineDataSet = new LineDataSet(entries1, null);
        lineDataSet.setColor(UI.theme.getMainColor());
        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(2f); // Line width
        lineDataSet.setHighlightEnabled(false);

        LineDataSet lineDataSet2 = new LineDataSet(entries2, null);
        lineDataSet2.setColor(context.getColor(R.color.color_yellow_FFD027));
        lineDataSet2.setAxisDependency(YAxis.AxisDependency.RIGHT);
        lineDataSet2.setDrawValues(false);
        lineDataSet2.setDrawCircles(false);
        lineDataSet2.setLineWidth(2f); // Line width
        lineDataSet2.setHighlightEnabled(false);

        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        lineData.addDataSet(lineDataSet2);

        return lineData;
    }

    /**
     * Configures the CombinedChart to mimic the style of the BarChart and LineChart.
     * Maintain all the styles set for BarChart and LineChart in this method.
     */
    public void configureChart(CombinedChart chart) {
        // Common settings
        chart.getDescription().setEnabled(false);
        // Bars are drawn first so both rate lines render on top of them.
        chart.setDrawOrder(new CombinedChart.DrawOrder[]{
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });

        chart.setDrawGridBackground(false);
        chart.setDrawBarShadow(false);
        chart.setDoubleTapToZoomEnabled(false); // To disable double-tap to zoom
        chart.setPinchZoom(false); // To disable pinch to zoom
        chart.setScaleEnabled(false); // To disable scaling
        chart.setNoDataText(null); // to hide the value "No chart data available."
        // The marker view is bound to this chart and shows data for the highlighted bar entry.
        MarkerView markerView = new StatMarkerView(context, R.layout.stat_marker_view);
        markerView.setChartView(chart);
        chart.setMarker(markerView);

        chart.getLegend().setEnabled(false);

        // Y-axis settings based on BarChart and LineChart
        YAxis axisRight = chart.getAxisRight();
        axisRight.setDrawAxisLine(false);
        axisRight.setAxisMinimum(0f);
        axisRight.setCenterAxisLabels(false);
        axisRight.setTextColor(getContext().getColor(R.color.std_text_color_gray_99));
        axisRight.setTextSize(10f);
        axisRight.setLabelCount(6, true); // Increase axis labels count
        // The fractional part is truncated, so 37.9 is labelled "37".
        axisRight.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf((int) value); // Assuming value is an integer
            }
        });

        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setAxisMinimum(0f);
        yAxis.setCenterAxisLabels(false);
        yAxis.setTextColor(getContext().getColor(R.color.std_text_color_gray_99));
        yAxis.setTextSize(10f);
        yAxis.setLabelCount(6, true); // Increase axis labels count

        // Values below 1000 are shown as the integer. Exact multiples of 1000 below 10000 are
        // shown as the quotient, so 3000 becomes "3". Exact multiples of 10000 are shown as the
        // quotient too, so 20000 becomes "2".
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int intValue = (int) value; // Assuming value is an integer
                if (intValue < 1000) {
                    return String.valueOf(intValue);
                } else if (intValue < 10000) {
                    if (intValue % 1000 == 0) {
                        return (intValue / 1000) + "";
                    } else {
                        return String.format("", intValue / 1000f);
                    }
                } else {
                    if (intValue % 10000 == 0) {
                        return (intValue / 10000) + "";
                    } else {
                        return String.format("", intValue / 10000f);
                    }
                }
            }
        });

        // X-axis settings
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setTextColor(getContext().getColor(R.color.std_text_color_black_33));
        xAxis.setTextSize(12f);
        // The axis value is truncated to an index into visitStatisticsList. A null list or an
        // out-of-range index gives an empty label. Date type "2" reformats "yyyy-MM" to a month
        // without a leading zero, type "1" passes its own output pattern, and any other type shows
        // the raw date string.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int intValue = Float.valueOf(value).intValue();
                if (visitStatisticsList != null && intValue >= 0 && intValue < visitStatisticsList.size()) {
                    String originDate = visitStatisticsList.get(intValue).getDate();
                    if (TextUtils.equals(viewModel.getDateType().getValue(), "1")) {
                        return formatDate(originDate, "yyyy-MM-dd", "");
                    } else if (TextUtils.equals(viewModel.getDateType().getValue(), "2")) {
                        return formatDate(originDate, "yyyy-MM", "yyyy.M");
                    } else {
                        return originDate;
                    }
                }

                return "";
            }
        });

        // make bars and line have sync effect
        chart.setXAxisRenderer(new StatXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));

    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    /**
     * Builds a new chart for the provided data and shows it in the content layout.
     */
    public void updateChart(@Nullable List<VisitStatData> list) {
        // A fresh chart is created on every update and replaces the previous view. No zoom,
        // highlight or scroll state carries over between data loads.
        CombinedChart chart = new CombinedChart(context);
        // Common settings for the chart
        configureChart(chart);

        CombinedData data = new CombinedData();
        data.setData(buildBarData(list));
        data.setData(buildLineData(list));

        // Pads the axis half a unit past the largest x in the combined data, so the last group is
        // not clipped at the edge.
        chart.getXAxis().setAxisMaximum(data.getXMax() + 0.5f);
        AxisBase xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(true); // Show grid vertical
        if ("2".equals(viewModel.getDateType().getValue())) {
            // Only date type "2" draws rotated labels. Every other type resets the angle to 0.
            chart.getXAxis().setLabelRotationAngle(25.132742f);
        } else {
            chart.getXAxis().setLabelRotationAngle(0f);
        }

        // Update the gridlines dynamically based on the data
        // left yAxis
        chart.getAxisLeft().removeAllLimitLines();
        // Rounds the bar maximum up to a multiple of 5, with a floor of 5, and divides it into
        // five equal steps. For example, a maximum of 23 gives tmp1 = 4 and tmp2 = 3, so the step
        // is 5. That places dashed lines at 0, 5, 10, 15, 20 and 25, with an axis maximum of 25. A
        // maximum of 3 is raised to 5, giving a step of 1.
        int maxCount = (int) data.getBarData().getYMax();
        if (maxCount < 5) {
            maxCount = 5;
        }
        int tmp1 = maxCount / 5;
        int tmp2 = maxCount % 5;
        int labelCount = tmp1 + (tmp2 == 0 ? 0 : 1);
        // Draws six dashed lines, from 0 to 5 steps. Together with the axis maximum below, they
        // mark the five equal bands.
        for (int i = 0; i <= 5; i++) {
            LimitLine limit = new LimitLine(i * labelCount);
            limit.enableDashedLine(4f, 4f, 0f); // dash line
            limit.setLineColor(context.getColor(R.color.color_C3C2C2)); // Color of the line
            chart.getAxisLeft().addLimitLine(limit);
        }
        chart.getAxisLeft().setAxisMaximum(labelCount * 5);
        // A granularity equal to the step keeps the labels on the same values as the dashed lines.
        chart.getAxisLeft().setGranularity(labelCount);

        // right yAxis
        chart.getAxisRight().removeAllLimitLines();
        // Uses the same rounding for the rate lines. The cast truncates first, so a maximum rate
        // of 47.8 becomes 47, the step becomes 10, and the axis maximum becomes 50.
        int maxCountRight = (int) data.getLineData().getYMax();
        if (maxCountRight < 5) {
            maxCountRight = 5;
        }
        int tmp1Right = maxCountRight / 5;
        int tmp2Right = maxCountRight % 5;
        int labelCountRight = tmp1Right + (tmp2Right == 0 ? 0 : 1);
        for (int i = 0; i <= 5; i++) {
            LimitLine limit = new LimitLine(i * labelCountRight);
            limit.enableDashedLine(4f, 4f, 0f); // dash line
            limit.setLineColor(context.getColor(R.color.color_C3C2C2)); // Color of the line
            chart.getAxisRight().addLimitLine(limit);
        }
        chart.getAxisRight().setAxisMaximum(labelCountRight * 5);
        chart.getAxisRight().setGranularity(labelCountRight);

        // Apply the data and notify the chart of changes
        chart.setData(data);
        // The chart must recompute its ranges after setData before the visible range and viewport
        // calls below take effect.
        chart.notifyDataSetChanged();

        // Set the visible X range and move to end if necessary
        if (data.getBarData().getEntryCount() > 7) {
            chart.setVisibleXRangeMaximum(7);
            chart.moveViewToX(chart.getXAxis().getAxisMinimum());
        }

        // Any earlier chart is removed first, so contentLayout holds exactly one chart.
        binding.contentLayout.removeAllViews();
        binding.contentLayout.addView(chart);
    }

    /**
     * Called from createContentView once the binding exists. The three text views pick the preset
     * ranges, and the two panels open the start and end date pickers.
     */
    public void bindListeners() {
        binding.countText.setOnClickListener(view -> onMonthRangeClick(view));
        binding.rateText.setOnClickListener(view -> onYearRangeClick(view));
        binding.summaryText.setOnClickListener(view -> onCurrentYearClick(view));
        binding.footerPanel.setOnClickListener(view -> onStartDateClick(view));
        binding.rightPanel.setOnClickListener(view -> onEndDateClick(view));
    }

    /**
     * Date type "1" shows year, month and day. Type "2" hides the day, and type "3" shows only the
     * year.
     */
    public void showDatePicker(final boolean isStart) {
        boolean showMonth = !"3".equals(viewModel.getDateType().getValue());
        boolean showDay = "1".equals(viewModel.getDateType().getValue());


        DatePickerBuilder builder = new DatePickerBuilder(context, "yyyy-MM-dd", new DatePickerBuilder.DateSelectListener() {

            @Override
            public void onDateSelected(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // A picked date is snapped to the edges of the range unit. For type "3", a start
                // becomes January 1 and an end becomes December 31. For type "2", a start becomes
                // the 1st and an end becomes the month's actual last day, which is 28 or 29 for
                // February. Type "1" keeps the exact day.
                if ("3".equals(viewModel.getDateType().getValue())) {
                    if (isStart) {
                        calendar.set(Calendar.MONTH, 0);
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        calendar.set(Calendar.MONTH, 11);
                        calendar.set(Calendar.DAY_OF_MONTH, 31);
                    }
                } else if ("2".equals(viewModel.getDateType().getValue())) {
                    if (isStart) {
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                    } else {
                        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    }
                }

                if (isStart) {
                    viewModel.setStartDate(DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd"));
                } else {
                    viewModel.setEndDate(DateUtils.formatMillisWithPattern(calendar.getTimeInMillis(), "yyyy-MM-dd"));
                }

                // Each confirmed pick triggers a new request with the updated range.
                viewModel.requestVisitStatistics();
            }

            @Override
            public void onTextChanged(final String text) {
            }
        }).setAllVisibleFields(true, showMonth, showDay, false, false, false);

        // The picker opens on the current start or end value. The start picker also receives the
        // end date, and the end picker receives the start date and the current date as a range.
        DatePickerBuilder temp = builder.setDateText(isStart ? viewModel.getStartDate().getValue() : viewModel.getEndDate().getValue());
        if (isStart) {
            temp.setDateTextWithPattern(viewModel.getEndDate().getValue(), "yyyy-MM-dd");
        } else {
            temp.setRangeTexts(viewModel.getStartDate().getValue(), DateUtils.getCurrentDate(), "yyyy-MM-dd");
        }
        temp.build().show();
    }

    /**
     * Sets the title, obtains the view model scoped to this fragment and applies the default
     * filter before any view is created.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(context.getString(R.string.visit_statistical_analysis));

        viewModel = new ViewModelProvider(this).get(VisitStatAnalysisViewModel.class);
        viewModel.initDefaultFilter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Lets layout expressions bound to LiveData update with the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Each emission rebuilds the chart and summary. The observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        viewModel.getStatData().observe(getViewLifecycleOwner(), data -> bindStatData(data));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindListeners and setViewModel both need this binding, so they follow the inflate.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visit_statistical_analysis, container, false);

        bindListeners();
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Null data clears both fields. The chart is still rebuilt with an empty list, and the empty
     * layout is shown whenever the list is null or empty.
     */
    private void bindStatData(final CommonStatData data) {
        if (data != null) {
            visitStatisticsList = data.getVisitStatisticsChartData();
            statisticsData = (VisitStatData) data.getStatisticsData();
        } else {
            visitStatisticsList = null;
            statisticsData = null;
        }

        updateChart(visitStatisticsList);

        binding.setVisitStatData(statisticsData);

        binding.emptyLayout.getRoot().setVisibility(CollectionUtils.isEmptyList(visitStatisticsList) ? View.VISIBLE : View.GONE);
    }
}
